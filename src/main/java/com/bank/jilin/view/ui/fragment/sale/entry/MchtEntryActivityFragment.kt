/*
 * Runs a form that creates or edits a merchant coupon batch, using MvRx state held by
 * MchtEntryActivityViewModel. initView attaches the text watchers, fills the form when the state's
 * coupon has a batch name, and wires the pickers and the submit button. observe keeps the date
 * labels in step with state and sends the save once modelSave is filled in. When the save
 * succeeds, it pops the screen and posts to the "COUPONLIST" bus. The isEdit flag and the five
 * watcher fields are shared across these methods, and initTextWatcher has to run before the
 * prefill, because the discount branch swaps watchers on the amount field.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.databinding.FragmentMchtEntryActivityBinding
import com.bank.jilin.extension.openPicker
import com.bank.jilin.extension.openTimePicker2
import com.bank.jilin.model.DataRule
import com.bank.jilin.model.Rule
import com.bank.jilin.repository.request.ModelSave
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.simpleController
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toVisible
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger

import java.util.Calendar
import java.util.Date

class MchtEntryActivityFragment :
    BaseFragment<MchtEntryActivityState, MchtEntryActivityViewModel>(R.layout.fragment_mcht_entry_activity) {

    override val viewModel: MchtEntryActivityViewModel by fragmentViewModel()
    /**
     * The title set here is replaced by setTitle in both edit paths, so edit mode shows a
     * different title over the same red theme.
     */
    override var toolbarConfig = ToolbarConfig("商家活动报名", KToolbar.Theme.RED)
    /**
     * The binding and the many findViewById calls reach the same views by the same ids, so a
     * change to one view id has to be made in both styles.
     */
    private val binding: FragmentMchtEntryActivityBinding by FragmentViewBindingDelegate(
        FragmentMchtEntryActivityBinding::class.java,
        this
    )

    //true为编辑模式，false为新建模式
    var isEdit = false

    /**
     * Every subscription uses uniqueOnly(), so MvRx delivers a value to it once, not again each
     * time the view's lifecycle restarts.
     */
    public override fun observe() {
        // Only a successful request whose body reports isSuccess has any effect; a failed request
        // and a success without isSuccess leave the form open as it is.
        viewModel.onAsync(MchtEntryActivityState::marketSavePromoBatchRequest, uniqueOnly(), onFail = {
        }, onSuccess = {
            if (it.isSuccess) {
                // The toast is wrapped so that an exception while showing it cannot stop the pop
                // and the bus post below.
                try {
                    if (isEdit) {
                        ToastUtils.show("优惠券编辑成功")
                    } else {
                        ToastUtils.show("优惠券报名成功，请前往优惠券列表进行管理")
                    }
                }catch (e:Exception){

                }
                // The screen is popped first and "COUPONLIST" is posted afterwards, so any
                // observer of that key hears of the save after this form has closed.
                popBackStack()
                LiveDataBus.get("COUPONLIST").post(true)
            }
        })
        // Once the dictionary arrives, the coupon's category label and key are filled in.
        viewModel.onEach(MchtEntryActivityState::dictionaryList, uniqueOnly()) {
            withState(viewModel, CouponTypeLabelUpdater(it, this))
        }
        // This is a second prefill path. It acts only when the list is non-empty and isEdit is
        // already true, which means after initView has prefilled from the state's coupon. Only the
        // first element is used.
        viewModel.onEach(MchtEntryActivityState::couponList, uniqueOnly()) {
            withState(viewModel) { _ ->
                if ((0 < it.size) && isEdit) {
                    isEdit = true
                    // Read-only here means not focusable, so the user cannot type in these fields
                    // while setText below can still fill them in.
                    readOnlyEditText(requireView().findViewById(R.id.tv_name))
                    readOnlyEditText(requireView().findViewById(R.id.tv_release_count))
                    readOnlyEditText(requireView().findViewById(R.id.tv_limit_count))
                    readOnlyEditText(requireView().findViewById(R.id.tv_low_amount))
                    readOnlyEditText(requireView().findViewById(R.id.tv_preferential_amount))
                    readOnlyEditText(requireView().findViewById(R.id.tv_large_amount))
                    binding.toolbar.setTitle("编辑优惠券")
                    requireView().findViewById<EditText>(R.id.tv_name).setText(it[0].batchName)
                    // Only a detail string shorter than 5000 characters is logged; a longer one is
                    // replaced by an empty log line.
                    var t = "详情 = ${it[0]}"
                    if (t.length < 5000) {
                        Logger.d(t)
                    } else {
                        Logger.d("")
                    }

                    // Any type other than FULLCUT or DISCOUNT leaves the label blank and skips
                    // both layout branches below.
                    requireView().findViewById<TextView>(R.id.tvCouponType).text =
                        if (it[0].type == "FULLCUT") "满减券" else if (it[0].type == "DISCOUNT") "满折券" else ""
                    // FULLCUT shows the unit label used for an amount and hides the cap row, while
                    // DISCOUNT switches the unit label and shows the cap row (tv_large_amount).
                    when (it[0].type) {
                        "FULLCUT" -> {

                            requireView().findViewById<TextView>(R.id.tv_zhe).text = "元"
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount).hint =
                                "请输入金额"
                            requireView().findViewById<LinearLayout>(R.id.ll_large_amount).toGone()
                        }
                        "DISCOUNT" -> {
                            requireView().findViewById<TextView>(R.id.tv_zhe).text = "折"
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount).hint =
                                "请输入折扣"
                            requireView().findViewById<LinearLayout>(R.id.ll_large_amount).toVisible()
                        }
                        else -> {
                        }
                    }
                    requireView().findViewById<EditText>(R.id.tv_release_count)
                        .setText(it[0].totalNum.toString())
                    requireView().findViewById<EditText>(R.id.tv_limit_count)
                        .setText(it[0].limitNum.toString())
                    // useRule is JSON. A parse or conversion error is caught and logged, and the
                    // amount fields then keep whatever they held before.
                    if (it[0].useRule.isNotEmpty()) {
                        try {
                            val rule: Rule? =
                                Gson().fromJson(it[0].useRule, Rule::class.java)
                            rule?.let { _ ->
                                when (it[0].type) {
                                    "FULLCUT" -> {
                                        // The threshold is written before the other amounts
                                        // because textWatcher3 clears tv_preferential_amount and
                                        // tv_large_amount on every change to this field, so the
                                        // reverse order would wipe them.
                                        requireView().findViewById<EditText>(R.id.tv_low_amount)
                                            .setText(
                                                rule.full
                                            )
                                        requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                            .setText(rule.cut)
                                    }
                                    "DISCOUNT" -> {
                                        requireView().findViewById<EditText>(R.id.tv_low_amount)
                                            .setText(
                                                rule.disFull
                                            )
                                        // The stored discount is a fraction and the field shows
                                        // ten times it. For example "0.8" becomes 8.0, shown as
                                        // "8.0". A non-numeric value throws here and is caught
                                        // below.
                                        requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                            .setText(((rule.discount.toDouble() * 10).toString()))
                                        requireView().findViewById<EditText>(R.id.tv_large_amount)
                                            .setText(rule.max)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            t = "错误信息 = $e"
                            if (t.length < 5000) {
                                Logger.d(t)
                            } else {
                                Logger.d("")
                            }
                        }
                    }
                    // The receive period comes from the coupon's beginDate and endDate, formatted
                    // by parseYYMMDD; strings shorter than 12 characters are shown as stored.
                    requireView().findViewById<TextView>(R.id.tv_receive_begin).text =
                        parseYYMMDD(it[0].beginDate)
                    requireView().findViewById<TextView>(R.id.tv_receive_end).text =
                        parseYYMMDD(it[0].endDate)

                    // The use period is stored as DataRule JSON with begin and end. Unlike
                    // useRule, this parse is not inside a try, so a bad value throws out of the
                    // callback.
                    if (it[0].dateRule.isNotEmpty()) {
                        val rule: DataRule? =
                            Gson().fromJson(it[0].dateRule, DataRule::class.java)
                        if (rule != null) {
                            requireView().findViewById<TextView>(R.id.tv_use_begin).text =
                                parseYYMMDD(rule.begin)
                            requireView().findViewById<TextView>(R.id.tv_use_end).text =
                                parseYYMMDD(rule.end)
                        }
                    }

                    // In edit mode both the type picker and the category picker are disabled, so
                    // neither the type nor the category can change.
                    requireView().findViewById<TextView>(R.id.tvCouponType).isClickable = false
                    requireView().findViewById<TextView>(R.id.tvCouponType).isEnabled = false
                    requireView().findViewById<TextView>(R.id.tvCouponList).isClickable = false
                    requireView().findViewById<TextView>(R.id.tvCouponList).isEnabled = false
                }

            }
        }
        // Each date label is updated only for a non-empty value. This keeps the empty initial
        // state from overwriting dates written by the prefill.
        viewModel.onEach(MchtEntryActivityState::receiveBeginDate, uniqueOnly()) {
            if (it.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_receive_begin).text =
                    parseYYMMDD(it)
            }
        }
        viewModel.onEach(MchtEntryActivityState::receiveEndDate, uniqueOnly()) {
            if (it.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_receive_end).text =
                    parseYYMMDD(it)
            }
        }
        viewModel.onEach(MchtEntryActivityState::useBeginDate, uniqueOnly()) {
            if (it.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_use_begin).text =
                    parseYYMMDD(it)
            }
        }
        viewModel.onEach(MchtEntryActivityState::useEndDate, uniqueOnly()) {
            if (it.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_use_end).text =
                    parseYYMMDD(it)
            }
        }
        // The save request goes out only when modelSave has a non-empty operate, so a ModelSave
        // without one triggers nothing.
        viewModel.onEach(MchtEntryActivityState::modelSave, uniqueOnly()) {
            if (it.operate.isNotEmpty()) {
                viewModel.marketSavePromoBatch()
            }
        }

    }

    /**
     * The order is: watchers first, then the edit prefill that relies on them, then the click
     * listeners.
     */
    override fun initView() {
        initTextWatcher()
        isEdit = false

        withState(viewModel) {
            //编辑
            if (it.coupon.batchName.isNotEmpty()) {
                readOnlyEditText(requireView().findViewById(R.id.tv_name))
                readOnlyEditText(requireView().findViewById(R.id.tv_release_count))
                readOnlyEditText(requireView().findViewById(R.id.tv_limit_count))
                readOnlyEditText(requireView().findViewById(R.id.tv_low_amount))
                readOnlyEditText(requireView().findViewById(R.id.tv_preferential_amount))
                readOnlyEditText(requireView().findViewById(R.id.tv_large_amount))
                binding.toolbar.setTitle("编辑优惠券")
                requireView().findViewById<EditText>(R.id.tv_name).setText(it.coupon.batchName)
                if (("详情 = ${it.coupon}").length<5000) {
                    Logger.d("详情 = ${it.coupon}")
                }else{
                    Logger.d("")
                }
                requireView().findViewById<TextView>(R.id.tvCouponType).text =
                    if (it.coupon.type == "FULLCUT") "满减券" else if (it.coupon.type == "DISCOUNT") "满折券" else ""
                when (it.coupon.type) {
                    "FULLCUT" -> {
                        requireView().findViewById<TextView>(R.id.tv_zhe).text = "元"
                        requireView().findViewById<EditText>(R.id.tv_preferential_amount).hint =
                            "请输入金额"
                        requireView().findViewById<LinearLayout>(R.id.ll_large_amount).toGone()
                    }
                    "DISCOUNT" -> {
                        requireView().findViewById<TextView>(R.id.tv_zhe).text = "折"
                        requireView().findViewById<EditText>(R.id.tv_preferential_amount).hint =
                            "请输入折扣"
                        requireView().findViewById<LinearLayout>(R.id.ll_large_amount).toVisible()
                    }
                    else -> {
                    }
                }
                requireView().findViewById<EditText>(R.id.tv_release_count)
                    .setText(it.coupon.totalNum.toString())
                requireView().findViewById<EditText>(R.id.tv_limit_count)
                    .setText(it.coupon.limitNum.toString())
                if (it.coupon.useRule.isNotEmpty()) {
                    try {
                        val rule: Rule? =
                            Gson().fromJson(it.coupon.useRule, Rule::class.java)
                        rule?.let { _ ->
                            when (it.coupon.type) {
                                "FULLCUT" -> {
                                    // As in observe, the threshold goes in first so that
                                    // textWatcher3's clearing runs before the amounts are filled
                                    // in.
                                    requireView().findViewById<EditText>(R.id.tv_low_amount)
                                        .setText(
                                            rule.full
                                        )
                                    requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                        .setText(rule.cut)
                                }
                                "DISCOUNT" -> {
                                    requireView().findViewById<EditText>(R.id.tv_low_amount)
                                        .setText(
                                            rule.disFull
                                        )
                                    // textWatcher2 is swapped for textWatcher1 before the discount
                                    // is written. The value is then checked as a rate (at least 1,
                                    // below 10, one decimal) and is not compared against the
                                    // threshold as an amount.
                                    requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                        .removeTextChangedListener(textWatcher2)
                                    requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                        .addTextChangedListener(textWatcher1)
                                    requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                        .setText(((rule.discount.toDouble() * 10).toString()))
                                    requireView().findViewById<EditText>(R.id.tv_large_amount)
                                        .setText(rule.max)
                                }
                                else -> {
                                }
                            }
                        }
                    } catch (e: Exception) {
                        if (("错误信息 = $e").length<5000) {
                            Logger.d("错误信息 = $e")
                        }else{
                            Logger.d("")
                        }

                    }
                }
                requireView().findViewById<TextView>(R.id.tv_receive_begin).text =
                    parseYYMMDD(it.coupon.beginDate)
                requireView().findViewById<TextView>(R.id.tv_receive_end).text =
                    parseYYMMDD(it.coupon.endDate)

                if (it.coupon.dateRule.isNotEmpty()) {
                    val rule: DataRule? =
                        Gson().fromJson(it.coupon.dateRule, DataRule::class.java)
                    if (rule != null) {
                        requireView().findViewById<TextView>(R.id.tv_use_begin).text =
                            parseYYMMDD(rule.begin)
                        requireView().findViewById<TextView>(R.id.tv_use_end).text =
                            parseYYMMDD(rule.end)
                    }
                }

                requireView().findViewById<TextView>(R.id.tvCouponType).isClickable = false
                requireView().findViewById<TextView>(R.id.tvCouponType).isEnabled = false
                requireView().findViewById<TextView>(R.id.tvCouponList).isClickable = false
                requireView().findViewById<TextView>(R.id.tvCouponList).isEnabled = false
                // isEdit is set only here, after every field is filled, so watcher callbacks and
                // subscriptions that run during the prefill still see false.
                isEdit = true
            }
        }





        //点击优惠券类型
        requireView().findViewById<TextView>(R.id.tvCouponType).setOnClickListener {
            // Picker index 0 maps to FULLCUT, and any other index maps to DISCOUNT.
            val options1Items = listOf<String>("满减券", "满折券")
            requireActivity().openPicker(
                "请选择",
                listOf(0, 0, 0),
                options1Items,
                null,
                null
            ) { pick1, pick2, pick3, v ->
                viewModel.setType(when (pick1) {
                    0 -> "FULLCUT"
                    else -> "DISCOUNT"
                })
                when (pick1) {
                    0 -> {
                            requireView().findViewById<TextView>(R.id.tv_zhe).text = "元"
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount).hint =
                                "请输入金额"
                            requireView().findViewById<LinearLayout>(R.id.ll_large_amount).toGone()

                        requireView().findViewById<TextView>(R.id.tvCouponType).text = "满减券"
                        // The preferential amount is cleared only when a threshold is present; an
                        // empty threshold leaves it untouched.
                        if (requireView().findViewById<EditText>(R.id.tv_low_amount).text.trim()
                                .toString().isNotEmpty()
                        ) {
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                .setText("")
                        }
                        // Both watchers are removed before the matching one is added back, so at
                        // most one of them is on the field. Removing a watcher that is not
                        // attached does nothing.
                        if(textWatcher1!=null) {
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                .removeTextChangedListener(textWatcher1)
                        }
                        if(textWatcher2!=null) {
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                .removeTextChangedListener(textWatcher2)
                        }
                        if (textWatcher2 != null) {
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                .addTextChangedListener(textWatcher2)
                        }
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.tv_zhe).text = "折"
                        requireView().findViewById<EditText>(R.id.tv_preferential_amount).hint =
                            "请输入折扣"
                        requireView().findViewById<LinearLayout>(R.id.ll_large_amount).toVisible()
                        requireView().findViewById<TextView>(R.id.tvCouponType).text = "满折券"
                        if (requireView().findViewById<EditText>(R.id.tv_low_amount).text.trim()
                                .toString().isNotEmpty()
                        ) {
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                .setText("")
                        }
                        if(textWatcher1!=null) {
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                .removeTextChangedListener(textWatcher1)
                        }
                        if(textWatcher2!=null) {
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                .removeTextChangedListener(textWatcher2)
                        }
                        // Choosing DISCOUNT attaches textWatcher1, so new input is validated as a
                        // rate; choosing FULLCUT attaches textWatcher2, so it is validated as an
                        // amount below the threshold.
                        if(textWatcher1!=null) {
                            requireView().findViewById<EditText>(R.id.tv_preferential_amount)
                                .addTextChangedListener(textWatcher1)
                        }
                    }
                }
            }
        }

        //重选类型
        requireView().findViewById<TextView>(R.id.tvCouponList).setOnClickListener {
            // The category picker reads the dictionary from current state when the click happens.
            withState(viewModel, CouponTypePicker(this))
        }
        //收取开始日期选择
        requireView().findViewById<TextView>(R.id.tv_receive_begin).clickWithTrigger {

            // The number codes 1 to 4 choose which state setter showTimePicker calls: receive
            // begin, receive end, use begin, use end.
            showTimePicker("领取开始时间", 1)
        }
        //收取结束日期选择
        requireView().findViewById<TextView>(R.id.tv_receive_end).clickWithTrigger {
            showTimePicker("领取结束时间", 2)
        }
        //使用开始日期选择
        requireView().findViewById<TextView>(R.id.tv_use_begin).clickWithTrigger {
            showTimePicker("使用开始时间", 3)
        }
        //使用结束日期选择
        requireView().findViewById<TextView>(R.id.tv_use_end).clickWithTrigger {
            showTimePicker("使用结束时间", 4)

        }
        //创建
        requireView().findViewById<Button>(R.id.bt_submit).setOnClickListener {
            // The amount text is read outside withState; the other fields are read inside through
            // the binding.
            val preferentialAmount =
                requireView().findViewById<EditText>(R.id.tv_preferential_amount).text.trim()
                    .toString()

            withState(viewModel) {
                // The form goes out as one ModelSave: the amounts as the useRule JSON and the use period
                // as the dateRule JSON. Edit mode keeps the coupon's batch number, type and dates unless
                // new ones were picked; the discount is stored as a tenth of the shown rate (8.5 -> 0.85).
                val type = if (isEdit) it.coupon.type else it.type
                val lowAmount = binding.tvLowAmount.text.trim().toString()
                // If the amount text does not parse as a number, the stored discount becomes an
                // empty string. FULLCUT amounts are sent exactly as typed.
                val rule = if (type == "DISCOUNT") Rule(disFull = lowAmount, discount = preferentialAmount.toDoubleOrNull()?.div(10)?.toString() ?: "", max = binding.tvLargeAmount.text.trim().toString())
                    else Rule(full = lowAmount, cut = preferentialAmount)
                // Each receive date falls back to the coupon's stored date, passed through
                // parseYYMMDD and then trimDate, so a 12-digit value comes back unchanged. Each
                // use date falls back to its label's text with the separators removed.
                val model = ModelSave(
                    batchName = binding.tvName.text.trim().toString(),
                    batchNo = it.coupon.batchNo,
                    beginDate = it.receiveBeginDate.ifEmpty { trimDate(parseYYMMDD(it.coupon.beginDate)) },
                    endDate = it.receiveEndDate.ifEmpty { trimDate(parseYYMMDD(it.coupon.endDate)) },
                    couponType = it.couponType,
                    dateRule = Gson().toJson(DataRule(it.useBeginDate.ifEmpty { trimDate(binding.tvUseBegin.text.toString()) }, it.useEndDate.ifEmpty { trimDate(binding.tvUseEnd.text.toString()) })),
                    limitNum = binding.tvLimitCount.text.trim().toString(),
                    mchtNo = user.merchantNo,
                    totalNum = binding.tvReleaseCount.text.trim().toString(),
                    type = type,
                    useRule = Gson().toJson(rule)
                )
                // Both calls receive the same model; only the view-model method called differs.
                if (isEdit) viewModel.onEditCoupon(model) else viewModel.onCoupon(model)
            }


        }

    }

    /**
     * The EditText stays enabled and its text can still be changed from code; it just cannot take
     * focus for typing.
     */
    fun readOnlyEditText(editText: EditText) {
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
    }

    /**
     * This removes every colon, space and dot, which undoes parseYYMMDD. For example "1234.56.78
     * 90:12" becomes "123456789012".
     */
    fun trimDate(date: String): String {
        return date.trim().toString().replace(":", "").replace(" ", "").replace(".", "")
    }

    /**
     * 显示日历
     */
    private fun showTimePicker(title: String, type: Int) {
        // The picker opens on the current time and accepts dates between the two fixed Calendar
        // bounds.
        withState(viewModel) {
            val beginDate = Calendar.getInstance()
            // Calendar months start at zero, so 0 here is the first month and 11 in endDate is the
            // last.
            beginDate.set(2000, 0, 1)
            val endDate = Calendar.getInstance()
            endDate.set(2039, 11, 15)
            requireContext().openTimePicker2(
                title,
                Date(),
                beginDate,
                endDate,
                {},
                selectListener = { d, v ->
                    when (type) {
                        1 -> {
                            val dateStr =
                                TimeUtils.date2String(d, "yyyyMMddHHmm")
                            viewModel.setReceiveBeginDate(dateStr)
                        }
                        2 -> {
                            val dateStr =
                                TimeUtils.date2String(d, "yyyyMMddHHmm")
                            viewModel.setReceiveEndDate(dateStr)
                        }
                        3 -> {
                            val dateStr = TimeUtils.date2String(d, "yyyyMMddHHmm")
                            viewModel.setUseBeginDate(dateStr)
                        }
                        4 -> {
                            val dateStr = TimeUtils.date2String(d, "yyyyMMddHHmm")
                            viewModel.setUseEndDate(dateStr)
                        }
                    }
                }
            )
        }
    }

    //yyyyMMddHHmm -> yyyy.MM.dd HH:mm
    fun parseYYMMDD(date: String): String {
        if (date.length < 12) return date
        val ts = date.substring(0, 12)
        val sb = StringBuilder(ts)
        sb.insert(4, ".")
        sb.insert(7, ".")
        sb.insert(10, " ")
        sb.insert(13, ":")
        return sb.toString()
    }

    /**
     * These stay null until initTextWatcher runs; they are fields so that the type picker and the
     * prefill can detach and reattach the same instances.
     */
    var textWatcher1: TextWatcher? = null
    var textWatcher2: TextWatcher? = null
    var textWatcher3: TextWatcher? = null
    var textWatcher4: TextWatcher? = null
    var textWatcher5: TextWatcher? = null

    /**
     * textWatcher2 goes on the amount field, textWatcher3 on the threshold, textWatcher5 on the
     * cap, and the single textWatcher4 on both count fields. textWatcher1 is attached only when
     * DISCOUNT is chosen or prefilled.
     */
    fun initTextWatcher() {
        textWatcher1 = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The rate must be at least 1 and below 10. Out-of-range text is cleared with a toast.
            // Otherwise the text is cut to one decimal, so "8.55" becomes "8.5" and "12" is
            // cleared.
            override fun afterTextChanged(s: Editable?) {
                if(s==null)return
                try {
                    // Text that is not a number, such as "" or ".", throws here and is ignored, so
                    // an empty field is allowed.
                    val number = s.toString().toDouble()
                    if (number < 1) {
                        s?.replace(0, s.length, "")
                        Toast.makeText(requireActivity(), "输入折扣率必须大于等于1且小于10", Toast.LENGTH_SHORT)
                            .show()
                    }else if(number >= 10){
                        s?.replace(0, s.length, "")
                        Toast.makeText(requireActivity(), "输入折扣率必须大于等于1且小于10", Toast.LENGTH_SHORT)
                            .show()
                    }
                    val editable = s.toString()
                    // The substring ends one character past the dot. For "8." that end is past the
                    // text, the call throws, and the text is left as typed.
                    val string =
                        if (editable.contains(".")) editable.substring(0, editable.indexOf(".") + 2) else editable
                    if (editable != string) {
                        s?.replace(0, s.length, string)
                    }
                } catch (e: Exception) {

                }
            }
        }

        textWatcher2 = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The amount is cut to two decimals, so "12.345" becomes "12.34". A threshold must be
            // entered first. An amount equal to or above the threshold is cleared; with threshold
            // "100", typing "100" clears the field with a toast.
            override fun afterTextChanged(s: Editable?) {
                if(s==null)return
                try {
                    val editable = s.toString()
                    val string =
                        if (editable.contains(".")) editable.substring(0, minOf(editable.length, editable.indexOf(".") + 3)) else editable
                    if (editable != string) {
                        s?.replace(0, s.length, string)
                    }
                    if (requireView().findViewById<EditText>(R.id.tv_low_amount).text.trim()
                            .toString().isEmpty()
                    ) {
                        Toast.makeText(requireActivity(), "请先输入金额", Toast.LENGTH_SHORT)
                            .show()
                        s?.replace(0, s.length, "")
                        return
                    }
                    // If either value fails to parse as a number, the exception is swallowed and
                    // the text stays.
                    if (requireView().findViewById<EditText>(R.id.tv_low_amount).text.trim()
                            .toString().toDouble() <=
                        s.toString().toDouble()
                    ) {
                        Toast.makeText(requireActivity(), "优惠金额已超过支付金额,请重新输入", Toast.LENGTH_SHORT)
                            .show()
                        s?.replace(0, s.length, "")
                    }

                } catch (e: Exception) {
                }
            }
        }

        textWatcher3 = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A leading "0." keeps at most two decimals ("0.123" becomes "0.12"). Any other text
            // with a leading zero and more than one character is cleared ("05" becomes ""), while
            // a lone "0" stays. Anything else is cut to two decimals.
            override fun afterTextChanged(s: Editable?) {
                if(s==null)return
                val editable = s.toString()
                try {
                    val string: String = when {
                        editable.startsWith("0.") -> {
                            editable.substring(
                                0,
                                minOf(editable.length, s.toString().indexOf(".") + 3)
                            )
                        }
                        editable.startsWith("0") -> {
                            if (editable.length > 1) "" else editable
                        }
                        else -> {
                            if (editable.contains(".")) editable.substring(
                                0,
                                minOf(editable.length, editable.indexOf(".") + 3)
                            ) else editable
                        }
                    }
                    if (editable != string) {
                        s?.replace(0, s.length, string)
                    }
                    // Every threshold change clears the amount and the cap, so they must be
                    // entered again against the new threshold.
                    requireView().findViewById<EditText>(R.id.tv_preferential_amount).setText("")
                    requireView().findViewById<EditText>(R.id.tv_large_amount).setText("")
                } catch (e: Exception) {
                }
            }
        }

        textWatcher4 = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // One watcher serves both count fields, and s is whichever field changed. If either
            // field is empty, nothing is checked.
            override fun afterTextChanged(s: Editable?) {
                if(s==null)return
                if (requireView().findViewById<EditText>(R.id.tv_release_count).text.toString()
                        .isEmpty()
                    || requireView().findViewById<EditText>(R.id.tv_limit_count).text.toString()
                        .isEmpty()
                ) return
                try {
                    // When the release count is below the limit, the edited field is overwritten.
                    // For example, with release "5" and limit "10" typed into the limit field, the
                    // limit becomes "5". Typing release "3" against limit "10" makes the release
                    // "10".
                    if (requireView().findViewById<EditText>(R.id.tv_release_count).text.toString()
                            .toInt() > 0 &&
                        requireView().findViewById<EditText>(R.id.tv_limit_count).text.toString()
                            .toInt() > 0 &&
                        requireView().findViewById<EditText>(R.id.tv_release_count).text.toString()
                            .toInt() <
                        requireView().findViewById<EditText>(R.id.tv_limit_count).text.toString()
                            .toInt()
                    ) {
                        Toast.makeText(requireActivity(), "领取数量不能小于限领数量", Toast.LENGTH_SHORT)
                            .show()
                        // A field counts as the limit field when its text equals the limit's text;
                        // the else branch therefore covers edits to the release count.
                        if (s.toString() == requireView().findViewById<EditText>(R.id.tv_limit_count).text.toString()
                        ) {
                            s?.replace(
                                0,
                                s.length,
                                requireView().findViewById<EditText>(R.id.tv_release_count).text.toString()
                            )
                        } else {
                            s?.replace(
                                0,
                                s.length,
                                requireView().findViewById<EditText>(R.id.tv_limit_count).text.toString()
                            )
                        }
                    }
                    // The Long version below runs only if the Int parsing throws, for example for
                    // a count such as "3000000000" that is beyond the Int range. Text that fits
                    // neither type is ignored.
                    return
                } catch (e: Exception) {
                }
                try {
                    if (requireView().findViewById<EditText>(R.id.tv_release_count).text.toString()
                            .toLong() > 0 &&
                        requireView().findViewById<EditText>(R.id.tv_limit_count).text.toString()
                            .toLong() > 0 &&
                        requireView().findViewById<EditText>(R.id.tv_release_count).text.toString()
                            .toLong() <
                        requireView().findViewById<EditText>(R.id.tv_limit_count).text.toString()
                            .toLong()
                    ) {
                        Toast.makeText(requireActivity(), "领取数量不能小于限领数量", Toast.LENGTH_SHORT)
                            .show()
                        if (s.toString() == requireView().findViewById<EditText>(R.id.tv_limit_count).text.toString()
                        ) {
                            s?.replace(
                                0,
                                s.length,
                                requireView().findViewById<EditText>(R.id.tv_release_count).text.toString())
                        } else {
                            s?.replace(
                                0,
                                s.length,
                                requireView().findViewById<EditText>(R.id.tv_limit_count).text.toString()
                            )
                        }
                    }
                } catch (e: Exception) {

                }
            }

        }

        textWatcher5 = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The cap is cut to two decimals, so "9.999" becomes "9.99"; a dot with fewer than two
            // following digits is kept as typed.
            override fun afterTextChanged(s: Editable?) {
                if(s==null)return
                val editable = s.toString()
                val string =
                    if (editable.contains(".")) editable.substring(0, minOf(editable.length, editable.indexOf(".") + 3)) else editable
                if (editable != string) {
                    s.replace(0, s.length, string)
                }
            }
        }
        // The amount field starts with the amount watcher, which matches the label and hint shown
        // for FULLCUT.
        requireView().findViewById<EditText>(R.id.tv_preferential_amount)
            .addTextChangedListener(textWatcher2)
        requireView().findViewById<EditText>(R.id.tv_low_amount).addTextChangedListener(textWatcher3)
        requireView().findViewById<EditText>(R.id.tv_large_amount).addTextChangedListener(textWatcher5)
        requireView().findViewById<EditText>(R.id.tv_release_count).addTextChangedListener(textWatcher4)
        requireView().findViewById<EditText>(R.id.tv_limit_count).addTextChangedListener(textWatcher4)

    }


    /**
     * The controller builds no models, so nothing on this screen comes from Epoxy; the form is
     * made entirely of layout views.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->


    }
}
