/*
 * Decides whether to show the debit card input step. It runs three lookups concurrently in one
 * coroutine scope: a forced refresh of the cached speed settings, the user's finance model, and a
 * stored experiment assignment. The result is true only when all of these hold: the user is known,
 * the user has zero committed activations, the card status is NoCard, and the user is enrolled in
 * the experiment.
 */
package com.ralvorio.cashout.usecases

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getDataOrNull
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first

class IsE28DebitCardInputEnabledUseCaseImpl @Inject constructor(
    private val experimentationServiceRepository: ExperimentationServiceRepository,
    private val getLightningSpeedSettingsCachedDataSource: GetLightningSpeedSettingsCachedDataSource,
    private val homeRepository: HomeRepository,
    private val espressoController: EspressoController,
) : IsE28DebitCardInputEnabledUseCase {
    /**
     * coroutineScope makes the three async blocks its children, so a failure in any one cancels
     * the others and is rethrown from isEnabled.
     */
    override suspend fun isEnabled() = coroutineScope {

        val lightningSpeedSettings = async {
            // The refresh starts before the state is read. The flow then skips Loading and Initial
            // emissions and takes the first settled value.
            getLightningSpeedSettingsCachedDataSource.refresh(forceRefresh = true)
            getLightningSpeedSettingsCachedDataSource.state
                .filterNot { it is Loadable.Loading }
                .filterNot { it is Loadable.Initial }
                .first().run {
                    // Success and Failure both pass through getDataOrNull. Any other settled state
                    // throws IllegalStateException through error, and that fails the whole check.
                    if (this is Result.Success<DebitCardResponseModel> ||
                        this is Result.Failure
                    ) {
                        this.getDataOrNull()
                    } else {
                        error("invalid state")
                    }
                }
        }

        val userFinance = async {
            // Any non-Success result becomes null, which makes the final check false.
            homeRepository.getUserFinanceModel().let { result ->
                (result as? Result.Success)?.data
            }
        }

        val imSwitch80 = async {
            val variantResult = experimentationServiceRepository
                .fetchPreviousAssignment(
                    "snwb-e28_debit_card_education",
                    "enabled",
                )
            variantResult
        }

        // The order of the awaits does not change the timing, because all three lookups are
        // already running concurrently.
        val user = userFinance.await()
        val lightningSpeedModel = lightningSpeedSettings.await()
        val imSwitch = imSwitch80.await()

        // The && chain short-circuits. For example, a user with committedActivationCount 1 yields
        // false without reading the card status or the assignment.
        val result =
            user != null &&
            user.committedActivationCount == 0 && // First Cash-Out
            lightningSpeedModel?.cardStatus == DebitCardResponseModel.CardStatusModel.NoCard &&
            imSwitch.getOrNull()?.isEnrolled == true

        result
    }
}
