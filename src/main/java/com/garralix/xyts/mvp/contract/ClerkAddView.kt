/*
 * Extends IView with no further methods, so it only tags a view type.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IView

interface ClerkAddView : IView
