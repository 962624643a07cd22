package com.bank.jilin.view.ui.fragment.main.home.model

/**
 * One notice of the home marquee: its text and the label shown beside it.
 */
data class ComplexItemEntity(val title: String, val subtitle: String)
