package kotlinx.android.synthetic.main.fragment_week_choose

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bank.jilin.R

/*
* Views of the fragment_week_choose layout under their ids, as the screens that import this package
* read them: each property looks its view up in the fragment's view (so only once the view exists).
*/

val Fragment.recycler: RecyclerView
    get() = requireView().findViewById(R.id.recycler)
