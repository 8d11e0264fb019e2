package com.dalbetra.banksmart.android.core.domain.model

/**
 * One walkthrough page: its image, title and description resources; the title is a format whose
 * argument is the placeholder text, or the string resource placeholderInt when that is set.
 */
data class WalkThrough(
    val image: Int = 0,
    val title: Int = 0,
    val description: Int = 0,
    val placeholder: String = "",
    val placeholderInt: Int = 0
)
