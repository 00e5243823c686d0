package com.ralvorio.datacashout.lspass.network

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.termsandconditions.compose.TermsAndConditionsContent
import com.ralvorio.card.screens.termsandconditions.compose.TermsAndConditionsStickyContent
import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.network.subscription.model.SubscribeResponse
import config.CardUpgradeStickyComponent
import kotlinx.coroutines.flow.Flow

class LsPassSubscriptionEnrollmentRepository(
    val subscribeDataSource: CachedFlowDataSource<Int, SubscribeResponse>,
    val configVars: LSPassConfigVars
) {
    /**
     * This is the data source's own flow, so refreshes made through subscribe show up here.
     */
    val enrollmentStatusFlow: Flow<Loadable<SubscribeResponse>> = subscribeDataSource.flow

    suspend fun subscribe() {
        // The plan id comes from config vars. The result is not returned here; callers watch
        // enrollmentStatusFlow for it.
        subscribeDataSource.refresh(configVars.subscriptionPlanId, true)
    }

    companion object {

        /**
         * The checkbox state is passed in, so the caller owns it and updates it through
         * onCheckboxClicked.
         */
        @JvmStatic
        @Composable
        fun CardTermsAndConditions(
            isCheckBoxSelected: Boolean,
            onCheckboxClicked: () -> Unit,
            onClosePressed: () -> Unit,
            onContinuePressed: () -> Unit,
            onAgreementPressed: () -> Unit,
            onPreauthorizationPressed: () -> Unit,
            onLearnMorePressed: () -> Unit
        ) {
            // The first slot holds the terms content. The second holds the sticky checkbox and
            // continue part.
            CardUpgradeStickyComponent(
                {
                    TermsAndConditionsContent(
                        onClosePressed,
                        onAgreementPressed,
                        onPreauthorizationPressed,
                        onLearnMorePressed
                    )
                },
                {
                    TermsAndConditionsStickyContent(
                        isCheckBoxSelected,
                        onCheckboxClicked,
                        onContinuePressed
                    )
                }
            )
        }
    }
}
