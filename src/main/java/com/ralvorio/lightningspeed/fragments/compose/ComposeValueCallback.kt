/*
 * Dispatches one-argument callbacks by caseIndex. Case 0 builds a black-backed View from a
 * Context. Cases 10 and 11 check a TextFieldValue's text. Case 12 sets testTagsAsResourceId on a
 * semantics receiver. Every other case only casts its argument to String, TextFieldValue or
 * SelectedStatus and returns Unit.
 */
package com.ralvorio.lightningspeed.fragments.compose

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.lightningspeed.util.CardUtils
import kotlin.jvm.functions.Function1

class ComposeValueCallback(val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any =
        when (caseIndex) {
            // Each call creates a new View; nothing is kept between calls.
            0 -> { val context = argument as Context
                View(context).apply { background = ColorDrawable(Color.BLACK) } }
            // A non-String argument throws ClassCastException; the value itself is never used.
            1 -> { argument as String
                Unit }
            2 -> { argument as String
                Unit }
            3 -> { argument as TextFieldValue
                Unit }
            4 -> { argument as DSBaseInputControl.SelectedStatus
                Unit }
            5 -> { argument as DSBaseInputControl.SelectedStatus
                Unit }
            6 -> { argument as String
                Unit }
            7 -> { argument as String
                Unit }
            8 -> { argument as String
                Unit }
            9 -> { argument as String
                Unit }
            // Cases 10 and 11 return a Boolean. It is true when the text is empty, otherwise it is
            // whatever CardUtils.isValidCardData reports.
            10 -> { val value = argument as TextFieldValue
                (value.text.isEmpty() || CardUtils.isValidCardData(value.text)) }
            11 -> { val value = argument as TextFieldValue
                (value.text.isEmpty() || CardUtils.isValidCardData(value.text)) }
            // Setting testTagsAsResourceId to true lets test tags in this semantics subtree be
            // exposed as view resource ids.
            12 -> { val receiver = argument as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                Unit }
            13 -> { argument as String
                Unit }
            14 -> { argument as String
                Unit }
            else -> { argument as String
                Unit }
        }
}
