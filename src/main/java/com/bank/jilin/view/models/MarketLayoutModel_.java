/*
 * Builds a MarketLayout view in code and pushes two BannerData lists and two click callbacks into
 * it when Epoxy binds. A BitSet records which of the two list setters were called, so binding can
 * choose between the given list and the view's no-argument setter. When Epoxy supplies the
 * previous model for the same view, bind(object, previousModel) updates only what differs. Lists
 * are compared with equals, but callbacks and listeners are compared only by whether they are
 * null, both there and in equals and hashCode. After binding, handlePostBind runs the bound
 * listener and then MarketLayout.initView. unbind clears both callbacks from the view.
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
import com.bank.jilin.model.BannerData;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MarketLayoutModel_ extends EpoxyModel<MarketLayout>
    implements GeneratedModel<MarketLayout>, MarketLayoutModelBuilder {
  private OnModelBoundListener<MarketLayoutModel_, MarketLayout> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MarketLayoutModel_, MarketLayout> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MarketLayoutModel_, MarketLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MarketLayoutModel_, MarketLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that appData was called and bit 1 records that urlData was called. Only reset
   * clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private List<BannerData> appData_List;

  private List<BannerData> urlData_List;

  /**
   * Both callbacks stay null unless a setter supplies one. unbind also sets them to null on the
   * view.
   */
  private Function0<Unit> onAppClick_Function0 = null;

  private Function0<Unit> onUrlClick_Function0 = null;

  @Override
  public MarketLayout buildView(ViewGroup parent) {
    MarketLayout v = new MarketLayout(parent.getContext());
    // The view spans the parent's full width, and its height wraps its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MarketLayout object,
                            final int position) {
  }

  /**
   * Full bind with no previous model. Each list goes to the view only when its bit is set;
   * otherwise the view's no-argument setter is called. A list passed explicitly as null still
   * counts as set, so null reaches the view.
   */
  @Override
  public void bind(final MarketLayout object) {
    super.bind(object);
    object.setOnAppClick(onAppClick_Function0);

    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setUrlData(urlData_List);
    } else {
      object.setUrlData();
    }
    object.setOnUrlClick(onUrlClick_Function0);

    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setAppData(appData_List);
    } else {
      object.setAppData();
    }
  }

  /**
   * Diff bind. Callbacks are pushed only when their null-ness changed. Replacing one non-null
   * callback with another therefore does not call the setter.
   */
  @Override
  public void bind(final MarketLayout object, EpoxyModel previousModel) {
    // When the previous model is of another class, nothing can be compared, so every value is
    // bound again.
    if (!(previousModel instanceof MarketLayoutModel_)) {
      bind(object);
      return;
    }
    MarketLayoutModel_ that = (MarketLayoutModel_) previousModel;
    super.bind(object);
    if ((this.onAppClick_Function0 == null) != (that.onAppClick_Function0 == null)) {
      object.setOnAppClick(onAppClick_Function0);
    }
    // Four cases for urlData. If both models set it, the list is pushed only if it differs by
    // equals. If only this model set it, it is pushed. If only the previous model set it,
    // setUrlData() restores the view's default. If neither set it, nothing is done. For example,
    // [a] against [a] does nothing, while [a] against [a, b] calls setUrlData([a]).
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (urlData_List != null ? !urlData_List.equals(that.urlData_List) : that.urlData_List != null) {
          object.setUrlData(urlData_List);
        }
      } else {
        object.setUrlData(urlData_List);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setUrlData();
    }
    if ((this.onUrlClick_Function0 == null) != (that.onUrlClick_Function0 == null)) {
      object.setOnUrlClick(onUrlClick_Function0);
    }

    // Same four-case rule as urlData, applied to bit 0 and appData.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (appData_List != null ? !appData_List.equals(that.appData_List) : that.appData_List != null) {
          object.setAppData(appData_List);
        }
      } else {
        object.setAppData(appData_List);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setAppData();
    }
  }

  /**
   * No layout resource exists because buildView creates the view in code.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The bound listener runs before initView, and initView runs only after every setter from bind
   * has been applied.
   */
  @Override
  public void handlePostBind(final MarketLayout object, int position) {
    OnModelBoundListener<MarketLayoutModel_, MarketLayout> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    object.initView();
  }

  @Override
  public MarketLayoutModel_ onBind(
      OnModelBoundListener<MarketLayoutModel_, MarketLayout> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener still sees the callbacks on the view, because they are set to null only
   * after it runs.
   */
  @Override
  public void unbind(MarketLayout object) {
    super.unbind(object);
    OnModelUnboundListener<MarketLayoutModel_, MarketLayout> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    object.setOnAppClick(null);
    object.setOnUrlClick(null);
  }

  @Override
  public MarketLayoutModel_ onUnbind(
      OnModelUnboundListener<MarketLayoutModel_, MarketLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the base Epoxy handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final MarketLayout object) {
    OnModelVisibilityStateChangedListener<MarketLayoutModel_, MarketLayout> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MarketLayoutModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MarketLayoutModel_, MarketLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, final MarketLayout object) {
    OnModelVisibilityChangedListener<MarketLayoutModel_, MarketLayout> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MarketLayoutModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MarketLayoutModel_, MarketLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The bit is set before onMutation, which Epoxy uses to reject changes to a model that has
   * already been added to a controller.
   */
  @Override
  public MarketLayoutModel_ appData(List<BannerData> appData) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.appData_List = appData;
    return this;
  }

  public List<BannerData> appData() {
    return appData_List;
  }

  @Override
  public MarketLayoutModel_ urlData(List<BannerData> urlData) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.urlData_List = urlData;
    return this;
  }

  public List<BannerData> urlData() {
    return urlData_List;
  }

  @Override
  public MarketLayoutModel_ onAppClick(Function0<Unit> onAppClick) {
    onMutation();
    this.onAppClick_Function0 = onAppClick;
    return this;
  }

  public Function0<Unit> onAppClick() {
    return onAppClick_Function0;
  }

  @Override
  public MarketLayoutModel_ onUrlClick(Function0<Unit> onUrlClick) {
    onMutation();
    this.onUrlClick_Function0 = onUrlClick;
    return this;
  }

  public Function0<Unit> onUrlClick() {
    return onUrlClick_Function0;
  }

  @Override
  public MarketLayoutModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketLayoutModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MarketLayoutModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarketLayoutModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketLayoutModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MarketLayoutModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Setting a layout resource is refused because the view is always created in code.
   */
  @Override
  public MarketLayoutModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MarketLayoutModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MarketLayoutModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MarketLayoutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarketLayoutModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Clears the listeners, the callbacks, both lists and the set-bits. A model reused afterwards
   * binds with the view's no-argument list setters until appData or urlData is called again.
   */
  @Override
  public MarketLayoutModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    appData_List = null;
    urlData_List = null;
    onAppClick_Function0 = null;
    onUrlClick_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Epoxy uses this to decide whether a model with the same id changed. Listeners and callbacks
   * count as different only when one is null and the other is not. The lists are compared with
   * equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MarketLayoutModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MarketLayoutModel_ that = (MarketLayoutModel_) o;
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
    if (appData_List != null ? !appData_List.equals(that.appData_List) : that.appData_List != null) {
      return false;
    }
    if (urlData_List != null ? !urlData_List.equals(that.urlData_List) : that.urlData_List != null) {
      return false;
    }
    if ((onAppClick_Function0 == null) != (that.onAppClick_Function0 == null)) {
      return false;
    }
    if ((onUrlClick_Function0 == null) != (that.onUrlClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener or callback adds 1 if it is present and 0 if not, and each list
   * adds its own hash. For example, if only onAppClick is set, that step computes 31 * result + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (appData_List != null ? appData_List.hashCode() : 0);
    result = 31 * result + (urlData_List != null ? urlData_List.hashCode() : 0);
    result = 31 * result + (onAppClick_Function0 != null ? 1 : 0);
    result = 31 * result + (onUrlClick_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * Only the two lists are printed, followed by the base model's text.
   */
  @Override
  public String toString() {
    return "MarketLayoutModel_{"
        + "appData_List=" + appData_List
        + ", urlData_List=" + urlData_List
        + "}"
        + super.toString();
  }

  /**
   * Always claims every span. With spanCount 3 it returns 3, so the item fills a whole grid row
   * whatever its position or the item count.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }
}
