package kotlinx.android.synthetic.main.fragment_order_detail

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bank.jilin.R

/*
* Views of the fragment_order_detail layout under their ids, as the screens that import this package
* read them: each property looks its view up in the fragment's view (so only once the view exists).
*/

val Fragment.iv_icon: ImageView
    get() = requireView().findViewById(R.id.iv_icon)

/**
 * The same names also exist on View in fragment_refund_detail.view. The import and the receiver
 * type decide which lookup runs.
 */
val Fragment.qrcode_no: TextView
    get() = requireView().findViewById(R.id.qrcode_no)

val Fragment.status_name: TextView
    get() = requireView().findViewById(R.id.status_name)

val Fragment.tv_order_amount: TextView
    get() = requireView().findViewById(R.id.tv_order_amount)
