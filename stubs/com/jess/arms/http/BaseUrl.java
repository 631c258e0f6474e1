/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): a base URL worked out when it is needed.
 */
package com.jess.arms.http;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

public interface BaseUrl {
    @NonNull
    HttpUrl url();
}
