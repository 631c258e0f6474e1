/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): an activity that publishes its
 * lifecycle, so requests can end with it.
 */
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public interface ActivityLifecycleable {
    @NonNull
    Subject<ActivityEvent> provideLifecycleSubject();
}
