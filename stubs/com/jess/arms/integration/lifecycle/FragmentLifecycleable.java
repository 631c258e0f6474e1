/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): a fragment that publishes its
 * lifecycle, so requests can end with it.
 */
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycleable {
    @NonNull
    Subject<FragmentEvent> provideLifecycleSubject();
}
