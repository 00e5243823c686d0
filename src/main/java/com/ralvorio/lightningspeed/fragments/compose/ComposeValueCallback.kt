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

/**
 * Each caseIndex selects one callback. The argument is cast first, so an argument of the wrong
 * type throws ClassCastException before anything else runs.
 */
class ComposeValueCallback(val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any =
        when (caseIndex) {
            // Case 0 is the only case that builds something: a plain View with a black background,
            // made from the given Context.
            0 -> { val context = p1 as Context
                View(context).apply { background = ColorDrawable(Color.BLACK) } }
            1 -> { p1 as String
                Unit }
            2 -> { p1 as String
                Unit }
            3 -> { p1 as TextFieldValue
                Unit }
            4 -> { p1 as DSBaseInputControl.SelectedStatus
                Unit }
            5 -> { p1 as DSBaseInputControl.SelectedStatus
                Unit }
            6 -> { p1 as String
                Unit }
            7 -> { p1 as String
                Unit }
            8 -> { p1 as String
                Unit }
            9 -> { p1 as String
                Unit }
            // Cases 10 and 11 return a Boolean. It is true when c is empty, otherwise it is
            // whatever CardUtils.isValidCardData reports.
            10 -> { val value = p1 as TextFieldValue
                (value.text.isEmpty() || CardUtils.isValidCardData(value.text)) }
            11 -> { val value = p1 as TextFieldValue
                (value.text.isEmpty() || CardUtils.isValidCardData(value.text)) }
            12 -> { val receiver = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                Unit }
            13 -> { p1 as String
                Unit }
            14 -> { p1 as String
                Unit }
            else -> { p1 as String
                Unit }
        }
}
