/*
 * Keeps typed references to the views of the fragment_supply_step1 layout so callers can reach
 * them without repeated id lookups. Either inflate method ends in bind, or a caller passes an
 * already inflated root straight to bind. bind looks up twenty-two child views in a fixed order.
 * It throws at the first one that is absent; otherwise it hands all of them, with the root, to the
 * private constructor. The root must be a LinearLayout. Every reference is final, so once built
 * the binding always points at the same view objects.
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

public final class FragmentSupplyStep1Binding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. The child views below are public final
   * fields set once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etCustomerPhone;

  @NonNull
  public final EditText etInvate;

  /**
   * Typed as TextView although its name has the same prefix as the EditText fields, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etInvateName;

  @NonNull
  public final EditText etMchtName;

  @NonNull
  public final EditText etMchtSimpleName;

  @NonNull
  public final TextView flow;

  @NonNull
  public final SupplyTopIndicator indicator;

  @NonNull
  public final ImageView ivLocationDetail;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llCarnerType;

  @NonNull
  public final LinearLayout llMchtCompleteName;

  @NonNull
  public final LinearLayout llMchtSimpleName;

  @NonNull
  public final LinearLayout llMchtType;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarnerType;

  @NonNull
  public final TextView tvMchtType;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentSupplyStep1Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText etAddressDetail, @NonNull EditText etCustomerPhone,
      @NonNull EditText etInvate, @NonNull TextView etInvateName, @NonNull EditText etMchtName,
      @NonNull EditText etMchtSimpleName, @NonNull TextView flow,
      @NonNull SupplyTopIndicator indicator, @NonNull ImageView ivLocationDetail,
      @NonNull ImageView ivTip, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAddressDetail, @NonNull LinearLayout llCarnerType,
      @NonNull LinearLayout llMchtCompleteName, @NonNull LinearLayout llMchtSimpleName,
      @NonNull LinearLayout llMchtType, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull KToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvCarnerType,
      @NonNull TextView tvMchtType) {
    this.rootView = rootView;
    this.button = button;
    this.etAddressDetail = etAddressDetail;
    this.etCustomerPhone = etCustomerPhone;
    this.etInvate = etInvate;
    this.etInvateName = etInvateName;
    this.etMchtName = etMchtName;
    this.etMchtSimpleName = etMchtSimpleName;
    this.flow = flow;
    this.indicator = indicator;
    this.ivLocationDetail = ivLocationDetail;
    this.ivTip = ivTip;
    this.llAddress = llAddress;
    this.llAddressDetail = llAddressDetail;
    this.llCarnerType = llCarnerType;
    this.llMchtCompleteName = llMchtCompleteName;
    this.llMchtSimpleName = llMchtSimpleName;
    this.llMchtType = llMchtType;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCarnerType = tvCarnerType;
    this.tvMchtType = tvMchtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true the inflater would
    // return the parent instead of the layout's root. The parent is then only used to build layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_supply_step1, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplyStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block and skips the return. Control then reaches
    // the throw with id still holding the view that was missing. Only the first absent view is
    // reported, and the lookups after it never run.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      // Example: if et_customer_phone is absent, the button and et_address_detail checks pass. The
      // break leaves id at R.id.et_customer_phone, and the exception message names that resource.
      id = R.id.et_customer_phone;
      EditText etCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerPhone == null) {
        break missingId;
      }

      id = R.id.et_invate;
      EditText etInvate = ViewBindings.findChildViewById(rootView, id);
      if (etInvate == null) {
        break missingId;
      }

      id = R.id.et_invate_name;
      TextView etInvateName = ViewBindings.findChildViewById(rootView, id);
      if (etInvateName == null) {
        break missingId;
      }

      id = R.id.et_mcht_name;
      EditText etMchtName = ViewBindings.findChildViewById(rootView, id);
      if (etMchtName == null) {
        break missingId;
      }

      id = R.id.et_mcht_simple_name;
      EditText etMchtSimpleName = ViewBindings.findChildViewById(rootView, id);
      if (etMchtSimpleName == null) {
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

      id = R.id.iv_location_detail;
      ImageView ivLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationDetail == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_carner_type;
      LinearLayout llCarnerType = ViewBindings.findChildViewById(rootView, id);
      if (llCarnerType == null) {
        break missingId;
      }

      id = R.id.ll_mcht_complete_name;
      LinearLayout llMchtCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (llMchtCompleteName == null) {
        break missingId;
      }

      id = R.id.ll_mcht_simple_name;
      LinearLayout llMchtSimpleName = ViewBindings.findChildViewById(rootView, id);
      if (llMchtSimpleName == null) {
        break missingId;
      }

      id = R.id.ll_mcht_type;
      LinearLayout llMchtType = ViewBindings.findChildViewById(rootView, id);
      if (llMchtType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from the core module's R class, so the layout must declare the toolbar with
      // that id for the lookup to succeed.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_carner_type;
      TextView tvCarnerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarnerType == null) {
        break missingId;
      }

      id = R.id.tv_mcht_type;
      TextView tvMchtType = ViewBindings.findChildViewById(rootView, id);
      if (tvMchtType == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException for any other root.
      return new FragmentSupplyStep1Binding((LinearLayout) rootView, button, etAddressDetail,
          etCustomerPhone, etInvate, etInvateName, etMchtName, etMchtSimpleName, flow, indicator,
          ivLocationDetail, ivTip, llAddress, llAddressDetail, llCarnerType, llMchtCompleteName,
          llMchtSimpleName, llMchtType, recyclerView, toolbar, tvAddress, tvCarnerType, tvMchtType);
    }
    // getResourceName turns the saved integer id into its full resource name, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, when bind runs, rather than later when its field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
