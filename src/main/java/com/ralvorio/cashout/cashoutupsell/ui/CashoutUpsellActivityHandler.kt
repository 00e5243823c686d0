/*
 * Extension functions for CashoutUpsellActivity that build its view model from the launching
 * intent's animation flag and turn button events into an activity result before finishing.
 */
package com.ralvorio.cashout.cashoutupsell.ui

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.cashoutupsell.data.CashoutUpsellEvent
import com.ralvorio.cashout.di.injector

/**
 * A missing extra defaults to true.
 */
internal fun CashoutUpsellActivity.createViewModel(handle: SavedStateHandle) = injector.cashoutUpsellViewModel
    .create(playAnimation = intent.getBooleanExtra("play_animation_key", true))

internal fun CashoutUpsellActivity.handleEvent(event: CashoutUpsellEvent) {
    when (event) {
        // Close and secondary buttons both report RESULT_CANCELED; only the primary button reports
        // RESULT_OK.
        CashoutUpsellEvent.CloseButtonClicked,
        CashoutUpsellEvent.SecondaryButtonClicked -> {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        CashoutUpsellEvent.PrimaryButtonClicked -> {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
