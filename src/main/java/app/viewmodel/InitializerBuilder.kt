/*
 * Collects ViewModelInitializer entries through addInitializer, each pairing a KClass's Java class
 * with its creation lambda. build then passes an array copy of them to a new ViewModelFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class InitializerBuilder {
    private val initializers: ArrayList<ViewModelInitializer<*>> = arrayListOf()

    fun build(): ViewModelProvider.Factory = ViewModelFactory(*initializers.toTypedArray())

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers.add(
            ViewModelInitializer(
                viewModelClass = clazz.java,
                initializer = initializer
            )
        )
    }
}
