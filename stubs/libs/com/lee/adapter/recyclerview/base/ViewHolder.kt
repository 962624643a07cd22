// Stand-in for the RecyclerView adapter library (com.lee.adapter.recyclerview.base): a row holder
// that finds its views once by id and sets text and text colour on them.
package com.lee.adapter.recyclerview.base

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> getView(viewId: Int): V =
        (views.get(viewId) ?: itemView.findViewById<View>(viewId).also { views.put(viewId, it) }) as V

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    /** The project passes colour resources (R.color.*), so the colour is read from the resource. */
    fun setTextColor(viewId: Int, @ColorRes colorRes: Int): ViewHolder {
        getView<TextView>(viewId).setTextColor(ContextCompat.getColor(itemView.context, colorRes))
        return this
    }
}
