/*
 * Implements a one-argument function whose behaviour is fixed by caseIndex at construction and
 * chosen on each invoke. Cases 0 to 12 ignore the argument and return Unit. The remaining cases
 * cast the argument to the type they expect, so a wrong type throws ClassCastException. After the
 * cast they configure the object, return a fixed "?", or build a selection string or string array
 * from the input, and any index above 28 or below 0 falls to the else branch.
 */
package com.ralvorio.ratings.compose.sheet

import com.ralvorio.ui.util.livedata.SingleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.functions.Function1
import kotlinx.serialization.json.JsonBuilder

// Several small callbacks shared in one class, selected by caseIndex
class SwitchedFunction(
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                return Unit
            }
            7 -> {
                return Unit
            }
            8 -> {
                return Unit
            }
            9 -> {
                return Unit
            }
            10 -> {
                return Unit
            }
            11 -> {
                return Unit
            }
            12 -> {
                return Unit
            }
            13 -> {
                // The builder block of AppRatingModule.providesJson.
                val builder = argument as JsonBuilder
                // These flags let the parser accept non-strict input, fall back to property
                // defaults for nulls on non-null properties and unknown enum values, and skip
                // fields the target class does not declare.
                builder.isLenient = true
                builder.coerceInputValues = true
                builder.ignoreUnknownKeys = true
                return Unit
            }
            14 -> {
                // The cast only checks the type; the result is a new SingleEvent holding Unit, not
                // the one passed in.
                argument as SingleEvent<*>
                return SingleEvent(Unit)
            }
            15 -> {
                val behavior = argument as BottomSheetBehavior<*>
                // Turns off dragging on the given sheet behaviour; case 16 does the same.
                behavior.isDraggable = false
                return Unit
            }
            16 -> {
                val behavior = argument as BottomSheetBehavior<*>
                behavior.isDraggable = false
                return Unit
            }
            17 -> {
                // Only the type is checked; the string's content is ignored and a single "?" comes
                // back.
                argument as String
                return "?"
            }
            18 -> {
                argument as String
                return "?"
            }
            19 -> {
                val placeholders = argument as String
                // The placeholder text is inserted as given, e.g. "?,?" yields "_id IN (?,?) AND
                // has_phone_number = 1".
                return "_id IN ($placeholders) AND has_phone_number = 1"
            }
            20 -> {
                val chunk = argument as List<String>
                return chunk.toTypedArray()
            }
            21 -> {
                val placeholders = argument as String
                return "mimetype = ? AND data1 IN ($placeholders)"
            }
            22 -> {
                val chunk = argument as List<String>
                
                    val selectionArgs = mutableListOf<String>()
                // The fixed mimetype value comes first, then the chunk, matching the shape of case
                // 21: one value for mimetype = ? and then one per IN placeholder; chunk ["7", "9"]
                // gives three strings.
                selectionArgs.add("vnd.android.cursor.item/group_membership")
                selectionArgs.addAll(chunk)
                return selectionArgs.toTypedArray()
            }
            23 -> {
                val placeholders = argument as String
                return "_id IN ($placeholders) AND has_phone_number = 1"
            }
            24 -> {
                val chunk = argument as List<String>
                return chunk.toTypedArray()
            }
            25 -> {
                val placeholders = argument as String
                // Unlike cases 19 and 23, this is only a contact_id IN list, with no phone-number
                // condition.
                return "contact_id IN ($placeholders)"
            }
            26 -> {
                val chunk = argument as List<String>
                return chunk.toTypedArray()
            }
            27 -> {
                argument as String
                return "?"
            }
            28 -> {
                argument as String
                return "?"
            }
            else -> {
                // Behaves like cases 17, 18, 27 and 28: it fails on a non-String argument and
                // otherwise returns "?".
                argument as String
                return "?"
            }
        }
    }
}
