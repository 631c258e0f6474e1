/*
 * Extends IView without adding methods and acts purely as a view marker type.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IView

interface ClerkPriceSettingView : IView
