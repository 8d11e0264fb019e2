package app.inject

import core.InjectionContext
import global.GlobalInjection
import app.injection.DefinitionParameters
import qualifier.CreationExtras

object ServiceLocator {
    @JvmStatic
    fun getContext(): InjectionContext = GlobalInjection.current().context()

    @JvmStatic
    fun <T> resolve(
        clazz: Class<T>,
        qualifier: CreationExtras? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): T {
        // The context is queried by Kotlin class, so the Java class is converted first.
        val kClass = clazz.kotlin
        return getContext().get<T>(kClass, qualifier, parameters)
            ?: getContext().get<T>(kClass, qualifier, parameters)
    }

    /**
     * Resolution waits for first access, and the default lazy is synchronized, so resolve runs at
     * most once.
     */
    @JvmStatic
    fun <T> resolveLazy(
        clazz: Class<T>,
        qualifier: CreationExtras? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): Lazy<T> = lazy { resolve(clazz, qualifier, parameters) }
}
