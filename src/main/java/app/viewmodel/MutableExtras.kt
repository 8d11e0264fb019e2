/*
 * A CreationExtras whose map starts with a copy of initialExtras' entries and can then be changed
 * with the indexing set operator.
 */
package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * mutable implementation of [CreationExtras]. Allows modification of extras.
 */
class MutableExtras(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }

    @Suppress("unchecked_cast")
    override fun <T> get(key: CreationExtras.Key<T>): T? {
        // The safe cast yields null for an absent key.
        return map[key] as? T
    }

    operator fun <T> set(key: CreationExtras.Key<T>, value: T) {
        map[key] = value
    }
}
