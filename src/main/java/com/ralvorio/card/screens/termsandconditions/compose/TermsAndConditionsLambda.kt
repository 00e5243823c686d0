/*
 * Runs one of several single-argument callbacks, chosen by the integer given at construction. Some
 * branches take interaction events. The rest configure Compose semantics.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsInteractionEvent

// Several single-argument callbacks sharing one class; [type] selects which one runs.
class TermsAndConditionsLambda(val type: Int): Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (type) {
            // Types 0 to 3 only cast the argument. An argument of the wrong class throws
            // ClassCastException, and nothing else runs.
            0 -> arg as AutopayBottomSheetInteractionEvent
            1 -> arg as AutopayBottomSheetInteractionEvent
            2 -> arg as CardTermsAndConditionsInteractionEvent
            3 -> arg as CardTermsAndConditionsInteractionEvent

            // Types 4 and 5, and every other value, expect a semantics receiver and turn on
            // exposing test tags as resource ids.
            4 -> { (arg as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            5 -> { (arg as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            else -> { (arg as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
