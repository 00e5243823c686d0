/*
 * Each instance keeps the mode in a, fixed at construction, and accept chooses its branch from it,
 * while b holds the object that branch works on. b is the only mutable field. Mode 2 reads and
 * edits a map shared with other code under the lock on androidx.core.provider.f.c.
 */
package androidx.camera.core.processing

import android.view.View
import androidx.core.util.Consumer
import io.smooch.ui.R

/**
 * Consumer whose behaviour is chosen by [a]: forwarding to the listener held in [b], passing a
 * result on, dispatching the callbacks queued under the key in [b], or showing the
 * user-offline state.
 */
class f : Consumer<Any?> {

    @JvmField
    val a: Int

    @JvmField
    var b: Any? = null

    /**
     * The no-argument constructor gives mode 0 with b still null, so b must be assigned before
     * accept runs, or accept throws NullPointerException.
     */
    constructor() {
        a = 0
    }

    constructor(target: Any?, mode: Int) {
        a = mode
        b = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        when (a) {
            0 -> {
                val listener = b as Consumer<Any?>? ?: throw NullPointerException("Listener is not set.")
                listener.accept(o)
            }
            1 -> {
                // A null result is replaced by a new e built with -3, so u never receives null.
                val result = o as androidx.core.provider.e?
                val resolved = result ?: androidx.core.provider.e(-3)
                (b as androidx.compose.foundation.text.input.internal.p).u(resolved)
            }
            2 -> {
                val result = o as androidx.core.provider.e?
                val callbacks = synchronized(androidx.core.provider.f.c) {
                    val pending = androidx.core.provider.f.d
                    // This return leaves accept itself, so nothing is dispatched when no list is
                    // pending for the key.
                    val list = pending.get(b as String) as ArrayList<*>? ?: return
                    pending.remove(b as String)
                    list
                }
                for (index in 0 until callbacks.size) {
                    (callbacks[index] as Consumer<Any?>).accept(result)
                }
            }
            else -> {
                // Every mode other than 0, 1 and 2 lands here. o must be a non-null Boolean or the
                // cast fails.
                val isOnline = o as Boolean
                val state = b as io.smooch.features.conversationlist.e
                state.a.set(isOnline)
                val screen = state.b
                // The offline text is set whether or not the user is online. Going online hides
                // the banner and sets l to 0 but does not make d_2 visible again.
                screen.c.setText(R.string.Smooch_errorUserOffline)
                val banner = screen.e
                if (!isOnline) {
                    banner.visibility = View.VISIBLE
                    screen.d_2.visibility = View.GONE
                    screen.l = 1
                } else {
                    banner.visibility = View.GONE
                    screen.l = 0
                }
            }
        }
    }
}
