/*
 * Builds Handlers. Async ones come from createAsync via reflection on API 28 and later, and
 * otherwise from the hidden three-argument constructor, falling back to a plain Handler. The
 * holder is built once, and any failure leaves it null.
 */
package looper

import android.os.Build
import android.os.Handler
import android.os.Looper

private val holder: BaseHandlerHolder? = runCatching {
    HandlerHolder((createHandler(Looper.getMainLooper(), true)), null, false)
}.getOrNull()

fun createHandler(looper: Looper, async: Boolean) = if (async) {
    if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }
} else {
    Handler(looper)
}
