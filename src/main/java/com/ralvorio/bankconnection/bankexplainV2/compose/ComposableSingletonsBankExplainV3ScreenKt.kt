package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV3Tracker
import com.ralvorio.bankconnection.bankexplainV2.compose.fakes.FakeTrackingManager
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

/**
 * Like fragmentContentLambda, but it calls Content with defaultViewState, not wrapped in Result,
 * and has no showX flag. Tracking goes to FakeTrackingManager.
 */
val bankExplainV3ScreenLambda: @Composable () -> Unit = {
    Content(
        freeTrialClick = remember {
            {}
        },
        viewPaystubClick = remember {
            {}
        },
        viewW2Click = remember {
            {}
        },
        openMenuClick = remember {
            {}
        },
        openTermsAndConditionsScreen = remember {
            {}
        },
        viewState = defaultViewState,
        bankExplainTracker = BankExplainV3Tracker(FakeTrackingManager, EnrollmentProduct.CashOut),
    )
}
