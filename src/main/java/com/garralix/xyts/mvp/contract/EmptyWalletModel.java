/*
 * Adds no methods to IModel and acts purely as a separately named model type.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyWalletModel extends IModel {
}
