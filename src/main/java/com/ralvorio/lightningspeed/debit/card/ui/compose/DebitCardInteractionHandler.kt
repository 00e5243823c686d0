/*
 * Checks a callback argument's type against the kind fixed at construction and does nothing else
 * with it.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

/**
 * No-op interaction handlers; each only checks the type of its argument.
 */
class DebitCardInteractionHandler(
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * A mismatched or null argument makes the cast throw; kinds above 4, and negative ones, take
     * card input interactions.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> { arg as E29ExitSurveyInteraction }
            1 -> { arg as String }
            2 -> { arg as String }
            3 -> { arg as String }
            4 -> { arg as E29ExitSurveyInteraction }
            5 -> { arg as E29DebitCardInputInteraction }
            6 -> { arg as E29DebitCardInputInteraction }
            7 -> { arg as E29DebitCardInputInteraction }
            8 -> { arg as E29DebitCardInputInteraction }
            9 -> { arg as E29DebitCardInputInteraction }
            else -> { arg as E29DebitCardInputInteraction }
        }
    }
}
