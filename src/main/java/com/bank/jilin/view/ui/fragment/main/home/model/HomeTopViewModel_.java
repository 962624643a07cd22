/*
 * Describes one full-width home-screen header row for an Epoxy RecyclerView and pushes its values
 * into a HomeTopView built in code, not from a layout. Chained setters record values and click
 * handlers, calling onMutation before each write. A BitSet remembers whether data and bannerData
 * were ever assigned. bind either pushes every value or, given the model previously bound to the
 * same view, pushes only what differs from it. handlePostBind then calls initView, and unbind
 * detaches the four View.OnClickListener-style handlers again.
 */
package com.bank.jilin.view.ui.fragment.main.home.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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
import com.bank.jilin.model.BannerData;
import com.bank.jilin.model.HomeTransDataResponse;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The model type doubles as its own builder interface, so every setter returns this for chaining.
 */
public class HomeTopViewModel_ extends EpoxyModel<HomeTopView>
    implements GeneratedModel<HomeTopView>, HomeTopViewModelBuilder {
  private OnModelBoundListener<HomeTopViewModel_, HomeTopView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeTopViewModel_, HomeTopView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeTopViewModel_, HomeTopView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeTopViewModel_, HomeTopView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only indices 1 (data) and 3 (bannerData) are set or read here; a clear bit means the view's
   * no-argument overload is used instead of passing the field.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

  private HomeTopView.SelectPosClickListener selectPosClickListener = null;

  private List<String> data = null;

  private HomeTransDataResponse transData = null;

  private List<BannerData> bannerData = null;

  private Fragment fragment = null;

  /**
   * Holds a plain CharSequence, a string resource or a plural resource, and is turned into text
   * only at bind time, when a Context is available.
   */
  private StringAttributeData storeName = new StringAttributeData(null);

  private Function1<? super Integer, Unit> noticeClick = null;

  private View.OnClickListener merchantClick = null;

  private View.OnClickListener loginRegisterClick = null;

  private View.OnClickListener noticeMoreClick = null;

  /**
   * The view is created in code with the parent's context and is given MATCH_PARENT width and
   * WRAP_CONTENT height, so the row always spans the list.
   */
  @Override
  public HomeTopView buildView(ViewGroup parent) {
    HomeTopView v = new HomeTopView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind used for a fresh view. Every attribute is pushed, including null listeners, so
   * nothing from an earlier binding of a recycled view survives.
   */
  @Override
  public void bind(final HomeTopView object) {
    super.bind(object);
    object.setLoginRegisterClick(loginRegisterClick);
    object.setNoticeMoreClick(noticeMoreClick);
    // Bit 1 is set only by data(...); if it was never called, setData() is used so the view falls
    // back to its own default rather than receiving null.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setData(data);
    } else {
      object.setData();
    }
    object.setNoticeClick(noticeClick);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBannerData(bannerData);
    } else {
      object.setBannerData();
    }
    object.setFragment(fragment);
    object.setMerchantClick(merchantClick);
    object.setSelectPosClickListener(selectPosClickListener);
    // The resource or text in storeName is resolved here with the view's own context.
    object.setStoreName(storeName.toString(object.getContext()));
    object.setTransData(transData);
  }

  /**
   * Diffing bind used when the same view is rebound after a model change. A previous model of
   * another class falls back to the full bind.
   */
  @Override
  public void bind(final HomeTopView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HomeTopViewModel_)) {
      bind(object);
      return;
    }
    HomeTopViewModel_ that = (HomeTopViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by nullness, as in equals. One non-null listener replaced by a
    // different non-null one is not pushed again.
    if ((loginRegisterClick == null) != (that.loginRegisterClick == null)) {
      object.setLoginRegisterClick(loginRegisterClick);
    }
    if ((noticeMoreClick == null) != (that.noticeMoreClick == null)) {
      object.setNoticeMoreClick(noticeMoreClick);
    }
    // There are four cases for data. Both set and unequal: push the new list. Newly set: push it.
    // Previously set but now unset: call setData() to restore the default. Neither set: do
    // nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((data != null ? !data.equals(that.data) : that.data != null)) {
          object.setData(data);
        }
      } else {
        object.setData(data);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setData();
      }
    }
    if ((noticeClick == null) != (that.noticeClick == null)) {
      object.setNoticeClick(noticeClick);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((bannerData != null ? !bannerData.equals(that.bannerData) : that.bannerData != null)) {
          object.setBannerData(bannerData);
        }
      } else {
        object.setBannerData(bannerData);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setBannerData();
      }
    }
    if ((fragment != null ? !fragment.equals(that.fragment) : that.fragment != null)) {
      object.setFragment(fragment);
    }
    if ((merchantClick == null) != (that.merchantClick == null)) {
      object.setMerchantClick(merchantClick);
    }
    if ((selectPosClickListener == null) != (that.selectPosClickListener == null)) {
      object.setSelectPosClickListener(selectPosClickListener);
    }
    // storeName is compared by StringAttributeData.equals, so a change from text to a resource id
    // counts as a difference even if both resolve to the same string.
    if ((storeName != null ? !storeName.equals(that.storeName) : that.storeName != null)) {
      object.setStoreName(storeName.toString(object.getContext()));
    }
    if ((transData != null ? !transData.equals(that.transData) : that.transData != null)) {
      object.setTransData(transData);
    }
  }

  /**
   * Nothing is done before binding; the work happens in bind and handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeTopView object,
      final int position) {
  }

  /**
   * The bound listener runs first, then initView, so initView sees every value that bind has
   * already pushed.
   */
  @Override
  public void handlePostBind(final HomeTopView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.initView();
  }

  /**
   * onMutation is called before the listener is stored, as in every setter, so the base model can
   * check that it may still change.
   */
  @Override
  public HomeTopViewModel_ onBind(
      OnModelBoundListener<HomeTopViewModel_, HomeTopView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Only the four click callbacks are set back to null on unbind. The data fields, fragment and
   * selectPosClickListener stay on the view until the next bind.
   */
  @Override
  public void unbind(HomeTopView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setNoticeClick(null);
    object.setMerchantClick(null);
    object.setLoginRegisterClick(null);
    object.setNoticeMoreClick(null);
  }

  @Override
  public HomeTopViewModel_ onUnbind(
      OnModelUnboundListener<HomeTopViewModel_, HomeTopView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's own listener is notified before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final HomeTopView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeTopViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeTopViewModel_, HomeTopView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The values are forwarded unchanged to the optional listener and then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeTopView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeTopViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeTopViewModel_, HomeTopView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeTopViewModel_ selectPosClickListener(HomeTopView.SelectPosClickListener selectPosClickListener) {
    onMutation();
    this.selectPosClickListener = selectPosClickListener;
    return this;
  }

  public HomeTopView.SelectPosClickListener selectPosClickListener() {
    return selectPosClickListener;
  }

  /**
   * The bit is set even when null is passed, so data(null) sends null to setData rather than
   * calling the no-argument overload.
   */
  @Override
  public HomeTopViewModel_ data(List<String> data) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data = data;
    return this;
  }

  public List<String> data() {
    return data;
  }

  @Override
  public HomeTopViewModel_ transData(HomeTransDataResponse transData) {
    onMutation();
    this.transData = transData;
    return this;
  }

  public HomeTransDataResponse transData() {
    return transData;
  }

  /**
   * Same rule as data. Bit 3 is set before the mutation check, and explicitly passing null is
   * different from never calling this method.
   */
  @Override
  public HomeTopViewModel_ bannerData(List<BannerData> bannerData) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.bannerData = bannerData;
    return this;
  }

  public List<BannerData> bannerData() {
    return bannerData;
  }

  @Override
  public HomeTopViewModel_ fragment(Fragment fragment) {
    onMutation();
    this.fragment = fragment;
    return this;
  }

  public Fragment fragment() {
    return fragment;
  }

  /**
   * The value is resolved against the caller's context, so resource-based names follow that
   * context's locale.
   */
  public CharSequence getStoreName(Context context) {
    return storeName.toString(context);
  }

  /**
   * Each storeName overload replaces the value held in the same StringAttributeData, so the last
   * call wins.
   */
  @Override
  public HomeTopViewModel_ storeName(CharSequence storeName) {
    onMutation();
    this.storeName.setValue(storeName);
    return this;
  }

  @Override
  public HomeTopViewModel_ storeName(int stringRes) {
    onMutation();
    this.storeName.setValue(stringRes);
    return this;
  }

  @Override
  public HomeTopViewModel_ storeName(int stringRes, Object... formatArgs) {
    onMutation();
    this.storeName.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Choosing the plural form by quantity happens when the value is turned into text, not here.
   */
  @Override
  public HomeTopViewModel_ storeNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.storeName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HomeTopViewModel_ noticeClick(Function1<? super Integer, Unit> noticeClick) {
    onMutation();
    this.noticeClick = noticeClick;
    return this;
  }

  public Function1<? super Integer, Unit> noticeClick() {
    return noticeClick;
  }

  /**
   * The model-aware listener is wrapped into a View.OnClickListener, so both overloads store the
   * same field type; passing null clears the handler.
   */
  @Override
  public HomeTopViewModel_ merchantClick(OnModelClickListener<HomeTopViewModel_, HomeTopView> merchantClick) {
    onMutation();
    if (merchantClick == null) {
      this.merchantClick = null;
    } else {
      this.merchantClick = new WrappedEpoxyModelClickListener<>(merchantClick);
    }
    return this;
  }

  @Override
  public HomeTopViewModel_ merchantClick(View.OnClickListener merchantClick) {
    onMutation();
    this.merchantClick = merchantClick;
    return this;
  }

  public View.OnClickListener merchantClick() {
    return merchantClick;
  }

  /**
   * Same wrapping as merchantClick: the wrapped listener is what bind passes to the view and what
   * equals checks for null.
   */
  @Override
  public HomeTopViewModel_ loginRegisterClick(
      OnModelClickListener<HomeTopViewModel_, HomeTopView> loginRegisterClick) {
    onMutation();
    if (loginRegisterClick == null) {
      this.loginRegisterClick = null;
    } else {
      this.loginRegisterClick = new WrappedEpoxyModelClickListener<>(loginRegisterClick);
    }
    return this;
  }

  @Override
  public HomeTopViewModel_ loginRegisterClick(View.OnClickListener loginRegisterClick) {
    onMutation();
    this.loginRegisterClick = loginRegisterClick;
    return this;
  }

  public View.OnClickListener loginRegisterClick() {
    return loginRegisterClick;
  }

  /**
   * Same wrapping as merchantClick; only whether the stored listener is null affects equals and
   * the diffing bind.
   */
  @Override
  public HomeTopViewModel_ noticeMoreClick(
      OnModelClickListener<HomeTopViewModel_, HomeTopView> noticeMoreClick) {
    onMutation();
    if (noticeMoreClick == null) {
      this.noticeMoreClick = null;
    } else {
      this.noticeMoreClick = new WrappedEpoxyModelClickListener<>(noticeMoreClick);
    }
    return this;
  }

  @Override
  public HomeTopViewModel_ noticeMoreClick(View.OnClickListener noticeMoreClick) {
    onMutation();
    this.noticeMoreClick = noticeMoreClick;
    return this;
  }

  public View.OnClickListener noticeMoreClick() {
    return noticeMoreClick;
  }

  /**
   * Each id overload passes to EpoxyModel and only narrows the return type for chaining.
   */
  @Override
  public HomeTopViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeTopViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeTopViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeTopViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeTopViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeTopViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout ids are rejected because buildView creates the view in code.
   */
  @Override
  public HomeTopViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeTopViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeTopViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeTopViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeTopViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The row always takes every span in a grid. With totalSpanCount 4 it returns 4, whatever the
   * position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Throws for the same reason as layout: there is no layout resource for this row.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Restores every field to its initial value, including a fresh StringAttributeData and a cleared
   * BitSet, so data and bannerData fall back to the views' no-argument defaults on the next bind.
   */
  @Override
  public HomeTopViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    selectPosClickListener = null;
    data = null;
    transData = null;
    bannerData = null;
    fragment = null;
    storeName = new StringAttributeData(null);
    noticeClick = null;
    merchantClick = null;
    loginRegisterClick = null;
    noticeMoreClick = null;
    super.reset();
    return this;
  }

  /**
   * Returns 0, so the base class's view-type handling is not overridden with a fixed id here.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Defines content equality for diffing. Value fields use equals, while all listeners (including
   * the four lifecycle listeners) are compared only by being null or not. Two models that differ
   * only in which non-null handler they hold count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeTopViewModel_)) return false;
    if (!super.equals(o)) return false;
    HomeTopViewModel_ that = (HomeTopViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((selectPosClickListener == null) != (that.selectPosClickListener == null)) return false;
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    if (transData != null ? !transData.equals(that.transData) : that.transData != null) return false;
    if (bannerData != null ? !bannerData.equals(that.bannerData) : that.bannerData != null) return false;
    if (fragment != null ? !fragment.equals(that.fragment) : that.fragment != null) return false;
    if (storeName != null ? !storeName.equals(that.storeName) : that.storeName != null) return false;
    if ((noticeClick == null) != (that.noticeClick == null)) return false;
    if ((merchantClick == null) != (that.merchantClick == null)) return false;
    if ((loginRegisterClick == null) != (that.loginRegisterClick == null)) return false;
    if ((noticeMoreClick == null) != (that.noticeMoreClick == null)) return false;
    return true;
  }

  /**
   * Matches equals: each listener adds 1 or 0, and value fields add their own hash, using the
   * 31-multiplier pattern.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selectPosClickListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (transData != null ? transData.hashCode() : 0);
    result = 31 * result + (bannerData != null ? bannerData.hashCode() : 0);
    result = 31 * result + (fragment != null ? fragment.hashCode() : 0);
    result = 31 * result + (storeName != null ? storeName.hashCode() : 0);
    result = 31 * result + (noticeClick != null ? 1 : 0);
    result = 31 * result + (merchantClick != null ? 1 : 0);
    result = 31 * result + (loginRegisterClick != null ? 1 : 0);
    result = 31 * result + (noticeMoreClick != null ? 1 : 0);
    return result;
  }

  /**
   * noticeClick and the four lifecycle listeners are left out of the text; the base model's
   * description is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "HomeTopViewModel_{selectPosClickListener_SelectPosClickListener=" + selectPosClickListener
        + ", data_List=" + data
        + ", transData_HomeTransDataResponse=" + transData
        + ", bannerData_List=" + bannerData
        + ", fragment_Fragment=" + fragment
        + ", storeName_StringAttributeData=" + storeName
        + ", merchantClick_OnClickListener=" + merchantClick
        + ", loginRegisterClick_OnClickListener=" + loginRegisterClick
        + ", noticeMoreClick_OnClickListener=" + noticeMoreClick
        + "}"
        + super.toString();
  }
}
