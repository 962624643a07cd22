/*
 * Pairs an image resource id with the label text of one grid cell.
 */
package com.bank.jilin.view.ui.fragment.main.home.model

class HomeDataItem(val resId: Int,val text: String)
