/*
 * One-off actions: launch a debit-card upsell, or finish the activity.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

sealed interface EarlyPayEnableSideEffect {
    data object LaunchDebitCardUpsell : EarlyPayEnableSideEffect
    data object FinishActivity : EarlyPayEnableSideEffect
}
