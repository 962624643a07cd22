/*
 * Binds the views of the fragment_mine1 layout to typed fields so callers can reach them without
 * repeated lookups. Callers go through inflate, which builds the view tree from the layout and
 * hands it to bind, or they call bind directly on a tree they already inflated. bind finds
 * twenty-three child views by id in a fixed order. Only when every one is present does it pass
 * them, with the root, to the private constructor; otherwise it throws and names the first id it
 * could not find. Every field is final, so an instance stays tied to the one view tree it was
 * built from.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.youth.banner.Banner;

/**
 * The constructor is private, so instances come only from bind, which inflate also calls; every
 * instance has therefore passed all the null checks.
 */
public final class FragmentMine1Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLoginSet;

  /**
   * These nine LinearLayout fields, through llStoreManager, each come from their own id in this
   * module's R class and are known to be non-null once construction succeeds.
   */
  @NonNull
  public final LinearLayout llCheckProtocol;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llPaymentToolManager;

  @NonNull
  public final LinearLayout llProtocolModify;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llReadyLogin;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llStaffManager;

  @NonNull
  public final LinearLayout llStoreManager;

  /**
   * The same recycler_view id is also looked up by the other bindings in this package, each within
   * its own view tree.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Typed here as a RelativeLayout, while other bindings using the same core-module toolbar id
   * type it as KToolbar; the generic lookup in bind casts to this type, so the view under that id
   * in this layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvMchtNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvScoreDelta;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvScoreTitle;

  /**
   * Stores the references and checks nothing itself, because bind has already rejected every null
   * before calling it.
   */
  private FragmentMine1Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLoginSet,
      @NonNull LinearLayout llCheckProtocol, @NonNull LinearLayout llManager,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llPaymentToolManager,
      @NonNull LinearLayout llProtocolModify, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llReadyLogin, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llStaffManager, @NonNull LinearLayout llStoreManager,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvLoginRegister,
      @NonNull TextView tvMchtNo, @NonNull TextView tvName, @NonNull TextView tvRole,
      @NonNull TextView tvScoreDelta, @NonNull TextView tvScoreNum, @NonNull TextView tvScoreTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAvatar = ivAvatar;
    this.ivLoginSet = ivLoginSet;
    this.llCheckProtocol = llCheckProtocol;
    this.llManager = llManager;
    this.llMember = llMember;
    this.llPaymentToolManager = llPaymentToolManager;
    this.llProtocolModify = llProtocolModify;
    this.llQuestion = llQuestion;
    this.llReadyLogin = llReadyLogin;
    this.llSale = llSale;
    this.llStaffManager = llStaffManager;
    this.llStoreManager = llStoreManager;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.toolbar = toolbar;
    this.tvLoginRegister = tvLoginRegister;
    this.tvMchtNo = tvMchtNo;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvScoreDelta = tvScoreDelta;
    this.tvScoreNum = tvScoreNum;
    this.tvScoreTitle = tvScoreTitle;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, which the ViewBinding interface
   * allows through a covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout parameters from it, but
    // attachToRoot stays false; with true, the inflater would return the parent instead of the
    // layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine1, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of fragment_mine1: the root must be a LinearLayout for
   * the final cast, and every listed id must be found beneath it.
   */
  @NonNull
  public static FragmentMine1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all twenty-three views were found.
    missingId: {
      // Lookups run in declaration order, so only the first missing id is reported; if both
      // iv_avatar and tv_name are absent, checking stops at iv_avatar and the message names that
      // id.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_login_set;
      ImageView ivLoginSet = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginSet == null) {
        break missingId;
      }

      id = R.id.ll_check_protocol;
      LinearLayout llCheckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llCheckProtocol == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_payment_tool_manager;
      LinearLayout llPaymentToolManager = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentToolManager == null) {
        break missingId;
      }

      id = R.id.ll_protocol_modify;
      LinearLayout llProtocolModify = ViewBindings.findChildViewById(rootView, id);
      if (llProtocolModify == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_ready_login;
      LinearLayout llReadyLogin = ViewBindings.findChildViewById(rootView, id);
      if (llReadyLogin == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_staff_manager;
      LinearLayout llStaffManager = ViewBindings.findChildViewById(rootView, id);
      if (llStaffManager == null) {
        break missingId;
      }

      id = R.id.ll_store_manager;
      LinearLayout llStoreManager = ViewBindings.findChildViewById(rootView, id);
      if (llStoreManager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // This id comes from the core module's R class rather than this module's, so the layout must
      // contain a view that carries that shared id.
      id = com.bank.core.R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_mcht_no;
      TextView tvMchtNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMchtNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_score_delta;
      TextView tvScoreDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDelta == null) {
        break missingId;
      }

      id = R.id.tv_score_num;
      TextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root type causes a
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentMine1Binding((LinearLayout) rootView, banner, ivAvatar, ivLoginSet,
          llCheckProtocol, llManager, llMember, llPaymentToolManager, llProtocolModify, llQuestion,
          llReadyLogin, llSale, llStaffManager, llStoreManager, recyclerView, rlHeader, toolbar,
          tvLoginRegister, tvMchtNo, tvName, tvRole, tvScoreDelta, tvScoreNum, tvScoreTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
