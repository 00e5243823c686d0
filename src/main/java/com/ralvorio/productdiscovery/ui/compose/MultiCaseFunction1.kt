/*
 * Bundles several one-argument callbacks into one class, chosen by selector. Selectors 0 to 9 only
 * check the argument's type and return Unit. Selector 10 records a height into navBarHeightPx, 11
 * builds an animation spec from further instances of this class, and 12 and 13 act on a layer
 * argument. Any other selector returns the argument as an Int.
 */
package com.ralvorio.productdiscovery.ui.compose

import android.os.Parcelable
import androidx.compose.animation.Y
import androidx.compose.animation.u
import androidx.compose.ui.graphics.L
import com.ralvorio.core.exceptions.RalvorioException
import kotlin.jvm.functions.Function1

class MultiCaseFunction1(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // An argument of the wrong type makes the cast throw ClassCastException. Nothing
                // else happens in cases 0 to 9.
                p1 as RalvorioException
                Unit
            }
            1 -> {
                p1 as Boolean
                Unit
            }
            2 -> {
                p1 as String
                Unit
            }
            3 -> {
                p1 as Parcelable
                Unit
            }
            4 -> {
                p1 as Int
                Unit
            }
            5 -> {
                p1 as RalvorioException
                Unit
            }
            6 -> {
                p1 as Boolean
                Unit
            }
            7 -> {
                p1 as String
                Unit
            }
            8 -> {
                p1 as Parcelable
                Unit
            }
            9 -> {
                p1 as Int
                Unit
            }
            10 -> {
                // For example, a packed value of 0x000002D0000000A0 sets navBarHeightPx to 160
                // (0xA0).
                val size = p1 as androidx.compose.ui.unit.l
                // The lower 32 bits of the packed size hold the height
                navBarHeightPx = (size.a and 0xffffffffL).toInt()
                Unit
            }
            11 -> {
                p1 as u
                // Selector 14 falls through to the else case, so both of these instances hand an
                // Int argument back unchanged.
                val transition = Y.i(MultiCaseFunction1(14), 1)
                val offsetFunction = MultiCaseFunction1(14)
                // The threshold is put into both 32-bit halves below, which gives
                // 0x0000000100000001 as the value passed to unit.j.
                val threshold = 1L
                // Case 11 returns whatever this call returns, while the other cases return Unit or
                // the Int argument.
                androidx.compose.animation.n.c(
                    transition,
                    Y.k(
                        androidx.compose.animation.core.f.s(
                            0.0f,
                            400.0f,
                            1,
                            androidx.compose.ui.unit.j(threshold and 0xffffffffL or (threshold shl 32))
                        ),
                        offsetFunction
                    )
                )
            }
            12 -> {
                (p1 as L).b(1.0f)
                Unit
            }
            13 -> {
                val layer = p1 as L
                layer.A(layer.a() * navBarOffset)
                Unit
            }
            else -> p1 as Int
        }
    }

}
