/*
 * Binds FuActivity's title and five blessing images from the layout. It attaches a debouncing tap
 * listener to each image, the back container and the right-hand icon, all forwarding to the
 * activity's click method. The constructor saves every clickable view into its own field so unbind
 * can later detach each listener. unbind nulls the activity's view fields, then removes the
 * listeners, and throws if called a second time.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class FuActivity_ViewBinding implements Unbinder {
  private FuActivity target;

  private View xinView;
  private View jiView;
  private View yuanView;
  private View jinView;
  private View fuView;
  private View backView;
  private View rightView;

  /**
   * If any of the seven ids is missing from the layout, or an image id is on a view that is not an
   * ImageView, this throws and the binding stops.
   */
  public FuActivity_ViewBinding(final FuActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Each image is both a field and a click target, so one lookup feeds the cast into the
    // activity field, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.iv_xin, "field 'mIvXin' and method 'click'");
    target.mIvXin = Utils.castView(view, R.id.iv_xin, "field 'mIvXin'", ImageView.class);
    xinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ji, "field 'mIvJi' and method 'click'");
    target.mIvJi = Utils.castView(view, R.id.iv_ji, "field 'mIvJi'", ImageView.class);
    jiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yuan, "field 'mIvYuan' and method 'click'");
    target.mIvYuan = Utils.castView(view, R.id.iv_yuan, "field 'mIvYuan'", ImageView.class);
    yuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jin, "field 'mIvJin' and method 'click'");
    target.mIvJin = Utils.castView(view, R.id.iv_jin, "field 'mIvJin'", ImageView.class);
    jinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fu, "field 'mIvFu' and method 'click'");
    target.mIvFu = Utils.castView(view, R.id.iv_fu, "field 'mIvFu'", ImageView.class);
    fuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Back and the right icon have no field on the activity; they are kept here only so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'click'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before it is cleared so the activity's fields can still be nulled after
    // this instance is marked unbound.
    FuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvXin = null;
    target.mIvJi = null;
    target.mIvYuan = null;
    target.mIvJin = null;
    target.mIvFu = null;

    // Every view saved in the constructor drops its listener here. A view saved in the constructor
    // without a matching line here would keep a reference to the activity.
    xinView.setOnClickListener(null);
    xinView = null;
    jiView.setOnClickListener(null);
    jiView = null;
    yuanView.setOnClickListener(null);
    yuanView = null;
    jinView.setOnClickListener(null);
    jinView = null;
    fuView.setOnClickListener(null);
    fuView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
