/*
 * Builds Android Handlers for a given Looper, preferring asynchronous ones, whose messages are not
 * held back by synchronization barriers. On load it also creates one dispatcher for the main
 * thread. Newer platforms get the async handler from the public factory. Older ones use the hidden
 * constructor through reflection, and if that constructor is missing a plain handler is used
 * instead.
 */
package app.async

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object MainHandlers {
    @JvmField
    val mainDispatcher: MainDispatcherBase? = runCatching {
        Looper.getMainLooper().let { HandlerBackedDispatcher(createHandler(it, true)) }
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // From API 28 the static factory is called through reflection; reflective errors on
            // this path are not caught and reach the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 we can use the factory method.
                val createAsync: Method =
                    Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java,
                    )
                return createAsync.invoke(null, looper) as Handler
            }
            // Below API 28 the three-argument constructor is tried with async set to true; only a
            // missing constructor falls back, to a handler that posts synchronous messages.
            return try {
                val constructor: Constructor<Handler> =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
        // When async is false the handler is a plain synchronous one on the given looper.
        return Handler(looper)
    }
}
