/*
 * Turns chart values into short labels with the suffixes K, L, C and A. The value is first written
 * in exponent form by a DecimalFormat. An even exponent is then moved to an odd one, and small
 * exponents are spread out into trailing zeros. The exponent is finally swapped for a suffix
 * picked by dividing it by 3 or 2. Any exception yields an empty label.
 */
package com.dalbetra.banksmart.android.core.view.chart

import com.dalbetra.banksmart.android.core.utils.Logger
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

import kotlin.math.roundToInt

class NepaliLargeValueFormatter : ValueFormatter() {
    private val format = DecimalFormat("##E00")

    companion object {
        private const val MAX_LENGTH = 3
        private var SUFFIX =
            arrayOf("", "K", "L", "C", "A")
    }


    /**
     * For example, if the formatted text is 12E04, the even exponent turns the base into 1.2,
     * which rounds to 1 and gives 1E05. Exponent 5 divided by 2 picks index 2, so the result is
     * 1L.
     */
    private fun makePretty(number: Double): String {
        return try {
            var r: String = format.format(number)

            val ones =
                Character.getNumericValue(r[r.length - 1])
            var II =
                Character.getNumericValue(r[r.length - 2]).toString() + "" + ones
                    .toString() // exponent is only two positions for sure .. but there may be more for the number
            // Only the last two characters are read, so r must end in a two-digit exponent for
            // this to parse.
            var exponent = II.toInt()

            if (exponent % 2 == 0) {

                var baseValue = "" + r.substring(0, r.indexOf('E'))
                if (!baseValue.contains('.') && baseValue.length > 1) {
                    baseValue = baseValue[0].toString() + "." + baseValue[1]
                    exponent++
                    baseValue = java.lang.Float.parseFloat(baseValue).roundToInt().toString()

                    II = String.format("%02d", exponent)
                    r = "${baseValue}E${II}"
                    //to make it odd number
                } else if (exponent > 0) {
                    // A decimal base such as 1.5E02 loses its point and the exponent drops by one,
                    // giving 15E01.
                    exponent--
                    if (baseValue.contains('.')) {
                        r = "${baseValue[0]}${baseValue[2]}E${(String.format("%02d", exponent))}"
                    } else {
                        r = "${baseValue[0]}0E${(String.format("%02d", exponent))}"
                    }
                }
            }

            // Small exponents are written out as zeros, so 15E01 becomes 150E00 and, once the
            // exponent is stripped, 150.
            if (exponent < 3) {
                var baseval = "" + r.substring(0, r.indexOf('E'))
                for (i in 0 until exponent) {
                    baseval += "0"
                }

                r = "${(baseval)}E00"
            }

            val unit = 3
            val character: Int = if (exponent <= 3) {
                3
            } else {
                2
            }

            // Exponents past the end of the table use the last suffix; exponent 11 gives index 5,
            // which is clamped to 4.
            val suffixIndex: Int = if (exponent / character < SUFFIX.size) {
                exponent / character
            } else {
                SUFFIX.size - 1
            }


            //Remove the Exponent
            r = r.replace("E[0-9][0-9]".toRegex(), SUFFIX[suffixIndex])
            // Remove the extra Decimal place
            while (r.length > unit || (r.matches("[0-9]+\\.[a-z]".toRegex()))) {
                // Drops the second-to-last character, the one just before the suffix, so 123K
                // becomes 12K.
                r = r.substring(0, r.length - 2) + r.substring(r.length - 1) // remove the 0
            }

            r
        } catch (e: Exception) {
            // Failures are logged and become an empty label instead of propagating to the chart.
            Logger.error("error: ${e.message}")
            ""
        }
    }

    override fun getFormattedValue(value: Float): String {
        return makePretty(value.toDouble())
    }
}
