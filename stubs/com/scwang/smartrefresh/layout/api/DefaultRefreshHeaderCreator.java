/*
 * Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh:SmartRefreshLayout) DefaultRefreshHeaderCreator, which no
 * registry here serves: makes the header of each layout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
