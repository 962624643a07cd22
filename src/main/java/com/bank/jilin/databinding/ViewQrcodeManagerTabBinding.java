/*
 * Gives typed access to nine children of the view_qrcode_manager_tab layout: four LinearLayouts,
 * one TextView and four plain Views. The ids fall into four name groups, all, stop, store_name and
 * useful, each with an ll_ layout and a view_ view, and store_name also has tv_store_name. inflate
 * attaches the layout to a parent and binds that parent. bind checks the nine ids in order and
 * builds an instance only when every one is found.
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

public final class ViewQrcodeManagerTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final LinearLayout llUseful;

  /**
   * The only TextView here; the other store_name children are a LinearLayout and a plain View.
   */
  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewStop;

  @NonNull
  public final View viewStoreName;

  @NonNull
  public final View viewUseful;

  /**
   * Private, so each instance comes from bind with all nine views already found.
   */
  private ViewQrcodeManagerTabBinding(@NonNull View rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llStop, @NonNull LinearLayout llStoreName,
      @NonNull LinearLayout llUseful, @NonNull TextView tvStoreName, @NonNull View viewAll,
      @NonNull View viewStop, @NonNull View viewStoreName, @NonNull View viewUseful) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llStop = llStop;
    this.llStoreName = llStoreName;
    this.llUseful = llUseful;
    this.tvStoreName = tvStoreName;
    this.viewAll = viewAll;
    this.viewStop = viewStop;
    this.viewStoreName = viewStoreName;
    this.viewUseful = viewUseful;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrcodeManagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, which the annotation alone does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_qrcode_manager_tab, parent);
    // The layout was attached to parent, so parent is both the search root and the binding's root.
    return bind(parent);
  }

  @NonNull
  public static ViewQrcodeManagerTabBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Lookup order follows the constructor's arguments; if view_store_name is missing, seven
    // lookups succeed and id is left at R.id.view_store_name for the message.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.ll_store_name;
      LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.ll_useful;
      LinearLayout llUseful = ViewBindings.findChildViewById(rootView, id);
      if (llUseful == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_stop;
      View viewStop = ViewBindings.findChildViewById(rootView, id);
      if (viewStop == null) {
        break missingId;
      }

      id = R.id.view_store_name;
      View viewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreName == null) {
        break missingId;
      }

      id = R.id.view_useful;
      View viewUseful = ViewBindings.findChildViewById(rootView, id);
      if (viewUseful == null) {
        break missingId;
      }

      return new ViewQrcodeManagerTabBinding(rootView, llAll, llStop, llStoreName, llUseful,
          tvStoreName, viewAll, viewStop, viewStoreName, viewUseful);
    }
    // getResourceName gives the readable name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
