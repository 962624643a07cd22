/*
 * Builds an ImagePicker2 view in code and carries its settings through chained builder calls, then
 * copies them onto the view when Epoxy binds it. Each setter calls onMutation before storing its
 * value, which lets Epoxy reject changes made after the model was added to a controller. A BitSet
 * records which attributes were set on purpose. The full bind uses it to choose between a value
 * and the view's no-argument setter. The diffing bind uses it to skip setters whose value matches
 * the previous model. equals and hashCode decide when a rebind is needed, and they compare
 * callbacks only by whether they are null.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A convenience class to create and bind views at runtime. A function can return this to reduce how
 * much code is needed.
 *
 * <p>Note that {@link ImagePicker2Model_} is generated into the package where it was created.
 */
public class ImagePicker2Model_ extends EpoxyModel<ImagePicker2>
    implements GeneratedModel<ImagePicker2>, ImagePicker2ModelBuilder {

  private OnModelBoundListener<ImagePicker2Model_, ImagePicker2>
      onModelBoundListener;

  private OnModelUnboundListener<ImagePicker2Model_, ImagePicker2>
      onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ImagePicker2Model_,
          ImagePicker2>
      onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ImagePicker2Model_, ImagePicker2>
      onModelVisibilityChangedListener;

  /**
   * Bit indexes in use are 1 for progress, 2 for image, 4 for the keyed click listener, 5 for
   * remoteData and 8 for the plain click listener. A size of 9 covers index 8. imageBase64,
   * lifecycle, text and onLoadSuccess have no bit and are always pushed in the full bind.
   */
  private final BitSet assignedAttributes = new BitSet(9);

  private Lifecycle lifecycle = null;

  private boolean progress;

  private String image = null;

  private String imageBase64 = null;

  private KeyedListener<?, View.OnClickListener> clickKeyedListener = null;

  private String remoteData = null;

  /**
   * Holds either a CharSequence or a string, format or plural resource, and is only turned into
   * text against a Context at bind time. It starts as an empty holder rather than null.
   */
  private StringAttributeData text = new StringAttributeData(null);

  private Function1<? super String, Unit> onLoadSuccess = null;

  private View.OnClickListener clickOnClickListener = null;

  @Override
  public ImagePicker2 buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content, in line with getSpanSize claiming the
    // full row.
    ImagePicker2 v = new ImagePicker2(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Nothing needs doing before binding here; all view setup happens in bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ImagePicker2 object,
      final int position) {
  }

  @Override
  public void bind(final ImagePicker2 object) {
    super.bind(object);

    // Lifecycle and the load callback are pushed even when null, so a bound view never keeps
    // values from an earlier model.
    object.setLifecycle(lifecycle);

    object.setOnLoadSuccess(onLoadSuccess);

    // The keyed listener wins when bit 4 is set. Otherwise the plain listener is pushed, and when
    // bit 8 is also unset that value is null, which clears any click handler left on the view.
    if (assignedAttributes.get(4)) {
      object.setClick(clickKeyedListener);
    } else if (assignedAttributes.get(8)) {
      object.setClick(clickOnClickListener);
    } else {
      object.setClick(clickOnClickListener);
    }

    // When progress was never assigned, the view's own no-argument setter runs instead of passing
    // the field's default false.
    if (assignedAttributes.get(1)) {
      object.setProgress(progress);
    } else {
      object.setProgress();
    }

    if (assignedAttributes.get(5)) {
      object.remoteData(remoteData);
    } else {
      object.remoteData();
    }
    // Text is resolved with the view's context on every full bind, so resource ids become strings
    // only here.
    object.text(text.toString(object.getContext()));

    if (assignedAttributes.get(2)) {
      object.setImage(image);
    } else {
      object.setImage();
    }
    object.setImageBase64(imageBase64);
  }

  @Override
  public void bind(final ImagePicker2 object, EpoxyModel previousModel) {
    // A previous model of another type gives no safe baseline to diff against, so every attribute
    // is pushed.
    if (!(previousModel instanceof ImagePicker2Model_)) {
      bind(object);
      return;
    }
    ImagePicker2Model_ that = (ImagePicker2Model_) previousModel;
    super.bind(object);

    // Lifecycle is only re-applied when one side is null and the other is not, which matches
    // equals comparing it by null-ness alone.
    if ((this.lifecycle == null) != (that.lifecycle == null)) {
      object.setLifecycle(lifecycle);
    }

    if ((this.onLoadSuccess == null) != (that.onLoadSuccess == null)) {
      object.setOnLoadSuccess(onLoadSuccess);
    }

    // The keyed listener is compared with equals and pushed when it differs or when the previous
    // model used the other click form. The plain listener is compared only by null-ness. With
    // neither bit set, null is pushed only if the previous model had set either form.
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (this.clickKeyedListener != null ? !this.clickKeyedListener.equals(that.clickKeyedListener) : that.clickKeyedListener != null) {
          object.setClick(clickKeyedListener);
        }
      } else {
        object.setClick(clickKeyedListener);
      }
    } else if (assignedAttributes.get(8)) {
      if (!that.assignedAttributes.get(8) || (this.clickOnClickListener == null) != (that.clickOnClickListener == null)) {
        object.setClick(clickOnClickListener);
      }
    } else {
      if (that.assignedAttributes.get(4) || that.assignedAttributes.get(8)) {
        object.setClick(clickOnClickListener);
      }
    }

    // For progress, an unset bit on this model but a set bit on the previous one falls back to the
    // no-argument setter, undoing the old explicit value.
    if (assignedAttributes.get(1)) {
      if (this.progress != that.progress) {
        object.setProgress(progress);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setProgress();
    }

    // Follows the same three cases as image: both set and different, newly set, or no longer set.
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (this.remoteData != null ? !this.remoteData.equals(that.remoteData) : that.remoteData != null) {
          object.remoteData(remoteData);
        }
      } else {
        object.remoteData(remoteData);
      }
    } else if (that.assignedAttributes.get(5)) {
      object.remoteData();
    }
    // StringAttributeData equality decides whether the text is resolved and pushed again.
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      object.text(text.toString(object.getContext()));
    }

    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
          object.setImage(image);
        }
      } else {
        object.setImage(image);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setImage();
    }
    if (this.imageBase64 != null ? !this.imageBase64.equals(that.imageBase64) : that.imageBase64 != null) {
      object.setImageBase64(imageBase64);
    }
  }

  /**
   * Runs after bind, so the bound listener sees a fully configured view along with its adapter
   * position.
   */
  @Override
  public void handlePostBind(final ImagePicker2 object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Listener registration counts as a mutation, and equals compares these listeners only by
   * null-ness.
   */
  public ImagePicker2Model_ onBind(OnModelBoundListener<ImagePicker2Model_, ImagePicker2> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ImagePicker2 object) {
    // The unbound listener runs before the view is cleared, so it still sees the bound click
    // handler and callback.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Both click overloads are cleared, each through a cast that picks the right setClick overload
    // for the null argument, along with the load callback. The view then holds no references into
    // this model's callers after it is recycled.
    object.setClick((KeyedListener) null);
    object.setOnLoadSuccess(null);
    object.setClick((View.OnClickListener) null);
  }

  public ImagePicker2Model_ onUnbind(
      OnModelUnboundListener<ImagePicker2Model_, ImagePicker2> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ImagePicker2 object) {
    // The user listener is notified before the base class handles the visibility change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ImagePicker2Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImagePicker2Model_, ImagePicker2> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ImagePicker2 object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ImagePicker2Model_ onVisibilityChanged(
                 OnModelVisibilityChangedListener<ImagePicker2Model_, ImagePicker2> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ImagePicker2Model_ lifecycle(Lifecycle lifecycle) {
    onMutation();
    this.lifecycle = lifecycle;
    return this;
  }

  /**
   * Plain getters like this one return the stored field without resolving or copying it.
   */
  public Lifecycle lifecycle() {
    return lifecycle;
  }

  @Override
  public ImagePicker2Model_ progress(boolean progress) {
    assignedAttributes.set(1);
    onMutation();
    this.progress = progress;
    return this;
  }

  public boolean progress() {
    return progress;
  }

  @Override
  public ImagePicker2Model_ image(String image) {
    assignedAttributes.set(2);
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  @Override
  public ImagePicker2Model_ imageBase64(String imageBase64) {
    onMutation();
    this.imageBase64 = imageBase64;
    return this;
  }

  public String imageBase64() {
    return imageBase64;
  }

  /**
   * Choosing the keyed form sets bit 4, clears bit 8 and nulls the plain listener, so only one
   * click form is active at a time.
   */
  @Override
  public ImagePicker2Model_ click(KeyedListener<?, View.OnClickListener> click) {
    assignedAttributes.set(4);
    assignedAttributes.clear(8);
    clickOnClickListener = null;
    onMutation();
    clickKeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> clickKeyedListener() {
    return clickKeyedListener;
  }

  @Override
  public ImagePicker2Model_ remoteData(String remoteData) {
    assignedAttributes.set(5);
    onMutation();
    this.remoteData = remoteData;
    return this;
  }

  public String remoteData() {
    return remoteData;
  }


  /**
   * Resolves the stored text with the given context, so resource-based text needs a Context even
   * to read it back.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  /**
   * The text overloads replace whatever form was stored before, whether plain text, a resource or
   * a plural.
   */
  @Override
  public ImagePicker2Model_ text(CharSequence text) {
    onMutation();
    this.text.setValue(text);
    return this;
  }


  @Override
  public ImagePicker2Model_ text(int stringRes) {
    onMutation();
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public ImagePicker2Model_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ImagePicker2Model_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ImagePicker2Model_ onLoadSuccess(Function1<? super String, Unit> onLoadSuccess) {
    onMutation();
    this.onLoadSuccess = onLoadSuccess;
    return this;
  }

  public Function1<? super String, Unit> onLoadSuccess() {
    return onLoadSuccess;
  }

  /**
   * The model-aware listener is wrapped, so the view receives a plain OnClickListener. A null
   * argument still sets bit 8, so bind pushes null and clears the handler.
   */
  @Override
  public ImagePicker2Model_ click(
      OnModelClickListener<ImagePicker2Model_, ImagePicker2> click) {
    assignedAttributes.set(8);
    onMutation();
    if (click == null) {
      this.clickOnClickListener = null;
    } else {
      this.clickOnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  /**
   * Mirrors the keyed setter: it sets bit 8, clears bit 4 and nulls the keyed listener.
   */
  @Override
  public ImagePicker2Model_ click(View.OnClickListener click) {
    assignedAttributes.set(8);
    assignedAttributes.clear(4);
    clickKeyedListener = null;
    onMutation();
    clickOnClickListener = click;
    return this;
  }

  public View.OnClickListener clickOnClickListener() {
    return clickOnClickListener;
  }

  /**
   * The id overloads delegate to the base class and only narrow the return type, so calls can keep
   * chaining on this model.
   */
  @Override
  public ImagePicker2Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImagePicker2Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImagePicker2Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImagePicker2Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImagePicker2Model_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ImagePicker2Model_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view comes from buildView, so a layout resource has no meaning and is refused outright.
   */
  @Override
  public ImagePicker2Model_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ImagePicker2Model_ spanSizeOverride(
          EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ImagePicker2Model_ show() {
    super.show();
    return this;
  }

  @Override
  public ImagePicker2Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImagePicker2Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always spans the whole row. For example, with a grid of 3 spans this returns 3 whatever the
   * position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Clears every bit, so after a reset unassigned attributes go back to the view's no-argument
   * setters. text gets a fresh holder rather than having its old one emptied.
   */
  @Override
  public ImagePicker2Model_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    lifecycle = null;
    progress = false;
    image = null;
    imageBase64 = null;
    clickKeyedListener = null;
    remoteData = null;
    text = new StringAttributeData(null);
    onLoadSuccess = null;
    clickOnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners, the lifecycle and onLoadSuccess count only by null-ness. Two models with different
   * non-null callbacks therefore compare equal and do not trigger a rebind. Strings, the keyed
   * listener and text are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ImagePicker2Model_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ImagePicker2Model_ that = (ImagePicker2Model_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null)
        != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null)
        != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((lifecycle == null) != (that.lifecycle == null)) {
      return false;
    }
    if (progress != that.progress) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (imageBase64 != null ? !imageBase64.equals(that.imageBase64) : that.imageBase64 != null) {
      return false;
    }
    if (clickKeyedListener != null ? !clickKeyedListener.equals(that.clickKeyedListener) : that.clickKeyedListener != null) {
      return false;
    }
    if (remoteData != null ? !remoteData.equals(that.remoteData) : that.remoteData != null) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((onLoadSuccess == null) != (that.onLoadSuccess == null)) {
      return false;
    }
    if ((clickOnClickListener == null) != (that.clickOnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field. Null-only fields add 1 or 0, so models that equals treats as
   * the same also hash the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (lifecycle != null ? 1 : 0);
    result = 31 * result + (progress ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (imageBase64 != null ? imageBase64.hashCode() : 0);
    result = 31 * result + (clickKeyedListener != null ? clickKeyedListener.hashCode() : 0);
    result = 31 * result + (remoteData != null ? remoteData.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onLoadSuccess != null ? 1 : 0);
    result = 31 * result + (clickOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the stored attribute values followed by the base description. The registered listeners
    // and onLoadSuccess are left out.
    return "ImagePicker2Model_{"
        + "lifecycle_Lifecycle=" + lifecycle
        + ", progress_Boolean=" + progress
        + ", image_String=" + image
        + ", imageBase64_String=" + imageBase64
        + ", click_KeyedListener=" + clickKeyedListener
        + ", remoteData_String=" + remoteData
        + ", text_StringAttributeData=" + text
        + ", click_OnClickListener=" + clickOnClickListener
        + "}"
        + super.toString();
  }

  /**
   * The base implementation derives the view type from the layout, and that lookup would end in
   * the throwing getDefaultLayout, so a constant is returned instead.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
