/*
 * Binds the fragment_supply_step3 layout to typed fields so callers can use its eighteen named
 * views directly. The two inflate methods both end in bind, which can also be called on a root
 * inflated elsewhere. bind resolves the views one by one in a fixed order. It stops with an
 * exception naming the first absent view, and otherwise passes all of them, with the LinearLayout
 * root, to the private constructor. Every field is final, so the binding always refers to the
 * views found by that single bind call.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.view.models.SupplyTopIndicator;
import com.bank.jilin.widget.KToolbar;

public final class FragmentSupplyStep3Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the child views are exposed as public final fields
   * instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonPre;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdentify;

  @NonNull
  public final EditText etLawMan;

  @NonNull
  public final EditText etLimitEnd;

  @NonNull
  public final EditText etLimitStart;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView flow;

  @NonNull
  public final SupplyTopIndicator indicator;

  @NonNull
  public final ImageView ivIdentifyFlag;

  @NonNull
  public final ImageView ivIdentifyMan;

  @NonNull
  public final LinearLayout llLimitEnd;

  @NonNull
  public final LinearLayout llLimitStart;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view.
   */
  private FragmentSupplyStep3Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull Button buttonPre, @NonNull EditText etCode, @NonNull EditText etIdentify,
      @NonNull EditText etLawMan, @NonNull EditText etLimitEnd, @NonNull EditText etLimitStart,
      @NonNull EditText etPhone, @NonNull TextView flow, @NonNull SupplyTopIndicator indicator,
      @NonNull ImageView ivIdentifyFlag, @NonNull ImageView ivIdentifyMan,
      @NonNull LinearLayout llLimitEnd, @NonNull LinearLayout llLimitStart,
      @NonNull LinearLayout llSmsCode, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull KToolbar toolbar, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.button = button;
    this.buttonPre = buttonPre;
    this.etCode = etCode;
    this.etIdentify = etIdentify;
    this.etLawMan = etLawMan;
    this.etLimitEnd = etLimitEnd;
    this.etLimitStart = etLimitStart;
    this.etPhone = etPhone;
    this.flow = flow;
    this.indicator = indicator;
    this.ivIdentifyFlag = ivIdentifyFlag;
    this.ivIdentifyMan = ivIdentifyMan;
    this.llLimitEnd = llLimitEnd;
    this.llLimitStart = llLimitStart;
    this.llSmsCode = llSmsCode;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs. With true,
    // the parent would come back instead. The parent still lets the inflater generate fitting
    // layout params.
    View root = inflater.inflate(R.layout.fragment_supply_step3, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because it is used here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplyStep3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the view that was not
    // found. Only that first missing view is reported.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_pre;
      Button buttonPre = ViewBindings.findChildViewById(rootView, id);
      if (buttonPre == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Example: with et_identify absent, the button, button_pre, et_code and et_identify lookups
      // run. The last returns null, so the break leaves id at R.id.et_identify, and the message
      // names that resource.
      id = R.id.et_identify;
      EditText etIdentify = ViewBindings.findChildViewById(rootView, id);
      if (etIdentify == null) {
        break missingId;
      }

      id = R.id.et_law_man;
      EditText etLawMan = ViewBindings.findChildViewById(rootView, id);
      if (etLawMan == null) {
        break missingId;
      }

      id = R.id.et_limit_end;
      EditText etLimitEnd = ViewBindings.findChildViewById(rootView, id);
      if (etLimitEnd == null) {
        break missingId;
      }

      id = R.id.et_limit_start;
      EditText etLimitStart = ViewBindings.findChildViewById(rootView, id);
      if (etLimitStart == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flow;
      TextView flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.indicator;
      SupplyTopIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_identify_flag;
      ImageView ivIdentifyFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentifyFlag == null) {
        break missingId;
      }

      id = R.id.iv_identify_man;
      ImageView ivIdentifyMan = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentifyMan == null) {
        break missingId;
      }

      id = R.id.ll_limit_end;
      LinearLayout llLimitEnd = ViewBindings.findChildViewById(rootView, id);
      if (llLimitEnd == null) {
        break missingId;
      }

      id = R.id.ll_limit_start;
      LinearLayout llLimitStart = ViewBindings.findChildViewById(rootView, id);
      if (llLimitStart == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from the core module's R class, and the layout
      // must carry it on the toolbar.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // All eighteen lookups passed if control gets here. The cast fails with ClassCastException
      // unless the root is a LinearLayout.
      return new FragmentSupplyStep3Binding((LinearLayout) rootView, button, buttonPre, etCode,
          etIdentify, etLawMan, etLimitEnd, etLimitStart, etPhone, flow, indicator, ivIdentifyFlag,
          ivIdentifyMan, llLimitEnd, llLimitStart, llSmsCode, recyclerView, toolbar, tvSendMsg);
    }
    // The integer id is turned into its resource name so the exception message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
