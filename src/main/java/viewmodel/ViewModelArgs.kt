/*
 * Bundles what is needed to obtain a view model of type T: its class, lifecycle owner, an optional
 * Koin qualifier, and optional store and parameter providers.
 */
package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ViewModelArgs<T : Any>(
    val clazz: KClass<T>,
    val owner: LifecycleOwner,
    val extras: Qualifier? = null,
    val storeProvider: (() -> ViewModelStore)? = null,
    val factoryProvider: (() -> DefinitionParameters)? = null
)
