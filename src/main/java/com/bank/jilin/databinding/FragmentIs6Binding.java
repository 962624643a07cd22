/*
 * Binds the views of a supplier form step built from R.layout.fragment_is_6. The layout holds two
 * buttons, five text inputs, a step indicator, location and upload images, their LinearLayout
 * rows, an Epoxy list, the toolbar, a store type label and one plain view. inflate inflates the
 * layout and hands the root to bind. bind resolves all 25 child views by id in a fixed sequence
 * and builds the holder only if every one is present. Otherwise it throws naming the first id that
 * was missing. Instances exist only through inflate or bind, because the constructor is private.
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

public final class FragmentIs6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every child field here, this is non-null once the binding exists, because bind refuses to
   * build the holder while any lookup came back null.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonPre;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etContractPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final EditText etStoreSimpleName;

  /**
   * Typed as the custom SupplyTopIndicator, so the view under R.id.indicator must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SupplyTopIndicator indicator;

  @NonNull
  public final ImageView ivLocationDetail;

  @NonNull
  public final ImageView ivUploadFrscsfzz;

  @NonNull
  public final ImageView ivUploadMt;

  @NonNull
  public final ImageView ivUploadQtzp;

  @NonNull
  public final ImageView ivUploadSjyycjz;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llFrscsfzz;

  @NonNull
  public final LinearLayout llMtz;

  @NonNull
  public final LinearLayout llQtzp;

  @NonNull
  public final LinearLayout llSjyycsz;

  @NonNull
  public final LinearLayout llStoreCompleteName;

  @NonNull
  public final LinearLayout llStoreSimpleName;

  @NonNull
  public final LinearLayout llStoreType;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvStoreType;

  /**
   * Declared as plain View, so any view class under R.id.view is accepted; no narrowing cast can
   * fail for this field.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all 25 lookups have succeeded. The arguments arrive in the same
   * order as the lookups, so a new view must be added consistently to the fields, this signature
   * and bind.
   */
  private FragmentIs6Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull Button buttonPre, @NonNull EditText etAddressDetail, @NonNull EditText etContractPhone,
      @NonNull EditText etRemark, @NonNull EditText etStoreName,
      @NonNull EditText etStoreSimpleName, @NonNull SupplyTopIndicator indicator,
      @NonNull ImageView ivLocationDetail, @NonNull ImageView ivUploadFrscsfzz,
      @NonNull ImageView ivUploadMt, @NonNull ImageView ivUploadQtzp,
      @NonNull ImageView ivUploadSjyycjz, @NonNull LinearLayout llAddressDetail,
      @NonNull LinearLayout llFrscsfzz, @NonNull LinearLayout llMtz, @NonNull LinearLayout llQtzp,
      @NonNull LinearLayout llSjyycsz, @NonNull LinearLayout llStoreCompleteName,
      @NonNull LinearLayout llStoreSimpleName, @NonNull LinearLayout llStoreType,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull KToolbar toolbar,
      @NonNull TextView tvStoreType, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.buttonPre = buttonPre;
    this.etAddressDetail = etAddressDetail;
    this.etContractPhone = etContractPhone;
    this.etRemark = etRemark;
    this.etStoreName = etStoreName;
    this.etStoreSimpleName = etStoreSimpleName;
    this.indicator = indicator;
    this.ivLocationDetail = ivLocationDetail;
    this.ivUploadFrscsfzz = ivUploadFrscsfzz;
    this.ivUploadMt = ivUploadMt;
    this.ivUploadQtzp = ivUploadQtzp;
    this.ivUploadSjyycjz = ivUploadSjyycjz;
    this.llAddressDetail = llAddressDetail;
    this.llFrscsfzz = llFrscsfzz;
    this.llMtz = llMtz;
    this.llQtzp = llQtzp;
    this.llSjyycsz = llSjyycsz;
    this.llStoreCompleteName = llStoreCompleteName;
    this.llStoreSimpleName = llStoreSimpleName;
    this.llStoreType = llStoreType;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvStoreType = tvStoreType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIs6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params, and nothing is attached; the
    // caller adds the returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIs6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so a non-null parent only shapes the layout params.
    // Actual attaching is the explicit addView, which makes a non-null parent required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_is_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIs6Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the id names, from button through view. The toolbar
    // sits between recycler_view and tv_store_type under its shared name. When several views are
    // absent, only the first in that order reaches the message. For example, with et_remark and
    // ll_qtzp both missing, the break happens at et_remark.
    missingId: {
      id = R.id.button;
      // findChildViewById is generic, so the narrowing cast to Button happens at this assignment.
      // A view of another class with this id throws ClassCastException here instead of the
      // missing-view message. The same holds for each typed lookup below.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_pre;
      Button buttonPre = ViewBindings.findChildViewById(rootView, id);
      if (buttonPre == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_contract_phone;
      EditText etContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContractPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.et_store_simple_name;
      EditText etStoreSimpleName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreSimpleName == null) {
        break missingId;
      }

      id = R.id.indicator;
      // SupplyTopIndicator is an app class, so a plain View under R.id.indicator fails this
      // assignment even though the id is found.
      SupplyTopIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_location_detail;
      ImageView ivLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationDetail == null) {
        break missingId;
      }

      id = R.id.iv_upload_frscsfzz;
      ImageView ivUploadFrscsfzz = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadFrscsfzz == null) {
        break missingId;
      }

      id = R.id.iv_upload_mt;
      ImageView ivUploadMt = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadMt == null) {
        break missingId;
      }

      id = R.id.iv_upload_qtzp;
      ImageView ivUploadQtzp = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadQtzp == null) {
        break missingId;
      }

      id = R.id.iv_upload_sjyycjz;
      ImageView ivUploadSjyycjz = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadSjyycjz == null) {
        break missingId;
      }

      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_frscsfzz;
      LinearLayout llFrscsfzz = ViewBindings.findChildViewById(rootView, id);
      if (llFrscsfzz == null) {
        break missingId;
      }

      id = R.id.ll_mtz;
      LinearLayout llMtz = ViewBindings.findChildViewById(rootView, id);
      if (llMtz == null) {
        break missingId;
      }

      id = R.id.ll_qtzp;
      LinearLayout llQtzp = ViewBindings.findChildViewById(rootView, id);
      if (llQtzp == null) {
        break missingId;
      }

      id = R.id.ll_sjyycsz;
      LinearLayout llSjyycsz = ViewBindings.findChildViewById(rootView, id);
      if (llSjyycsz == null) {
        break missingId;
      }

      id = R.id.ll_store_complete_name;
      LinearLayout llStoreCompleteName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreCompleteName == null) {
        break missingId;
      }

      id = R.id.ll_store_simple_name;
      LinearLayout llStoreSimpleName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreSimpleName == null) {
        break missingId;
      }

      id = R.id.ll_store_type;
      LinearLayout llStoreType = ViewBindings.findChildViewById(rootView, id);
      if (llStoreType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar id comes from com.bank.core.R rather than com.bank.jilin.R, so the layout has
      // to use that shared id for the toolbar.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup, so any earlier break leaves id at an earlier value, and reaching the
      // return below means all 25 were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast means bind accepts only a LinearLayout root; any other root class throws
      // ClassCastException after all lookups have already succeeded.
      return new FragmentIs6Binding((LinearLayout) rootView, button, buttonPre, etAddressDetail,
          etContractPhone, etRemark, etStoreName, etStoreSimpleName, indicator, ivLocationDetail,
          ivUploadFrscsfzz, ivUploadMt, ivUploadQtzp, ivUploadSjyycjz, llAddressDetail, llFrscsfzz,
          llMtz, llQtzp, llSjyycsz, llStoreCompleteName, llStoreSimpleName, llStoreType,
          recyclerView, toolbar, tvStoreType, view);
    }
    // At this point id is the id whose lookup returned null. getResourceName gives its
    // package:type/entry name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
