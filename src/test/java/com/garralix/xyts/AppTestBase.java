package com.garralix.xyts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.mvp.ui.activity.LoginActivity;
import com.garralix.xyts.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the app as its manifest starts it (MyBaseApp, the screens the app opens) against the
 * backend stand-in on a loopback port, which the app reaches through its own domain setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "Abc12345";
    protected BackendStandIn backend;

    /** The app's requests (its work on RxJava's io threads) that haven't finished yet. */
    private static final AtomicInteger requests = new AtomicInteger();
    private static ExecutorService io;
    private static final Scheduler countedIo = Schedulers.from(task -> {
        requests.incrementAndGet();
        io.execute(() -> {
            try {
                task.run();
            } finally {
                requests.decrementAndGet();
            }
        });
    });

    /**
     * A fresh install: blankj's SPUtils keeps the preferences of an earlier test's app in a static
     * map, and its activity tracker counts the started screens of earlier tests (whether the app is
     * in the foreground), where Robolectric's reset doesn't reach.
     */
    @Before
    public void startBackend() throws ReflectiveOperationException {
        Field instances = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
        Class<?> tracker = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        Field instance = tracker.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        for (String count : new String[]{"mForegroundCount", "mConfigCount"}) {
            Field started = tracker.getDeclaredField(count);
            started.setAccessible(true);
            started.setInt(instance.get(null), 0);
        }
        Schedulers.start();
        requests.set(0);
        io = Executors.newCachedThreadPool();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> countedIo);
        backend = BackendStandIn.start();
        UserEntity.setAppDomain(backend.url());
    }

    /**
     * A new run of the app: the test's requests and timers (RxJava's threads), CallThrottle's
     * one-second memory and the event buses' subscribers (the screens of this test, never
     * destroyed) are static and would outlive the test.
     */
    @After
    public void stopBackend() throws ReflectiveOperationException {
        Schedulers.shutdown();
        RxJavaPlugins.setIoSchedulerHandler(null);
        io.shutdownNow();
        Field throttles = CallThrottle.class.getDeclaredField("throttles");
        throttles.setAccessible(true);
        ((List<?>) throttles.get(null)).clear();
        Field subscriptions = EventBus.class.getDeclaredField("subscriptions");
        subscriptions.setAccessible(true);
        ((List<?>) subscriptions.get(EventBus.getDefault())).clear();
        Field greenrobot = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        greenrobot.setAccessible(true);
        greenrobot.set(null, null);
        started.clear();
        backend.stop();
    }

    /**
     * Runs the main looper until every request the app has made has answered and the condition
     * holds: a screen often loads several things at once, and the next step may need any of them.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            boolean answered = requests.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (answered && requests.get() == 0 && condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; requests open: " + requests.get() + "; last toast: " + lastToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Screens the app has started and a test hasn't taken yet, oldest first. */
    private static final Deque<Intent> started = new ArrayDeque<>();

    /** Waits for the app to start a screen, checks which, and brings it up. */
    protected static <T extends Activity> T next(Class<T> expected) {
        Activity screen = nextScreen();
        assertEquals(expected, screen.getClass());
        return expected.cast(screen);
    }

    /** Waits for the app to start a screen, whichever it is, and brings it up. */
    protected static Activity nextScreen() {
        waitUntil(() -> {
            Deque<Intent> newest = new ArrayDeque<>();
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                newest.push(i);
            }
            started.addAll(newest);
            return !started.isEmpty();
        });
        Intent intent = started.poll();
        assertNotNull(intent.getComponent());
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** CallThrottle ignores a second click on the same view within a second, as a user's double tap. */
    protected static void waitPastClickThrottle() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the last toast; blankj's ToastUtils shows it in a view of its own. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join("", texts(toast.getView()));
    }

    /** Logs in through the login screen, as a partner does, and brings up the main screen. */
    protected MainActivity logIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_user_account, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        MainActivity main = next(MainActivity.class);
        waitUntil(() -> UserEntity.getUser().getMobile() != null);
        return main;
    }

    /** A screen's own field, or its base class's, for the dialogs it keeps (DialogPlus adds them outside findViewById's reach). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object screen, String name) {
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(screen);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Every text the screen shows, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
