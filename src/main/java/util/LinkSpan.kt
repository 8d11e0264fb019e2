package util

import android.view.View

/**
 * A phrase of a TextView turned into a link: the phrase, its colour and its click handler, as
 * TextView.makeLinks takes them.
 */
typealias LinkSpan = Triple<String, Int, View.OnClickListener>
