package kotlinx.android.synthetic.main.view_home_card.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bank.jilin.R

/*
* Views of the view_home_card layout under their ids, as the screens that import this package
* read them: each property looks its view up in the receiver view.
*/

val View.recycler: RecyclerView
    get() = findViewById(R.id.recycler)

/**
 * The receiver and its children are searched. A view without this id makes the read throw instead
 * of giving null.
 */
val View.tv_title: TextView
    get() = findViewById(R.id.tv_title)
