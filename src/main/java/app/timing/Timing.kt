package app.timing

/**
 * Execute [code] and return a [Pair] of its result
 * and the time in milliseconds it took to execute.
 */
inline fun <T> measureWithResult(code: () -> T): Pair<T, Double> {
    val start = System.nanoTime()
    val ret = code()
    // Nanoseconds divided by 1e6 give fractional milliseconds, e.g. 2,500,000 ns gives 2.5.
    return ret to (System.nanoTime() - start) / 1e6
}

/**
 * Execute [code] and return the time in milliseconds it took to execute.
 */
inline fun measureDuration(code: () -> Unit): Double {
    val start = System.nanoTime()
    code()
    return (System.nanoTime() - start) / 1e6
}
