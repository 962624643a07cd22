package kotlinx.android.synthetic.main.fragment_refund_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bank.jilin.R

/*
* Views of the fragment_refund_detail layout under their ids, as the screens that import this package
* read them: each property looks its view up in the receiver view.
*/

val View.status: TextView
    get() = findViewById(R.id.status)

/**
 * findViewById searches the receiver and its children, so call these on the inflated root of this
 * layout.
 */
val View.tv_order_amount: TextView
    get() = findViewById(R.id.tv_order_amount)

val View.iv_icon: ImageView
    get() = findViewById(R.id.iv_icon)

val View.qrcode_no: TextView
    get() = findViewById(R.id.qrcode_no)
