/*
 * Builds a LabelTextModel_ and a KButtonModel_ from an inline EpoxyController into a RecyclerView
 * inside a themed Robolectric activity. It then checks that every text the models were given
 * appears among the view texts that the AppDriver rule collects from the list.
 */
package com.bank.jilin.view.models

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.bank.jilin.AppDriver
import com.bank.jilin.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shared views inflate through their bindings and show their texts from an Epoxy controller. */
@RunWith(RobolectricTestRunner::class)
class SharedViewsTest {
    @get:Rule
    val app = AppDriver()

    @Test
    fun sharedViewsShowTheirModelsInAController() {
        // The theme is set before setup, so the activity creates its views under R.style.AppTheme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val controller = object : EpoxyController() {
            override fun buildModels() {
                LabelTextModel_().id("label").label("门店名称").text("一号店").addTo(this)
                KButtonModel_().id("button").text("确定").addTo(this)
            }
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = controller.adapter
        }
        activity.setContentView(list)
        controller.requestModelBuild()
        // Idles through the rule so the requested model build is processed before layout.
        app.idle()
        // An explicit measure and layout at 1080 by 1920 makes the RecyclerView create and bind
        // its item views, whose texts are read next.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val texts = app.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("门店名称", "一号店", "确定")))
    }
}
