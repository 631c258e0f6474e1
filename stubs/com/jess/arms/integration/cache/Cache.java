/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): a small key-value cache a screen keeps.
 */
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Cache<K, V> {
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }
}
