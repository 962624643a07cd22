// Stand-in for the PassGuard secure-keyboard EditText. Its licence stays in force: the stand-in
// has no way to verify a PassGuard licence, so none is accepted, the secure keyboard never
// shows, and the field stays the plain EditText it extends: typing goes to it through the
// system keyboard and nothing is encrypted. The options the app sets are kept.
package cn.passguard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PassGuardEdit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var isEncrypt = true
        private set
    var isClip = true
        private set
    var isWatchOutside = false
        private set

    fun setEncrypt(encrypt: Boolean) {
        isEncrypt = encrypt
    }

    fun setClip(clip: Boolean) {
        isClip = clip
    }

    fun setWatchOutside(watchOutside: Boolean) {
        isWatchOutside = watchOutside
    }

    /** Would attach the secure keyboard; no licence is verified, so the field keeps the system one. */
    fun initPassGuardKeyBoard() {
    }

    companion object {
        /** No licence can be verified here, whatever string is given. */
        @JvmStatic
        var isLicenceVerified = false
            private set

        @JvmStatic
        var noOff = false
            private set

        @JvmStatic
        fun setLicense(license: String?) {
            isLicenceVerified = false
        }

        @JvmStatic
        fun setNO_OFF(noOff: Boolean) {
            this.noOff = noOff
        }
    }
}
