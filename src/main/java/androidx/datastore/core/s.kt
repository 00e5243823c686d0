/*
 * Collector that forwards values to the downstream collector c after a step chosen by b_3. Branch
 * 0 emits field b of a c, and branches 1 and 2 turn Compose values into coil.size.h instances.
 * Branch 3 passes only false, branch 4 drops one model type, branch 5 collects a whole inner flow
 * into c, and any other b_3 drops nulls. Every branch reuses its own frame when that frame carries
 * the sign-bit flag, and otherwise wraps the caller's continuation in a new one. Label 1 means the
 * downstream work already ran.
 */
package androidx.datastore.core

import com.google.android.gms.internal.mlkit_vision_barcode.d5
import com.google.android.gms.internal.mlkit_vision_common.b3

/** Merged flow collectors; [b_3] selects which one handles an emitted value before passing it to [c]. */
class s(
    @JvmField val c: kotlinx.coroutines.flow.i,
    @JvmField val b_3: Int
) : kotlinx.coroutines.flow.i {

    /**
     * Collects the given flow into c through t0.r, using an O frame whose label p follows the same
     * 0/1 scheme as the emit branches.
     */
    fun b(flow: kotlinx.coroutines.flow.h, continuation: kotlin.coroutines.c?): Any? {
        // A frame with the sign bit set is being resumed, so the bit is cleared and the frame
        // reused to keep its label. Anything else gets a new O frame.
        val frame = if (continuation is kotlinx.coroutines.flow.O && (continuation.p and Int.MIN_VALUE) != 0) {
            continuation.p -= Int.MIN_VALUE
            continuation
        } else {
            kotlinx.coroutines.flow.O(this, continuation)
        }
        val state = frame.n
        val suspended = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED
        if (frame.p != 0) {
            if (frame.p != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            d5.c(state)
        } else {
            d5.c(state)
            frame.p = 1
            // If collection suspends, the marker is returned; on resume the label is already 1, so
            // the method only checks the stored result and returns Unit.
            if (kotlinx.coroutines.flow.t0.r(this.c, flow, frame) === suspended) {
                return suspended
            }
        }
        return kotlin.Unit
    }

    override fun emit(value: Any?, continuation: kotlin.coroutines.c?): Any? {
        val suspended = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED
        // Except branch 5, each branch does its work at label 0 and sets the label to 1 just
        // before the downstream emit. On a resume at label 1 it returns Unit.
        return when (b_3) {
            0 -> {
                // The null value passed by r on resume is never read, because a reused frame with
                // label 1 skips straight to the completion path.
                val frame = if (continuation is r && (continuation.o and Int.MIN_VALUE) != 0) {
                    continuation.o -= Int.MIN_VALUE
                    continuation
                } else {
                    r(this, continuation)
                }
                val state = frame.n
                if (frame.o != 0) {
                    if (frame.o != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    d5.c(state)
                } else {
                    d5.c(state)
                    // An o0 rethrows its stored b, and a c emits its b downstream. A b0 or y0
                    // raises IllegalStateException, and any other x0 raises
                    // NoWhenBranchMatchedException.
                    val dataState = value as x0
                    if (dataState is o0) {
                        throw dataState.b
                    }
                    if (dataState !is c) {
                        if (dataState is b0 || dataState is y0) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    // The label is set before emitting, so a resumption completes instead of
                    // emitting the same value twice.
                    frame.o = 1
                    if (this.c.emit(dataState.b, frame) === suspended) {
                        return suspended
                    }
                }
                kotlin.Unit
            }
            1 -> {
                val frame = if (continuation is coil.compose.n && (continuation.o and Int.MIN_VALUE) != 0) {
                    continuation.o -= Int.MIN_VALUE
                    continuation
                } else {
                    coil.compose.n(this, continuation)
                }
                val state = frame.n
                if (frame.o != 0) {
                    if (frame.o != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    d5.c(state)
                } else {
                    d5.c(state)
                    // Field a packs both dimensions into one Long; below, d reads the value used
                    // as width and b the one used as height.
                    val packed = (value as androidx.compose.ui.geometry.d).a
                    // Both packed halves are NaN: no size known yet
                    val size: coil.size.h? = if (packed == 9205357640488583168L) {
                        // This all-NaN value still produces a size, coil.size.h.c, which is
                        // emitted.
                        coil.size.h.c
                    } else if (androidx.compose.ui.geometry.d.d(packed) >= 0.5 &&
                        androidx.compose.ui.geometry.d.b(packed) >= 0.5
                    ) {
                        // Reached only when both dimensions are at least 0.5; for example, 0.3 by
                        // 100 gives null and no emission. Each finite dimension goes through
                        // kotlin.math.b.k into coil.size.a, and an infinite one becomes
                        // coil.size.b.a.
                        val width = androidx.compose.ui.geometry.d.d(packed)
                        val undefined: b3 = coil.size.b.a
                        val widthDimension: b3 = if (!width.isInfinite() && !width.isNaN()) {
                            coil.size.a(kotlin.math.b.k(androidx.compose.ui.geometry.d.d(packed)))
                        } else {
                            undefined
                        }
                        val height = androidx.compose.ui.geometry.d.b(packed)
                        val heightDimension: b3 = if (!height.isInfinite() && !height.isNaN()) {
                            coil.size.a(kotlin.math.b.k(androidx.compose.ui.geometry.d.b(packed)))
                        } else {
                            undefined
                        }
                        coil.size.h(widthDimension, heightDimension)
                    } else {
                        null
                    }
                    // A null size is dropped, and the label stays 0.
                    if (size != null) {
                        frame.o = 1
                        if (this.c.emit(size, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                kotlin.Unit
            }
            2 -> {
                val frame = if (continuation is coil.compose.t && (continuation.o and Int.MIN_VALUE) != 0) {
                    continuation.o -= Int.MIN_VALUE
                    continuation
                } else {
                    coil.compose.t(this, continuation)
                }
                val state = frame.n
                if (frame.o != 0) {
                    if (frame.o != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    d5.c(state)
                } else {
                    d5.c(state)
                    // Field a packs the bounds into one Long, and its low two bits choose how the
                    // bits are split between the width and height fields.
                    val constraints = (value as androidx.compose.ui.unit.a).a
                    val sizeIndex = (3L and constraints).toInt()
                    // Example: low bits 0 give bitOffset 0, so width uses the 13 bits from bit 33
                    // and height the 18 bits from bit 46. Low bits 1, 2 and 3 give offsets 2, 3
                    // and 5, which widen width and narrow height.
                    val bitOffset = ((sizeIndex and 2) shr 1) * 3 + ((sizeIndex and 1) shl 1)
                    // Maximum width or height stored as zero
                    val zeroWidth =
                        ((constraints shr 33).toInt() and ((1 shl (bitOffset + 13)) - 1)) - 1 == 0
                    val zeroHeight =
                        (((1 shl (18 - bitOffset)) - 1) and (constraints shr (bitOffset + 46)).toInt()) - 1 == 0
                    // If either field equals 1, nothing is emitted. Otherwise a dimension comes
                    // from a.h or a.g only when a.d or a.c holds for it, and falls back to
                    // coil.size.b.a when it does not.
                    val size: coil.size.h? = if (zeroWidth or zeroHeight) {
                        null
                    } else {
                        val undefined: b3 = coil.size.b.a
                        val widthDimension: b3 = if (androidx.compose.ui.unit.a.d(constraints)) {
                            coil.size.a(androidx.compose.ui.unit.a.h(constraints))
                        } else {
                            undefined
                        }
                        val heightDimension: b3 = if (androidx.compose.ui.unit.a.c(constraints)) {
                            coil.size.a(androidx.compose.ui.unit.a.g(constraints))
                        } else {
                            undefined
                        }
                        coil.size.h(widthDimension, heightDimension)
                    }
                    if (size != null) {
                        frame.o = 1
                        if (this.c.emit(size, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                kotlin.Unit
            }
            3 -> {
                val frame = if (continuation is com.google.accompanist.pager.f && (continuation.o and Int.MIN_VALUE) != 0) {
                    continuation.o -= Int.MIN_VALUE
                    continuation
                } else {
                    com.google.accompanist.pager.f(this, continuation)
                }
                val state = frame.n
                if (frame.o != 0) {
                    if (frame.o != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    d5.c(state)
                } else {
                    d5.c(state)
                    // Branch 3 forwards only false values; true is dropped and the label stays 0.
                    if (!(value as Boolean)) {
                        frame.o = 1
                        if (this.c.emit(value, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                kotlin.Unit
            }
            4 -> {
                val frame = if (continuation is com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.i &&
                    (continuation.o and Int.MIN_VALUE) != 0
                ) {
                    continuation.o -= Int.MIN_VALUE
                    continuation
                } else {
                    com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.i(this, continuation)
                }
                val state = frame.n
                if (frame.o != 0) {
                    if (frame.o != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    d5.c(state)
                } else {
                    d5.c(state)
                    // Branch 4 forwards every A except instances of z, which are dropped.
                    if ((value as com.dalratix.docv.capturesdk.models.A) !is com.dalratix.docv.capturesdk.models.z) {
                        frame.o = 1
                        if (this.c.emit(value, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                kotlin.Unit
            }
            // Branch 5 treats the emitted value as a flow and collects all of it into c.
            5 -> b(value as kotlinx.coroutines.flow.h, continuation)
            else -> {
                val frame = if (continuation is kotlinx.coroutines.flow.d0 && (continuation.o and Int.MIN_VALUE) != 0) {
                    continuation.o -= Int.MIN_VALUE
                    continuation
                } else {
                    kotlinx.coroutines.flow.d0(this, continuation)
                }
                val state = frame.n
                if (frame.o != 0) {
                    if (frame.o != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    d5.c(state)
                } else {
                    d5.c(state)
                    // The default branch forwards every non-null value and drops nulls.
                    if (value != null) {
                        frame.o = 1
                        if (this.c.emit(value, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                kotlin.Unit
            }
        }
    }
}
