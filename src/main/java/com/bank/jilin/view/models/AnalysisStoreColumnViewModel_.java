/*
 * Describes one full-width row holding an AnalysisStoreColumnView in an Epoxy list. Callers chain
 * margins(), data(), id and listener setters, and each value setter records a bit in a BitSet. The
 * framework then creates the view in buildView and applies the state in bind. The two-argument
 * bind compares against the previously bound model and only calls the view setters whose values
 * changed, falling back to the view's no-argument setters for attributes that were never set.
 * equals and hashCode supply that comparison and Epoxy's diffing.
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
import com.bank.jilin.model.StoreTradeInfo;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;
import java.util.List;

public class AnalysisStoreColumnViewModel_ extends EpoxyModel<AnalysisStoreColumnView> implements GeneratedModel<AnalysisStoreColumnView>, AnalysisStoreColumnViewModelBuilder {
  /**
   * Each listener is optional; while one is null, the matching callback does nothing.
   */
  private OnModelBoundListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that margins() was called and bit 1 that data() was called; bind reads these
   * bits to pick between the value-taking setter and the view's no-argument default setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private Margin margins_Margin;
  private List<StoreTradeInfo> data_List;

  @Override
  public AnalysisStoreColumnView buildView(ViewGroup parent) {
    AnalysisStoreColumnView v = new AnalysisStoreColumnView(parent.getContext());
    // Width fills the parent and height wraps the content; MarginLayoutParams can carry margin
    // values, which plain LayoutParams cannot.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public void bind(final AnalysisStoreColumnView object) {
    super.bind(object);
    // An unset attribute calls the no-argument setter, so a view recycled from another row goes
    // back to its default instead of keeping that row's margins or data.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setData(data_List);
    } else {
      object.setData();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public void bind(final AnalysisStoreColumnView object, EpoxyModel previousModel) {
    // A null or differently typed previous model gives nothing to compare against, so every
    // attribute is applied in full.
    if (!(previousModel instanceof AnalysisStoreColumnViewModel_)) {
      bind(object);
      return;
    }
    AnalysisStoreColumnViewModel_ that = (AnalysisStoreColumnViewModel_) previousModel;
    super.bind(object);
    // There are four cases per attribute. Set in both and equal skips the call. Set in both but
    // different, or newly set, calls the setter. Set before but not now calls the no-argument
    // setter to restore the default. Unset in both does nothing. For example, previous margins m1
    // and current margins equal to m1 leave the view untouched.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // List.equals compares element by element, so a new list with equal StoreTradeInfo items
        // skips setData. The same list instance held by both models also compares equal, even
        // after its contents change in place.
        if (data_List != null ? !data_List.equals(that.data_List) : that.data_List != null) {
          object.setData(data_List);
        }
      } else {
        object.setData(data_List);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setData();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(final AnalysisStoreColumnView object, int position) {
    // Runs after binding with the adapter position; without a registered listener this does
    // nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public AnalysisStoreColumnViewModel_ onBind(OnModelBoundListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> listener) {
    // onMutation runs before the field changes so the base class can check whether this model may
    // still be modified.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AnalysisStoreColumnView object) {
    // The base unbind runs first, so the listener sees the view after the base class has handled
    // it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AnalysisStoreColumnViewModel_ onUnbind(OnModelUnboundListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AnalysisStoreColumnView object) {
    // The registered listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AnalysisStoreColumnViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,  final AnalysisStoreColumnView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AnalysisStoreColumnViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AnalysisStoreColumnViewModel_ margins(Margin margins) {
    // The bit is set even when margins is null, so bind then passes null to setMargins instead of
    // calling the default setter.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public AnalysisStoreColumnViewModel_ data(List<StoreTradeInfo> data) {
    // As with margins, a null list still marks the attribute as set, and bind calls setData(null).
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data_List = data;
    return this;
  }

  public List<StoreTradeInfo> data() {
    return data_List;
  }

  /**
   * The id overloads, spanSizeOverride, show and hide delegate to the base class and only narrow
   * the return type, so chained calls stay on this model.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ layout(int layoutRes) {
    // The view comes from buildView in code, so a layout resource id is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryTag"})
  public AnalysisStoreColumnViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(); nothing that needs a layout resource id can be used
    // with this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AnalysisStoreColumnViewModel_ reset() {
    // Clears the listeners, the assigned bits and both values, so the next bind behaves as for a
    // fresh model and uses the view's default setters.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    data_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AnalysisStoreColumnViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AnalysisStoreColumnViewModel_ that = (AnalysisStoreColumnViewModel_) o;
    // Listeners are compared only by whether they are present. Two models whose listeners differ
    // but are both non-null compare equal, so swapping one listener for another alone does not
    // count as a change.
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
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (data_List != null ? !data_List.equals(that.data_List) : that.data_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals, so equal models always produce equal hash
    // codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (data_List != null ? data_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the two values and the base description appear.
    return "AnalysisStoreColumnViewModel_{" +
        "margins_Margin=" + margins_Margin +
        ", data_List=" + data_List +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AnalysisStoreColumnView object, final int position) {
  }

  /**
   * Returning the full count makes the row span every column of a grid, for example all 3 spans
   * when totalSpanCount is 3.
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
