/*
 * Bottom sheet that lets the user switch the login style on the login screen. It shows the option
 * for the other account type, and it shows the fingerprint option only when the caller asks for
 * it. Each option passes its type string to the owning login screen and then closes the sheet.
 */
package com.bank.jilin.view.ui.fragment.user.login.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.bank.jilin.databinding.FragmentLoginMenuBinding
import com.bank.jilin.repository.kv.KVCache
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.ui.fragment.user.login.LoginFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.android.ext.android.inject

/**
 * The constructor takes arguments; the system recreates this fragment through the no-arg one, and
 * such a sheet closes.
 */
class LoginMenuFragment(
    val loginFragment: LoginFragment?,
    val stateLoginType: String,
    val loginType: String,
    val isShowFingerprintLogin: Boolean
) :
    BottomSheetDialogFragment() {
    // The system rebuilds a shown sheet through this constructor, without the login screen it
    // reports to.
    constructor() : this(null, "", "", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has no login screen to report to, so it closes.
        if (loginFragment == null) dismissAllowingStateLoss()
    }

    private val cache by inject<KVCache>()

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentLoginMenuBinding
    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginMenuBinding.inflate(inflater, container, false)
        if (cache.phone.isNotEmpty()) {
            //手机号
        } else {
            //商户号
            if (cache.mchtNo.isNotEmpty() && cache.mchtPassword.isNotEmpty()) {
            } else {
            }
        }
        cache.openFingerprint
        binding.tvTypeFingerprint.isVisible = isShowFingerprintLogin
        // The explicit loginType wins. Only when it is neither phone nor merchant does
        // stateLoginType decide, and if that also matches neither, both options keep their layout
        // visibility. When the current type is phone, the phone option is hidden and the merchant
        // one is shown; merchant does the reverse.
        when (loginType) {
            "phone" -> {
                binding.tvLoginPhone.toGone()
                binding.tvLoginType.toVisible()
            }
            "merchant" -> {
                binding.tvLoginPhone.toVisible()
                binding.tvLoginType.toGone()

            }
            else -> {
                when (stateLoginType) {
                    "phone" -> {
                        binding.tvLoginPhone.toGone()
                        binding.tvLoginType.toVisible()
                    }
                    "merchant" -> {
                        binding.tvLoginPhone.toVisible()
                        binding.tvLoginType.toGone()
                    }
                }

            }
        }


        // Listeners are attached only after binding is assigned, because they read it.
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.tvLoginPhone.clickWithTrigger {
            onLoginMsgClick("phone")
        }
        binding.tvLoginType.clickWithTrigger {
            onLoginMsgClick("merchant")
        }
        binding.tvTypeFingerprint.clickWithTrigger {
            onLoginMsgClick("fingerprint")
        }
        // Closes without reporting any type to the login screen.
        binding.tvDismiss.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * Sends phone, merchant or fingerprint to the login screen; when there is no login screen, the
     * sheet only closes.
     */
    private fun onLoginMsgClick(type: String) {
        loginFragment?.triggerLoginStyle(type)
        dismiss()
    }
}
