/*
 * Opens the volunteer list from the mine tab of MainActivity, first with no applications and then
 * with one rejected application written straight into the stub backend. It checks that the list
 * row and the detail screen show the status, reason and fields. The list is opened a second time
 * so that it loads the added record.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.next;
import static com.lannovia.yuanli_android.TestApp.row;
import static com.lannovia.yuanli_android.TestApp.shown;
import static com.lannovia.yuanli_android.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class VolunteerListActivityTest {

    @Test
    public void myApplicationsFromMineShowTheirReviewStatus() throws Exception {
        Backend.User user = TestApp.login();
        MainActivity main = launch(MainActivity.class, null);
        // Tab 4 holds the volunteer entry. Each tap queues a new VolunteerListActivity that the
        // test launches itself.
        TestApp.tab(main, 4);
        click(main.findViewById(R.id.btn_volunteer));
        VolunteerListActivity empty = launch(VolunteerListActivity.class, next(main, VolunteerListActivity.class));
        waitFor(() -> shown(empty.findViewById(R.id.recycler_view)).contains("暂无志愿者申请|"));

        // An application sent earlier, which the staff have since turned down.
        JsonObject application = new JsonObject();
        // The detail check below shows how these fields render: sex 2 as female and
        // application_status 3 as failed review.
        application.addProperty("volunteer", "李四");
        application.addProperty("volunteer_photo", "upload/1.jpg");
        application.addProperty("phone", "13912345678");
        application.addProperty("year", 35);
        application.addProperty("sex", 2);
        application.addProperty("city_name", "杭州市");
        application.addProperty("area_name", "滨江区");
        application.addProperty("personal_profile", "会急救");
        application.addProperty("application_status", 3);
        application.addProperty("review_reason", "照片不清晰");
        // Backend.now() dates the record the way the backend dates its own records.
        application.addProperty("created_at", Backend.now());
        user.list("volunteers").add(application);

        click(main.findViewById(R.id.btn_volunteer));
        VolunteerListActivity list = launch(VolunteerListActivity.class, next(main, VolunteerListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> row(rows, "申请人：李四|") != null);
        // The regex requires the failed-review status and the reason as separate segments, with
        // the reason as the row's last segment.
        assertTrue(shown(row(rows, "申请人：李四|")).matches(".*\\|审核未通过\\|.*\\|照片不清晰\\|"));
        click(row(rows, "申请人：李四|"));

        VolunteerDetail detail = launch(VolunteerDetail.class, next(list, VolunteerDetail.class));
        // The concatenated texts cover title, reason, name, age, sex, phone and address. The
        // address joins city and area with no separator.
        assertEquals("审核未通过|原因：照片不清晰|李四|35|女|13912345678|杭州市滨江区|",
                shown(detail.findViewById(R.id.tv_title)) + shown(detail.findViewById(R.id.tv_reason))
                        + shown(detail.findViewById(R.id.tv_name)) + shown(detail.findViewById(R.id.tv_age))
                        + shown(detail.findViewById(R.id.tv_sex)) + shown(detail.findViewById(R.id.tv_phone))
                        + shown(detail.findViewById(R.id.tv_address)));
    }
}
