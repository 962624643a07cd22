/*
 * Holds the settings for one InnerRv row that is built in code, and applies them to that view on
 * bind. Setters store values and mark them in a bit set; the padding setters form one group and
 * the sizing setters another, and setting one member clears and resets the other members of its
 * group. A full bind pushes every attribute to the view, while a bind against a previous model of
 * the same class pushes only the values that differ, and restores defaults when a group was
 * assigned before but is not now. equals and hashCode cover the same values so Epoxy's diffing can
 * tell when a rebind is needed, and reset returns every field to its initial value.
 */
package com.bank.jilin.view.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for {@link InnerRv}. Padding attributes (bits 3-5) and sizing attributes (bits 1-2)
 * are mutually exclusive groups tracked in a bit set.
 */
public class InnerRvModel_ extends EpoxyModel<InnerRv>
    implements GeneratedModel<InnerRv>, InnerRvModelBuilder {
  /**
   * Listeners are optional; each hook checks for null before calling one.
   */
  private OnModelBoundListener<InnerRvModel_, InnerRv> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InnerRvModel_, InnerRv> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InnerRvModel_, InnerRv> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InnerRvModel_, InnerRv> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set: index 1 for numViewsToShowOnScreen, 2 for
   * initialPrefetchItemCount, 3 for paddingRes, 4 for paddingDp, 5 for padding and 6 for models.
   * bind reads it to choose which member of each group reaches the view.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  private boolean hasFixedSize_Boolean = false;
    /**
     * Default used when neither sizing attribute is assigned; it is set back to 0 whenever
     * initialPrefetchItemCount is set.
     */
    private float numViewsToShowOnScreen_Float = 0f;
    private int initialPrefetchItemCount_Int = 0;
    private int paddingRes_Int = 0;
    /**
     * -1 is the fallback passed to setPaddingDp when no padding attribute is assigned, and it is
     * restored whenever paddingRes or padding is set.
     */
    private int paddingDp_Int = -1;
    private Carousel.Padding padding_Padding = null;
    /**
     * Has no default and stays null until models is called; that null is still passed to setModels
     * on a full bind.
     */
    private List<? extends EpoxyModel<?>> models_List;

  /**
   * Creates the view in code instead of inflating a layout, sized to fill the parent in both
   * directions.
   */
  @Override
  public InnerRv buildView(ViewGroup parent) {
    InnerRv view = new InnerRv(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  /**
   * Full bind that pushes every attribute. In each group the first assigned bit in the checked
   * order wins, and with none assigned the default is applied: a fresh model gets setPaddingDp(-1)
   * and setNumViewsToShowOnScreen(0f). Models are set last, after the layout attributes are in
   * place.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public void bind(final InnerRv object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding_Padding);
    }
    else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    }
    else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  /**
   * Partial bind, used when the view already shows another model: each setter runs only when its
   * value differs from the one in previousModel, which avoids redundant work on the inner list.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public void bind(final InnerRv object, EpoxyModel previousModel) {
    // A model of another class gives no baseline to diff against, so every attribute is applied.
    if (!(previousModel instanceof InnerRvModel_)) {
      bind(object);
      return;
    }
    InnerRvModel_ that = (InnerRvModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      int newPaddingRes = paddingRes_Int;
      int oldPaddingRes = that.paddingRes_Int;
      if (newPaddingRes != oldPaddingRes) {
        object.setPaddingRes(paddingRes_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      int newPaddingDp = paddingDp_Int;
      int oldPaddingDp = that.paddingDp_Int;
      if (newPaddingDp != oldPaddingDp) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // If the previous model set padding through another member, the view's padding came from a
      // different path, so the Padding object is applied even when it equals the old field.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
          object.setPadding(padding_Padding);
        }
      }
      else {
        object.setPadding(padding_Padding);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3)
        || that.assignedAttributes_epoxyGeneratedModel.get(4)
        || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Neither branch above matched but the previous model assigned padding, so the default -1 is
      // restored; going from paddingRes(R) to no padding calls setPaddingDp(-1). If neither model
      // assigned padding, the view already holds the default and nothing runs.
      object.setPaddingDp(paddingDp_Int);
    }
    boolean newHasFixedSize = hasFixedSize_Boolean;
    boolean oldHasFixedSize = that.hasFixedSize_Boolean;
    if (newHasFixedSize != oldHasFixedSize) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Float.compare treats NaN as equal to itself, so an unchanged NaN does not trigger a call.
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      int newInitialPrefetchItemCount = initialPrefetchItemCount_Int;
      int oldInitialPrefetchItemCount = that.initialPrefetchItemCount_Int;
      if (newInitialPrefetchItemCount != oldInitialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1)
        || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Same restore rule as for padding: a sizing value left by the previous model is replaced by
      // the 0f default.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // Null-safe comparison by List.equals; a new list with equal contents is not reapplied, so the
    // inner list is only reset when its contents differ.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      object.setModels(models_List);
    }
  }

  /**
   * Nothing needs preparing before this model binds.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InnerRv object, final int position) {
  }

  /**
   * Runs after the view is bound, handing the listener this model, the view and its adapter
   * position.
   */
  @Override
  public void handlePostBind(final InnerRv object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public InnerRvModel_ onBind(
      OnModelBoundListener<InnerRvModel_, InnerRv> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener runs before clear, so it still sees the view in its bound state.
   */
  @Override
  public void unbind(InnerRv object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public InnerRvModel_ onUnbind(
      OnModelUnboundListener<InnerRvModel_, InnerRv> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InnerRv object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InnerRvModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InnerRvModel_, InnerRv> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InnerRv object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InnerRvModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InnerRvModel_, InnerRv> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * hasFixedSize has no bit in the set; a full bind always applies it and a partial bind compares
   * it by value.
   */
  @Override
  public InnerRvModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  /**
   * Selects the first sizing member: marks bit 1, unmarks bit 2 and zeroes
   * initialPrefetchItemCount, so a later bind applies only this value and equals sees no stale
   * count.
   */
  @Override
  public InnerRvModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    initialPrefetchItemCount_Int = (int) 0;
    // onMutation lets Epoxy reject changes to a model that has already been added to a controller.
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  /**
   * Mirror of numViewsToShowOnScreen: marks bit 2, unmarks bit 1 and resets the float to 0.
   */
  @Override
  public InnerRvModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    numViewsToShowOnScreen_Float = (float) 0;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  /**
   * Choosing paddingRes unmarks paddingDp and padding and restores their defaults (-1 and null),
   * so at most one padding source is marked at a time.
   */
  @Override
  public InnerRvModel_ paddingRes(int paddingRes) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingDp_Int = (int) -1;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    padding_Padding = null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes_Int;
  }

  /**
   * Same pattern: paddingRes goes back to 0 and padding to null.
   */
  @Override
  public InnerRvModel_ paddingDp(int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    paddingRes_Int = (int) 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    padding_Padding = null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp_Int;
  }

  /**
   * Same pattern: paddingRes goes back to 0 and paddingDp to -1.
   */
  @Override
  public InnerRvModel_ padding(Carousel.Padding padding) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    paddingRes_Int = (int) 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingDp_Int = (int) -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  @Override
  public InnerRvModel_ models(List<? extends EpoxyModel<?>> models) {
    // Marks bit 6; models belongs to neither exclusive group, so no other field is cleared.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  /**
   * The view is built in buildView, so there is no layout resource; this method and layout both
   * throw.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InnerRvModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InnerRvModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InnerRvModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InnerRvModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InnerRvModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InnerRvModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InnerRvModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InnerRvModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InnerRvModel_ show() {
    super.show();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InnerRvModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InnerRvModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its declared default and clears all bits, so a reused model binds as a
   * fresh one would.
   */
  @Override
  public InnerRvModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    hasFixedSize_Boolean = false;
    numViewsToShowOnScreen_Float = 0f;
    initialPrefetchItemCount_Int = 0;
    paddingRes_Int = 0;
    paddingDp_Int = -1;
    padding_Padding = null;
    models_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InnerRvModel_)) return false;
    if (!super.equals(o)) return false;
    InnerRvModel_ that = (InnerRvModel_) o;
    // Listeners are compared only by whether they are set, so replacing one listener with another
    // does not by itself make two models unequal.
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
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    // Float.compare tells 0.0f from -0.0f and treats NaN as equal to NaN, unlike ==.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching the null-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // 0.0f and -0.0f both hash to 0 here, which stays consistent because equals already treats
    // those two as different values.
    result = 31 * result + (numViewsToShowOnScreen_Float != 0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the string; only the attribute values appear, followed by the base
    // model's text.
    return "InnerRvModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", paddingRes_Int=" + paddingRes_Int
        + ", paddingDp_Int=" + paddingDp_Int
        + ", padding_Padding=" + padding_Padding
        + ", models_List=" + models_List
        + "}"
        + super.toString();
  }

  /**
   * Takes the full row width in a grid, e.g. all 4 spans when totalSpanCount is 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
