package com.lannovia.yuanli_android;

import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.yuanli_android.ui.other.AreaActivity;
import com.lannovia.yuanli_android.ui.other.CityActivity;
import com.lannovia.yuanli_android.ui.other.ProvinceActivity;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;

import org.robolectric.shadows.ShadowDialog;

/** What the door lock, volunteer, station and installation tests share: reading and driving views. */
public final class CommunityViews {

    private CommunityViews() {
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap until it has). */
    public static void click(View view) {
        view.performClick();
        TestApp.idle();
    }

    /** The texts the view shows, each followed by "|". */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The row of a list that shows the text, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The next screen the activity started by name (screens started without one are passed over). */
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

    /** The title of the message dialog showing, or null. */
    public static String dialogTitle() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BaseDialog && dialog.isShowing()) {
                return ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
            }
        }
        return null;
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
        waitFor(() -> row(picker.findViewById(R.id.rv_address), name) != null);
        click(row(picker.findViewById(R.id.rv_address), name));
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
