/*
 * Stand-in for AndroidEventBus's (org.simple:androideventbus) EventBus, which no registry here
 * serves: a tag-based bus. post(event, tag) reaches every registered @Subscriber method (of the
 * object's class or its superclasses) whose tag is that tag and whose one parameter takes the
 * event, always on the main thread: at once when posted there, else through a main-looper Handler.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    /**
     * The stub holds subscribers by strong reference, so an object that is never unregistered
     * stays reachable; AndroidEventBus keeps them through weak references.
     */
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.target == subscriber) return;
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber a = m.getAnnotation(Subscriber.class);
                if (a == null || m.getParameterTypes().length != 1) continue;
                // a method overridden lower down is found once
                if (!seen.add(m.getName() + m.getParameterTypes()[0].getName())) continue;
                m.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, m, a.tag()));
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.target == subscriber) subscriptions.remove(s);
        }
    }

    public void post(Object event, String tag) {
        List<Subscription> matching = new ArrayList<>();
        for (Subscription s : subscriptions) {
            if (s.tag.equals(tag) && s.accepts(event)) matching.add(s);
        }
        if (matching.isEmpty()) return;
        Runnable deliver = () -> {
            for (Subscription s : matching) {
                if (subscriptions.contains(s)) s.invoke(event);
            }
        };
        // Every subscriber runs on the main thread here; AndroidEventBus also honours a
        // subscriber's ThreadMode, such as POST or ASYNC.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final String tag;

        Subscription(Object target, Method method, String tag) {
            this.target = target;
            this.method = method;
            this.tag = tag;
        }

        boolean accepts(Object event) {
            Class<?> type = method.getParameterTypes()[0];
            if (!type.isPrimitive()) return event == null || type.isInstance(event);
            if (event == null) return false;
            Class<?> e = event.getClass();
            return (type == boolean.class && e == Boolean.class) || (type == int.class && e == Integer.class)
                    || (type == long.class && e == Long.class) || (type == double.class && e == Double.class)
                    || (type == float.class && e == Float.class) || (type == short.class && e == Short.class)
                    || (type == byte.class && e == Byte.class) || (type == char.class && e == Character.class);
        }

        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            }
        }
    }
}
