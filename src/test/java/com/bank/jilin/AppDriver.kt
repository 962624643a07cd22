package com.bank.jilin

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bank.jilin.model.LoginResponse
import com.bank.jilin.repository.UserRepository
import com.bank.stub.server.BankServer
import com.contrarywind.view.WheelView
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

private val lastTaps = java.util.WeakHashMap<View, Long>()

/**
 * Taps the view as a finger does: a second tap on the same view comes only after the app's 500 ms
 * double-tap window (clickWithTrigger, counted in real time), so that it is not dropped as a double tap.
 */
fun View.fingerTap(): Boolean {
    lastTaps[this]?.let { Thread.sleep(maxOf(0L, it + 550 - System.currentTimeMillis())) }
    lastTaps[this] = System.currentTimeMillis()
    return performClick()
}

/**
 * Drives the app as a person would under Robolectric: the bank-server stand-in on its loopback port
 * (server_url in assets/koin.properties), the texts a screen shows, taps on a text, waits for the
 * calls that run on the IO dispatcher, and a PNG of a screen.
 */
class AppDriver : TestRule {
    lateinit var server: BankServer

    /** The stand-in runs for the test; Koin, which App started, is stopped after it whatever happens. */
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            try {
                // FileProvider keeps the folders of the first app it served, and each test's app has its own.
                FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
                    .let { (it.get(null) as MutableMap<*, *>).clear() }
                server = BankServer.start(System.getProperty("stub.port")?.toInt() ?: BankServer.DEFAULT_PORT)
                try {
                    base.evaluate()
                } finally {
                    server.stop()
                }
            } finally {
                stopKoin()
            }
        }
    }

    /**
     * Logs the stand-in's user [userNo] (password abc12345) in with the merchant password login that LoginFragment
     * runs, through the app's own repositories, and keeps the session and user in the KV stores as a login does:
     * a MainActivity started after this is the logged-in merchant's. Call it after App has started (a test's
     * Robolectric application), before the activity.
     */
    fun signIn(userNo: String = "822010000001", role: String = "MSUPER", mchtNo: String = "822010000001"): LoginResponse =
        runBlocking {
            val repo = GlobalContext.get().get<UserRepository>()
            repo.remote.getLoginValidateCode("", userNo, "merchant", "LOGIN")
            repo.remote.loginByPassword(userNo, mchtNo, "abc12345", server.smsCode("user:$userNo"), role, "merchant")
                .also { repo.local.saveUserInfo(it) }
        }

    /** Every view root the activity shows: its window, then the windows of its dialog fragments at any depth. */
    fun roots(activity: Activity): List<View> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val dialogs = all((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty())
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
        return listOf(activity.window.decorView) + dialogs
    }

    /** Types [text] into the shown field whose hint is [hint]. */
    fun type(activity: Activity, hint: String, text: String) {
        val field = roots(activity).flatMap { views(it) }.filterIsInstance<EditText>()
            .firstOrNull { it.isShown && it.hint?.toString() == hint }
            ?: throw AssertionError("no field \"$hint\" on the screen: ${texts(activity)}")
        field.setText(text)
        idle()
    }

    fun texts(activity: Activity): List<String> = roots(activity).flatMap { texts(it) }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The view and all views below it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the shown view whose text is [text]. */
    fun tap(activity: Activity, text: String) {
        val view = roots(activity).firstNotNullOfOrNull { find(it, text) }
            ?: throw AssertionError("no \"$text\" on the screen: ${texts(activity)}")
        // A row's text is often a plain child of the clickable row: the tap lands on the nearest clickable view.
        press(view)
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The shown views of every root, those of the screen on top last. */
    fun shown(activity: Activity) = roots(activity).flatMap { views(it) }.filter { it.isShown }

    fun byId(activity: Activity, id: Int): View = shown(activity).last { it.id == id }

    /** Taps [view] as a finger does: on the nearest clickable view holding it. */
    fun press(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).fingerTap()
        idle()
    }

    /** Taps the text [text] of the screen on top. */
    fun press(activity: Activity, text: String) = press(shown(activity).last { it is TextView && it.text.toString() == text })

    /** Runs the looper, its clock too (for delays and animations), until the screen shows [text]. */
    fun settle(activity: Activity, text: String) =
        waitUntil(clock = Duration.ofMillis(300), what = { "for \"$text\" on ${texts(activity)}" }) { texts(activity).contains(text) }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Rebuilds [activity] as the system does on rotation; true when no dialog shows after it. */
    fun noDialogAfterRebuild(activity: Activity): Boolean {
        activity.recreate()
        idle()
        return ShadowDialog.getLatestDialog()?.isShowing != true
    }

    /** Turns the first wheel of the picker dialog on top with [turn] and confirms it. */
    fun pick(turn: (WheelView) -> Unit = {}) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        views(root).filterIsInstance<WheelView>().first().let(turn)
        root.findViewById<View>(R.id.confirm).fingerTap()
        idle()
    }

    /**
     * Runs the main looper until [done] holds, at most [seconds] of real time; the app's server calls finish on
     * other threads. With [clock], the looper's clock moves on by that much a turn (delays, animations). A
     * failure names [what] and the last toast.
     */
    fun waitUntil(seconds: Int = 20, clock: Duration? = null, what: () -> String = { "" }, done: () -> Boolean) {
        // Counted in real sleeps: Robolectric's clock (System.currentTimeMillis here) stands still while paused.
        repeat(seconds * 20) {
            if (clock == null) idle() else shadowOf(Looper.getMainLooper()).idleFor(clock)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out ${what()} (last toast ${ShadowToast.getTextOfLatestToast()})")
    }

    /** The test's camera: answers the camera that the activity asked for with a picture written where the app asked. */
    fun takePhoto(activity: Activity) {
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val output = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(activity.getExternalFilesDir("image"), output.lastPathSegment!!).outputStream().use {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent())
        idle()
    }

    /** Writes the activity's screen as a PNG. */
    fun png(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
