/*
 * Shows a full-screen dialog that the user cannot cancel. It runs fingerprint identification as
 * soon as its view exists and reports a match to a callback the caller supplies. The caller sets
 * the callback with setCallback before showing the dialog. onViewCreated then initializes the
 * lazily created FingerprintIdentify and checks hardware, enrolled fingerprints and availability,
 * in that order, before starting. A match fires the callback and closes the dialog. A lockout or
 * final failure shows a toast and closes it. A mismatch only shows a toast.
 */
package com.bank.jilin.view.ui.fragment.user.account.identity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bank.jilin.R
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint
import org.jetbrains.anko.sdk27.coroutines.onClick

const val IDENTITY_FINGERPRINT_OPEN_STATUS = "IDENTITY_FINGERPRINT_OPEN_STATUS"

class DialogFingerprintFragment : DialogFragment(),
    BaseFingerprint.IdentifyListener {

    /**
     * Cleared in onDestroy; while null, a successful match just closes the dialog without
     * notifying anyone.
     */
    private var mCallback: FingerprintIdentityCallback? = null

    /**
     * Built on first access, so it must be first touched while the fragment is attached, because
     * requireContext throws otherwise.
     */
    private val fingerprintIdentify: FingerprintIdentify by lazy {
        FingerprintIdentify(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Light_NoTitleBar_Fullscreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps cannot close the dialog, so the dismiss view and the
        // listener callbacks are the only ways to close it.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_radius10)
        )
        val rootView = inflater.inflate(R.layout.dialog_fingerprint_fragment, container, false)
        val dismissView = rootView.findViewById<View>(R.id.view_for_dismiss)

        dismissView.onClick {
            dismiss()
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFingerprintIdentity()
        verifyFingerPrint()
    }

    private fun initFingerprintIdentity() {
        fingerprintIdentify.setSupportAndroidL(false)
        fingerprintIdentify.init()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close, including the dismiss calls made from the listener methods, so
        // identification is cancelled whichever path closes the dialog.
        fingerprintIdentify.cancelIdentify()
    }

    private fun verifyFingerPrint() {
        if (!fingerprintIdentify.isHardwareEnable) {
            context?.let {
                Toast.makeText(it, "设备不支持指纹识别", Toast.LENGTH_SHORT).show()
            }
        } else if (!fingerprintIdentify.isRegisteredFingerprint) {
            context?.let {
                Toast.makeText(it, "未录入指纹", Toast.LENGTH_SHORT).show()
            }
        } else if (fingerprintIdentify.isFingerprintEnable) {
            fingerprintIdentify.startIdentify(5, this)
        }
    }

    fun setCallback(callback: FingerprintIdentityCallback) {
        mCallback = callback
    }

    override fun onSucceed() {
        mCallback?.onSuccess()
        dismiss()
    }

    override fun onFailed(isDeviceLocked: Boolean) {
        context?.let {
            Toast.makeText(it, "错误次数达到上限", Toast.LENGTH_SHORT).show()
        }
        dismiss()
    }

    /**
     * Does not dismiss, so the dialog stays open after a mismatch; availableTimes is not used.
     */
    override fun onNotMatch(availableTimes: Int) {
        context?.let {
            Toast.makeText(it, "指纹不匹配", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStartFailedByDeviceLocked() {
        context?.let {
            Toast.makeText(it, "设备被暂时锁定", Toast.LENGTH_SHORT).show()
        }
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCallback = null
    }

    interface FingerprintIdentityCallback {
        fun onSuccess()
    }

}
