/*
 * Extends IModel and declares nothing more, serving as a bare model type.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IModel

interface ClerkPriceSettingApi : IModel
