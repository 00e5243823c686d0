package androidx.camera.core.processing

/**
 * Runnable with two modes: mode 0 writes [c] and [d] into the [m] and refreshes it when either
 * value changed; mode 1 tells an adapter that the items from [d] to [c] changed.
 */
class j : Runnable {

    @JvmField
    val b: Int

    @JvmField
    val c: Int

    @JvmField
    val d: Int

    @JvmField
    val e: Any?

    constructor(end: Int, start: Int, adapter: com.braze.ui.contentcards.adapters.d) {
        // The mode 1 constructor stores end in c and start in d, the reverse of the mode 0
        // constructor's order.
        b = 1
        c = end
        d = start
        e = adapter
    }

    constructor(state: m, newStart: Int, newEnd: Int) {
        b = 0
        e = state
        c = newStart
        d = newEnd
    }

    override fun run() {
        when (b) {
            0 -> {
                val state = e as m
                var hasDirty = false

                // e() runs only when i or h actually changed, so posting the same values again
                // triggers no refresh.
                if (state.i != c) {
                    state.i = c
                    hasDirty = true
                }

                if (state.h != d) {
                    state.h = d
                    hasDirty = true
                }

                if (hasDirty) {
                    state.e()
                }
            }
            else -> {
                val adapter = e as com.braze.ui.contentcards.adapters.d
                // The range is inclusive: start 2 and end 5 give 4 items starting at 2.
                adapter.notifyItemRangeChanged(d, c - d + 1)
            }
        }
    }
}
