/*
 * Epoxy model that builds a full-width KFilterLinearLayout in code and pushes its filter list,
 * checked index, text padding, click listener and margins onto the view. Chained setters store
 * each value and call onMutation first, and a BitSet records whether data or margins were
 * assigned. On a rebind against a previous model of the same class, only the values that differ
 * are pushed to the view. After binding, handlePostBind runs the bound listener and then initRadio
 * on the view. equals and hashCode cover the bound values plus listener presence, so Epoxy can
 * tell when the view must be updated.
 */
package com.bank.jilin.view.models;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;
import java.util.List;

/**
 * Fluent setters return this so calls chain, and layout or getDefaultLayout throw because the view
 * is always created in buildView.
 */
public class KFilterLinearLayoutModel_ extends EpoxyModel<KFilterLinearLayout> implements GeneratedModel<KFilterLinearLayout>, KFilterLinearLayoutModelBuilder {
  private OnModelBoundListener<KFilterLinearLayoutModel_, KFilterLinearLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KFilterLinearLayoutModel_, KFilterLinearLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KFilterLinearLayoutModel_, KFilterLinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KFilterLinearLayoutModel_, KFilterLinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 1 is set by data and bit 4 by margins; bind reads only bit 4, to choose between the
   * one-argument and no-argument setMargins.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private int checked_Int = 0;

@Nullable
  private List<FilterData> data_List = null;

  private int textPadding_Int = 0;

@Nullable
  private KFilterLinearLayout.SelectPosClickListener selectPosClickListener_SelectPosClickListener = null;

@Nullable
  private Margin margins_Margin;

  @Override
  public KFilterLinearLayout buildView(ViewGroup parent) {
    // The view gets MATCH_PARENT width and WRAP_CONTENT height, which matches getSpanSize giving
    // it the whole row.
    KFilterLinearLayout view = new KFilterLinearLayout(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final KFilterLinearLayout object) {
    super.bind(object);
    // An unassigned margin calls the no-argument setMargins rather than passing null, so the view
    // applies its own default.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    object.setData(data_List);
    object.setChecked(checked_Int);
    object.setTextPadding(textPadding_Int);
    // The listener is passed as is, including null, so a rebound view drops any listener left by
    // an earlier model.
    object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
  }

  @Override
  public void bind(final KFilterLinearLayout object, EpoxyModel previousModel) {
    // A previous model of another class gives no usable diff, so the full bind runs instead.
    if (!(previousModel instanceof KFilterLinearLayoutModel_)) {
      bind(object);
      return;
    }
    KFilterLinearLayoutModel_ that = (KFilterLinearLayoutModel_) previousModel;
    super.bind(object);
    // Margins are reapplied when this model assigned them and they differ or the old model had
    // none; a view whose old model assigned margins is reset to the default when this one does
    // not.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((margins_Margin != null) ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.setMargins();
      }
    }
    // The lists are compared with equals, so an equal list in a new instance skips setData.
    if ((data_List!= null) ? !data_List.equals(that.data_List) : that.data_List!= null) {
      object.setData(data_List);
    }
    if (this.checked_Int != that.checked_Int) {
      object.setChecked(checked_Int);
    }
    if (this.textPadding_Int != that.textPadding_Int) {
      object.setTextPadding(textPadding_Int);
    }
    // Listeners are compared by nullness only, so replacing one non-null listener with another
    // does not call the setter.
    if ((selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
      object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
    }
  }

  @Override
  public void handlePostBind(final KFilterLinearLayout object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // initRadio runs after every bind and after the bound listener, so it sees the data, checked
    // index and padding already set.
    object.initRadio();
  }

  @Override
  public KFilterLinearLayoutModel_ onBind(OnModelBoundListener<KFilterLinearLayoutModel_, KFilterLinearLayout> listener) {
    // onMutation comes before each assignment so Epoxy can reject changes to a model that was
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KFilterLinearLayout object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KFilterLinearLayoutModel_ onUnbind(OnModelUnboundListener<KFilterLinearLayoutModel_, KFilterLinearLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KFilterLinearLayout object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KFilterLinearLayoutModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KFilterLinearLayoutModel_, KFilterLinearLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final KFilterLinearLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KFilterLinearLayoutModel_ onVisibilityChanged(OnModelVisibilityChangedListener<KFilterLinearLayoutModel_, KFilterLinearLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ checked(int checked) {
    onMutation();
    this.checked_Int = checked;
    return this;
  }

  /**
   * Returns the stored index, 0 until checked is called or after reset.
   */
  public int checked() {
    return this.checked_Int;
  }

  @Override
  public KFilterLinearLayoutModel_ data(List<FilterData> data) {
    // The assigned bit is set before onMutation, unlike in the other setters.
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data_List = data;
    return this;
  }

  @Nullable
  public List<FilterData> data() {
    return this.data_List;
  }

  @Override
  public KFilterLinearLayoutModel_ textPadding(int textPadding) {
    onMutation();
    this.textPadding_Int = textPadding;
    return this;
  }

  public int textPadding() {
    return this.textPadding_Int;
  }

  @Override
  public KFilterLinearLayoutModel_ selectPosClickListener(KFilterLinearLayout.SelectPosClickListener selectPosClickListener) {
    onMutation();
    this.selectPosClickListener_SelectPosClickListener = selectPosClickListener;
    return this;
  }

  @Nullable
  public KFilterLinearLayout.SelectPosClickListener selectPosClickListener() {
    return this.selectPosClickListener_SelectPosClickListener;
  }

  @Override
  public KFilterLinearLayoutModel_ margins(Margin margins) {
    // Marking bit 4 makes bind pass this value even when it is null, instead of falling back to
    // the no-argument setMargins.
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return this.margins_Margin;
  }

  @Override
  public KFilterLinearLayoutModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KFilterLinearLayoutModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KFilterLinearLayoutModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KFilterLinearLayoutModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.checked_Int = 0;
    this.data_List = null;
    this.textPadding_Int = 0;
    this.selectPosClickListener_SelectPosClickListener = null;
    this.margins_Margin = null;
    super.reset();
    return this;
  }

  /**
   * Nothing is prepared before binding; all view work happens in bind and handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final KFilterLinearLayout object, final int position) {
    
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KFilterLinearLayoutModel_)) {
      return false;
    }
    // The base equals runs before any field is compared, so models that differ in base state never
    // match.
    if (!super.equals(o)) {
      return false;
    }
    KFilterLinearLayoutModel_ that = (KFilterLinearLayoutModel_) o;
    // Listeners count only by whether they are present, which keeps equality stable when new
    // lambda instances are made on every build.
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
    if (checked_Int != that.checked_Int) {
      return false;
    }
    if ((data_List!= null) ? !data_List.equals(that.data_List) : that.data_List!= null) {
      return false;
    }
    if (textPadding_Int != that.textPadding_Int) {
      return false;
    }
    if ((selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
      return false;
    }
    if ((margins_Margin != null) ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, matching the nullness-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + checked_Int;
    result = 31 * result + (data_List!= null ? data_List.hashCode() : 0);
    result = 31 * result + textPadding_Int;
    result = 31 * result + (selectPosClickListener_SelectPosClickListener != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed through its own toString, while the other listeners are left out.
    return "KFilterLinearLayoutModel_{" +
        "checked_Int=" + checked_Int +
        ", data_List=" + data_List +
        ", textPadding_Int=" + textPadding_Int +
        ", selectPosClickListener_SelectPosClickListener=" + selectPosClickListener_SelectPosClickListener +
        ", margins_Margin=" + margins_Margin +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
