/*
 * A ViewModelProvider.Factory that creates a ViewModel by calling the lambda of the initializer
 * whose class equals the requested class exactly.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    private val initializers = initializers

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var vm: ViewModel? = null

        // The loop never stops early, so when several initializers share a class the last one
        // wins; subclasses do not match.
        initializers.forEach { initializer ->
            if (initializer.viewModelClass == modelClass) {
                vm = initializer.initializer(extras) as? ViewModel
            }
        }

        // Reached when no initializer matched modelClass.
        if (vm == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }

        return vm as T
    }
}
