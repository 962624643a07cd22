package kotlinx.android.synthetic.main.fragment_is_6

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bank.jilin.R
import com.bank.jilin.view.models.SupplyTopIndicator

/*
* Views of the fragment_is_6 layout under their ids, as the screens that import this package
* read them: each property looks its view up in the fragment's view (so only once the view exists).
*/

val Fragment.button: Button
    get() = requireView().findViewById(R.id.button)

/**
 * Each read looks the view up again, and a missing id makes the read throw instead of returning
 * null.
 */
val Fragment.button_pre: Button
    get() = requireView().findViewById(R.id.button_pre)

val Fragment.et_address_detail: EditText
    get() = requireView().findViewById(R.id.et_address_detail)

val Fragment.et_contract_phone: EditText
    get() = requireView().findViewById(R.id.et_contract_phone)

val Fragment.et_remark: EditText
    get() = requireView().findViewById(R.id.et_remark)

val Fragment.et_store_name: EditText
    get() = requireView().findViewById(R.id.et_store_name)

val Fragment.et_store_simple_name: EditText
    get() = requireView().findViewById(R.id.et_store_simple_name)

/**
 * The declared types must match the layout's classes. A mismatch, for example on this app-specific
 * view, fails the read with a ClassCastException.
 */
val Fragment.indicator: SupplyTopIndicator
    get() = requireView().findViewById(R.id.indicator)

val Fragment.iv_location_detail: ImageView
    get() = requireView().findViewById(R.id.iv_location_detail)

/**
 * These four rows keep their layout ids as they are, so renaming one in the layout breaks the
 * matching property here.
 */
val Fragment.ll_frscsfzz: LinearLayout
    get() = requireView().findViewById(R.id.ll_frscsfzz)

val Fragment.ll_mtz: LinearLayout
    get() = requireView().findViewById(R.id.ll_mtz)

val Fragment.ll_qtzp: LinearLayout
    get() = requireView().findViewById(R.id.ll_qtzp)

val Fragment.ll_sjyycsz: LinearLayout
    get() = requireView().findViewById(R.id.ll_sjyycsz)
