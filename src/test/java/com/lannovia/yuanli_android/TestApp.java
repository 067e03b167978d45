package com.lannovia.yuanli_android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/**
 * What the job tests share: the stand-in backend, a logged-in user as the app stores one,
 * launching screens and letting the main looper run until the answers arrive.
 */
public final class TestApp {

    private static int nextPhone = 1000;

    private TestApp() {
    }

    /** Call first in each test: the backend runs and the app's client carries no older token. */
    public static Backend backend() throws Exception {
        Backend backend = Backend.shared();
        ApiClient.resetRetrofit();
        // ButterKnife re-enables clicks by a post that the looper reset between tests drops.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return backend;
    }

    /** A fresh phone number no other test uses. */
    public static synchronized String newPhone() {
        return "1380000" + (nextPhone++);
    }

    /** Registers a user in the backend and logs the app in as the login screen does. */
    public static Backend.User login() throws Exception {
        Backend backend = backend();
        Backend.User user = backend.createUser(newPhone());
        Gson gson = new Gson();
        MyApplication.getInstance().saveUserInfo(gson.fromJson(gson.toJson(backend.login(user)), UserInfo.class));
        ApiClient.resetRetrofit();
        return user;
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (answers come from another thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next screen the activity started, or null. */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
