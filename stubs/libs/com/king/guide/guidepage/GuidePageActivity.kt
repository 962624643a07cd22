// Stand-in for king guide pages (com.king.guide.guidepage): swipes through the guide images of the
// started GuidePage; the skip button or the last page's done button calls onPageDone and finishes.
package com.king.guide.guidepage

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class GuidePageActivity : Activity() {
    private lateinit var page: GuidePage
    private lateinit var skip: TextView
    private lateinit var done: TextView
    private lateinit var indicator: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = GuidePage.current ?: run {
            finish()
            return
        }
        val margin = (24 * resources.displayMetrics.density).toInt()
        val pager = ViewPager(this)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = page.resIds.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(this@GuidePageActivity)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                image.setImageResource(page.resIds[position])
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        skip = TextView(this).apply {
            text = "跳过"
            setTextColor(Color.WHITE)
            setBackgroundColor(0x66000000)
            setPadding(margin / 2, margin / 4, margin / 2, margin / 4)
            setOnClickListener { complete(true) }
        }
        done = TextView(this).apply {
            if (page.pageDoneDrawableResource != 0) setBackgroundResource(page.pageDoneDrawableResource) else text = "进入"
            contentDescription = "进入"
            setOnClickListener { complete(false) }
        }
        indicator = TextView(this).apply { setTextColor(Color.DKGRAY) }
        val root = FrameLayout(this)
        root.addView(pager)
        root.addView(done, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = margin })
        root.addView(indicator, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = margin / 3 })
        root.addView(skip, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END).apply { setMargins(margin, margin, margin, margin) })
        setContentView(root)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showControls(position)
        })
        showControls(0)
    }

    private fun showControls(position: Int) {
        val last = position == page.resIds.size - 1
        skip.visibility = if (page.showSkip && !(last && page.lastPageHideSkip)) View.VISIBLE else View.GONE
        done.visibility = if (last) View.VISIBLE else View.GONE
        indicator.visibility = if (page.showIndicator) View.VISIBLE else View.GONE
        indicator.text = "${position + 1}/${page.resIds.size}"
    }

    private fun complete(skipped: Boolean) {
        page.callback?.onPageDone(skipped)
        GuidePage.current = null
        finish()
    }
}
