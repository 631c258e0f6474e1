/*
 * Holds a String key and a value of type T, fixed at construction because the class offers only
 * getters.
 */
package com.garralix.xyts.pair;

public class Pair<T> {
    private String key;
    private T value;

    /**
     * Stores both arguments as given; neither is checked, so either may be null.
     */
    public Pair(String key, T value) {
        this.key=key;
        this.value=value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

}
