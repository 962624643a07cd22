/*
 * Builds a NoDataTip view in code and configures it through chainable setters for a full-screen
 * flag, margins and text, then pushes those values onto the view when Epoxy binds it. A bit set
 * records which of fullScreen and margins a caller actually assigned. Binding uses that record to
 * pass either the stored value or the view's own no-argument default setter, while text is applied
 * on every full bind. The two-argument bind compares against the previously bound model and only
 * calls the setters whose values changed. Every setter calls onMutation so Epoxy can check the
 * change, and equals/hashCode cover the same state that decides whether a rebind is needed.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class NoDataTipModel_ extends EpoxyModel<NoDataTip>
    implements GeneratedModel<NoDataTip>, NoDataTipModelBuilder {
  private OnModelBoundListener<NoDataTipModel_, NoDataTip> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoDataTipModel_, NoDataTip> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoDataTipModel_, NoDataTip> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoDataTipModel_, NoDataTip> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks fullScreen as assigned and bit 1 marks margins; bind reads these bits, and reset
   * clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private boolean fullScreen;

  private Margin margins;

  /**
   * Holds either a plain CharSequence or a string or plural resource with format arguments, and is
   * turned into a string against a Context only when it is read; it starts with a null default.
   */
  private StringAttributeData text = new StringAttributeData(null);

  @Override
  @NonNull
  public NoDataTip buildView(@NonNull ViewGroup parent) {
    // The view is always created in code from the parent's context and never inflated, which is
    // why layout() and getDefaultLayout() throw.
    NoDataTip v = new NoDataTip(parent.getContext());
    // The view fills the parent's width and sizes its height to its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(@NonNull final NoDataTip object) {
    super.bind(object);
    // Example: calling margins(m) sets bit 1, so setMargins(m) runs; without that call the view's
    // no-argument setMargins() supplies its default. A null passed to margins() still counts as
    // assigned and is forwarded as null.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setFullScreen(fullScreen);
    } else {
      object.setFullScreen();
    }
    object.text(text.toString(object.getContext()));
  }

  @Override
  public void bind(@NonNull final NoDataTip object, @NonNull EpoxyModel previousModel) {
    // Fields of a different model type can't be compared, so this falls back to a full bind.
    if (!(previousModel instanceof NoDataTipModel_)) {
      bind(object);
      return;
    }
    NoDataTipModel_ that = (NoDataTipModel_) previousModel;
    super.bind(object);

    // Four cases: both assigned applies the value only if it differs; only this model assigned
    // applies it; only the previous model assigned resets the view to its default; neither
    // assigned leaves the view untouched.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // The value is also applied when it matches but the previous model never assigned it,
      // because the view then holds its default. Example: previous model unassigned and this one
      // set to false still calls setFullScreen(false).
      if (fullScreen != that.fullScreen || !that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setFullScreen(fullScreen);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setFullScreen();
    }
    // Unchanged text skips resolving the string again.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.text(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(@NonNull final NoDataTip object, int position) {
    // Runs after binding and passes the listener the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public NoDataTipModel_ onBind(
      OnModelBoundListener<NoDataTipModel_, NoDataTip> listener) {
    // A null listener clears any earlier one, and both equals and hashCode see whether a listener
    // is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(@NonNull NoDataTip object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NoDataTipModel_ onUnbind(
      OnModelUnboundListener<NoDataTipModel_, NoDataTip> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull final NoDataTip object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The view hears about the state change after any listener and before the superclass handler.
    object.myMethodForWatchingVisibilityState(visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NoDataTipModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoDataTipModel_, NoDataTip> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull final NoDataTip object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as the state callback: listener first, then the view, then the superclass.
    object.myMethodForWatchingVisibility(percentVisibleHeight ,percentVisibleWidth ,visibleHeight, visibleWidth);
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NoDataTipModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoDataTipModel_, NoDataTip> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoDataTipModel_ fullScreen(boolean fullScreen) {
    // The bit is set whatever the value, so even fullScreen(false) overrides the view's default in
    // bind.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.fullScreen = fullScreen;
    return this;
  }

  public boolean fullScreen() {
    return fullScreen;
  }

  @Override
  public NoDataTipModel_ margins(Margin margins) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  /**
   * The text is resolved against the given context on each call and is not cached.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  /**
   * Set the string to show on the text view.
   */
   @Override
   public NoDataTipModel_ text(CharSequence text) {
      // All text overloads write into the same holder, so the last one called wins.
      onMutation();
      this.text.setValue(text);
      return this;
   }

  /**
   * Set the string to show on the text view.
   */
   @Override
   public NoDataTipModel_ text(@StringRes int stringRes) {
      onMutation();
      text.setValue(stringRes);
      return this;
   }

  /**
   * Set the string to show on the text view.
   */
   @Override
   public NoDataTipModel_ text(@StringRes int stringRes, Object... formatArgs) {
      onMutation();
      text.setValue(stringRes, formatArgs);
      return this;
   }

  /**
   * Set the string to show on the text view.
   */
   @Override
   public NoDataTipModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
       Object... formatArgs) {
      onMutation();
      text.setValue(pluralRes, quantity, formatArgs);
      return this;
   }

  @Override
  public NoDataTipModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoDataTipModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoDataTipModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoDataTipModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoDataTipModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoDataTipModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoDataTipModel_ layout(@LayoutRes int layoutRes) {
    // Views of this model are built only in code, so any layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NoDataTipModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NoDataTipModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NoDataTipModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoDataTipModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NoDataTipModel_ reset() {
    // Returns the model to its starting state: listeners cleared, assigned bits cleared, fields
    // set to defaults, a fresh text holder, then the superclass state reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    fullScreen = false;

    margins = null;

    text = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoDataTipModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoDataTipModel_ that = (NoDataTipModel_) o;
    // Listeners are compared only by whether they are present, so swapping one listener for
    // another leaves two models equal.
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
    // Values are compared but not the assigned bits, so an unassigned model and one set to the
    // same default value are equal.
    if (fullScreen != that.fullScreen) {
      return false;
    }
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same fields as equals, with each listener counted as 1 or 0 by presence, so equal
    // models always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (fullScreen ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoDataTipModel_{"
        + "fullScreen_Boolean=" + fullScreen
        + ", margins_Margin=" + margins
        + ", text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes every span in a grid, whatever its position.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(@NonNull EpoxyViewHolder holder, @NonNull NoDataTip object,
      @NonNull int position) {
  }
}
