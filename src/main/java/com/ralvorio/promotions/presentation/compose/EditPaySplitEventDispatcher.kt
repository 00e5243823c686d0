// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.promotions.presentation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.savingsv2.termsandconditions.compose.TermsAndConditionsContent
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitInteractionEvent

// Shared Function2 that forwards to a supplied Function1; `kind` picks the behavior:
// kind 0: ignores the first string and passes the url (second argument) to onEvent.
// kind 1: renders TermsAndConditionsContent with onEvent on the given Composer.
// kind 2: onEvent(AmountChanged(accountId, amountDisplayText)).
// kind 3: onEvent(ReorderAccounts(first index, second index)).
// other kinds: onEvent(PercentageChanged(accountId, percentage)).
internal class EditPaySplitEventDispatcher private constructor(
    private val kind: Int,
    private val onEvent: Function1<Any?, Unit>,
) : Function2<Any?, Any?, Unit> {

    // The int argument is ignored; this constructor always selects kind 1.
    constructor(onEvent: Function1<Any?, Unit>, @Suppress("UNUSED_PARAMETER") ignored: Int) : this(1, onEvent)

    /**
     * The byte only keeps this signature apart from the two-argument one. Any kind may be passed,
     * including 1.
     */
    constructor(onEvent: Function1<Any?, Unit>, kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(kind, onEvent)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // The first argument is still cast, so a non-string throws even though its value is
            // unused.
            0 -> { p1 as String; onEvent(p2 as String) }
            // The int argument is cast but ignored. The changed flags passed on are always
            // updateChangedFlags(1), whatever the caller supplied.
            1 -> { val composer = p1 as Composer; p2 as Int; TermsAndConditionsContent(onEvent, composer, updateChangedFlags(1)) }
            2 -> { onEvent(EditPaySplitInteractionEvent.AmountChanged(p1 as String, p2 as String)) }
            3 -> { onEvent(EditPaySplitInteractionEvent.ReorderAccounts(p1 as Int, p2 as Int)) }
            else -> { onEvent(EditPaySplitInteractionEvent.PercentageChanged(p1 as String, p2 as Double)) }
        }
    }
}
