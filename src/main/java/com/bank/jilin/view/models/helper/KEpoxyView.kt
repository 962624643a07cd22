package com.bank.jilin.view.models.helper

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.ModelCollector

/**
 * Binds the models that [buildModelsCallback] adds to the single view with [id] in the fragment's
 * layout, outside the fragment's list. Each [KEpoxyViewBinder.invalidate] builds them again.
 */
fun Fragment.kEpoxyView(
    @IdRes id: Int,
    buildModelsCallback: ModelCollector.() -> Unit
): Lazy<KEpoxyViewBinder> = lazy(LazyThreadSafetyMode.NONE) {
    // NONE skips locking, so the delegate must be read on the main thread only.
    KEpoxyViewBinder(this, id, buildModelsCallback)
}

class KEpoxyViewBinder(
    private val fragment: Fragment,
    @IdRes private val id: Int,
    private val buildModelsCallback: ModelCollector.() -> Unit
) {
    private var root: View? = null
    private var current: View? = null

    /**
     * An EpoxyRecyclerView at [id] gets all models. Any other view is replaced in its parent by
     * the view of the first model, or hidden when no model is added.
     */
    fun invalidate() {
        val rootView = fragment.view ?: return
        // A recreated fragment view holds a new target, so the lookup runs again. Within one view,
        // current follows each replacement, which takes the same id.
        if (rootView !== root) {
            root = rootView
            current = rootView.findViewById(id)
        }
        // If the layout has no view with this id, there is nothing to bind.
        val target = current ?: return
        val models = ArrayList<EpoxyModel<*>>()
        object : ModelCollector {
            override fun add(model: EpoxyModel<*>) {
                models.add(model)
            }
        }.buildModelsCallback()
        if (target is EpoxyRecyclerView) {
            target.setModels(models)
            return
        }
        // A plain view shows only the first model. Any further models are dropped.
        @Suppress("UNCHECKED_CAST")
        val model = models.firstOrNull() as EpoxyModel<View>?
        if (model == null) {
            // The hidden view stays as the target. A later call with a model swaps in a freshly
            // built view, so GONE is not carried over.
            target.visibility = View.GONE
            return
        }
        // A target without a ViewGroup parent can't be swapped, so it is left as is.
        val parent = target.parent as? ViewGroup ?: return
        val view = model.buildView(parent)
        // The id and layout params are copied so that findViewById and the parent's layout treat
        // the new view as the old one.
        view.id = id
        view.layoutParams = target.layoutParams
        // Removing and adding at the same index keeps the sibling order.
        val index = parent.indexOfChild(target)
        parent.removeViewAt(index)
        parent.addView(view, index)
        // A model with a holder (a group) binds through a view holder that makes its holder.
        if (model is EpoxyModelWithHolder<*>) EpoxyViewHolder(parent, view, false).bind(model, null, emptyList(), 0) else model.bind(view)
        current = view
    }
}
