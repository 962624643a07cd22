/*
 * Describes one full-width KLinearLayoutCfTab item for an Epoxy list. Chained setters record two
 * BannerData lists, a tab number and three callbacks, and a BitSet marks which data values were
 * set explicitly. bind pushes those values onto a view built in code. When a previous model is
 * given, bind pushes only the values that differ from it. After binding, handlePostBind calls
 * initView. unbind detaches the callbacks, and equals and hashCode compare the callbacks and
 * listeners by presence only.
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
import kotlin.jvm.functions.Function1;

public class KLinearLayoutCfTabModel_ extends EpoxyModel<KLinearLayoutCfTab>
    implements GeneratedModel<KLinearLayoutCfTab>, KLinearLayoutCfTabModelBuilder {
  private OnModelBoundListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks appData as set, bit 1 urlData and bit 2 tabNum; the other bits are never touched.
   * A clear bit makes bind call the view's no-argument setter instead of passing the stored field,
   * so an unset null list or zero tab number is never pushed.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private List<BannerData> appData;

  private List<BannerData> urlData;

  private int tabNum;

  private Function1<? super Integer, Unit> onTabChanged = null;

  private Function0<Unit> onAppClick = null;

  private Function0<Unit> onUrlClick = null;

  @Override
  public KLinearLayoutCfTab buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout and getDefaultLayout
    // throw; it fills the parent's width and wraps its content's height.
    KLinearLayoutCfTab v = new KLinearLayoutCfTab(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final KLinearLayoutCfTab object) {
    super.bind(object);
    // The data attributes fall back to the view's own defaults when unset, but the three callbacks
    // are always passed, null included.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setTabNum(tabNum);
    } else {
      object.setTabNum();
    }
    object.setOnAppClick(onAppClick);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setUrlData(urlData);
    } else {
      object.setUrlData();
    }
    object.setOnTabChanged(onTabChanged);
    object.setOnUrlClick(onUrlClick);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setAppData(appData);
    } else {
      object.setAppData();
    }
  }

  @Override
  public void bind(final KLinearLayoutCfTab object, EpoxyModel previousModel) {
    // Without a model of this class to diff against, every attribute is bound in full.
    if (!(previousModel instanceof KLinearLayoutCfTabModel_)) {
      bind(object);
      return;
    }
    KLinearLayoutCfTabModel_ that = (KLinearLayoutCfTabModel_) previousModel;
    super.bind(object);
    // Set now and changed, for example tabNum 2 against a previous 1, pushes the value. Set now
    // and unchanged pushes nothing. Unset now but set before restores the view's default.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (tabNum != that.tabNum) {
        object.setTabNum(tabNum);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setTabNum();
    }
    // Callbacks are re-sent only when their nullness changes, so one non-null lambda replacing
    // another leaves the earlier one on the view; equals and hashCode compare them the same way.
    if ((onAppClick == null) != (that.onAppClick == null)) {
      object.setOnAppClick(onAppClick);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // The lists are compared with equals, treating two nulls as equal, so an equal but
        // distinct list does not rebind.
        if (urlData != null ? !urlData.equals(that.urlData) : that.urlData != null) {
          object.setUrlData(urlData);
        }
      } else {
        // Here the previous model never set urlData, so the view may hold its default and the
        // value is pushed without comparing.
        object.setUrlData(urlData);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setUrlData();
    }
    if ((onTabChanged == null) != (that.onTabChanged == null)) {
      object.setOnTabChanged(onTabChanged);
    }
    if ((onUrlClick == null) != (that.onUrlClick == null)) {
      object.setOnUrlClick(onUrlClick);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (appData != null ? !appData.equals(that.appData) : that.appData != null) {
          object.setAppData(appData);
        }
      } else {
        object.setAppData(appData);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setAppData();
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final KLinearLayoutCfTab object, final int position) {
  }

  @Override
  public void handlePostBind(final KLinearLayoutCfTab object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // initView runs after every setter from bind and after the bound listener, so it sees this
    // model's full state.
    object.initView();
  }

  @Override
  public KLinearLayoutCfTabModel_ onBind(
      OnModelBoundListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KLinearLayoutCfTab object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callbacks keeps a recycled view from calling into the handlers of a model that
    // no longer owns it.
    object.setOnTabChanged(null);
    object.setOnAppClick(null);
    object.setOnUrlClick(null);
  }

  @Override
  public KLinearLayoutCfTabModel_ onUnbind(
      OnModelUnboundListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final KLinearLayoutCfTab object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KLinearLayoutCfTabModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KLinearLayoutCfTab object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KLinearLayoutCfTabModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public KLinearLayoutCfTabModel_ appData(List<BannerData> appData) {
    // The bit is set before onMutation and the field write, so even a null list counts as
    // explicitly set and is passed to the view.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.appData = appData;
    return this;
  }

  public List<BannerData> appData() {
    return appData;
  }

  public KLinearLayoutCfTabModel_ urlData(List<BannerData> urlData) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.urlData = urlData;
    return this;
  }

  public List<BannerData> urlData() {
    return urlData;
  }

  public KLinearLayoutCfTabModel_ tabNum(int tabNum) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.tabNum = tabNum;
    return this;
  }

  public int tabNum() {
    return tabNum;
  }

  /**
   * The callbacks have no bit: an unset callback stays null and bind passes that null to the view.
   */
  public KLinearLayoutCfTabModel_ onTabChanged(Function1<? super Integer, Unit> onTabChanged) {
    onMutation();
    this.onTabChanged = onTabChanged;
    return this;
  }

  public Function1<? super Integer, Unit> onTabChanged() {
    return onTabChanged;
  }

  public KLinearLayoutCfTabModel_ onAppClick(Function0<Unit> onAppClick) {
    onMutation();
    this.onAppClick = onAppClick;
    return this;
  }

  public Function0<Unit> onAppClick() {
    return onAppClick;
  }

  public KLinearLayoutCfTabModel_ onUrlClick(Function0<Unit> onUrlClick) {
    onMutation();
    this.onUrlClick = onUrlClick;
    return this;
  }

  public Function0<Unit> onUrlClick() {
    return onUrlClick;
  }

  @Override
  public KLinearLayoutCfTabModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KLinearLayoutCfTabModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KLinearLayoutCfTabModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KLinearLayoutCfTabModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KLinearLayoutCfTabModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KLinearLayoutCfTabModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KLinearLayoutCfTabModel_ layout(int layoutRes) {
    // No layout resource exists for this model, so both layout and getDefaultLayout refuse.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KLinearLayoutCfTabModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public KLinearLayoutCfTabModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KLinearLayoutCfTabModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KLinearLayoutCfTabModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KLinearLayoutCfTabModel_ reset() {
    // Clearing the bits as well as the fields makes a reused model bind the view's defaults again,
    // not stale values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    appData = null;
    urlData = null;
    tabNum = 0;
    onTabChanged = null;
    onAppClick = null;
    onUrlClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KLinearLayoutCfTabModel_)) return false;
    if (!super.equals(o)) return false;
    KLinearLayoutCfTabModel_ that = (KLinearLayoutCfTabModel_) o;
    // Only presence is compared for listeners and callbacks, so two models holding different
    // non-null lambdas are still equal and do not trigger a rebind.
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
    if (appData != null ? !appData.equals(that.appData) : that.appData != null) {
      return false;
    }
    if (urlData != null ? !urlData.equals(that.urlData) : that.urlData != null) {
      return false;
    }
    if (tabNum != that.tabNum) {
      return false;
    }
    if ((onTabChanged == null) != (that.onTabChanged == null)) {
      return false;
    }
    if ((onAppClick == null) != (that.onAppClick == null)) {
      return false;
    }
    return (onUrlClick == null) == (that.onUrlClick == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and callback adds 1 or 0, following the presence check in equals so equal
    // models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (appData != null ? appData.hashCode() : 0);
    result = 31 * result + (urlData != null ? urlData.hashCode() : 0);
    result = 31 * result + (tabNum);
    result = 31 * result + (onTabChanged != null ? 1 : 0);
    result = 31 * result + (onAppClick != null ? 1 : 0);
    result = 31 * result + (onUrlClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields are shown; callbacks and listeners are left out.
    return "KLinearLayoutCfTabModel_{"
        + "appData_List=" + appData
        + ", urlData_List=" + urlData
        + ", tabNum_Int=" + tabNum
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes this item fill a full row when the list uses a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance returns the same fixed view type, so views of this class are interchangeable
    // for reuse.
    return 0;
  }
}
