/*
 * Shows one member's details and coupons. initView takes a single withState snapshot of the Member
 * held in MemberDetailState, fills the name, phone, tag and birthday text views, and puts the
 * member's coupon list into a RecyclerView through MemberAdapter. The adapter turns each Coupon's
 * type and usage flag into an icon and labels, formats its dates with parseYYMMDD, and parses its
 * useRule JSON with Gson into a rule description. The Epoxy controller is separate from this and
 * only emits one lineView.
 */
package com.bank.jilin.view.ui.fragment.member.detail

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.model.Coupon
import com.bank.jilin.model.Rule
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.lineView
import com.bank.jilin.widget.KToolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_member_detail.*

class MemberDetailFragment : BaseFragment<MemberDetailState, MemberDetailViewModel>(R.layout.fragment_member_detail) {

    override val viewModel: MemberDetailViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("会员详情", KToolbar.Theme.WHITE)

    // The controller never reads state; it emits only a lineView with a fixed id.
    override fun epoxyController() = simpleController(viewModel) { state ->
        lineView {
            id("line")
        }
    }

    override fun initView() {
        withState(viewModel) {
            // tv_birthday is filled with the member's cerNo value.
            tv_birthday.text = it.mr.cerNo
            tv_name.text = it.mr.name
            tv_phone.text = it.mr.phone
            tv_flag.text = it.mr.tagRule
            // The coupon list view has the id recycler_bottom_view.
            val recyclerBottomView = requireView().findViewById<RecyclerView>(R.id.recycler_bottom_view)
            recyclerBottomView.layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is created and filled from the snapshot each time initView runs.
            val adapter = MemberAdapter()
            recyclerBottomView.adapter = adapter
            adapter.setList(it.mr.list)
        }
    }

    // Binds each Coupon to item_member_detail_coupon. It starts with an empty list until setList
    // supplies the coupons.
    private inner class MemberAdapter :
        BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_member_detail_coupon, ArrayList()) {
        override fun convert(holder: BaseViewHolder, item: Coupon) {
            // Types other than "DISCOUNT" fall back to the same icon as "FULLCUT".
            holder.getView<ImageView>(R.id.iv_img).background =
                ContextCompat.getDrawable(context, when (item.type) {
                    "FULLCUT" -> R.mipmap.ic_coupon_my
                    "DISCOUNT" -> R.mipmap.ic_full_discount
                    else -> R.mipmap.ic_coupon_my
                }
                )
            // Any isUsed value other than exactly "YES", including an empty one, shows as unused.
            holder.setText(R.id.tv_status, when (item.isUsed) {
                "YES" -> "已使用"
                else -> "未使用"
            })
            holder.setText(R.id.channel, when (item.type) {
                "FULLCUT" -> "满减券"
                "DISCOUNT" -> "满折券"
                else -> "满减券"
            })
            val contentTv = holder.getView<TextView>(R.id.trans_date)
            val dateTimeTv = holder.getView<TextView>(R.id.trans_no)
            // Both dates go through parseYYMMDD and are joined with a hyphen, for example
            // "2023.01.01 12:00-2023.02.01 12:00". Values shorter than 12 characters appear
            // unchanged.
            contentTv.text = "领取日期: " + (parseYYMMDD(item.beginDate).let { beginData ->
                parseYYMMDD(item.endDate).let { endData ->
                    "${beginData}-${endData}"
                }
            })
            // Cleared first because holders are recycled. Otherwise an item with an empty or
            // unparsable useRule would keep the previous item's rule text.
            dateTimeTv.text = ""
            try {
                if (item.useRule.length > 0) {
                    val rule = Gson().fromJson(item.useRule, Rule::class.java)
                    if (null != rule) {
                        dateTimeTv.text = when (item.type) {
                            "FULLCUT" -> StringBuilder("").let {
                                it.append("满")
                                it.append(rule.full)
                                it.append("元减")
                                it.append(rule.cut)
                                it.append("元")
                                it.toString()
                            }
                            "DISCOUNT" -> StringBuilder().let {
                                it.append("满")
                                it.append(rule.disFull)
                                it.append("元")
                                // The discount is multiplied by 10 and shown with one decimal. For
                                // example, 0.85 gives "8.5", so the text reads
                                // "满100元8.5折，最大优惠20元".
                                it.append(String.format("%.1f", rule.discount.toDouble() * 10))
                                it.append("折，最大优惠")
                                it.append(rule.max)
                                it.append("元")
                                it.toString()
                            }
                            else -> ""
                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse or format failure leaves the rule text blank. Messages of 5000
                // characters or more are logged as an empty string.
                if (("MyCouponItem错误信息 = $e").length < 5000) {
                    Logger.d("MyCouponItem错误信息 = $e")
                } else {
                    Logger.d("")
                }
            }
        }
    }
}
