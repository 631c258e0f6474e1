/*
 * Marks a model type by extending IModel and adds no methods of its own.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IModel

interface ClerkAddApi : IModel
