/*
 * Settings screen that turns on fingerprint login after the user passes one fingerprint check. The
 * icon and the set button both open a new DialogFingerprintFragment. On a match, its callback
 * rebuilds the cached login-type record from the cached user values plus two fixed flags, then
 * moves to MainActivity. The skip link goes to MainActivity without saving anything. When the
 * activity is launched with the from extra equal to mine, the skip link and the content text are
 * hidden.
 */
package com.bank.jilin.view.ui.fragment.user.account.identity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bank.jilin.R
import com.bank.jilin.base.BaseActivity
import com.bank.jilin.model.LoginTypeResponse
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.orhanobut.logger.Logger

class FingerprintSetActivity : BaseActivity() {
    override fun initView() {
        // A missing extra gives null, which does not equal mine, so both views stay visible.
        val from = intent.getStringExtra("from")
        findViewById<TextView>(R.id.tv_jump).visibility =
            if ("mine" == from) View.INVISIBLE else View.VISIBLE
        findViewById<TextView>(R.id.tv_content).visibility =
            if ("mine" == from) View.INVISIBLE else View.VISIBLE
    }

    override fun setListener() {
        findViewById<TextView>(R.id.tv_jump).clickWithTrigger {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        findViewById<ImageView>(R.id.iv_fingerprint).clickWithTrigger {
            showFingerprint()
        }
        findViewById<TextView>(R.id.tv_set).clickWithTrigger {
            showFingerprint()
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_fingerprint_setting


    private fun showFingerprint() {
        val fingerprintIdentityFragment = DialogFingerprintFragment()
        fingerprintIdentityFragment.setCallback(object :
            DialogFingerprintFragment.FingerprintIdentityCallback {
            override fun onSuccess() {
                // The arguments are positional, so their order must match LoginTypeResponse's
                // constructor; the two booleans are always true and false.
                val response = LoginTypeResponse(
                    kv.cache.userNo,
                    kv.cache.mchtNo,
                    kv.cache.mchtPassword,
                    kv.cache.loginType,
                    kv.cache.phone,
                    true,
                    false
                )
                // The response carries the merchant password, so it is not logged
                Logger.d("添加指纹的信息")
                kv.cache.saveLoginTypeCache(response)
                startActivity(Intent(this@FingerprintSetActivity,MainActivity::class.java))
                finish()
            }
        })
        fingerprintIdentityFragment.show(supportFragmentManager, "Fingerprint")
    }
}
