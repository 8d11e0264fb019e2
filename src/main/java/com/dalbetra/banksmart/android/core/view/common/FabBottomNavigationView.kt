/*
 * Draws a bottom navigation bar whose top edge has a cradle cut out for a floating action button,
 * and animates that cradle open and closed. The init block reads sizes from styled attributes. It
 * then builds the cradle edge and a shape model with rounded top corners, and sets a shadowed
 * white MaterialShapeDrawable as the background. transform moves that drawable's interpolation
 * between 0 (flat edge and corners) and 1 (full cradle and corners) in step with showing or hiding
 * the button.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.R
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

@SuppressLint("RestrictedApi")
class FabBottomNavigationView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    // Used only as the cradle's fabDiameter, so 0 when the attribute is absent gives no visible
    // cradle.
    private var fabSize = 0f
    // These floats are copied into the edge treatment and shape model during init, so assigning
    // them later does not reshape the bar.
    var fabCradleMargin = 0f
    var fabCradleRoundedCornerRadius = 0f
    var cradleVerticalOffset = 0f
    private lateinit var topCurvedEdgeTreatment: BottomAppBarTopEdgeTreatment
    var fabNavigationTopRightCorner = 0f
    var fabNavigationTopLeftCorner = 0f
    private lateinit var materialShapeDrawable: MaterialShapeDrawable

    init {
        // Every dimension read below falls back to 0f when the layout leaves it unset.
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FabBottomNavigationView, 0, 0
        )

        fabSize = attributes.getDimension(R.styleable.FabBottomNavigationView_fab_btn_size, 0f)
        fabCradleMargin = attributes.getDimension(R.styleable.FabBottomNavigationView_fab_cradle_margin, 0f)
        fabCradleRoundedCornerRadius =
            attributes.getDimension(R.styleable.FabBottomNavigationView_fab_cradle_rounded_corner_radius, 0f)
        cradleVerticalOffset =
            attributes.getDimension(R.styleable.FabBottomNavigationView_cradle_vertical_offset, 0f)

        // Argument order is margin, rounded corner radius, vertical offset; the cradle width comes
        // from fabDiameter, which is set separately just below.
        topCurvedEdgeTreatment = BottomAppBarTopEdgeTreatment(
            fabCradleMargin, fabCradleRoundedCornerRadius, cradleVerticalOffset
        ).apply {
            fabDiameter = fabSize
        }
        fabNavigationTopRightCorner =
            attributes.getDimension(R.styleable.FabBottomNavigationView_fab_top_right_corner, 0f)
        fabNavigationTopLeftCorner =
            attributes.getDimension(R.styleable.FabBottomNavigationView_fab_top_left_corner, 0f)
        // Must come after the last getDimension call, because a recycled TypedArray can no longer
        // be read.
        attributes.recycle()

        // Top edge carries the FAB cradle; both top corners use corner family 0
        val shapeAppearanceModel = ShapeAppearanceModel.builder().setTopEdge(topCurvedEdgeTreatment)
            .setTopLeftCorner(0, fabNavigationTopLeftCorner)
            .setTopRightCorner(0, fabNavigationTopRightCorner).build()

        // Kept in a field because transform later changes its interpolation to open or close the
        // cradle.
        materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(ContextCompat.getColor(context, R.color.white))
            setShadowElevation(4)
            setShadowRadius(16)
            setShadowEnabled(true)
            setPaintStyle(Paint.Style.FILL_AND_STROKE)
        }
        // Replaces the default BottomNavigationView background, so the cradle shape is what gets
        // drawn.
        background = materialShapeDrawable
    }

    // Does nothing when the button is already in the requested state, so repeated calls do not
    // restart animations.
    fun transform(fab: FloatingActionButton, show: Boolean) {
        if (show) {
            if (fab.visibility == View.VISIBLE) return
            // Starts from the current interpolation rather than 0, so a cradle caught half-closed
            // at 0.4 animates 0.4 to 1 without jumping; FabShowListener receives this animator's
            // lifecycle events for fab.
            ValueAnimator.ofFloat(materialShapeDrawable.interpolation, 1f).apply {
                duration = 100
                addUpdateListener { animation ->
                    materialShapeDrawable.interpolation = animation.animatedValue as Float
                }
                addListener(FabShowListener(fab))
                start()
            }
        } else {
            if (fab.visibility != View.VISIBLE) return
            // The cradle closes only in onHidden, after the hide animation finishes, so the button
            // leaves before the edge flattens.
            fab.hide(object : FloatingActionButton.OnVisibilityChangedListener() {
                override fun onHidden(fab: FloatingActionButton?) {
                    super.onHidden(fab)
                    // No duration is set here, so the ValueAnimator default of 300 ms applies,
                    // unlike the 100 ms used when showing.
                    ValueAnimator.ofFloat(materialShapeDrawable.interpolation, 0f).apply {
                        addUpdateListener { animation ->
                            materialShapeDrawable.interpolation = animation.animatedValue as Float
                        }
                        start()
                    }
                }
            })
        }
    }
}
