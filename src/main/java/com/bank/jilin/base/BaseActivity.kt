/*
 * Base for the app's activities that fixes the onCreate order: status bar, API-failure observing,
 * optional layout, then the initView, setListener and initData hooks. Failures posted to the
 * injected EventViewModel's apiFail go to handleFail, which, depending on the error code and
 * session, may clear the stored user and return to login. A touch outside a focused EditText hides
 * the soft keyboard.
 */
package com.bank.jilin.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.bank.core.base.KException
import com.bank.core.extension.toast
import com.bank.core.livedata.observeNoSticky
import com.bank.jilin.R
import com.bank.jilin.constant.Role
import com.bank.jilin.repository.kv.KVManager
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.bank.jilin.viewmodel.EventViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity() {
    /**
     * The default -1 means no layout; onCreate calls setContentView only for values above 0.
     */
    protected open fun getLayoutRes(): Int {
        return -1
    }

    protected open fun initData() {
    }

    protected open fun initView() {
    }

    protected open fun setListener() {
    }

    val kv by inject<KVManager>()
    protected val event by inject<EventViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        event.apiFail.observeNoSticky(this) {
            handleFail(it)
        }
        if (getLayoutRes() > 0) {
            setContentView(getLayoutRes())
        }
        // The hooks run after the content view is set, so initView can find views in the layout;
        // initData runs last.
        initView()
        setListener()
        initData()
    }

    // Messages of 5000 characters or more are logged as an empty line
    private fun logLimited(message: String) {
        // A message of exactly 5000 characters is logged as an empty line; one of 4999 is logged
        // in full.
        if (message.length < 5000) {
            Logger.d(message)
        } else {
            Logger.d("")
        }
    }

    private fun handleFail(it: KException?) {
        if (it == null) {
            return
        }
        logLimited("接口请求错误处理 message = ${it.message}")
        logLimited("接口请求错误处理 code = ${it.code}")
        // Logs only whether the session id is empty, not its value.
        logLimited("接口请求错误处理 sessionId = ${kv.userInfo.sessionId.isEmpty()}")
        logLimited("接口请求错误处理 role = ${kv.userInfo.role}")
        // There are three paths. This code with a non-empty session logs out. No session or an
        // INTERIM role does nothing. Any other case is decided by the code.
        if (it.code == "SMKSBCKA04057" && kv.userInfo.sessionId.isNotEmpty()) {
            kv.userInfo.clear()
            // The match is by simple class name. On LoginActivity itself, the nav stack is popped
            // back to login_fragment, which stays because inclusive is false, instead of starting
            // another login screen.
            if (this::class.java.simpleName != "LoginActivity") {
                startActivity(Intent(this, LoginActivity::class.java))
                // The bus post happens only in this branch, not in the 16001/4057 logout below.
                LiveDataBus.get("INFOSUPPLEMENT").post(true)
            } else {
                findNavController(R.id.nav_fragment).popBackStack(R.id.login_fragment, false)
            }
        } else if (kv.userInfo.sessionId.isEmpty() || kv.userInfo.role == Role.INTERIM) {
            // 未登录情况
        } else {
            // 16005 is ignored, 16001 and 4057 clear the user and go to login, and any other code
            // shows its message as a toast.
            when (it.code) {
                "16005" -> {
                }
                "16001", "4057" -> {
                    kv.userInfo.clear()
                    if (this::class.java.simpleName != "LoginActivity") {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        findNavController(R.id.nav_fragment).popBackStack(R.id.login_fragment, false)
                    }
                }
                else -> {
                    toast(it.message)
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // This check runs only on ACTION_DOWN, before the event is dispatched, so the keyboard
            // hides as the touch begins.
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
                if (v is EditText) v.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other actions go to the window and fall back to onTouchEvent when it does not consume
        // them.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else {
            onTouchEvent(ev)
        }
    }

    //获取目前焦点的view，
    //并且判断该view是否为editText.
    //如果是的话，我们还得继续判断
    //users是否点击在editText的范围内，如果不是我们得关闭软键盘
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        return if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0) //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Bounds are exclusive. For an EditText at left 100, top 300, sized 200 by 50, a touch
            // at (150, 320) keeps the keyboard, while (100, 320) or (150, 350) hides it.
            !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        } else false
        // 如果焦点不是EditText则忽略
    }

    open fun initImmersionBar() {
        val builder = ImmersionBar.with(this, false)
        builder.statusBarDarkFont(true)
        builder.navigationBarColor(R.color.transparent)
        builder.navigationBarDarkIcon(true)
        // On devices without dark-font or dark-icon support, the extra arguments give status and
        // navigation bar alphas of 0.2 and 0.1.
        if (!ImmersionBar.isSupportStatusBarDarkFont()) {
            builder.statusBarDarkFont(true, 0.2f)
        }
        if (!ImmersionBar.isSupportNavigationIconDark()) {
            builder.navigationBarDarkIcon(true, 0.1f)
        }
        builder.init()
    }
}
