package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_label_switch_item layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewLabelSwitchItemBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or bind; getRoot() therefore returns a view owned by the
   * caller, not one of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SwitchCompat switchRemark;

  private ViewLabelSwitchItemBinding(@NonNull View rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvContent, @NonNull SwitchCompat switchRemark) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvContent = tvContent;
    this.switchRemark = switchRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating again into the same parent adds a second tv_label, tv_content and switch_remark,
    // and later lookups on that parent may find either copy.
    inflater.inflate(R.layout.view_label_switch_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.switch_remark;
      // The cast is to SwitchCompat, so a platform Switch or any other view with this id throws
      // ClassCastException instead of the missing-id error.
      SwitchCompat switchRemark = ViewBindings.findChildViewById(rootView, id);
      if (switchRemark == null) {
        break missingId;
      }

      return new ViewLabelSwitchItemBinding(rootView, tvLabel, tvContent, switchRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
