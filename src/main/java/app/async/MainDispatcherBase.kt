/*
 * Sealed root combining main-thread dispatching with delay support, so only subclasses declared
 * alongside it can extend it.
 */
package app.async

import dispatch.DelayCapable
import dispatch.MainThreadDispatcher

sealed class MainDispatcherBase : MainThreadDispatcher(), DelayCapable
