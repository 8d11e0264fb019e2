/*
 * Holds positional values and returns each by index with an unchecked cast; parametersOf throws
 * IllegalStateException when given more than five.
 */
package app.injection

class DefinitionParameters(private vararg val values: Any?) {

    fun <T> getValueAt(index: Int): T {
        return values[index] as T
    }

    companion object

}

fun emptyParameters(): DefinitionParameters {
    return DefinitionParameters()
}

fun parametersOf(vararg parameters: Any?): DefinitionParameters {
    check(parameters.size <= 5) { "Can't build DefinitionParameters for more than 5 arguments" }
    return DefinitionParameters(*parameters)
}
