package com.ralvorio.card.tracker

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.landemex.R
import com.ralvorio.bankconnection.di.BankConnectionComponent
import com.ralvorio.bankconnection.di.DaggerBankConnectionComponent
import com.ralvorio.network.nativeapi.model.ControllerData
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewModel
import com.ralvorio.restoreandrecoveries.data.PayNowDetails

/**
 * Keeps the tracking manager; the companion members below do not use it.
 */
class OnboardingDisclaimerTracker(
    val tracker: TrackingManager
) {
    companion object {
        @JvmField
        var CustomDialog = R.style.CustomDialog

        @JvmField
        var RoundedCornerBottomSheetDialog = R.style.RoundedCornerBottomSheetDialog

        @JvmStatic
        @Composable
        fun PayEarlySuccessScreen(
            viewModel: RestoreAndRecoveriesViewModel,
            doneClick: () -> Unit
        ) {
            // Starts as null, so the first composition draws nothing until the flow emits.
            val payNowDetails: PayNowDetails? = viewModel.payNowSuccessState.collectAsState(initial = null).value

            when (payNowDetails == null) {
                true -> return
                false -> ControllerData.PayEarlySuccessScreen(
                    payNowDetails.total, payNowDetails.date,
                    payNowDetails.bankName,
                    payNowDetails.bankLastFour,
                    doneClick
                )
            }
        }

        @JvmStatic
        fun Activity.getBankConnectionInjector(): BankConnectionComponent {
            // Each call builds a new component; nothing is cached here.
            return DaggerBankConnectionComponent.create()
        }
    }
}
