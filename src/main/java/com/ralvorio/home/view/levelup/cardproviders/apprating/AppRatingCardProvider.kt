/*
 * Decides whether to show the app rating card by combining a local dismissal flag with the rating
 * manager's display request state. The card shows only when the request status is DISMISSED, the
 * NPS feedback banner is not due, and a bottom-sheet prompt config supplies a medium rating.
 * Otherwise it is Hidden. Building Content also clears the manager's display request, so this flow
 * has a side effect on shared rating state.
 */
package com.ralvorio.home.view.levelup.cardproviders.apprating

import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastManager
import com.ralvorio.home.data.levelup.apprating.AppRatingCardContentModel
import com.ralvorio.home.data.levelup.apprating.AppRatingCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.data.AppRatingConfigVars
import com.ralvorio.ratings.models.AppRatingDisplayRequestState
import com.ralvorio.ratings.models.AppRatingPromptConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class AppRatingCardProvider(
    private val appRatingManager: AppRatingManager,
    private val npsFeedbackSurveyAlertToastManager: NpsFeedbackSurveyAlertToastManager,
    private val appRatingConfigVars: AppRatingConfigVars
) : LevelUpCardProvider<AppRatingCardModel> {
    private val dismissedFlag =
        MutableStateFlow(false)

    override val cardFlow: Flow<AppRatingCardModel> = combine(
        dismissedFlag,
        appRatingManager.observeDisplayRequestState(),
    ) { wasDismissed,displayRequestState ->
        if (wasDismissed) {
            return@combine AppRatingCardModel.Hidden
        }
        // A null state also fails this check and hides the card.
        if (displayRequestState?.requestStatus != AppRatingDisplayRequestState.RequestStatus.DISMISSED) {
            return@combine AppRatingCardModel.Hidden
        }
        if(npsFeedbackSurveyAlertToastManager.shouldShowBanner()) { // the feedback banner has a higher display priority than the app rating card
            return@combine AppRatingCardModel.Hidden
        }
        val appRatingConfiguration = appRatingManager.configuration
        val promptConfiguration =
            appRatingConfiguration.promptConfig.filter { it.promptType == AppRatingPromptConfiguration.PromptType.BOTTOMSHEET }
        // Takes the first bottom-sheet prompt and the first value of its medium rating. A missing
        // link anywhere in that chain gives Hidden.
        val mediumRating = promptConfiguration.firstOrNull()?.mediumRating?.values?.firstOrNull()
            ?: return@combine AppRatingCardModel.Hidden

        val routingType = appRatingConfiguration.routing.pickWeightedRoutingType()
        val trustPilotDisclaimerUrl = appRatingConfigVars.appRatingTrustPilotDisclaimerUrl

        // Runs only on the path that emits Content. If the manager then emits a state other than
        // DISMISSED, combine re-runs and the card turns Hidden.
        appRatingManager.clearDisplayRequest()
        AppRatingCardModel.Content(
            AppRatingCardContentModel(
                mediumRating,
                routingType,
                trustPilotDisclaimerUrl
            )
        )
    }


    /**
     * Once set, every later emission is Hidden, because the flag is checked before anything else.
     */
    override fun dismiss() {
        dismissedFlag.value = true
    }

    /**
     * A no-op; visibility is driven only by the combined flow and dismiss().
     */
    override suspend fun toggle(isVisible: Boolean) = Unit
}
