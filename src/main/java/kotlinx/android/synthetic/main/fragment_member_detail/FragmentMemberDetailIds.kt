package kotlinx.android.synthetic.main.fragment_member_detail

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bank.jilin.R

/*
* Views of the fragment_member_detail layout under their ids, as the screens that import this package
* read them: each property looks its view up in the fragment's view (so only once the view exists).
*/

val Fragment.tv_birthday: TextView
    get() = requireView().findViewById(R.id.tv_birthday)

/**
 * requireView() throws outside the fragment's view lifetime, so read these between view creation
 * and view destruction.
 */
val Fragment.tv_flag: TextView
    get() = requireView().findViewById(R.id.tv_flag)

val Fragment.tv_name: TextView
    get() = requireView().findViewById(R.id.tv_name)

val Fragment.tv_phone: TextView
    get() = requireView().findViewById(R.id.tv_phone)
