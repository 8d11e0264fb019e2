package com.dalbetra.banksmart.android.core.model

/** The text of one custom tab, e.g. a mini statement page: a title and a line under it. */
data class TabItemCustom(
    val title: String = "",
    val subtitle: String = ""
)
