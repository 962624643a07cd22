package com.bank.jilin.view.ui.fragment.main.home.model

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bank.jilin.R
import com.bank.jilin.databinding.MarqueeBinding
import com.gongwen.marqueen.MarqueeFactory

/**
 * Builds one marquee row per notice from the marquee layout: the notice text and its label.
 */
class ComplexViewMF(context: Context) : MarqueeFactory<RelativeLayout, ComplexItemEntity>(context) {

    override fun generateMarqueeItemView(data: ComplexItemEntity): RelativeLayout {
        val view = RelativeLayout(mContext)
        // The rows are inflated with view as parent, so their params are
        // RelativeLayout.LayoutParams, which the casts below rely on.
        val binding = MarqueeBinding.inflate(LayoutInflater.from(mContext), view)
        binding.title.text = data.title
        binding.subtitle.text = data.subtitle
        // The label sits at the end of the row and the notice fills the room before it.
        (binding.subtitle.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_END)
        (binding.title.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.START_OF, R.id.subtitle)
        return view
    }
}
