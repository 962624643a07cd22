/*
 * Attaches an Epoxy controller's adapter to a ViewPager2, with an option to request the first
 * model build.
 */
package com.bank.jilin.extension

import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyController

fun ViewPager2.setController(controller: EpoxyController) {
    adapter = controller.adapter
}

fun ViewPager2.setControllerAndBuildModels(controller: EpoxyController) {
    setController(controller)
    controller.requestModelBuild()
}
