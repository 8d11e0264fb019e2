package app.walkthrough

import androidx.annotation.StringRes

/**
 * Each field holds a resource id; the default 0 is never a valid id.
 */
data class WalkThroughItem (
    @StringRes val title: Int = 0,
    @StringRes val btnText: Int = 0,
    val image: Int =0,
    val vectorImage: Int =0
)
