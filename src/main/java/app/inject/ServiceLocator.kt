/*
 * Static entry points over the global Koin container that resolve a definition by Java class,
 * optional qualifier and optional parameter supplier, either immediately or deferred until first
 * use.
 */
package app.inject

import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

object ServiceLocator {
    @JvmStatic
    fun getContext(): Koin = GlobalContext.get()

    @JvmStatic
    fun <T : Any> resolve(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): T {
        val kClass = clazz.kotlin
        return getContext().get<T>(kClass, qualifier, parameters)
    }

    @JvmStatic
    fun <T : Any> resolveLazy(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): Lazy<T> = lazy { resolve(clazz, qualifier, parameters) }
}
