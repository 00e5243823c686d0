package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.a
import androidx.compose.foundation.interaction.b
import androidx.compose.foundation.interaction.c
import androidx.compose.foundation.interaction.l
import androidx.compose.foundation.interaction.m
import androidx.compose.ui.input.pointer.I
import androidx.compose.ui.input.pointer.j
import androidx.compose.ui.input.pointer.k
import androidx.compose.ui.node.A0
import androidx.compose.ui.node.n

/**
 * Pointer-input node that tracks a drag interaction on [u] and reports drag start and stop
 * through [c1] and [d1].
 */
abstract class V(function: Function1<*, *>, enabled: Boolean, interactionSource: l?, state: B0?) : n(), A0 {

    @JvmField
    var r: B0? = state

    @JvmField
    var s: Function1<*, *> = function

    /** Delegated pointer-input node, created lazily while the node is enabled. */
    @JvmField
    var z: I? = null

    @JvmField
    var y_2: Long = 0L

    @JvmField
    var t: Boolean = enabled

    @JvmField
    var u: l? = interactionSource

    /** Start interaction of the drag in progress, if any. */
    @JvmField
    var w: b? = null

    @JvmField
    var x_2: Boolean = false

    @JvmField
    var v: kotlinx.coroutines.channels.h<Any?>? = null

    abstract fun b1(t: T, u: U): Any?

    abstract fun c1(delta: Long)

    abstract fun d1(velocity: Long)

    override fun A(pointerEvent: j, pass: k, bounds: Long) {
        // The delegate is created on the first event seen while enabled. Disabling drops it in f1,
        // so a later enable creates a fresh one here.
        if (t && z == null) {
            val pointerNode = androidx.compose.ui.input.pointer.B.a(androidx.compose.foundation.u(this, 2))
            U0(pointerNode)
            z = pointerNode
        }
        val pointerNode = z
        if (pointerNode != null) {
            pointerNode.A(pointerEvent, pass, bounds)
        }
    }

    /**
     * This does nothing until the delegate exists.
     */
    final override fun n0() {
        val pointerNode = z
        if (pointerNode != null) {
            pointerNode.n0()
        }
    }

    /**
     * This path cannot suspend, so it cancels through a1, which emits with b rather than the
     * suspending a.
     */
    final override fun N0() {
        x_2 = false
        a1()
        y_2 = 0L
    }

    abstract fun e1(): Boolean

    fun f1(function: Function1<*, *>, enabled: Boolean, interactionSource: l?, state: B0?, forceReset: Boolean) {
        var resetPointerInput = forceReset
        this.s = function
        // Disabling cancels the running drag and removes the delegate so it gets no more events.
        // Any change of enabled also forces a pointer-input reset.
        if (t != enabled) {
            this.t = enabled
            if (!enabled) {
                a1()
                val pointerNode = this.z
                if (pointerNode != null) {
                    V0(pointerNode)
                }
                this.z = null
            }
            resetPointerInput = true
        }
        // The running drag is cancelled on the old source before switching, so its start and
        // cancel go to the same source.
        if (this.u != interactionSource) {
            a1()
            this.u = interactionSource
        }
        // This is a reference comparison: a new state object forces a reset even if it equals the
        // old one.
        if (this.r !== state) {
            this.r = state
            resetPointerInput = true
        }
        // Nothing happens when no delegate exists.
        if (resetPointerInput) {
            val pointerNode = this.z
            if (pointerNode != null) {
                pointerNode.W0()
            }
        }
    }

    /** Emits a cancel for the running drag without suspending and forgets it. */
    fun a1() {
        val interaction = this.w
        if (interaction == null) {
            return
        }
        val source = this.u
        if (source != null) {
            val cancel = a(interaction)
            (source as m).b(cancel)
        }
        this.w = null
    }

    /** Cancels the running drag, then reports a stop with zero velocity. */
    suspend fun X0() {
        val interaction = this.w
        if (interaction != null) {
            val source = this.u
            if (source != null) {
                (source as m).a(a(interaction))
            }
            this.w = null
        }
        // d1(0) is reported even when no drag was running.
        d1(0L)
    }

    /** Cancels any previous drag, emits a new start interaction and reports the start. */
    suspend fun Y0(event: x) {
        // A start that arrives without a stop first cancels the previous interaction, so no start
        // is left open. w is overwritten below.
        val previous = this.w
        if (previous != null) {
            val source = this.u
            if (source != null) {
                (source as m).a(a(previous))
            }
        }
        val interaction = b()
        val source = this.u
        if (source != null) {
            (source as m).a(interaction)
        }
        this.w = interaction
        c1(event.a)
    }

    /** Emits a stop for the running drag, then reports the stop velocity. */
    suspend fun Z0(event: y) {
        val interaction = this.w
        if (interaction != null) {
            val source = this.u
            if (source != null) {
                (source as m).a(c(interaction))
            }
            this.w = null
        }
        // d1 runs even when no interaction is recorded.
        d1(event.a)
    }
}
