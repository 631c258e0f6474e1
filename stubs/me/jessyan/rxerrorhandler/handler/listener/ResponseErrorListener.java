/*
 * Stand-in for RxErrorHandler's (me.jessyan:rxerrorhandler) ResponseErrorListener, which no registry
 * here serves: the app's handler for errors that reach an ErrorHandleSubscriber.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
