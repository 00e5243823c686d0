/*
 * Runs one of five actions when executed, chosen by type, each casting target to the receiver it
 * expects. Types 0, 2 and 3 pass argument straight to that receiver. Type 1 walks a set of
 * sessions, and any other type uses argument as an adapter position to refresh.
 */
package androidx.camera.camera2.internal

import java.util.function.IntConsumer

/**
 * Runnable that passes [argument] to [target]; [type] selects what is done with it.
 */
class DispatchingRunnable(val target: Any?, val argument: Int, val type: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> (target as androidx.camera.core.impl.j).a(argument)
            1 -> {
                val sessions = target as LinkedHashSet<J0>
                val error = argument
                for (session in sessions) {
                    // Only error code 5 triggers cleanup; any other code leaves every session
                    // untouched, though the loop still visits each one.
                    if (error == 5) {
                        // The state check, the null test on q and the close loop all run under
                        // session.p, so q is read and iterated within one locked step.
                        synchronized(session.p) {
                            if (session.m() && session.q != null) {
                                session.l("Close DeferrableSurfaces for CameraDevice error.")
                                for (surface in session.q as ArrayList<androidx.camera.core.impl.S>) {
                                    surface.a()
                                }
                            }
                        }
                    }
                }
            }
            2 -> (target as IntConsumer).accept(argument)
            3 -> (target as androidx.core.content.res.b).h(argument)
            else -> {
                val adapter: androidx.recyclerview.widget.f0 = target as com.braze.ui.contentcards.adapters.d
                adapter.notifyItemChanged(argument)
            }
        }
    }
}
