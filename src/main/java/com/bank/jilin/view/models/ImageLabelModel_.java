/*
 * Describes one full-width row of a list built with the Epoxy library, whose view is an ImageLabel
 * created in code. Chained builder calls store attribute values and record in a BitSet which of
 * the optional ones were set. A full bind pushes every value, using the view's no-argument setters
 * for unset ones. A bind against a previous model of the same class calls only the setters whose
 * values differ. Every attribute setter calls onMutation before storing its value, so Epoxy can
 * detect changes made after the model was added to a controller; equals and hashCode decide
 * whether the row needs rebinding.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

/**
 * Acts both as the Epoxy model and as its own builder: each setter returns this, so calls can be
 * chained.
 */
public class ImageLabelModel_ extends EpoxyModel<ImageLabel> implements GeneratedModel<ImageLabel>, ImageLabelModelBuilder {
  private OnModelBoundListener<ImageLabelModel_, ImageLabel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ImageLabelModel_, ImageLabel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ImageLabelModel_, ImageLabel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ImageLabelModel_, ImageLabel> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 1 marks an int image, bit 2 a String image, bit 3 defaultPic, bit 5 remoteData, bit 6
   * margins, bit 7 the keyed click listener and bit 9 the plain click listener. The image pair and
   * the click pair are each kept exclusive by their setters.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
  private Lifecycle lifecycle_Lifecycle = null;
  private int image_Int = 0;
  private String image_String = null;
  private String imageBase64_String = null;
  private String remoteData_String = null;
  private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;
  /**
   * Holds either literal text or a string or plurals resource, resolved to text only when a
   * Context is available at bind time.
   */
  private StringAttributeData label_StringAttributeData = new StringAttributeData(null);
  /**
   * Starts at Java's default 0, but is pushed to the view only while bit 3 is set.
   */
  private int defaultPic_Int;
  private Margin margins_Margin;
  /**
   * Filled by both plain click setters; the OnModelClickListener form is stored wrapped.
   */
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public ImageLabel buildView(ViewGroup parent) {
    // The view takes its Context from the parent and gets MarginLayoutParams that fill the width
    // and wrap the height, so no layout resource is involved.
    ImageLabel v = new ImageLabel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Nothing is done before binding; all work happens in bind and handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ImageLabel object,
      final int position) {
  }

  @Override
  public void bind(final ImageLabel object) {
    super.bind(object);
    // Unset attributes fall back to the view's no-argument setter rather than leaving whatever a
    // recycled view still held.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setDefaultPic(defaultPic_Int);
    } else {
      object.setDefaultPic();
    }
    // Lifecycle has no assigned bit and is pushed every time, null included.
    object.setLifecycle(lifecycle_Lifecycle);
    // The keyed listener wins over the plain one. When neither bit is set, click_OnClickListener
    // is null, so the last branch clears any listener left from an earlier binding.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setClick(click_KeyedListener);
    } else if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setClick(click_OnClickListener);
    } else {
      object.setClick(click_OnClickListener);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.remoteData(remoteData_String);
    } else {
      object.remoteData();
    }
    // The label is resolved on every full bind with the view's own Context; for example, a label
    // given as a string resource is looked up here.
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    // At most one of bits 1 and 2 is set. After image(5) then image("a"), only bit 2 remains and
    // image_Int is back to 0, so the String form is applied.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImage(image_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImage(image_String);
    } else {
      object.setImage();
    }
    // imageBase64 is pushed unconditionally, even when null.
    object.setImageBase64(imageBase64_String);
  }

  /**
   * Epoxy calls this when a view last bound to previousModel is rebound to this model. A model of
   * another class falls back to a full bind.
   */
  @Override
  public void bind(final ImageLabel object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ImageLabelModel_)) {
      bind(object);
      return;
    }
    ImageLabelModel_ that = (ImageLabelModel_) previousModel;
    super.bind(object);
    // Margins cover four cases: both set and unequal, so push the new value; only this one set, so
    // push; only the previous one set, so restore the default; neither set, so do nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (!(margins_Margin != null ? margins_Margin.equals(that.margins_Margin) : that.margins_Margin == null)) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Pushes defaultPic only when the stored ints differ.
      if (defaultPic_Int != that.defaultPic_Int) {
        object.setDefaultPic(defaultPic_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setDefaultPic();
    }
    // Lifecycle is compared by presence alone, matching equals and hashCode, so it is pushed only
    // when one side is null and the other is not.
    if ((lifecycle_Lifecycle == null) != (that.lifecycle_Lifecycle == null)) {
      object.setLifecycle(lifecycle_Lifecycle);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (!(click_KeyedListener != null ? click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener == null)) {
          object.setClick(click_KeyedListener);
        }
      } else {
        object.setClick(click_KeyedListener);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      // The plain listener is compared only by presence, as in equals, and is pushed when the
      // previous model used the other click form or none.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(9) || ((click_OnClickListener == null) != (that.click_OnClickListener == null))) {
        object.setClick(click_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7) || that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setClick(click_OnClickListener);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (!(remoteData_String != null ? remoteData_String.equals(that.remoteData_String) : that.remoteData_String == null)) {
          object.remoteData(remoteData_String);
        }
      } else {
        object.remoteData(remoteData_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.remoteData();
    }
    // StringAttributeData values are compared before resolving text, so an unchanged label costs
    // no resource lookup.
    if (!(label_StringAttributeData != null ? label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData == null)) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    // The int form is checked first, mirroring the precedence in the full bind.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (image_Int != that.image_Int) {
        object.setImage(image_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (!(image_String != null ? image_String.equals(that.image_String) : that.image_String == null)) {
          object.setImage(image_String);
        }
      } else {
        object.setImage(image_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImage();
    }
    // imageBase64 is compared with equals, null-safe, since it has no assigned bit.
    if (!(imageBase64_String != null ? imageBase64_String.equals(that.imageBase64_String) : that.imageBase64_String == null)) {
      object.setImageBase64(imageBase64_String);
    }
  }

  @Override
  public void handlePostBind(final ImageLabel object, int position) {
    // Runs after the view is bound and passes the adapter position along with the model and view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Register a listener to be called when this object is bound to a view. Note that this replaces any previously set listener. Set to null to remove the listener
   */
  @Override
  public ImageLabelModel_ onBind(OnModelBoundListener<ImageLabelModel_, ImageLabel> listener) {
    // onMutation runs before the listener is replaced, so a model Epoxy already holds can be
    // rejected before anything changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ImageLabel object) {
    // The unbound listener sees the view before its click listeners are removed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Both click forms are cleared so a recycled view holds no listener from this model. The casts
    // select the overloads, because a bare null would be ambiguous.
    object.setClick((KeyedListener) null);
    object.setClick((View.OnClickListener) null);
  }

  @Override
  public ImageLabelModel_ onUnbind(OnModelUnboundListener<ImageLabelModel_, ImageLabel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ImageLabel object) {
    // The registered listener is notified before Epoxy's own handling in super.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ImageLabelModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageLabelModel_, ImageLabel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ImageLabel object) {
    // Forwards the visible percentages and pixel sizes unchanged to the registered listener, then
    // to super.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImageLabelModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ImageLabelModel_, ImageLabel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImageLabelModel_ lifecycle(Lifecycle lifecycle) {
    onMutation();
    this.lifecycle_Lifecycle = lifecycle;
    return this;
  }

  public Lifecycle lifecycle() {
    return this.lifecycle_Lifecycle;
  }

  @Override
  public ImageLabelModel_ image(int image) {
    // Setting the int form clears bit 2 and the String value, so bind and equals see only one
    // image source.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.image_String = null;
    onMutation();
    this.image_Int = image;
    return this;
  }

  public int imageInt() {
    return this.image_Int;
  }

  @Override
  public ImageLabelModel_ image(String image) {
    // Mirrors image(int): bit 1 is cleared and image_Int reset to 0.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.image_Int = 0;
    onMutation();
    this.image_String = image;
    return this;
  }

  public String imageString() {
    return this.image_String;
  }

  @Override
  public ImageLabelModel_ defaultPic(int defaultPic) {
    // Once bit 3 is set, even defaultPic(0) is pushed as 0 rather than through the default setter.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.defaultPic_Int = defaultPic;
    return this;
  }

  public int defaultPic() {
    return this.defaultPic_Int;
  }

  @Override
  public ImageLabelModel_ imageBase64(String imageBase64) {
    // No bit is set, so null and unset behave the same.
    onMutation();
    this.imageBase64_String = imageBase64;
    return this;
  }

  public String imageBase64() {
    return this.imageBase64_String;
  }

  @Override
  public ImageLabelModel_ remoteData(String remoteData) {
    // Setting bit 5 means remoteData(null) passes null to the view instead of calling its
    // no-argument remoteData().
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.remoteData_String = remoteData;
    return this;
  }

  public String remoteData() {
    return this.remoteData_String;
  }

  @Override
  public ImageLabelModel_ margins(Margin margins) {
    // Likewise margins(null) reaches the view as setMargins(null), not as the default.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return this.margins_Margin;
  }

  @Override
  public ImageLabelModel_ click(KeyedListener<?, View.OnClickListener> click) {
    // Switching to the keyed form clears bit 9 and the plain listener.
    assignedAttributes_epoxyGeneratedModel.set(7);
    assignedAttributes_epoxyGeneratedModel.clear(9);
    this.click_OnClickListener = null;
    onMutation();
    this.click_KeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> clickKeyedListener() {
    return this.click_KeyedListener;
  }

  /**
   * Resolves with the caller's Context; the result can be null when no label was set, since the
   * data starts from a null default.
   */
  @Nullable
  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  @Override
  public ImageLabelModel_ label(CharSequence label) {
    onMutation();
    label_StringAttributeData.setValue(label);
    return this;
  }

  @Override
  public ImageLabelModel_ label(@StringRes int stringRes) {
    onMutation();
    label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ImageLabelModel_ label(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ImageLabelModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    // The quantity chooses the plural form, so 1 and 5 can give different text from the same
    // plurals resource, and formatArgs fill its placeholders.
    onMutation();
    label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ImageLabelModel_ click(
      final OnModelClickListener<ImageLabelModel_, ImageLabel> click) {
    // The callback is wrapped so Epoxy can hand it the model and view on click. Passing null keeps
    // bit 9 set and stores null, so the next bind clears the view's listener.
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public ImageLabelModel_ click(View.OnClickListener click) {
    // Switching to the plain form clears bit 7 and the keyed listener.
    assignedAttributes_epoxyGeneratedModel.set(9);
    assignedAttributes_epoxyGeneratedModel.clear(7);
    this.click_KeyedListener = null;
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener clickOnClickListener() {
    return this.click_OnClickListener;
  }

  @Override
  public ImageLabelModel_ id(long id) {
    // Each id overload delegates to EpoxyModel's id handling and only narrows the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public ImageLabelModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageLabelModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageLabelModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageLabelModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ImageLabelModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ImageLabelModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in buildView, so a layout resource cannot be used and any call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ImageLabelModel_ spanSizeOverride(@Nullable
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ImageLabelModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageLabelModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageLabelModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout, since no default layout exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ImageLabelModel_ reset() {
    // Returns every field to its initial state, including the listeners and the assigned bits.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    lifecycle_Lifecycle = null;
    image_Int = 0;
    image_String = null;
    defaultPic_Int = 0;
    imageBase64_String = null;
    remoteData_String = null;
    margins_Margin = null;
    click_KeyedListener = null;
    // The label gets a fresh StringAttributeData instead of having its value cleared.
    label_StringAttributeData = new StringAttributeData(null);
    click_OnClickListener = null;
    // super.reset then resets Epoxy's own state, such as id and visibility.
    super.reset();
    return this;
  }

  /**
   * Epoxy uses this during diffing: a model equal to the previous one at the same id is not
   * rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ImageLabelModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ImageLabelModel_ that = (ImageLabelModel_) o;
    // Listeners and lifecycle count only by presence, so replacing one non-null listener with
    // another still leaves two models equal.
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
    if ((lifecycle_Lifecycle == null) != (that.lifecycle_Lifecycle == null)) {
      return false;
    }
    if (image_Int != that.image_Int) {
      return false;
    }
    if (!(image_String != null ? image_String.equals(that.image_String) : that.image_String == null)) {
      return false;
    }
    if (defaultPic_Int != that.defaultPic_Int) {
      return false;
    }
    if (!(imageBase64_String != null ? imageBase64_String.equals(that.imageBase64_String) : that.imageBase64_String == null)) {
      return false;
    }
    if (!(remoteData_String != null ? remoteData_String.equals(that.remoteData_String) : that.remoteData_String == null)) {
      return false;
    }
    if (!(margins_Margin != null ? margins_Margin.equals(that.margins_Margin) : that.margins_Margin == null)) {
      return false;
    }
    if (!(click_KeyedListener != null ? click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener == null)) {
      return false;
    }
    if (!(label_StringAttributeData != null ? label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData == null)) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the usual multiplier 31. Presence-only fields add 1 or 0,
    // so, for example, setting a bound listener adds 1 at its step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (lifecycle_Lifecycle != null ? 1 : 0);
    result = 31 * result + image_Int;
    result = 31 * result + (image_String != null ? image_String.hashCode() : 0);
    result = 31 * result + defaultPic_Int;
    result = 31 * result + (imageBase64_String != null ? imageBase64_String.hashCode() : 0);
    result = 31 * result + (remoteData_String != null ? remoteData_String.hashCode() : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (click_OnClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Includes every value field except the four model listeners, then appends EpoxyModel's own
    // description.
    return "ImageLabelModel_{" +
        "lifecycle_Lifecycle=" + lifecycle_Lifecycle +
        ", image_Int=" + image_Int +
        ", image_String=" + image_String +
        ", defaultPic_Int=" + defaultPic_Int +
        ", imageBase64_String=" + imageBase64_String +
        ", remoteData_String=" + remoteData_String +
        ", margins_Margin=" + margins_Margin +
        ", click_KeyedListener=" + click_KeyedListener +
        ", label_StringAttributeData=" + label_StringAttributeData +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole grid width; with 4 total spans the row takes all 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }
}
