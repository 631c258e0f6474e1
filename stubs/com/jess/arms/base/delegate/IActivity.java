/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): what an activity of the framework
 * provides.
 */
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** True: the framework registers the activity on AndroidEventBus while it lives. */
    boolean useEventBus();

    /** The layout to show; 0 for none. */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);
}
