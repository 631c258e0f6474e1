/*
 * Stand-in for the DCloud uni-MP SDK's ICallBack (vendor AARs, on no registry): a callback the
 * mini-program runtime calls with a code and a value.
 */
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int type, Object data);
}
