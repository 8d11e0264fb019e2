// Stand-in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart, JitPack), which no
// registry here serves. Only the member the app's formatters override is present: the label a chart
// shows for a value, by default the value as written.
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
