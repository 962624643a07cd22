/*
 * Describes one full-width image row for an Epoxy list and applies it to a KImage view that
 * buildView creates in code, with no layout resource. The chainable setters record each value in a
 * field and mark its index in assignedAttributes_epoxyGeneratedModel: 0 for the image as a String,
 * 1 for the image as bytes, 2 margins, 3 size, 4 center. Both bind overloads read those bits to
 * choose between passing a value and calling the view's no-argument default setter. The four
 * listener fields are only called back from the bind, unbind and visibility hooks. equals and
 * hashCode let the list tell changed rows from unchanged ones.
 */
package com.bank.jilin.view.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.ImageSize;
import com.bank.jilin.view.models.helper.Margin;

import java.util.Arrays;
import java.util.BitSet;

public class KImageModel_ extends EpoxyModel<KImage> implements GeneratedModel<KImage>, KImageModelBuilder {
  private OnModelBoundListener<KImageModel_, KImage> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KImageModel_, KImage> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KImageModel_, KImage> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KImageModel_, KImage> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits 0 and 1 never stay set together, because each image setter clears the other's bit. A
   * clear bit for 2 to 4 makes bind call the no-argument setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private String image_String;

  private byte[] image_ByteArray;

  private Margin margins_Margin;

  private ImageSize size_ImageSize;

  private boolean center_Boolean;

  @Override
  public KImage buildView(ViewGroup parent) {
    // The width fills the parent and the height wraps the content.
    KImage v = new KImage(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final KImage object) {
    super.bind(object);
    // Margins, size and center are applied before the image, in this fixed order.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins(margins_Margin);
      } else {
      object.setMargins();
      }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setSize(size_ImageSize);
      } else {
      object.setSize();
      }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setCenter(center_Boolean);
      } else {
      object.setCenter();
      }
    // Without bit 0 the byte-array overload runs with whatever image_ByteArray holds, which is
    // null if no image was ever set.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImage(image_String);
      } else {
      object.setImage(image_ByteArray);
      }
  }

  @Override
  public void bind(final KImage object, EpoxyModel previousModel) {
    if (!(previousModel instanceof KImageModel_)) {
      bind(object);
      return;
    }
    KImageModel_ that = (KImageModel_) previousModel;
    super.bind(object);
    // Three cases per attribute: both models assigned it, so it is set only if the values differ;
    // only this one did, so it is set; only the previous one did, so the view goes back to its
    // default.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)
          object.setMargins(margins_Margin);
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (size_ImageSize != null ? !size_ImageSize.equals(that.size_ImageSize) : that.size_ImageSize != null)
          object.setSize(size_ImageSize);
      } else {
        object.setSize(size_ImageSize);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setSize();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // A primitive boolean, so it is compared with != rather than equals.
      if (center_Boolean != that.center_Boolean)
        object.setCenter(center_Boolean);
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setCenter();
    }
    // Example: previous image "a", current image set as bytes. Bit 0 is clear and bit 1 is set
    // here, the previous model lacks bit 1, so setImage(bytes) runs.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null)
          object.setImage(image_String);
      } else {
        object.setImage(image_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Arrays are compared by content, so a new array holding the same bytes does not reload the
      // image.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || !Arrays.equals(image_ByteArray, that.image_ByteArray))
        object.setImage(image_ByteArray);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KImage object, final int position) {
  }

  @Override
  public void handlePostBind(final KImage object, int position) {
    // Runs after binding, so the listener sees a view that already shows this model's values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KImageModel_ onBind(OnModelBoundListener<KImageModel_, KImage> listener) {
    // The base class mutation check runs before the listener is stored. Each listener kind holds
    // one callback, and a new one replaces the old.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KImage object) {
    // The base class unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KImageModel_ onUnbind(OnModelUnboundListener<KImageModel_, KImage> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KImage object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the base class handling, and so does the one in
      // onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KImageModel_, KImage> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KImage object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KImageModel_, KImage> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KImageModel_ image(String image) {
    // Choosing the String form drops the byte form, and image(byte[]) does the reverse, so bind
    // finds at most one image source.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.image_ByteArray = null;
    onMutation();
    this.image_String = image;
    return this;
  }

  public String imageString() {
    return image_String;
  }

  @Override
  public KImageModel_ image(byte[] image) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.image_String = null;
    onMutation();
    this.image_ByteArray = image;
    return this;
  }

  public byte[] imageByteArray() {
    return image_ByteArray;
  }

  @Override
  public KImageModel_ margins(Margin margins) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public KImageModel_ size(ImageSize size) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.size_ImageSize = size;
    return this;
  }

  public ImageSize size() {
    return size_ImageSize;
  }

  @Override
  public KImageModel_ center(boolean center) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.center_Boolean = center;
    return this;
  }

  public boolean center() {
    return center_Boolean;
  }

  @Override
  public KImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KImageModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KImageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KImageModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KImageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KImageModel_ reset() {
    // Clears the listeners, the assignment bits and every value, with center back to false, so
    // bind falls back to the view's defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image_String = null;
    image_ByteArray = null;
    margins_Margin = null;
    size_ImageSize = null;
    center_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KImageModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KImageModel_ that = (KImageModel_) o;
    // Listeners count only as present or absent, not by identity, so two models that differ only
    // in which callback they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
      return false;
    }
    // Byte images are compared by content, which matches Arrays.hashCode in hashCode.
    if (!Arrays.equals(image_ByteArray, that.image_ByteArray)) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (size_ImageSize != null ? !size_ImageSize.equals(that.size_ImageSize) : that.size_ImageSize != null) {
      return false;
    }
    if (center_Boolean != that.center_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring the presence-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image_String != null ? image_String.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(image_ByteArray);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (size_ImageSize != null ? size_ImageSize.hashCode() : 0);
    result = 31 * result + (center_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // image_ByteArray is concatenated as an array object, so its text is the type and identity
    // hash, not the bytes.
    return "KImageModel_{"
        + "image_String=" + image_String
        + ", image_ByteArray=" + image_ByteArray
        + ", margins_Margin=" + margins_Margin
        + ", size_ImageSize=" + size_ImageSize
        + ", center_Boolean=" + center_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row: with 4 spans the model returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout id, since getDefaultLayout throws.
    return 0;
  }
}
