package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV3Tracker
import com.ralvorio.bankconnection.bankexplainV2.compose.fakes.FakeTrackingManager
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

/**
 * Like fragmentContentLambda, but it calls BankExplainV3Screen with defaultViewState, not wrapped in Result,
 * and has no showX flag. Tracking goes to FakeTrackingManager.
 */
val bankExplainV3ScreenLambda: @Composable () -> Unit = {
    BankExplainV3Screen(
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
        onDisclosuresClick = remember {
            {}
        },
        viewState = defaultViewState,
        tracker = BankExplainV3Tracker(FakeTrackingManager, EnrollmentProduct.CashOut),
    )
}
