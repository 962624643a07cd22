/*
 * Connects the button with id fab in rootView to a RecyclerView, so tapping it jumps the list to
 * the top, and the scroll state decides when it shows or hides. If rootView or the button is
 * missing, nothing is wired. Each call adds another scroll listener, so it should run once per
 * list.
 */
package com.bank.jilin.base.action

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bank.jilin.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

interface FabButtonAction {
    val rootView: View?

    /**
     * 初始化底部返回置顶按钮功能
     * @param recyclerView 指定的RecyclerView对象
     */
    fun initFabTop(recyclerView: RecyclerView) {
        rootView?.apply {
            val returnTop = findViewById<FloatingActionButton>(R.id.fab)
            returnTop?.apply {
                setOnClickListener {
                    hide()
                    // The button is hidden before the jump, so it does not stay on screen at
                    // position 0.
                    recyclerView.scrollToPosition(0)
                }
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(view, dx, dy)
                        //滚动距离为0时隐藏按钮
                        if (dx == 0 && dy == 0) {
                            hide()
                        }
                    }

                    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(view, newState)
                        // The list's layout manager must be a LinearLayoutManager or one of its
                        // subclasses, or this cast throws.
                        val layoutManager = view.layoutManager as LinearLayoutManager
                        val position = layoutManager.findFirstVisibleItemPosition()
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // When the list stops, first item 0 hides the button and item 6
                                // shows it. Items 1 to 5 leave it as it was.
                                if (position == 0) {
                                    hide()
                                } else if (position > 5) {
                                    show()
                                }
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                // Any drag hides the button, so it only comes back once the list
                                // settles past position 5.
                                hide()
                            }
                        }
                    }
                })
            }
        }
    }
}
