package app.walkthrough

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Each field holds a resource id; the default 0 is never a valid id. Serializable so an item can
 * travel in a Bundle.
 */
data class WalkThroughItem (
    @StringRes val title: Int = 0,
    @StringRes val btnText: Int = 0,
    val image: Int =0,
    val vectorImage: Int =0
) : Serializable
