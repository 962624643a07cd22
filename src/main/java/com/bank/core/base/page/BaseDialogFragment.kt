package com.bank.core.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.bank.core.R
import com.bank.core.view.BaseDialog

/**
 * Centred dialog base: inflates the layout of [onCreateView], then runs [initWidget] and
 * [setListener]. The window is as wide as the screen less 30 dp on each side, as in BaseDialog.
 * A dialog that the system rebuilt has lost its caller's content and callbacks, so it closes.
 */
abstract class BaseDialogFragment : DialogFragment() {

    @LayoutRes
    abstract fun onCreateView(): Int

    protected open fun initWidget() {
    }

    protected open fun setListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseAlertDialog)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(onCreateView(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
        setListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params: WindowManager.LayoutParams = window.attributes
            params.width = BaseDialog.getScreenWidth(window.context) -
                    2 * BaseDialog.dp2px(window.context, MARGIN_DP)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    private companion object {
        const val MARGIN_DP = 30f
    }
}
