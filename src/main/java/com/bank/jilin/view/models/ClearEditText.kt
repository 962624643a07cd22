/*
 * Turns an edit text into an input field that draws a coloured bottom line and can show a clear
 * icon on its right. showClear installs the view itself, through super, as its own touch and focus
 * listener; the overridden setOnTouchListener and setOnFocusChangeListener only store outside
 * listeners, which are forwarded once that install has happened. Focus changes and text changes
 * both decide whether the icon shows, and it shows only while the view is focused and holds text.
 * A touch inside the icon's zone empties the text, and every text change is also passed to the
 * onTextChanged callback.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher

class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnTouchListener,
    View.OnFocusChangeListener {
    /**
     * Outside listeners saved here are called only from onTouch and onFocusChange, so they run
     * only after showClear has installed this view as the real listener.
     */
    private var mOnTouchListener: OnTouchListener? = null
    private var mOnFocusChangeListener: OnFocusChangeListener? = null
    /**
     * Assigned only in showClear when the drawable loads; setClearIconVisible checks
     * initialization, and onTouch can only run after showClear registered it, by which time the
     * icon is set.
     */
    private lateinit var mClearTextIcon: Drawable
    var onTextChanged: ((String) -> Unit)? = null
    private val textWatcher = SimpleTextWatcher {
        onTextChanged?.invoke(it)
    }
    /**
     * Setting a status picks the line colour, and the colour setter then invalidates the view so
     * onDraw repaints the line.
     */
    private var status =
        STATUS_UNFOCUSED
        set(value) {
            field = value
            when (value) {
                STATUS_FOCUSED -> {
                    color = Color.parseColor("#5e99f3")
                }
                STATUS_UNFOCUSED -> {
                    color = Color.parseColor("#bfbfbf")
                }
                STATUS_ERROR -> {
                    color = Color.parseColor("#f57272")
                }
            }
        }

    private var mPaint: Paint

    private var color = 0
        private set(value) {
            field = value
            invalidate()
        }

    private var showLine: Boolean = true

    init {
        background = null
        mPaint = Paint()
        mPaint.strokeWidth = 2f
        textSize = 16f
        imeOptions = EditorInfo.IME_NULL
        // The starting colour differs from all three status colours, so the line keeps it until a
        // status is assigned.
        color = Color.parseColor("#EBEBEB")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The autofill flag exists only from API 26 on, hence the version check.
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
        }
        showLine()
        addTextChangedListener(textWatcher)
    }

    @JvmOverloads
    fun showLine(value: Boolean = true) {
        showLine = value
    }

    fun hint(value: CharSequence) {
        hint = value
    }

    fun text(value: CharSequence) {
        setTextIfDifferent(value)
    }

    @JvmOverloads
    fun showClear(value: Boolean = true) {
        if (value) {
            // If the drawable cannot be loaded, nothing is installed, and stored outside listeners
            // are never called.
            ContextCompat.getDrawable(context, R.mipmap.ic_clear)?.let {
                val wrappedDrawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    currentHintTextColor
                )
                mClearTextIcon = wrappedDrawable
                //设置EditText清除按钮的图标大小
                mClearTextIcon.setBounds(0, 0, mClearTextIcon.intrinsicHeight, mClearTextIcon.intrinsicHeight)
                //默认设置成不可见
                setClearIconVisible(false)
                //设置删除图标的触摸监听
                super.setOnTouchListener(this)
                //设置焦点改变的监听
                super.setOnFocusChangeListener(this)
            }
        }
    }

    /**
     * Each margin is converted from dp with +0.5f rounding (10 at density 3.0 gives 30.5, so
     * 30px); nothing happens while layoutParams is not a MarginLayoutParams, e.g. still null.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            )
        }
    }

    @JvmOverloads
    fun setMaxLength(value: Int = 99999) {
        // Replaces every existing input filter with this single length limit.
        filters = arrayOf(
            InputFilter.LengthFilter(
                value
            )
        )
    }

    /**
     * // 设置输入类型为密码输入（显示为圆形小圆点）
    InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
    //显示原文
    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    //设置输入类型为纯数字键盘
    InputType.TYPE_CLASS_NUMBER
    //设置输入类型为带符号的数字输入键盘
    InputType.TYPE_NUMBER_FLAG_SIGNED
    //设置输入类型为文本，支持字母和数字
    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    //设置输入类型为密码，支持字母、数字和字符
    InputType.TYPE_TEXT_VARIATION_PASSWORD
     */
    @JvmOverloads
    fun inputType(value: Int = InputType.TYPE_CLASS_TEXT) {
        inputType = value
        // Any value whose variation bits are TYPE_TEXT_VARIATION_PASSWORD gets masking, alone or
        // combined with TYPE_CLASS_TEXT; other values fall into the else branch and are shown
        // as plain text.
        transformationMethod = when {
            (value and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
                PasswordTransformationMethod.getInstance()
            }
            else -> {
                // For example, TYPE_CLASS_NUMBER or TYPE_NUMBER_VARIATION_PASSWORD has variation
                // bits 0x10, not 0x80, so it lands here unmasked, as does
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90).
                HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    // 设置hint的颜色，代码中也可通过android:textColorHint=”#ff0000”这种方式进行设置
    @JvmOverloads
    fun hintTextColor(value: String = "#CCCCCC") {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        setHintTextColor(Color.parseColor(value))
    }

    fun hintTextColor(value: Int) {
        setHintTextColor(value)
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn after the text so the line sits on top, one pixel above the bottom edge and across
        // the full width.
        super.onDraw(canvas)
        if (showLine) {
            mPaint.color = color
            canvas.drawLine(
                0f,
                (height - 1).toFloat(),
                width.toFloat(),
                (height - 1).toFloat(),
                mPaint
            )
        }
    }

    /**
     * 设置删除图标显示与隐藏
     * @param visible
     */
    private fun setClearIconVisible(visible: Boolean) {
        // Inside apply, isFocused refers to the view, while setVisible sets the drawable's own
        // flag that onTouch later reads.
        if (::mClearTextIcon.isInitialized) {
            mClearTextIcon.apply {
                //根据是否有焦点确定是否显示X图标
                setVisible(
                    visible && isFocused,
                    false
                )
                val rightIcon = if (visible && isFocused) {
                    mClearTextIcon
                } else {
                    null
                }
                //设置X图标
                setCompoundDrawables(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    rightIcon,
                    compoundDrawables[3]
                )

            }
        }

    }

    //传入两个监听，配合达到监听删除图标的点击事件
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        mOnFocusChangeListener = onFocusChangeListener
    }

    override fun setOnTouchListener(onTouchListener: OnTouchListener?) {
        mOnTouchListener = onTouchListener
    }

    /**
     * Here width and paddingRight belong to the view and intrinsicHeight to the icon: with width
     * 600, paddingRight 20 and a 48px icon, touches at x > 532 hit it. Every event in that zone is
     * consumed so the text does not react to it, and only ACTION_UP clears it.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val x = event.x
        mClearTextIcon.apply {
            //判断触摸点是否在水平范围内
            val isInnerWidth =
                x > width - paddingRight - intrinsicHeight
            //触摸的是删除图标
            if (isInnerWidth && isVisible) {
                if (event.action == MotionEvent.ACTION_UP) {
                    setText("")
                }
                return true
            }
        }
        if (mOnTouchListener != null) {
            return mOnTouchListener?.onTouch(v, event) ?: false
        }
        return false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        //焦点改变时，需要重新设置图标显示与隐藏
        if (hasFocus) {
            // With empty text the icon stays hidden even while focused.
            setClearIconVisible(!TextUtils.isEmpty(text))
        } else {
            setClearIconVisible(false)
        }
        //回调其他的焦点变化处理
        mOnFocusChangeListener?.onFocusChange(v, hasFocus)
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        // Visibility also needs focus inside setClearIconVisible, so text set on an unfocused
        // field keeps the icon hidden.
        if (isFocusable) {
            setClearIconVisible(text.isNotEmpty())
        }
        onTextChanged?.invoke(text.toString())
    }

    companion object {
        /**
         * Status values read by the status setter to choose the line colour.
         */
        const val STATUS_FOCUSED = 1

        const val STATUS_UNFOCUSED = 2

        const val STATUS_ERROR = 3
    }
}
