/*
 * Holds the display settings for an ImagePicker view as an Epoxy list model, pushes them onto the
 * view when it is bound, and compares itself with other models so the list can tell when an item
 * changed. Each builder setter stores a value and, for most attributes, marks it as assigned in a
 * bit set. A full bind then either passes the stored value or calls the view's no-argument setter
 * to restore the view's own default. The diffing bind(object, previousModel) calls only the
 * setters whose values differ from the previous model's, and unbind strips callbacks from the
 * view. The views are built in code, so layout resources are rejected.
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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePickerModel_ extends EpoxyModel<ImagePicker> implements GeneratedModel<ImagePicker>, ImagePickerModelBuilder {
  /**
   * Bit indexes in use: 1 size, 2 progress, 3 margins, 4 image, 5 defaultPic, 7 keyed click
   * listener, 8 remoteData, 11 plain click listener. Lifecycle, imageBase64, text and
   * onLoadSuccess have no bit and are always passed to the view as stored. A capacity of 12 covers
   * index 11.
   */
  private final BitSet assignedAttributes = new BitSet(12);

    private Lifecycle lifecycle = null;
private int size;

private boolean progress;

private Margin margins;

private String image = null;
private String imageBase64 = null;
private KeyedListener<?, View.OnClickListener> clickKeyedListener = null;

private String remoteData = null;
/**
 * Holds a literal CharSequence, a string resource or a plural resource with format arguments,
 * resolved only when a Context is available. The text setters change this instance in place, and
 * reset swaps in a fresh one.
 */
private StringAttributeData text = new StringAttributeData(null);
private Function1<? super String, Unit> onLoadSuccess = null;
/**
 * Holds either a plain listener or an OnModelClickListener wrapped into a View.OnClickListener;
 * bit 11 is set whichever way it was assigned.
 */
private View.OnClickListener clickOnClickListener;

  private OnModelBoundListener<ImagePickerModel_, ImagePicker> onModelBoundListener;
  private OnModelUnboundListener<ImagePickerModel_, ImagePicker> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ImagePickerModel_, ImagePicker> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ImagePickerModel_, ImagePicker> onModelVisibilityChangedListener;
  private int defaultPic;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ImagePicker object,
      final int position) {
    
  }

  @Override
  public void bind(final ImagePicker object) {
    // Every attribute with a bit gets either its stored value or the view's default setter, so a
    // recycled view never keeps a value left by the model that used it before.
    super.bind(object);
    if (assignedAttributes.get(3)) {
      object.setMargins(margins);
    } else {
    object.setMargins();
    }
    if (assignedAttributes.get(1)) {
      object.setSize(size);
    } else {
    object.setSize();
    }
    if (assignedAttributes.get(5)) {
      object.setDefaultPic(defaultPic);
    } else {
    object.setDefaultPic();
    }
        object.setLifecycle(lifecycle);
    object.setOnLoadSuccess(onLoadSuccess);
    // The keyed listener takes precedence when bit 7 is set. When neither bit is set,
    // clickOnClickListener is null, because each path that sets it also sets bit 11 and each path
    // that clears bit 11 also nulls it; passing it removes any listener left on the view.
    if (assignedAttributes.get(7)) {
      object.setClick(clickKeyedListener);
    } else if (assignedAttributes.get(11)) {
      object.setClick(clickOnClickListener);
    } else {
    object.setClick(clickOnClickListener);
    }
    if (assignedAttributes.get(2)) {
      object.setProgress(progress);
    } else {
    object.setProgress();
    }
    if (assignedAttributes.get(8)) {
      object.remoteData(remoteData);
    } else {
    object.remoteData();
    }
        // The text is resolved against the view's own context on every full bind, which turns
        // resource ids and format arguments into the final string.
        object.text(text.toString(object.getContext()));
    if (assignedAttributes.get(4)) {
      object.setImage(image);
    } else {
    object.setImage();
    }
        object.setImageBase64(imageBase64);
  }

  @Override
  public void bind(final ImagePicker object, EpoxyModel previousModel) {
    // Without a previous model of this type there is no earlier state to compare against, so every
    // attribute is applied.
    if (!(previousModel instanceof ImagePickerModel_)) {
      bind(object);
      return;
    }
    ImagePickerModel_ that = (ImagePickerModel_) previousModel;
    super.bind(object);
    // Same pattern for each bit-tracked attribute. Assigned in both models: set it only if the
    // value differs. Assigned only here: always set it. Assigned only in the previous model: call
    // the no-argument setter to restore the default. Assigned in neither: do nothing, since the
    // view already holds its default. For example, if the previous model had size(48) and this one
    // set no size, bit 1 is clear here but set in that, so setSize() runs.
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
       if(margins != null ? !margins.equals(that.margins) : that.margins != null) {
        object.setMargins(margins);
      }
      } else {
      object.setMargins(margins);
      }
    } else {
      if (that.assignedAttributes.get(3)) {
      object.setMargins();
      }
    }
    if (assignedAttributes.get(1)) {
       if(size != that.size) {
        object.setSize(size);
      }
    } else {
      if (that.assignedAttributes.get(1)) {
      object.setSize();
      }
    }
    if (assignedAttributes.get(5)) {
       if(defaultPic != that.defaultPic) {
        object.setDefaultPic(defaultPic);
      }
    } else {
      if (that.assignedAttributes.get(5)) {
      object.setDefaultPic();
      }
    }
    // Lifecycle and onLoadSuccess are compared only by whether they are null. Replacing one
    // non-null instance with another non-null instance does not reach the view here; the view
    // keeps the earlier one.
    if((lifecycle == null) != (that.lifecycle == null)) {
            object.setLifecycle(lifecycle);
    }
    if((onLoadSuccess == null) != (that.onLoadSuccess == null)) {
            object.setOnLoadSuccess(onLoadSuccess);
    }
    // When both models use keyed listeners, KeyedListener.equals decides whether the view needs
    // the new one. Switching from a plain listener to a keyed one always sets it.
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
       if(clickKeyedListener != null ? !clickKeyedListener.equals(that.clickKeyedListener) : that.clickKeyedListener != null) {
        object.setClick(clickKeyedListener);
      }
      } else {
      object.setClick(clickKeyedListener);
      }
    } else if (assignedAttributes.get(11)) {
      // A plain listener is re-applied when this model newly uses the plain kind or when it goes
      // from present to absent or back. Two different non-null plain listeners count as equal.
      if (!that.assignedAttributes.get(11)
          || (clickOnClickListener == null) != (that.clickOnClickListener == null)) {
       object.setClick(clickOnClickListener);
      }
    } else {
      // This model has no click listener but the previous one had one of either kind, so the null
      // field is passed to remove it from the view.
      if (that.assignedAttributes.get(7) || that.assignedAttributes.get(11)) {
      object.setClick(clickOnClickListener);
      }
    }
    if (assignedAttributes.get(2)) {
       if(progress != that.progress) {
        object.setProgress(progress);
      }
    } else {
      if (that.assignedAttributes.get(2)) {
      object.setProgress();
      }
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
       if(remoteData != null ? !remoteData.equals(that.remoteData) : that.remoteData != null) {
        object.remoteData(remoteData);
      }
      } else {
      object.remoteData(remoteData);
      }
    } else {
      if (that.assignedAttributes.get(8)) {
      object.remoteData();
      }
    }
        // The text is compared as unresolved StringAttributeData and resolved against the context
        // only when it differs.
        if(text != null ? !text.equals(that.text) : that.text != null) {
          object.text(text.toString(object.getContext()));
        }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
       if(image != null ? !image.equals(that.image) : that.image != null) {
        object.setImage(image);
      }
      } else {
      object.setImage(image);
      }
    } else {
      if (that.assignedAttributes.get(4)) {
      object.setImage();
      }
    }
        if(imageBase64 != null ? !imageBase64.equals(that.imageBase64) : that.imageBase64 != null) {
          object.setImageBase64(imageBase64);
        }
  }

  @Override
  public void handlePostBind(final ImagePicker object, int position) {
    // Runs after the attributes are applied, so the listener sees the fully bound view together
    // with its adapter position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public ImagePickerModel_ onBind(
      OnModelBoundListener<ImagePickerModel_, ImagePicker> listener) {
    // Like every setter here, it calls onMutation before storing so that the Epoxy base class can
    // check the model may still be changed.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ImagePicker object) {
    // After the unbound listener runs, every callback reference is removed from the view. The
    // casts select each setClick overload so that both kinds of listener are cleared.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setClick((KeyedListener) null);

    object.setOnLoadSuccess(null);

    object.setClick((View.OnClickListener) null);
  }

  @Override
  public ImagePickerModel_ onUnbind(
      OnModelUnboundListener<ImagePickerModel_, ImagePicker> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ImagePicker object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The model's own listener is notified before the base class handles the new visibility
      // state.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ImagePickerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImagePickerModel_, ImagePicker> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ImagePickerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImagePickerModel_, ImagePicker> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ImagePicker object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImagePickerModel_ lifecycle(Lifecycle lifecycle) {
    onMutation();
    this.lifecycle = lifecycle;
    return this;
  }

  public Lifecycle lifecycle() {
    return lifecycle;
  }

  @Override
  public ImagePickerModel_ size(int size) {
    // Marking the bit is what makes bind pass this value instead of calling the view's default
    // setSize().
    assignedAttributes.set(1);
    onMutation();
    this.size = size;
    return this;
  }

  public int size() {
    return size;
  }

  @Override
  public ImagePickerModel_ progress(boolean progress) {
    assignedAttributes.set(2);
    onMutation();
    this.progress = progress;
    return this;
  }

  public boolean progress() {
    return progress;
  }

  @Override
  public ImagePickerModel_ margins(Margin margins) {
    assignedAttributes.set(3);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public ImagePickerModel_ image(String image) {
    assignedAttributes.set(4);
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  @Override
  public ImagePickerModel_ defaultPic(int defaultPic) {
    assignedAttributes.set(5);
    onMutation();
    this.defaultPic = defaultPic;
    return this;
  }

  public int defaultPic() {
    return defaultPic;
  }

  @Override
  public ImagePickerModel_ imageBase64(String imageBase64) {
    // No bit is tracked, so bind always passes this field; a model that never sets it passes null.
    onMutation();
    this.imageBase64 = imageBase64;
    return this;
  }

  public String imageBase64() {
    return imageBase64;
  }

  @Override
  public ImagePickerModel_ click(KeyedListener<?, View.OnClickListener> click) {
    assignedAttributes.set(7);
    // The two kinds of click listener are mutually exclusive here: clearing bit 11 and the plain
    // listener leaves only the keyed one in effect.
    assignedAttributes.clear(11);
    clickOnClickListener = null;
    onMutation();
    this.clickKeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> clickKeyedListener() {
    return clickKeyedListener;
  }

  @Override
  public ImagePickerModel_ remoteData(String remoteData) {
    assignedAttributes.set(8);
    onMutation();
    this.remoteData = remoteData;
    return this;
  }

  public String remoteData() {
    return remoteData;
  }

  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public ImagePickerModel_ text(CharSequence text) {
    onMutation();
    this.text.setValue(text);
    return this;
  }

  @Override
  public ImagePickerModel_ text(int stringRes) {
    onMutation();
    text.setValue(stringRes);
    return this;
  }

  @Override
  public ImagePickerModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ImagePickerModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ImagePickerModel_ onLoadSuccess(Function1<? super String, Unit> onLoadSuccess) {
    onMutation();
    this.onLoadSuccess = onLoadSuccess;
    return this;
  }

  public Function1<? super String, Unit> onLoadSuccess() {
    return onLoadSuccess;
  }

  @Override
  public ImagePickerModel_ click(
      final OnModelClickListener<ImagePickerModel_, ImagePicker> click) {
    // A non-null listener is wrapped so that the view receives a View.OnClickListener. A null
    // argument stores null but still sets bit 11, so bind passes null on purpose. This overload
    // leaves bit 7 and clickKeyedListener as they are, and bind checks bit 7 first.
    assignedAttributes.set(11);
    onMutation();
    if (click == null) {
      this.clickOnClickListener = null;
    } else {
      this.clickOnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public ImagePickerModel_ click(View.OnClickListener click) {
    assignedAttributes.set(11);
    // The mirror of the keyed overload: it drops the keyed listener and its bit so that only the
    // plain listener reaches the view.
    assignedAttributes.clear(7);
    clickKeyedListener = null;
    onMutation();
    this.clickOnClickListener = click;
    return this;
  }

  public View.OnClickListener clickOnClickListener() {
    return clickOnClickListener;
  }

  @Override
  public ImagePickerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImagePickerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImagePickerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImagePickerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImagePickerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ImagePickerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ImagePickerModel_ layout(int layoutRes) {
    // Views come from buildView, so there is no layout resource to select.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ImagePickerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ImagePickerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImagePickerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImagePickerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ImagePickerModel_ reset() {
    // Clears every listener, every stored value and every assigned bit, so that bind afterwards
    // only calls the view's default setters for the tracked attributes. Text gets a new empty
    // holder rather than being changed in place.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    lifecycle = null;
    size = 0;
    progress = false;
    margins = null;
    image = null;
    defaultPic = 0;
    imageBase64 = null;
    clickKeyedListener = null;
    remoteData = null;
    this.text = new StringAttributeData(null);
    onLoadSuccess = null;
    clickOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only models of this type compare equal, and the base-class fields such as the id must match
    // before any attribute is checked.
    if (!(o instanceof ImagePickerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ImagePickerModel_ that = (ImagePickerModel_) o;
    // Listeners, lifecycle and callbacks are compared only by whether they are present. The
    // lambdas a list rebuild creates anew therefore do not make an otherwise identical model look
    // changed.
    if((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if((lifecycle == null) != (that.lifecycle == null)) {
      return false;
    }
    if(size != that.size) {
      return false;
    }
    if(progress != that.progress) {
      return false;
    }
    if(margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if(image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if(defaultPic != that.defaultPic) {
      return false;
    }
    if(imageBase64 != null ? !imageBase64.equals(that.imageBase64) : that.imageBase64 != null) {
      return false;
    }
    if(clickKeyedListener != null ? !clickKeyedListener.equals(that.clickKeyedListener) : that.clickKeyedListener != null) {
      return false;
    }
    if(remoteData != null ? !remoteData.equals(that.remoteData) : that.remoteData != null) {
      return false;
    }
    if(text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if((onLoadSuccess == null) != (that.onLoadSuccess == null)) {
      return false;
    }
    if((clickOnClickListener == null) != (that.clickOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field. The presence-only fields add 1 or 0, so models that are equal
    // always produce the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (lifecycle != null ? 1 : 0);
    result = 31 * result + size;
    result = 31 * result + (progress ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + defaultPic;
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
    return "ImagePickerModel_{" +
        "lifecycle_Lifecycle=" + lifecycle +
        ", size_Int=" + size +
        ", progress_Boolean=" + progress +
        ", margins_Margin=" + margins +
        ", image_String=" + image +
        ", defaultPic_Int=" + defaultPic +
        ", imageBase64_String=" + imageBase64 +
        ", click_KeyedListener=" + clickKeyedListener +
        ", remoteData_String=" + remoteData +
        ", text_StringAttributeData=" + text +
        ", click_OnClickListener=" + clickOnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ImagePicker buildView(ViewGroup parent) {
    // The picker fills the parent's width and wraps its content height. MarginLayoutParams are
    // used so that the view has margin-capable layout params from the start.
    ImagePicker v = new ImagePicker(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
