package com.lannovia.yuanli_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.lannovia.yuanli_android.ui.other.AreaActivity;
import com.lannovia.yuanli_android.ui.other.CityActivity;
import com.lannovia.yuanli_android.ui.other.ProvinceActivity;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import stub.backend.Backend;

/**
 * What the job tests share: the stand-in backend, a logged-in user as the app stores one,
 * launching screens, letting the main looper run until the answers arrive, and reading and
 * driving what the screens show.
 */
public final class TestApp {

    private static final String[] LOCATION = {"lat", "lng", "province", "city", "district"};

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
        Backend.User user = backend().createUser(newPhone());
        login(user);
        return user;
    }

    /** Logs the app in as this backend user: stores the login answer as the login screen does. */
    public static void login(Backend.User user) throws Exception {
        Gson gson = new Gson();
        MyApplication.getInstance().saveUserInfo(gson.fromJson(gson.toJson(backend().login(user)), UserInfo.class));
        ApiClient.resetRetrofit();
    }

    /** The field of the "data" an API answer carries. */
    public static String data(ResponseBody answer, String field) throws IOException {
        return JsonParser.parseString(answer.string()).getAsJsonObject().getAsJsonObject("data").get(field).getAsString();
    }

    /** The position LocationClient reports: "yuanli.location.lat", "lng", "province", "city", "district". */
    public static void locate(String... values) {
        for (int i = 0; i < values.length; i++) {
            System.setProperty("yuanli.location." + LOCATION[i], values[i]);
        }
    }

    /** No position: LocationClient finds no fix. */
    public static void unlocate() {
        for (String key : LOCATION) {
            System.clearProperty("yuanli.location." + key);
        }
    }

    /** The explicit intent that starts the screen, as the app's own callers make it. */
    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, intent(type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Hands the intent back to the open screen as Android does with CLEAR_TOP, after the launch
     * mode the manifest declares: a single-top screen gets it in onNewIntent, a standard one is
     * finished and created anew from it. Answers the screen that then shows.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T returnTo(ActivityController<T> open, Intent intent) throws Exception {
        T screen = open.get();
        if (screen.getPackageManager().getActivityInfo(screen.getComponentName(), 0).launchMode
                == ActivityInfo.LAUNCH_MULTIPLE) {
            open.pause().stop().destroy();
            return launch((Class<T>) screen.getClass(), intent);
        }
        open.newIntent(intent);
        idle();
        return screen;
    }

    /** Shows the main screen's tab (4 is "mine") and lets the main looper run. */
    public static void tab(Activity main, int tab) {
        ((TabHost) main.findViewById(R.id.main_tabHost)).setCurrentTab(tab);
        idle();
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

    /** Taps the view with the main looper run before and after: ButterKnife's debounce lets one tap through a turn. */
    public static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts of the shown text views under the view (itself included), in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The same texts as one string, each followed by "|". */
    public static String shown(View view) {
        StringBuilder all = new StringBuilder();
        for (String text : texts(view)) {
            all.append(text).append('|');
        }
        return all.toString();
    }

    /** The rows the list shows, laid out first at the screen's width; headers and empty view included. */
    public static List<View> rows(RecyclerView list) {
        int width = list.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** What all the rows show, a line each. */
    public static String all(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (View row : rows(list)) {
            all.append(shown(row)).append('\n');
        }
        return all.toString();
    }

    /** The first row whose texts contain the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (shown(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The text of the view with this id in each row that has one. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> column = new ArrayList<>();
        for (View row : rows(list)) {
            TextView text = row.findViewById(id);
            if (text != null) {
                column.add(text.getText().toString());
            }
        }
        return column;
    }

    /** The row whose view with this id shows the text. */
    public static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            TextView view = row.findViewById(id);
            if (view != null && view.getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Swipes a sliding row open (past half of its buttons) and lets go, as a finger would. */
    public static void swipeOpen(View sliding) {
        sliding.scrollTo(100000, 0);
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0);
        sliding.onTouchEvent(up);
        up.recycle();
        idle();
    }

    /** The list (R.id.recyclerView) of the first tab of this type that has its view. */
    public static RecyclerView tabList(FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** A small JPEG of this name in the app's files, as the gallery hands it back. */
    public static LocalMedia photo(Activity activity, String name) throws IOException {
        File file = new File(activity.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia photo = new LocalMedia();
        photo.setPath(file.getPath());
        photo.setRealPath(file.getPath());
        return photo;
    }

    /** The next screen the activity started, or null. */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The next screen the activity started by name (screens started without one are passed over), or null. */
    public static Intent next(Activity activity) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    public static Intent next(Activity activity, Class<?> screen) {
        Intent next = next(activity);
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Forgets the screens the activity started so far. */
    public static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Waits for the next screen the activity starts. */
    public static Intent awaitNext(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the next screen the activity starts and checks its class (or its action, started without one). */
    public static Intent awaitNext(Activity activity, String screen) {
        Intent intent = awaitNext(activity);
        assertEquals(screen, intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        return intent;
    }

    public static Intent awaitNext(Activity activity, Class<?> screen) {
        return awaitNext(activity, screen.getName());
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message dialog showing, or null. */
    public static BaseDialog shownDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BaseDialog && dialog.isShowing()) {
                return (BaseDialog) dialog;
            }
        }
        return null;
    }

    /** The title of the message dialog showing, or null. */
    public static String dialogTitle() {
        Dialog dialog = shownDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The message dialog showing with this title, or null. */
    public static Dialog shownDialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BaseDialog && dialog.isShowing()
                    && title.equals(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits for the message dialog with this title and returns it. */
    public static Dialog dialog(String title) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> (found[0] = shownDialog(title)) != null);
        return found[0];
    }

    /** Waits until the latest dialog is one of this type and showing, lets the looper run and returns it. */
    public static Dialog awaitDialog(Class<? extends Dialog> type) {
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        idle();
        return ShadowDialog.getLatestDialog();
    }

    public static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the picker's row showing the name, taps it and answers the next screen it opens. */
    private static Intent pick(Activity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.rv_address);
        waitFor(() -> row(list, name) != null);
        click(row(list, name));
        return next(picker);
    }

    /**
     * Taps the form's region entry and walks the province, city and area pickers to "保存";
     * answers the intent the area picker sends back to the form.
     */
    public static Intent pickRegion(Activity form, int entry, int intentType, String province, String city,
                                    String area) {
        click(form.findViewById(entry));
        Intent intent = next(form, ProvinceActivity.class);
        assertEquals(intentType, intent.getIntExtra("intentType", 0));
        Activity provinces = launch(ProvinceActivity.class, intent);
        Activity cities = launch(CityActivity.class, pick(provinces, province));
        Activity picker = launch(AreaActivity.class, pick(cities, city));
        pick(picker, area);
        click(picker.findViewById(R.id.tv_common_top_right_text));
        return next(picker, form.getClass());
    }
}
