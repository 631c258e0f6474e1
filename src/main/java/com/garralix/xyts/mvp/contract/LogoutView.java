/*
 * View callbacks for a successful logout and for closing the activity.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface LogoutView extends IView {
    void onLogoutSuccess();

    void closeActivity();
}
