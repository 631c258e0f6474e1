/*
 * Extends IView with one parameterless callback signalling a successful add.
 */
package com.garralix.xyts.mvp.contract

import com.jess.arms.mvp.IView

interface StoreAddView : IView {
    fun showAddSuccess()
}
