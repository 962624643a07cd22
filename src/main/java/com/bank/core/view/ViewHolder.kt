/*
 * Wraps one inflated View and caches child lookups by id, so each id is searched with findViewById
 * only until a view is found; every setter below goes through getView.
 */
package com.bank.core.view

import android.util.SparseArray
import android.view.View
import android.widget.TextView

class ViewHolder(view: View) {

    private var convertView: View = view

    private var views: SparseArray<View> = SparseArray()

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails at the caller, not here.
     */
    fun <T : View> getView(viewId: Int): T{
        var view: View? = views.get(viewId)
        if (view == null) {
            view = this.convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setText(viewId: Int, text: String) {
        getView<TextView>(viewId).text = text
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(viewId: Int, colorId:Int){
        // colorId goes straight to setTextColor, so it must be a resolved color int, not an
        // R.color resource id.
        getView<TextView>(viewId).setTextColor(colorId)
    }

    /**
     * 设置资源
     * resId(R.drawable.返回图片资源ID) 设置图片
     * resId(R.合适ID) 设置按钮背景
     */
    fun setBackgroundResource(viewId: Int, resId:Int){
        getView<View>(viewId).setBackgroundResource(resId)
    }


    fun setBackgroundColor(viewId: Int, colorId: Int) {
        // Like setTextColor, this takes a color int rather than a resource id.
        getView<View>(viewId).setBackgroundColor(colorId)
    }

    fun setOnClickListener(viewId: Int, listener:View.OnClickListener){
        getView<View>(viewId).setOnClickListener(listener)
    }

    companion object{
        fun create(view: View): ViewHolder{
            return ViewHolder(view)
        }
    }

}
