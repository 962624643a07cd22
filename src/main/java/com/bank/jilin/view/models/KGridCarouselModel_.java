/*
 * Describes one KGridCarousel row for Epoxy: setters store values and mark bits in
 * assignedAttributes, buildView makes the carousel in code, and bind pushes the values onto it.
 * When the view last showed another model of this class, the two-argument bind compares field by
 * field and calls only the carousel setters whose value or chosen option changed. Padding and
 * sizing are each picked from mutually exclusive options, and every setter in a group resets the
 * options it replaces, so equals, hashCode and bind see only the last choice.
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
 * Epoxy model that builds KGridCarousel in code rather than from a layout resource. Setters record
 * which attributes were assigned so that bind can tell an explicit value apart from the carousel's
 * own default.
 */
public class KGridCarouselModel_ extends EpoxyModel<KGridCarousel> implements GeneratedModel<KGridCarousel>, KGridCarouselModelBuilder {
  /**
   * Each lifecycle callback stays null until its setter runs and is fired from the matching hook
   * below: bound after bind, unbound in unbind, and both visibility callbacks before EpoxyModel's
   * own handling.
   */
  private OnModelBoundListener<KGridCarouselModel_, KGridCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KGridCarouselModel_, KGridCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KGridCarouselModel_, KGridCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KGridCarouselModel_, KGridCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks models, bits 1 and 2 the two ways of sizing the items (numViewsToShowOnScreen or
   * initialPrefetchItemCount), bits 3 to 5 the three ways of giving the padding (paddingRes,
   * paddingDp or padding). Each group keeps only the last one set.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  /**
   * These initial values are the same ones reset writes back.
   */
  private boolean hasFixedSize = false;
  private float numViewsToShowOnScreen = 0.0f;
  private int initialPrefetchItemCount = 0;
  private int paddingRes = 0;
  /**
   * NO_VALUE_SET is also what bind passes to setPaddingDp when no padding option was chosen.
   */
  private int paddingDp = Carousel.NO_VALUE_SET;
  private Carousel.Padding padding = (Carousel.Padding) null;
  /**
   * Null until models is called; that setter refuses null, so only a new or reset model holds null
   * here.
   */
  private List<? extends EpoxyModel<?>> models;

  @Override
  public KGridCarousel buildView(ViewGroup parent) {
    // The carousel spans the parent's width and wraps its content height; MarginLayoutParams also
    // carry margins.
    KGridCarousel v = new KGridCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind for a fresh view or one last bound to a model of another class: every attribute is
   * written, and within the padding and sizing groups the one set bit picks the setter.
   */
  @Override
  public void bind(KGridCarousel object) {
    super.bind(object);
    // An unassigned padding falls back to paddingDp's default, which lets the carousel use its own
    // default spacing.
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedAttributes.get(4)) {
      object.setPaddingDp(paddingDp);
    } else if (assignedAttributes.get(5)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    // hasFixedSize has no bit and is written every time, so a model that never set it passes
    // false.
    object.setHasFixedSize(hasFixedSize);
    // With neither sizing bit set, setNumViewsToShowOnScreen still runs with 0.0f, the unset
    // value.
    if (assignedAttributes.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // models is passed as stored, which is null on a model that never called models().
    object.setModels(models);
  }

  /**
   * Partial rebind against the model the view last showed: each block calls a carousel setter only
   * when this model's value or chosen option differs, so unchanged attributes leave the carousel
   * untouched.
   */
  @Override
  public void bind(KGridCarousel object, EpoxyModel previousModel) {
    // A previous model of another class says nothing usable about the view's state, so everything
    // is written.
    if (!(previousModel instanceof KGridCarouselModel_)) {
      bind(object);
      return;
    }
    KGridCarouselModel_ that = (KGridCarouselModel_) previousModel;
    super.bind(object);
    // For paddingRes and paddingDp only the values are compared, not which option the old model
    // used; since setters reset unused options, a switch still shows as a value change, e.g. old
    // paddingRes(R) kept paddingDp at NO_VALUE_SET, so a new paddingDp(8) differs and is applied.
    if (assignedAttributes.get(3)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedAttributes.get(4)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (assignedAttributes.get(5)) {
      // The old model's bit 5 is checked first; if it lacked it, setPadding runs even when both
      // Padding values are null.
      if (that.assignedAttributes.get(5)) {
        // Null-safe comparison: two null paddings count as equal, null against non-null as a
        // change.
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      // This model chose no padding but the old one did, so the default paddingDp is written to
      // undo it; with no padding bit on either side nothing is called.
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes.get(1)) {
      // Float.compare, like equals, tells 0.0f from -0.0f and treats NaN as equal to itself.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes.get(2)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
      // No sizing bit here but one in the old model, so the carousel goes back to the unset 0.0f
      // views on screen.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // List equality walks the nested models in order using each model's equals; any difference
    // resends the whole list.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  /**
   * Left empty: this model needs nothing from the holder before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KGridCarousel object,
      final int position) {
  }

  /**
   * Runs after bind, so the bound listener sees the carousel with every attribute applied, along
   * with its adapter position.
   */
  @Override
  public void handlePostBind(final KGridCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public KGridCarouselModel_ onBind(OnModelBoundListener<KGridCarouselModel_, KGridCarousel> listener) {
    // onMutation comes before the write so Epoxy can catch a change to a model it already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KGridCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing drops the nested models so a recycled carousel holds on to none of them.
    object.clear();
  }

  public KGridCarouselModel_ onUnbind(OnModelUnboundListener<KGridCarouselModel_, KGridCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KGridCarousel object) {
    // The model's own listener runs first, then EpoxyModel's default handling of the visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public KGridCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KGridCarouselModel_, KGridCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final KGridCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public KGridCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<KGridCarouselModel_, KGridCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KGridCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  @Override
  public KGridCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Sizing by a number of views replaces any prefetch count set before.
    assignedAttributes.set(1);
    // Clearing bit 2 and zeroing the count keeps an earlier initialPrefetchItemCount call from
    // reaching bind or equals.
    assignedAttributes.clear(2);
    this.initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreen() {
    return numViewsToShowOnScreen;
  }

  @Override
  public KGridCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // Mirror of numViewsToShowOnScreen: numViewsToShowOnScreen(2.5f) then
    // initialPrefetchItemCount(4) leaves bit 2 set, bit 1 clear, 0.0f and 4, so bind calls only
    // setInitialPrefetchItemCount(4).
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    this.numViewsToShowOnScreen = 0.0f;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCount() {
    return initialPrefetchItemCount;
  }

  @Override
  public KGridCarouselModel_ paddingRes(int paddingRes) {
    // The three padding setters replace one another; the last one called wins.
    assignedAttributes.set(3);
    // The other two options return to their initial values, paddingDp to NO_VALUE_SET and padding
    // to null, so a model that switched options equals one built with only the last option.
    assignedAttributes.clear(4);
    this.paddingDp = Carousel.NO_VALUE_SET;
    assignedAttributes.clear(5);
    this.padding = (Carousel.Padding) null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public int paddingRes() {
    return paddingRes;
  }

  @Override
  public KGridCarouselModel_ paddingDp(int paddingDp) {
    // Example: paddingRes(R) then paddingDp(8) ends with only bit 4 set, paddingRes 0 and padding
    // null, and bind calls setPaddingDp(8).
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    this.paddingRes = 0;
    assignedAttributes.clear(5);
    this.padding = (Carousel.Padding) null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  public int paddingDp() {
    return paddingDp;
  }

  @Override
  public KGridCarouselModel_ padding(Carousel.Padding padding) {
    // padding(null) still sets bit 5, so bind passes null to setPadding instead of falling back to
    // paddingDp.
    assignedAttributes.set(5);
    assignedAttributes.clear(3);
    this.paddingRes = 0;
    assignedAttributes.clear(4);
    this.paddingDp = Carousel.NO_VALUE_SET;
    onMutation();
    this.padding = padding;
    return this;
  }

  public Carousel.Padding padding() {
    return padding;
  }

  @Override
  public KGridCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is refused here; an empty list is accepted and gives a carousel with no items.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.models = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  /**
   * The id overloads pass through to EpoxyModel and only narrow the return type to this class so
   * chained calls keep it.
   */
  @Override
  public KGridCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KGridCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KGridCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KGridCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KGridCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KGridCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This model has no layout resource because buildView makes the view, so choosing a layout fails
   * at once.
   */
  @Override
  public KGridCarouselModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * spanSizeOverride and the show and hide calls likewise delegate and return this class.
   */
  @Override
  public KGridCarouselModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KGridCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KGridCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KGridCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Drops all listeners, clears every bit and puts each field back to its initial value, then lets
   * EpoxyModel reset its own state.
   */
  @Override
  public KGridCarouselModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen = 0.0f;
    this.initialPrefetchItemCount = 0;
    this.paddingRes = 0;
    this.paddingDp = Carousel.NO_VALUE_SET;
    this.padding = (Carousel.Padding) null;
    this.models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KGridCarouselModel_)) {
      return false;
    }
    // EpoxyModel's equals covers the state it holds, such as the id, before the attributes here
    // are compared.
    if (!super.equals(o)) {
      return false;
    }
    KGridCarouselModel_ that = (KGridCarouselModel_) o;
    // Listeners are compared only by presence, as in the other generated models.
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
    // Every attribute is compared whether or not its bit is set; the bits themselves are not
    // compared.
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from EpoxyModel's hash and folds in each field with the multiply-by-31 step, in the
    // order equals checks them.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // 0.0f and -0.0f both give 0 because the != test treats them as equal; other values add their
    // raw bits, e.g. 2.5f adds 0x40200000.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out of the text; EpoxyModel's part follows the closing brace.
   */
  @Override
  public String toString() {
    return "KGridCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }

  /**
   * Always the full span count, so in a grid the carousel takes a whole row, e.g. 4 of 4 spans.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Zero gives no layout-based view type, since this model has no layout, and leaves Epoxy to
   * assign one.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
