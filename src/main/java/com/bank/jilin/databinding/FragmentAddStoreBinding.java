/*
 * Binds the store form in the fragment_add_store layout to typed final fields: text inputs, image
 * views, the LinearLayout rows, a list, a toolbar, a button and one plain view. inflate inflates
 * the layout and passes its root to bind. bind searches for all twenty-two required children one
 * after another and builds the binding only when every search succeeds. Callers reach each view
 * through these fields, and getRoot returns the LinearLayout root.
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
import com.bank.jilin.widget.KToolbar;

public final class FragmentAddStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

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
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for this ID.
   */
  @NonNull
  public final View view;

  /**
   * Private and filled only from bind, after every argument has passed its null check. The
   * argument order must match the call at the end of bind, because several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private FragmentAddStoreBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText etAddressDetail, @NonNull EditText etContractPhone,
      @NonNull EditText etRemark, @NonNull EditText etStoreName,
      @NonNull EditText etStoreSimpleName, @NonNull ImageView ivUploadFrscsfzz,
      @NonNull ImageView ivUploadMt, @NonNull ImageView ivUploadQtzp,
      @NonNull ImageView ivUploadSjyycjz, @NonNull LinearLayout llAddressDetail,
      @NonNull LinearLayout llFrscsfzz, @NonNull LinearLayout llMtz, @NonNull LinearLayout llQtzp,
      @NonNull LinearLayout llSjyycsz, @NonNull LinearLayout llStoreCompleteName,
      @NonNull LinearLayout llStoreSimpleName, @NonNull LinearLayout llStoreType,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull KToolbar toolbar,
      @NonNull TextView tvStoreType, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.etAddressDetail = etAddressDetail;
    this.etContractPhone = etContractPhone;
    this.etRemark = etRemark;
    this.etStoreName = etStoreName;
    this.etStoreSimpleName = etStoreSimpleName;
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
  public static FragmentAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent, when given, only supplies layout
    // params. The root is added by hand below, so attachToParent true with a null parent fails in
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddStoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. Breaking out of this labelled block skips
    // the remaining lookups and lands on the throw with id naming the first missing view. For
    // example, if only et_remark is absent, the button, et_address_detail and et_contract_phone
    // lookups succeed. id then becomes R.id.et_remark, the search returns null, and the message
    // ends with a name of the form package:id/et_remark.
    missingId: {
      id = R.id.button;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // ID, which is what each null check relies on.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The EditText lookups come first, then the ImageView ones, then the LinearLayout ones. This
      // fixed sequence decides which ID is reported when several are missing.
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

      // Unlike the other IDs here, the toolbar's comes from the com.bank.core resource class.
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
      // This is the last lookup; reaching the constructor call means none of the twenty-two
      // searches returned null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentAddStoreBinding((LinearLayout) rootView, button, etAddressDetail,
          etContractPhone, etRemark, etStoreName, etStoreSimpleName, ivUploadFrscsfzz, ivUploadMt,
          ivUploadQtzp, ivUploadSjyycjz, llAddressDetail, llFrscsfzz, llMtz, llQtzp, llSjyycsz,
          llStoreCompleteName, llStoreSimpleName, llStoreType, recyclerView, toolbar, tvStoreType,
          view);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
