package kotlinx.android.synthetic.main.fragment_sale_activity

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bank.jilin.R

/*
* Views of the fragment_sale_activity layout under their ids, as the screens that import this package
* read them: each property looks its view up in the fragment's view (so only once the view exists).
*/

val Fragment.rl_analysis: RelativeLayout
    get() = requireView().findViewById(R.id.rl_analysis)

/**
 * Each read repeats the lookup in the fragment's view. Reading before the view exists, or with a
 * missing id, throws.
 */
val Fragment.rl_create_coupon: RelativeLayout
    get() = requireView().findViewById(R.id.rl_create_coupon)

val Fragment.tv_all: TextView
    get() = requireView().findViewById(R.id.tv_all)

val Fragment.tv_finish: TextView
    get() = requireView().findViewById(R.id.tv_finish)

val Fragment.tv_no_release: TextView
    get() = requireView().findViewById(R.id.tv_no_release)

val Fragment.tv_release: TextView
    get() = requireView().findViewById(R.id.tv_release)
