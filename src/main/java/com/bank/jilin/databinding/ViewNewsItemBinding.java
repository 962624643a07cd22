/*
 * Binds the arrow ImageView and the content and title TextViews of the view_news_item layout.
 * inflate adds the layout to a parent and binds that parent. bind requires all three ids and
 * throws otherwise.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewNewsItemBinding implements ViewBinding {
  private final View rootView;

  public final ImageView arrow;

  public final TextView content;

  public final TextView title;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ViewNewsItemBinding(View rootView, ImageView arrow, TextView content, TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Because bind runs on parent, getRoot returns the caller's parent, and lookups cover its other
   * children too.
   */
  @NonNull
  public static ViewNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_news_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is arrow, content, title. E.g. if content is absent, title is never looked up and the
    // error names content.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewNewsItemBinding(rootView, arrow, content, title);
    }
    // Converts the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
