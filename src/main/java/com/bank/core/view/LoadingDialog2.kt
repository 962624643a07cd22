/*
 * Implements the loading indicator as a BaseDialog fragment. It uses the loading layout, takes the
 * Lottie view from it, and during view creation applies its own style, a 0.3 dim and the
 * outside-touch flag. On dismissal it stops the animation and runs the caller's callback before
 * the fragment's own dismiss handling.
 */
package com.bank.core.view

import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.airbnb.lottie.LottieAnimationView
import com.bank.core.R

/**
 * 加载弹窗
 */
class LoadingDialog2(
    private val canceledOnTouch: Boolean,
    private val onDismiss: (() -> Unit)?
) : BaseDialog() {

    private lateinit var animationView: LottieAnimationView

    private var layoutId = R.layout.dialog_loading
    @LayoutRes
    override fun getLayoutId(): Int {
        return layoutId
    }
    override fun setLayoutId(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    /**
     * The fragment framework uses the no-argument constructor to re-create the fragment, so a
     * re-created instance has outside-touch cancel off and an empty dismiss callback.
     */
    constructor(): this(false, {})
    constructor(builder: Builder) : this(builder.canceledOnTouch, builder.onDismiss)

    /**
     * super.onCreate sets the base style first, and the setStyle call here replaces it;
     * mLayoutResId ends up as layoutId either way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置 dialog样式
        setStyle(STYLE_NO_TITLE, R.style.LoadingDialog)
        //获取布局
        mLayoutResId = layoutId
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        // Runs inside onCreateView, before onStart, so initParams picks up this dim value.
        mDimAmount = 0.3f
        animationView = holder.getView(R.id.lottieView)
        // this.dialog is the fragment's Dialog, not the dialog parameter, which is this fragment
        // itself.
        this.dialog?.setCanceledOnTouchOutside(canceledOnTouch)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // If dismissal happens before convertView has set animationView, the lateinit read throws,
        // and the catch then skips both the callback and super.onDismiss.
        try {
            animationView.cancelAnimation()
            animationView.clearAnimation()
            onDismiss?.invoke()
            super.onDismiss(dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class Builder {
        @set:JvmName("setCanceledOnTouch")
        var canceledOnTouch: Boolean = false

        @set:JvmName("setOnDismiss")
        var onDismiss: (() -> Unit)? = null

        fun build(): LoadingDialog2 = LoadingDialog2(this)
    }

    companion object {
        fun build(block: Builder.() -> Unit): LoadingDialog2 = Builder().apply(block).build()
    }
}
