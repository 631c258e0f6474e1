/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): which cache is built, and its size.
 */
package com.jess.arms.integration.cache;

public enum CacheType {
    FRAGMENT_CACHE(80);

    public final int size;

    CacheType(int size) {
        this.size = size;
    }
}
