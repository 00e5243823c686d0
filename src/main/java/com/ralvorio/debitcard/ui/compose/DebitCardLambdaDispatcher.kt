/*
 * Packs many small callbacks into one Function1, where the branch fixed at construction picks the
 * behaviour invoke runs on its argument. Every branch first casts the argument, so a mismatched
 * argument throws ClassCastException. Branches build an ImageView, read an EntryPointSource value,
 * parse a URL, check a card expiry or pass values to calls on single-letter types. Others just
 * return Unit, true or the input itself.
 */
package com.ralvorio.debitcard.ui.compose

import android.content.Context
import android.widget.ImageView
import androidx.compose.ui.autofill.p
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.v
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.j
import com.ralvorio.deeplink.entry.point.migration.EntryPointSource
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.google.android.gms.internal.mlkit_vision_barcode.j7
import com.google.android.gms.internal.mlkit_vision_barcode.k7
import java.net.URL

class DebitCardLambdaDispatcher(val branch: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        // Branch values outside 0 to 28, including negatives, fall to the else case, which casts
        // to TextFieldValue and returns true.
        return when (this.branch) {
            0 -> {
                val context = input as Context
                // Creates a fresh ImageView on each call, scaled to fill its bounds and cropped.
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            1 -> {
                val it = input as EntryPointSource
                it.value
            }
            2 -> {
                val it = input as EntryPointSource
                it.value
            }
            3 -> {
                val str = input as String
                // URL(String) throws MalformedURLException when the text has no known protocol or
                // cannot be parsed.
                URL(str)
            }
            4 -> {
                input as DSBaseInputControl.SelectedStatus
                Unit
            }
            5 -> {
                input as DSBaseInputControl.SelectedStatus
                Unit
            }
            6 -> {
                input as j
                Unit
            }
            7 -> {
                input as j
                Unit
            }
            8 -> {
                val scope = input as j
                // Branches 8, 10 and 11 run the same steps: c.b goes with d to k7.b, and c.c goes
                // with e to j7.i, with the same fixed trailing arguments.
                val firstParentAnchor = scope.c.b
                k7.b(scope.d, firstParentAnchor, 0.0F, 6)
                val secondParentAnchor = scope.c.c
                j7.i(scope.e, secondParentAnchor, 0.0F, 6)
                Unit
            }
            9 -> {
                input as j
                Unit
            }
            10 -> {
                val scope = input as j
                val firstParentAnchor = scope.c.b
                k7.b(scope.d, firstParentAnchor, 0.0F, 6)
                val secondParentAnchor = scope.c.c
                j7.i(scope.e, secondParentAnchor, 0.0F, 6)

                Unit
            }
            11 -> {
                val scope = input as j
                val firstParentAnchor = scope.c.b
                k7.b(scope.d, firstParentAnchor, 0.0F, 6)
                val secondParentAnchor = scope.c.c
                j7.i(scope.e, secondParentAnchor, 0.0F, 6)
                Unit
            }
            12 -> {
                input as DSBaseInputControl.SelectedStatus
                Unit
            }
            13 -> {
                input as TextFieldValue
                // Returns true without looking at the text, as branches 22 to 24 and the else case
                // also do.
                true
            }
            14 -> {
                // Text shorter than 20 chars has no expiry part yet and counts as valid
                val text = input as String
                if (text.length < 20) {
                    true
                } else {
                    // Characters 16 to 19 are read as MMYY and anything past index 19 is ignored.
                    // For example, "42424242424242420527" gives "0527": month 5 and year 27, so it
                    // is valid. An ending of "1327" gives month 13, so it fails.
                    val vExp = text.substring(16, 20)
                    // toInt throws NumberFormatException if either pair is not an integer.
                    val mm = vExp.take(2).toInt()
                    val yy = vExp.takeLast(2).toInt()
                    mm in 1..12 && yy in 0..99
                }
            }
            15 -> {
                input as TextFieldValue
                Unit
            }
            16 -> {
                input as String
                Unit
            }
            17 -> {
                input as String
                Unit
            }
            18 -> {
                input as String
                Unit
            }
            19 -> {
                val receiver = input as SemanticsPropertyReceiver
                // Passes the receiver and p.e to v.q.a; branch 20 does the same with p.d.
                v.q.a(receiver, p.e)
                Unit
            }
            20 -> {
                val receiver = input as SemanticsPropertyReceiver
                v.q.a(receiver, p.d)
                Unit
            }
            21 -> {
                input as String
                Unit
            }
            22 -> {
                input as TextFieldValue
                true
            }
            23 -> {
                input as TextFieldValue
                true
            }
            24 -> {
                input as TextFieldValue
                true
            }
            25 -> {
                val it = input as String
                // Branches 25 to 28 return their argument unchanged after the cast.
                it
            }
            26 -> {
                val it = input as TextFieldValue
                it
            }
            27 -> {
                val it = input as String
                it
            }
            28 -> {
                val it = input as TextFieldValue
                it
            }
            else -> {
                input as TextFieldValue
                true
            }
        }
    }
}
