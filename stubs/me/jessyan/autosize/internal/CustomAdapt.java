/*
 * Stand-in for AndroidAutoSize's (me.jessyan:autosize) CustomAdapt, which no registry here serves:
 * an activity's own adaptation base (width or height) and design size in dp.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
