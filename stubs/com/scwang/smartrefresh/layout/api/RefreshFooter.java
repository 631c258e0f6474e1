/*
 * Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh:SmartRefreshLayout) RefreshFooter, which no
 * registry here serves: the view shown below the content while more is loaded.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
