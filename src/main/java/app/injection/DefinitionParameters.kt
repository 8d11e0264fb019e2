package app.injection

class DefinitionParameters(private vararg val values: Any?) {

    fun <T> getValueAt(index: Int): T {
        // Unchecked cast: a wrong T fails where the value is used, and a bad index throws.
        return values[index] as T
    }

    companion object

}
