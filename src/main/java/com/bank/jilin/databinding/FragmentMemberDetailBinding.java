/*
 * Binds the fragment_member_detail layout to nine typed views: an image, a plain RecyclerView and
 * an EpoxyRecyclerView, a RelativeLayout, a KToolbar and four TextViews. inflate produces the view
 * tree and bind looks the nine up in a fixed order, building the binding through the private
 * constructor only when every one is found; the first missing ID ends the search with a
 * NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentMemberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * recyclerBottomView is a plain RecyclerView, while recyclerView is an EpoxyRecyclerView; each
   * is cast to its declared type when bind assigns it.
   */
  @NonNull
  public final RecyclerView recyclerBottomView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * rlRoot is a RelativeLayout found among the root's descendants, so it is a different view from
   * the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private FragmentMemberDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull RecyclerView recyclerBottomView, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull RelativeLayout rlRoot, @NonNull KToolbar toolbar, @NonNull TextView tvBirthday,
      @NonNull TextView tvFlag, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.recyclerBottomView = recyclerBottomView;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching it with addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recycler_bottom_view;
      // A view under recycler_bottom_view that is not a RecyclerView throws ClassCastException
      // here rather than the missing-view exception.
      RecyclerView recyclerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottomView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMemberDetailBinding((LinearLayout) rootView, ivImg, recyclerBottomView,
          recyclerView, rlRoot, toolbar, tvBirthday, tvFlag, tvName, tvPhone);
    }
    // With iv_img, recycler_bottom_view and recycler_view found but rl_root missing, id is
    // R.id.rl_root here; the toolbar and text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
