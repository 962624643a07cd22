package kotlinx.android.synthetic.main.activity_home_item_edit

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.bank.jilin.R
import com.bank.jilin.view.ui.activity.more.MoreCardView
import com.bank.jilin.widget.KToolbar

/*
* Views of the activity_home_item_edit layout under their ids, as the screens that import this package
* read them: each property looks its view up in the activity.
*/

val Activity.ll_save: LinearLayout
    get() = findViewById(R.id.ll_save)

/**
 * Each read does a fresh lookup and nothing is cached. If the activity's content has no view with
 * this id, the read throws instead of giving null.
 */
val Activity.main_card_view: MoreCardView
    get() = findViewById(R.id.main_card_view)

val Activity.other_card_view: MoreCardView
    get() = findViewById(R.id.other_card_view)

val Activity.toolbar: KToolbar
    get() = findViewById(R.id.toolbar)

val Activity.tv_cancel: TextView
    get() = findViewById(R.id.tv_cancel)

val Activity.tv_edit: TextView
    get() = findViewById(R.id.tv_edit)

val Activity.tv_save: TextView
    get() = findViewById(R.id.tv_save)
