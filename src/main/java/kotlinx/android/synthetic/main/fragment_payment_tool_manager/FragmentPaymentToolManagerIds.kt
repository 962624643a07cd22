package kotlinx.android.synthetic.main.fragment_payment_tool_manager

import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.bank.jilin.R

/*
* Views of the fragment_payment_tool_manager layout under their ids, as the screens that import this package
* read them: each property looks its view up in the fragment's view (so only once the view exists).
*/

val Fragment.rl_device_manager: RelativeLayout
    get() = requireView().findViewById(R.id.rl_device_manager)

/**
 * Each read repeats the lookup. Keep the result in a local when it is used several times.
 */
val Fragment.rl_qr_code: RelativeLayout
    get() = requireView().findViewById(R.id.rl_qr_code)
