/*
 * Loads the debit card status by force-refreshing the cached lightning speed settings source,
 * waiting for it to settle, and republishing the outcome on its own state flow. A successful
 * result also records the last debit card status in cash-out preferences before being published.
 * The flow starts Initial and moves to Loading at each refresh call.
 */
package com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardStatusModel
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class AlertToastDebitCardStatusDataSourceImpl(
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val getLightningSpeedSettingsCachedDataSource: GetLightningSpeedSettingsCachedDataSource
) : AlertToastDebitCardStatusDataSource {

    private val stateFlow =
        MutableStateFlow<Loadable<DebitCardResponseModel>>(Loadable.Initial())
    override val state: StateFlow<Loadable<DebitCardResponseModel>> = stateFlow

    override suspend fun refresh() {

        stateFlow.value = Loadable.Loading()

        getLightningSpeedSettingsCachedDataSource.refresh(null, forceRefresh = true)
        // first returns as soon as the settings state is neither Loading nor Initial, which may be
        // the current value, so the call suspends only until a settled result exists.
        val result = getLightningSpeedSettingsCachedDataSource.state.first {
            !(it is Loadable.Loading || it is Loadable.Initial)
        }

        // Any result other than Success or Failure reaching here throws instead of being
        // published.
        stateFlow.value = when (result) {
            is Result.Failure -> Result.Failure(
                error = result.error
            )
            is Result.Success -> try {
                // Save lastDebitCardStatus to local storage on success
                val model = result.data

                // Approved is stored as "Verified" and NoCard as an empty string; any other status
                // leaves the previously saved value unchanged.
                when (model.cardStatus) {
                    CardStatusModel.Approved -> cashOutSharedPrefs.lastDebitCardStatus = "Verified"
                    CardStatusModel.NoCard -> cashOutSharedPrefs.lastDebitCardStatus = ""
                    else -> {
                        // Other statuses are not saved
                    }
                }

                Result.Success(data = model)
            } catch (e: RalvorioException) {
                // An RalvorioException thrown while handling success becomes a Failure, so the state
                // does not stay Loading.
                Result.Failure(e)
            }
            else -> throw IllegalStateException("invalid state")
        }
    }
}
