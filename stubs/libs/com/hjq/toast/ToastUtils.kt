// Stand-in for Toast (com.hjq.toast.ToastUtils): the members the project calls, showing a plain
// android Toast on the main thread at the gravity last set. A new toast replaces the one showing.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    private var application: Application? = null
    private var toastGravity: Int? = null
    private var current: Toast? = null
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun setGravity(gravity: Int) {
        toastGravity = gravity
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        val app = application ?: error("ToastUtils has not been initialized")
        if (text.isNullOrEmpty()) return
        val gravityToSet = toastGravity
        val show = Runnable {
            current?.cancel()
            current = Toast.makeText(app, text, Toast.LENGTH_SHORT)
                .apply { gravityToSet?.let { setGravity(it, 0, 0) } }
                .also { it.show() }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else handler.post(show)
    }

    @JvmStatic
    fun show(id: Int) {
        val app = application ?: error("ToastUtils has not been initialized")
        show(app.getText(id))
    }

    @JvmStatic
    fun show(any: Any?) {
        show(any?.toString())
    }
}
