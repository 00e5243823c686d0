/*
 * Resolves a Firebase Dynamic Link to its target Uri by turning the Firebase task callbacks into a
 * suspend result. It also renders a transfer-in result screen by collecting the view model's
 * state. The screen shows a loading view until a success arrives, then shows content whose buttons
 * record a tracking event and then send a one-time navigation event through the model.
 */
package com.ralvorio.deeplink.ui.handlers.firebase

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.landemex.tools.devicetoken.DeviceTokenRepository
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultEvent
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseDeepLinkHandler {

    /**
     * The result is null on failure, on cancellation, or when Firebase returns no link data, so
     * callers cannot tell these cases apart.
     */
    suspend fun handle(deepLink: Uri): Uri? =
        suspendCoroutine<Uri?> {
            // A finished task fires only one of these three listeners, so the continuation is
            // resumed just once.
            FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(deepLink)
                .addOnSuccessListener { data -> it.resume(data?.link) }
                .addOnFailureListener { _ -> it.resume(null) }
                .addOnCanceledListener { it.resume(null) }
        }

    companion object {
        @JvmStatic
        @Composable
        fun DepositAccountTransferInResultView(model: DepositAccountTransferInResultViewModel) {
            val state = model.state.collectAsState()

            // A failure shows the same loading view as the initial and loading states, and any
            // other state draws nothing.
            when (val loadableUiState = state.value) {
                is Loadable.Initial, is Loadable.Loading, is Result.Failure -> ManualPaymentTracker.LoadingView()
                is Result.Success ->
                    DeviceTokenRepository.DepositAccountTransferInResultViewContent(
                        loadableUiState.data,
                        actionButtonClick = {
                            if (model.isBankAccountHealthy == true) {
                                // This branch runs only when isBankAccountHealthy is exactly true.
                                // A null or false value goes to the Close branch below.
                                model.trackButtonClicked(UserPressedCashoutExperienceButtonParameters.ButtonName.Transfer)
                                model._events.setSingleEvent(
                                    DepositAccountTransferInResultEvent.TransferToLba,
                                )
                            } else {
                                // This sends the same Close event as the secondary button but
                                // tracks it under a different button name.
                                model.trackButtonClicked(UserPressedCashoutExperienceButtonParameters.ButtonName.Close)
                                model._events.setSingleEvent(
                                    DepositAccountTransferInResultEvent.Close,
                                )
                            }
                        },
                        secondaryButtonClick = {
                            model.trackButtonClicked(UserPressedCashoutExperienceButtonParameters.ButtonName.KeepInDepositAccount)
                            model._events.setSingleEvent(
                                DepositAccountTransferInResultEvent.Close,
                            )
                        },
                    )
                else -> Unit
            }
        }
    }
}
