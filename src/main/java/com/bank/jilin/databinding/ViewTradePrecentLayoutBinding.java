/*
 * Gathers the 22 child views of the view_trade_precent_layout layout into one object with a public
 * final field for each: six LinearLayouts, four ProgressBars and twelve TextViews. inflate
 * attaches the layout's children to the caller's parent and hands that parent to bind. bind
 * resolves every ID in a fixed order inside a labeled block. It either calls the private
 * constructor with all of them or throws, naming the first ID it could not find. The binding holds
 * no state beyond these references and changes no view itself.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewTradePrecentLayoutBinding implements ViewBinding {
  /**
   * When built through inflate, this is the parent container rather than a view created from the
   * layout, so getRoot hands back that container with the layout's children added to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView alipayMoney;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llPos;

  @NonNull
  public final LinearLayout llUnionpay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView posMoney;

  /**
   * The four ProgressBar fields are looked up and null-checked like the others. A child with a
   * matching ID but a different view class fails with ClassCastException during bind, not with the
   * missing-ID message.
   */
  @NonNull
  public final ProgressBar progressBarAlipay;

  @NonNull
  public final ProgressBar progressBarPos;

  @NonNull
  public final ProgressBar progressBarWechat;

  @NonNull
  public final ProgressBar progressBarYsf;

  @NonNull
  public final TextView tvAlipayAmount;

  @NonNull
  public final TextView tvPosAmount;

  @NonNull
  public final TextView tvWechatAlipay;

  @NonNull
  public final TextView tvWechatAmount;

  @NonNull
  public final TextView tvWechatPercent;

  @NonNull
  public final TextView tvWechatPos;

  @NonNull
  public final TextView tvWechatYsf;

  @NonNull
  public final TextView tvYsfAmount;

  @NonNull
  public final TextView wxMoney;

  @NonNull
  public final TextView yunMoney;

  private ViewTradePrecentLayoutBinding(@NonNull View rootView, @NonNull TextView alipayMoney,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llPos, @NonNull LinearLayout llUnionpay, @NonNull LinearLayout llWechat,
      @NonNull TextView posMoney, @NonNull ProgressBar progressBarAlipay,
      @NonNull ProgressBar progressBarPos, @NonNull ProgressBar progressBarWechat,
      @NonNull ProgressBar progressBarYsf, @NonNull TextView tvAlipayAmount,
      @NonNull TextView tvPosAmount, @NonNull TextView tvWechatAlipay,
      @NonNull TextView tvWechatAmount, @NonNull TextView tvWechatPercent,
      @NonNull TextView tvWechatPos, @NonNull TextView tvWechatYsf, @NonNull TextView tvYsfAmount,
      @NonNull TextView wxMoney, @NonNull TextView yunMoney) {
    this.rootView = rootView;
    this.alipayMoney = alipayMoney;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAlipay = llAlipay;
    this.llPos = llPos;
    this.llUnionpay = llUnionpay;
    this.llWechat = llWechat;
    this.posMoney = posMoney;
    this.progressBarAlipay = progressBarAlipay;
    this.progressBarPos = progressBarPos;
    this.progressBarWechat = progressBarWechat;
    this.progressBarYsf = progressBarYsf;
    this.tvAlipayAmount = tvAlipayAmount;
    this.tvPosAmount = tvPosAmount;
    this.tvWechatAlipay = tvWechatAlipay;
    this.tvWechatAmount = tvWechatAmount;
    this.tvWechatPercent = tvWechatPercent;
    this.tvWechatPos = tvWechatPos;
    this.tvWechatYsf = tvWechatYsf;
    this.tvYsfAmount = tvYsfAmount;
    this.wxMoney = wxMoney;
    this.yunMoney = yunMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is parent. Each call attaches another copy of the layout's
   * children to that same parent.
   */
  @NonNull
  public static ViewTradePrecentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is checked and rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, which is why bind searches parent
    // itself rather than a returned view.
    inflater.inflate(R.layout.view_trade_precent_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTradePrecentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so after a break the code below knows
    // which view was absent. With several absent, only the first in this order, from alipay_money
    // through yun_money, is named.
    missingId: {
      id = R.id.alipay_money;
      // findChildViewById returns null when no child under rootView carries this ID. That null is
      // the only way to leave the block early.
      TextView alipayMoney = ViewBindings.findChildViewById(rootView, id);
      if (alipayMoney == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_pos;
      LinearLayout llPos = ViewBindings.findChildViewById(rootView, id);
      if (llPos == null) {
        break missingId;
      }

      id = R.id.ll_unionpay;
      LinearLayout llUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (llUnionpay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.pos_money;
      TextView posMoney = ViewBindings.findChildViewById(rootView, id);
      if (posMoney == null) {
        break missingId;
      }

      id = R.id.progressBar_alipay;
      ProgressBar progressBarAlipay = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAlipay == null) {
        break missingId;
      }

      id = R.id.progressBar_pos;
      ProgressBar progressBarPos = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPos == null) {
        break missingId;
      }

      id = R.id.progressBar_wechat;
      ProgressBar progressBarWechat = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWechat == null) {
        break missingId;
      }

      id = R.id.progressBar_ysf;
      ProgressBar progressBarYsf = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYsf == null) {
        break missingId;
      }

      id = R.id.tv_alipay_amount;
      TextView tvAlipayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pos_amount;
      TextView tvPosAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPosAmount == null) {
        break missingId;
      }

      id = R.id.tv_wechat_alipay;
      TextView tvWechatAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAlipay == null) {
        break missingId;
      }

      id = R.id.tv_wechat_amount;
      TextView tvWechatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAmount == null) {
        break missingId;
      }

      id = R.id.tv_wechat_percent;
      TextView tvWechatPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPercent == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pos;
      TextView tvWechatPos = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPos == null) {
        break missingId;
      }

      id = R.id.tv_wechat_ysf;
      TextView tvWechatYsf = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatYsf == null) {
        break missingId;
      }

      id = R.id.tv_ysf_amount;
      TextView tvYsfAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvYsfAmount == null) {
        break missingId;
      }

      id = R.id.wx_money;
      TextView wxMoney = ViewBindings.findChildViewById(rootView, id);
      if (wxMoney == null) {
        break missingId;
      }

      id = R.id.yun_money;
      TextView yunMoney = ViewBindings.findChildViewById(rootView, id);
      if (yunMoney == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded.
      return new ViewTradePrecentLayoutBinding(rootView, alipayMoney, ll1, ll2, llAlipay, llPos,
          llUnionpay, llWechat, posMoney, progressBarAlipay, progressBarPos, progressBarWechat,
          progressBarYsf, tvAlipayAmount, tvPosAmount, tvWechatAlipay, tvWechatAmount,
          tvWechatPercent, tvWechatPos, tvWechatYsf, tvYsfAmount, wxMoney, yunMoney);
    }
    // getResourceName expands the saved numeric ID into its package:type/entry name, so a failed
    // ll_unionpay lookup produces a message ending in ll_unionpay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
