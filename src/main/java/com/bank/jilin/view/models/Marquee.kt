/*
 * A vertical title and subtitle block. The title can come from the android:title XML attribute or
 * from setTitle, while the subtitle is set only in code and collapses when blank.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.MarqueeBinding

class Marquee @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(MarqueeBinding::class.java, this)

    init {
        orientation = VERTICAL

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.Marquee, 0, 0
        )

        // Without this check, a missing attribute would pass null to setTitle, which needs a
        // non-null value.
        if (typedArray.hasValue(R.styleable.Marquee_android_title)) {
            val title = typedArray.getText(R.styleable.Marquee_android_title)
            setTitle(title)
        }

        // Recycle only after all reads, because the array cannot be used afterwards.
        typedArray.recycle()
    }

    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        // Null, empty or whitespace-only text hides the subtitle with GONE, so it takes no space.
        binding.subtitle.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.subtitle.text = subtitle
    }
}
