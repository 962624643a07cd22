// Stand-in for king guide pages (com.king.guide.guidepage): the settings of a run of full-screen
// guide images, started as GuidePageActivity.
package com.king.guide.guidepage

import android.app.Activity
import android.content.Intent

class GuidePage private constructor(internal val resIds: IntArray) {
    internal var pageDoneDrawableResource = 0
    internal var showSkip = true
    internal var lastPageHideSkip = false
    internal var showIndicator = true
    internal var callback: OnGuidePageChangeCallback? = null

    interface OnGuidePageChangeCallback {
        /** The guide is left, by its skip button (skip = true) or by the done button of the last page. */
        fun onPageDone(skip: Boolean)
    }

    /** Shown on the last page as the button that ends the guide. */
    fun pageDoneDrawableResource(resId: Int) = apply { pageDoneDrawableResource = resId }

    fun showSkip(show: Boolean) = apply { showSkip = show }

    fun lastPageHideSkip(hide: Boolean) = apply { lastPageHideSkip = hide }

    fun showIndicator(show: Boolean) = apply { showIndicator = show }

    fun onGuidePageChangeCallback(callback: OnGuidePageChangeCallback?) = apply { this.callback = callback }

    fun start(activity: Activity) {
        current = this
        activity.startActivity(Intent(activity, GuidePageActivity::class.java))
    }

    companion object {
        internal var current: GuidePage? = null

        fun load(resIds: IntArray) = GuidePage(resIds)
    }
}
