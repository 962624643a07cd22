/*
 * Provides a DialogFragment base whose subclasses supply a layout id and bind their views in
 * convertView, while the base sizes, positions, dims and animates the dialog window. onCreate sets
 * the style and reads the layout id. onCreateView inflates that layout and hands a ViewHolder to
 * convertView. onStart then applies the window settings stored by the chainable setters, so setter
 * values reach the window only when an onStart runs after them. Showing goes through an overridden
 * show that adds the fragment with a commit that tolerates state loss.
 */
package com.bank.core.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bank.core.R
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.Field

/**
 * 基类 Dialog
 */
abstract class BaseDialog : DialogFragment() {

    /**
     * 布局ID
     */
    protected var mLayoutResId = 0

    /**
     * 获取布局ID
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 设置布局ID
     *
     * @param layoutId
     */
    abstract fun setLayoutId(@LayoutRes layoutId: Int)

    /**
     * Hold UIElements
     *
     */
    abstract fun convertView(holder: ViewHolder, dialog: BaseDialog)

    /**
     * Dialog所在的 Window
     */
    private var mWindow: Window? = null

    /**
     * Dialog Window 的 宽
     */
    private var mWidth = 0

    /**
     * Dialog Window 的 高
     */
    private var mHeight = 0

    /**
     * 背景昏暗度
     */
    var mDimAmount = 0.5f //背景灰度默认为 0.5f

    /**
     * Window 动画 id
     */
    var mAnimStyle = 0

    /**
     * [setMargin]
     * Dialog距离屏幕的左右边距
     */
    var mMargin = 30

    /**
     * [setShowBottom]
     * - true Dialog在底部显示
     * - false Dialog在中间显示
     */
    var mShowBottomEnable = false

    /**
     * Dialog 显示的上下文
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * setStyle runs here, before the dialog is created, so the style takes effect; a subclass that
     * calls setStyle again after super.onCreate replaces it. getLayoutId is read only once here,
     * so a later setLayoutId does not change the view of an instance that has already been
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置 dialog样式
        setStyle(STYLE_NORMAL, R.style.BaseAlertDialog)
        //获取布局
        mLayoutResId = getLayoutId()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mLayoutResId must be a valid layout by this point. convertView runs synchronously before
        // the view is returned and before onStart, so values it sets, such as mDimAmount, are
        // already in place when initParams reads them.
        val view: View = inflater.inflate(mLayoutResId, container, false)
        convertView(ViewHolder.create(view), this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colours the system navigation bar white with dark icons while this dialog is showing, so
        // the icons stay visible.
        ImmersionBar.with(this)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after super.onStart has shown the dialog, so the window
        // params are applied here, and again on each later start.
        mWindow = dialog?.window
        initParams()
    }

    private fun initParams() {
        // When there is no dialog window, none of the settings is applied.
        if (mWindow != null) {
            val layoutParams: WindowManager.LayoutParams = mWindow!!.attributes
            layoutParams.dimAmount = mDimAmount
            // Bottom and center differ only in gravity; center leaves gravity as the style sets
            // it. Width rule: 0 means screen width minus mMargin dp on each side, -1 is passed
            // through as MATCH_PARENT, and any other value is taken as dp. Example: a 1080 px
            // screen at density 2.75 with margin 30 gives 30*2.75+0.5 → 83, so the width is
            // 1080-166 = 914 px.
            if (mShowBottomEnable) {
                layoutParams.gravity = Gravity.BOTTOM
                //底部弹出，左右留边
                if (mWidth == 0) {
                    layoutParams.width = getScreenWidth(mWindow!!.context) - 2 * dp2px(
                        mWindow!!.context,
                        mMargin.toFloat()
                    )
                } else if (mWidth == -1) {
                    layoutParams.width = mWidth
                } else {
                    layoutParams.width = dp2px(mWindow!!.context, mWidth.toFloat())
                }
            } else {
                //中间默认
                if (mWidth == 0) {
                    layoutParams.width = getScreenWidth(mWindow!!.context) - 2 * dp2px(
                        mWindow!!.context,
                        mMargin.toFloat()
                    )
                } else if (mWidth == -1) {
                    layoutParams.width = mWidth
                } else {
                    layoutParams.width = dp2px(mWindow!!.context, mWidth.toFloat())
                }
            }
            // Height rule: 0 wraps the content, -1 is MATCH_PARENT, and any other value is
            // converted from dp to px.
            if (mHeight == 0) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else if (mHeight == -1) {
                layoutParams.height = mHeight
            } else {
                layoutParams.height = dp2px(mWindow!!.context, mHeight.toFloat())
            }
            // A value of 0 means no animation resource was set, so the window keeps the animation
            // from its style.
            if (mAnimStyle != 0) {
                mWindow!!.setWindowAnimations(mAnimStyle)
            }
            // Assigning attributes back is the step that pushes the edited params to the window.
            mWindow!!.attributes = layoutParams
        }
    }

    /**
     * 设置 背景灰度
     *
     * @param dimAmount
     * @return
     */
    fun setDimAmount(dimAmount: Float): BaseDialog {
        mDimAmount = dimAmount
        return this
    }

    /**
     * 设置 Dialog是中间显示还是底部显示
     *
     * @param showBottom
     * @return
     */
    fun setShowBottom(showBottom: Boolean): BaseDialog {
        mShowBottomEnable = showBottom
        return this
    }

    /**
     * 设置 Dialog Window的高和宽
     *
     * @param width  宽
     * @param height 高
     * @return
     */
    fun setSize(width: Int, height: Int): BaseDialog {
        // Both sizes are in dp, with 0 and -1 as the special values that initParams interprets.
        mWidth = width
        mHeight = height
        return this
    }

    /**
     * 设置 Dialog的左右边距
     *
     * @param margin
     * @return
     */
    fun setMargin(margin: Int): BaseDialog {
        mMargin = margin
        return this
    }

    /**
     * 设置动画
     *
     * @param animStyle
     * @return
     */
    fun setAnimStyle(@StyleRes animStyle: Int): BaseDialog {
        mAnimStyle = animStyle
        return this
    }

    /**
     * show
     * - 调用方法
     * //baseDialog.show(requireActivity().supportFragmentManager)
     * //baseDialog.show(childFragmentManager)
     * -
     * @param manager
     *
     * @return
     */
    open fun show(manager: FragmentManager): BaseDialog {
        // The tag is the current time in milliseconds, so two shows get the same tag only if they
        // fall in the same millisecond.
        show(manager, System.currentTimeMillis().toString())
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Uses reflection to set DialogFragment's private mDismissed to false and mShownByMe
            // to true, the state the standard show sets before adding the fragment.
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, where commit would throw. Any exception, including a missing field, is caught
            // and printed, and the dialog is then not shown.
            val mDismissField: Field =
                DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissField.isAccessible = true
            mDismissField.set(this, false)
            val mShownByMeField: Field =
                DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this, true)

            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * 获取屏幕宽度
         *
         * @param context
         * @return
         */
        fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px
         */
        fun dp2px(context: Context, dipValue: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at
            // density 2.75 gives 27.5+0.5 = 28.0, which becomes 28.
            return (dipValue * scale + 0.5f).toInt()
        }
    }
}
