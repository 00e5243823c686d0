package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV3Tracker
import com.ralvorio.bankconnection.bankexplainV2.compose.fakes.FakeTrackingManager
import com.ralvorio.core.Result
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

/**
 * Sample content with no-op click handlers, the V2 screen and a successful default
 * state. Each handler is remembered, so it stays the same instance across recompositions.
 */
val fragmentContentLambda: @Composable () -> Unit = {
    BankExplainV2FragmentContent(
        onBackClick = remember {
            {}
        },
        onDismissClick = remember {
            {}
        },
        onContinueClick = remember {
            {}
        },
        onAgreementClick = remember {
            {}
        },
        onViewDisclosuresClick = remember {
            {}
        },
        useV3 = false,
        viewState = Result.Success(DefaultViewState),
        tracker = BankExplainV3Tracker(FakeTrackingManager, EnrollmentProduct.CashOut),
    )
}
