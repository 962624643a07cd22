package kotlinx.android.synthetic.main.fragment_trade_order_record

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bank.jilin.R

/*
* Views of the fragment_trade_order_record layout under their ids, as the screens that import this package
* read them: each property looks its view up in the fragment's view (so only once the view exists).
*/

val Fragment.ll_all: LinearLayout
    get() = requireView().findViewById(R.id.ll_all)

/**
 * Unlike fragment_income and fragment_refund, this set has no ll_pos or view_pos. Importing two of
 * these packages together makes the shared names ambiguous.
 */
val Fragment.ll_stop: LinearLayout
    get() = requireView().findViewById(R.id.ll_stop)

val Fragment.ll_store_name: LinearLayout
    get() = requireView().findViewById(R.id.ll_store_name)

val Fragment.ll_useful: LinearLayout
    get() = requireView().findViewById(R.id.ll_useful)

val Fragment.view_all: View
    get() = requireView().findViewById(R.id.view_all)

val Fragment.view_stop: View
    get() = requireView().findViewById(R.id.view_stop)

val Fragment.view_store_name: View
    get() = requireView().findViewById(R.id.view_store_name)

val Fragment.view_useful: View
    get() = requireView().findViewById(R.id.view_useful)
