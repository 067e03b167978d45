/*
 * Links MineFragment's fields to views of its layout by id and connects thirteen views to the
 * fragment's single onViewClicked handler. Each click listener passes the tapped view through, so
 * the fragment's switch on view ids decides what to open. A reference to each clicked view is kept
 * in its own field so that unbind can remove the listener later.
 */
package com.lannovia.yuanli_android.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.imageView.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Every lookup is required: a missing id stops binding with an error that names the field or
     * method from the description string.
     */
    public MineFragment_ViewBinding(MineFragment target, View source) {
    // view_new is bound as a plain View with no cast, matching the fragment's declared type.
    target.viewNew = Utils.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvAppointmentNum = Utils.findRequiredViewAsType(source, R.id.tv_appointment_num, "field 'tvAppointmentNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvLifeNum = Utils.findRequiredViewAsType(source, R.id.tv_life_num, "field 'tvLifeNum'", TextView.class);
    // The contact and about views are only assigned to fields; the fragment sets their listeners
    // itself, and unbind does not clear them.
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    // One local variable is reused for every click view below; each value is copied into its own
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
    settingBtn = view;
            // The debouncing listener ignores clicks that follow too quickly after one it has
            // accepted, which keeps a double tap from firing onViewClicked twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                // Passes the clicked view on rather than the stored field, so the fragment reads
                // the id from the event source.
                target.onViewClicked(source);
              }
            });
    // Same three steps as the settings view: look up, remember for unbind, attach a forwarding
    // listener; the other twelve entries differ only in id and field.
    view = Utils.findRequiredView(source, R.id.tv_news, "method 'onViewClicked'");
    newsBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'onViewClicked'");
    appointmentBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    orderBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.tv_consume, "method 'onViewClicked'");
    consumeBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.btn_volunteer, "method 'onViewClicked'");
    volunteerBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onViewClicked'");
    collectBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.btn_nearby, "method 'onViewClicked'");
    nearbyBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.btn_pack, "method 'onViewClicked'");
    packBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.btn_invoice, "method 'onViewClicked'");
    invoiceBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.btn_explain, "method 'onViewClicked'");
    explainBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
    feedbackBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    // tv_perfect is the last of the thirteen; each one has a matching field and a matching pair of
    // lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_perfect, "method 'onViewClicked'");
    perfectBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
  }

            /**
             * Removes each of the thirteen listeners and drops its reference; the fields assigned
             * on the fragment keep their views.
             */
            @Override
  public void unbind() {
            settingBtn.setOnClickListener(null);
            settingBtn = null;
            newsBtn.setOnClickListener(null);
            newsBtn = null;
            appointmentBtn.setOnClickListener(null);
            appointmentBtn = null;
            orderBtn.setOnClickListener(null);
            orderBtn = null;
            consumeBtn.setOnClickListener(null);
            consumeBtn = null;
            volunteerBtn.setOnClickListener(null);
            volunteerBtn = null;
            collectBtn.setOnClickListener(null);
            collectBtn = null;
            nearbyBtn.setOnClickListener(null);
            nearbyBtn = null;
            packBtn.setOnClickListener(null);
            packBtn = null;
            invoiceBtn.setOnClickListener(null);
            invoiceBtn = null;
            explainBtn.setOnClickListener(null);
            explainBtn = null;
            feedbackBtn.setOnClickListener(null);
            feedbackBtn = null;
            perfectBtn.setOnClickListener(null);
            perfectBtn = null;
  }

  /**
   * These fields exist only for unbind; the fragment never reads them.
   */
  private View settingBtn;
  private View newsBtn;
  private View appointmentBtn;
  private View orderBtn;
  private View consumeBtn;
  private View volunteerBtn;
  private View collectBtn;
  private View nearbyBtn;
  private View packBtn;
  private View invoiceBtn;
  private View explainBtn;
  private View feedbackBtn;
  private View perfectBtn;
}
