/*
 * Builds and binds one full-width SearchPoiView row in an Epoxy list, created in code instead of
 * from a layout resource. Chainable setters store the data, margins and click handler, each
 * calling onMutation before the change, and a BitSet records which of data and margins were
 * assigned. Binding pushes these values to the view; when Epoxy passes the previously bound model,
 * only the values that differ are reapplied. Optional listeners are invoked after binding, on
 * unbinding and on visibility changes. Equality and hashing compare data and margins by value but
 * every listener only by whether it is present.
 */
package com.bank.jilin.view.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bank.jilin.model.KPoiInfo;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class SearchPoiViewModel_ extends EpoxyModel<SearchPoiView> implements GeneratedModel<SearchPoiView>, SearchPoiViewModelBuilder {
  private OnModelBoundListener<SearchPoiViewModel_, SearchPoiView> onModelBoundListener;
  private OnModelUnboundListener<SearchPoiViewModel_, SearchPoiView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SearchPoiViewModel_, SearchPoiView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SearchPoiViewModel_, SearchPoiView> onModelVisibilityChangedListener;
  /**
   * Bit 0 is set by data(...) and bit 1 by margins(...), even when the value passed is null; only
   * bit 1 is read during binding.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private KPoiInfo data;
  private Margin margins;
  /**
   * Holds either a plain listener or a wrapped model-aware one from click(...); binding and
   * equality look only at whether it is null.
   */
  private View.OnClickListener clickListener = null;

  @Override
  public SearchPoiView buildView(ViewGroup parent) {
    SearchPoiView v = new SearchPoiView(parent.getContext());
    // The width matches the parent and the height wraps its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final SearchPoiView object) {
    super.bind(object);
    // If margins(...) was never called, the view's no-argument setMargins() is used. A
    // margins(null) call still sets the bit, so null itself is passed on.
    if(assignedAttributes.get(1)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    object.setData(data);
    object.setClick(clickListener);
  }

  @Override
  public void bind(final SearchPoiView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SearchPoiViewModel_)) {
      bind(object);
      return;
    }
    SearchPoiViewModel_ that = (SearchPoiViewModel_) previousModel;
    super.bind(object);
    if(this.assignedAttributes.get(1)) {
      if(that.assignedAttributes.get(1)) {
          if((this.margins != null && !this.margins.equals(that.margins)) || (this.margins == null && that.margins != null)) {
          object.setMargins(this.margins);
        }
      } else {
        object.setMargins(this.margins);
      }
    } else if(that.assignedAttributes.get(1)) {
      object.setMargins();
    }
    if(this.data != null ? !this.data.equals(that.data) : that.data != null) {
      object.setData(this.data);
    }
    // Only a switch between null and non-null triggers setClick, matching equals, which compares
    // the listener by presence alone.
    if((this.clickListener == null) != (that.clickListener == null)) {
      object.setClick(this.clickListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchPoiView object,
      final int position) {
  }

  /**
   * Runs after the bind methods above, so the bound listener sees a fully populated view together
   * with its adapter position.
   */
  @Override
  public void handlePostBind(final SearchPoiView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public SearchPoiViewModel_ onBind(
      OnModelBoundListener<SearchPoiViewModel_, SearchPoiView> listener) {
    // onMutation runs before the field changes, so Epoxy can check the change first, as every
    // setter here does.
    onMutation();
    onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SearchPoiView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the click handler so the recycled view keeps no reference to this model's listener.
    object.setClick(null);
  }

  @Override
  public SearchPoiViewModel_ onUnbind(
      OnModelUnboundListener<SearchPoiViewModel_, SearchPoiView> listener) {
    onMutation();
    onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchPoiView object) {
    // The model's own listener runs before the base class handling.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchPoiViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchPoiViewModel_, SearchPoiView> listener
  ) {
    onMutation();
    onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchPoiView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchPoiViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchPoiViewModel_, SearchPoiView> listener
  ) {
    onMutation();
    onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SearchPoiViewModel_ data(KPoiInfo data) {
    // Marking the bit is harmless here because bind always passes data, whether assigned or not.
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public KPoiInfo data() {
    return data;
  }

  @Override
  public SearchPoiViewModel_ margins(Margin margins) {
    assignedAttributes.set(1);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public SearchPoiViewModel_ click(
      final OnModelClickListener<SearchPoiViewModel_, SearchPoiView> click) {
    onMutation();
    if (click == null) {
      this.clickListener = null;
    } else {
      // Wraps the model-aware listener so it can be stored and set as a plain
      // View.OnClickListener; passing null clears the handler instead.
      this.clickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public SearchPoiViewModel_ click(View.OnClickListener click) {
    onMutation();
    this.clickListener = click;
    return this;
  }

  public View.OnClickListener click() {
    return clickListener;
  }

  @Override
  public SearchPoiViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchPoiViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchPoiViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchPoiViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchPoiViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchPoiViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resources are rejected because buildView always creates the view in code.
   */
  @Override
  public SearchPoiViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");    
  }

  @Override
  public SearchPoiViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchPoiViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchPoiViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchPoiViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {    
    return 0;  
  }

  /**
   * Tells Epoxy to save and restore this view's state as rows scroll off and back.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  /**
   * Clears all listeners, values and assigned bits, so a later bind falls back to the default
   * margins.
   */
  @Override
  public SearchPoiViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    margins = null;
    clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Always spans the full row; in a 4-span grid this returns 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Data and margins are compared with equals. The click handler and the four listeners count as
   * equal whenever both are null or both are non-null, so replacing one listener with another does
   * not make the models differ.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) {
 return true;
}
    if(!(o instanceof SearchPoiViewModel_)) {
 return false;
}
    if(!super.equals(o)) {
 return false;
}
    SearchPoiViewModel_ that = (SearchPoiViewModel_) o;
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
    if(data != null ? !data.equals(that.data) : that.data != null) {
 return false;
}
    if(margins != null ? !margins.equals(that.margins) : that.margins != null) {
 return false;
}
    if((clickListener == null) != (that.clickListener == null)) {
 return false;
}
    return true;
  }

  /**
   * Consistent with equals: each listener and the click handler add only 1 or 0, while data and
   * margins add their own hash codes.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (data != null ? data.hashCode() : 0);
    _result = 31 * _result + (margins != null ? margins.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists data, margins and the click handler, followed by the base class description.
    return "SearchPoiViewModel_{" +
        "data_KPoiInfo=" + data +
        ", margins_Margin=" + margins +
        ", click_OnClickListener=" + clickListener +
        "}" + super.toString();
  }
}
