/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): the app's configuration of the
 * framework, declared in the manifest as <meta-data android:name="<class>" android:value="ConfigModule"/>.
 */
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);
}
