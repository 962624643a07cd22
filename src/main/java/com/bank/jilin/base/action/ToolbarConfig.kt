/*
 * Holds a page's toolbar title and KToolbar theme. An empty title keeps the existing title.
 */
package com.bank.jilin.base.action

import com.bank.jilin.widget.KToolbar

data class ToolbarConfig(
    val title: String = "",
    val theme: KToolbar.Theme = KToolbar.Theme.DEFAULT
)
