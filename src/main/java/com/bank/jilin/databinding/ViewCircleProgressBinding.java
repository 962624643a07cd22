/*
 * Binds a layout of four CircleProgressBar views, one LinearLayout and eight TextViews, which
 * inflate adds directly into the caller's parent before bind resolves each child beneath it. The
 * bars and text views come in groups sharing a name stem, such as circlePos with tvPos and
 * tvPosMoney, but nothing here sets progress or text; the binding only holds references. All
 * thirteen children are required, and the root is the parent itself.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;
import com.cloud.progressbar.CircleProgressBar;

public final class ViewCircleProgressBinding implements ViewBinding {
  /**
   * Root is the parent passed to inflate, or whatever view bind was given; it is not itself looked
   * up.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleProgressBar circleAlipay;

  @NonNull
  public final CircleProgressBar circlePos;

  @NonNull
  public final CircleProgressBar circleUnionpay;

  @NonNull
  public final CircleProgressBar circleWechat;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAlipayMoney;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPosMoney;

  @NonNull
  public final TextView tvUnionpay;

  @NonNull
  public final TextView tvUnionpayMoney;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatMoney;

  private ViewCircleProgressBinding(@NonNull View rootView,
      @NonNull CircleProgressBar circleAlipay, @NonNull CircleProgressBar circlePos,
      @NonNull CircleProgressBar circleUnionpay, @NonNull CircleProgressBar circleWechat,
      @NonNull LinearLayout label, @NonNull TextView tvAlipay, @NonNull TextView tvAlipayMoney,
      @NonNull TextView tvPos, @NonNull TextView tvPosMoney, @NonNull TextView tvUnionpay,
      @NonNull TextView tvUnionpayMoney, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatMoney) {
    this.rootView = rootView;
    this.circleAlipay = circleAlipay;
    this.circlePos = circlePos;
    this.circleUnionpay = circleUnionpay;
    this.circleWechat = circleWechat;
    this.label = label;
    this.tvAlipay = tvAlipay;
    this.tvAlipayMoney = tvAlipayMoney;
    this.tvPos = tvPos;
    this.tvPosMoney = tvPosMoney;
    this.tvUnionpay = tvUnionpay;
    this.tvUnionpayMoney = tvUnionpayMoney;
    this.tvWechat = tvWechat;
    this.tvWechatMoney = tvWechatMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected explicitly because @NonNull is only a lint hint; without this, a null parent would
    // reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent without an attach flag attaches the inflated content to it, so the new views
    // end up as parent's children.
    inflater.inflate(R.layout.view_circle_progress, parent);
    return bind(parent);
  }

  /**
   * Searches below rootView for each required child in declaration order; the first absent ID
   * stops the search and is reported, so later missing IDs are not mentioned.
   */
  @NonNull
  public static ViewCircleProgressBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break jumps to the error path below, while a full pass returns from
    // inside and never reaches it.
    missingId: {
      id = R.id.circle_alipay;
      // If a view with this ID exists but is not a CircleProgressBar, the generic result fails the
      // assignment with ClassCastException instead of reaching the missing-ID path.
      CircleProgressBar circleAlipay = ViewBindings.findChildViewById(rootView, id);
      if (circleAlipay == null) {
        break missingId;
      }

      id = R.id.circle_pos;
      CircleProgressBar circlePos = ViewBindings.findChildViewById(rootView, id);
      if (circlePos == null) {
        break missingId;
      }

      id = R.id.circle_unionpay;
      CircleProgressBar circleUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (circleUnionpay == null) {
        break missingId;
      }

      id = R.id.circle_wechat;
      CircleProgressBar circleWechat = ViewBindings.findChildViewById(rootView, id);
      if (circleWechat == null) {
        break missingId;
      }

      id = R.id.label;
      LinearLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_money;
      TextView tvAlipayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_pos_money;
      TextView tvPosMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPosMoney == null) {
        break missingId;
      }

      id = R.id.tv_unionpay;
      TextView tvUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionpay == null) {
        break missingId;
      }

      id = R.id.tv_unionpay_money;
      TextView tvUnionpayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionpayMoney == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_money;
      TextView tvWechatMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatMoney == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView or CircleProgressBar type, so the
      // compiler would not catch two of them swapped; the order must follow the constructor's
      // parameters.
      return new ViewCircleProgressBinding(rootView, circleAlipay, circlePos, circleUnionpay,
          circleWechat, label, tvAlipay, tvAlipayMoney, tvPos, tvPosMoney, tvUnionpay,
          tvUnionpayMoney, tvWechat, tvWechatMoney);
    }
    // For example, when tv_pos_money is absent, the eight earlier lookups succeed and the message
    // names id/tv_pos_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
