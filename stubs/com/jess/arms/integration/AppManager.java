/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): keeps the running activities and starts
 * the ones asked for by message (what START_ACTIVITY, obj the activity's Class or an Intent, the
 * message's data as the intent's extras).
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager {
    public static final int START_ACTIVITY = 5000;
    private static volatile AppManager instance;

    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private Activity currentActivity;

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public AppManager init(Application application) {
        this.application = application;
        activities.clear();
        currentActivity = null;
        return this;
    }

    /** Handled on the main thread. */
    public static void post(Message message) {
        Message copy = Message.obtain(message);
        new Handler(Looper.getMainLooper()).post(() -> getAppManager().onMessage(copy));
    }

    private void onMessage(Message message) {
        // Only START_ACTIVITY is acted on in this stub, and any other code is dropped; the real
        // AppManager also handles codes for a snackbar, finishing every activity and exiting the
        // app, and passes unknown ones to its handle listener.
        if (message.what != START_ACTIVITY || message.obj == null) {
            return;
        }
        Intent intent = message.obj instanceof Intent ? (Intent) message.obj
                : new Intent(application, (Class<?>) message.obj);
        if (message.peekData() != null) {
            intent.putExtras(message.getData());
        }
        startActivity(intent);
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getTopActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public void addActivity(Activity activity) {
        synchronized (activities) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void killActivity(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /** Finishes every activity except those of the given classes. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeActivityClasses);
        for (Activity activity : snapshot()) {
            if (!excluded.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    private List<Activity> snapshot() {
        synchronized (activities) {
            return new ArrayList<>(activities);
        }
    }
}
