package looper

import android.os.Handler

/**
 * Base of the holders of a Handler.
 */
abstract class BaseHandlerHolder

/**
 * Holds a Handler under an optional name; invokeImmediately tells whether work already on the
 * handler's thread may run at once.
 */
class HandlerHolder(val handler: Handler, val name: String?, val invokeImmediately: Boolean) : BaseHandlerHolder()
