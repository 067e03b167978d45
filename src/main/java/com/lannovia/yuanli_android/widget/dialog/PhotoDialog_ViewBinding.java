/*
 * ButterKnife binding for PhotoDialog. ButterKnife.bind locates this class, and its constructor
 * finds the camera, album and cancel views in the inflated layout. It then routes each click to
 * PhotoDialog.onViewClicked.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class PhotoDialog_ViewBinding implements Unbinder {
  private View confirmView;

  private View takePhotoView;

  private View cancelView;

  public PhotoDialog_ViewBinding(final PhotoDialog target, View view) {
    View view1;
    // findRequiredView throws if the id is absent, so dialog_photo must contain all three views.
    view1 = Utils.findRequiredView(view, R.id.tv_camera, "method 'onViewClicked'");
    takePhotoView = view1;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // produces one callback.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_album, "method 'onViewClicked'");
    confirmView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {

  }
}
