/*
 * Loads max details from the controller repository and exposes the latest loading state as a flow,
 * and also provides a composable waitlist signup button. A collector of details first sees Initial
 * until refresh is called. Each refresh then emits Loading, followed by either a success carrying
 * the mapped model or a failure carrying the repository's exception.
 */
package com.ralvorio.maxes.data

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable

import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.datacashout.repos.screenscontroller.ControllerRepository
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.R
import com.ralvorio.network.nativeapi.model.CredentialType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MaxDetailsDataSourceImpl(
    private val controllerRepo: ControllerRepository,
) : MaxDetailsDataSource {
    companion object {
        @JvmStatic
        @Composable
        fun JoinWaitlistButton(onClick: () -> Unit) {
            // Renders a single full-width, large, primary button labelled with the waitlist signup
            // string, and each tap calls onClick directly.
            DS.ButtonGroup(DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            DSButton.Properties(
                                stringData(R.string.ralvorio_card_waitlist_signup_primary_cta),
                                DSButton.Size.Large,
                                DSButton.Hierarchy.Primary
                            ),
                            DSButton.State(),
                            onClick = onClick
                        )
                    ),
                    stretched = true,
                )
            )
        }
    }

    /**
     * Backing state: a StateFlow keeps only its current value, so a new collector gets the most
     * recent state rather than the earlier ones.
     */
    private val mutableDetails =
        MutableStateFlow<Loadable<MaxDetailsDataModel>>(Loadable.Initial())

    override val details: Flow<Loadable<MaxDetailsDataModel>>
        get() = mutableDetails

    /**
     * Calls are not coordinated with each other, so whichever repository call finishes last sets
     * the final state.
     */
    override suspend fun refresh() {
        mutableDetails.value = Loadable.Loading()

        // Success is mapped through fromControllerData and Failure keeps its exception, and either
        // Result replaces Loading as the stored Loadable.
        mutableDetails.value = when (val result = controllerRepo.getMaxDetails()) {
            is Try.Success -> {
                Result.Success(MaxDetailsDataModel.fromControllerData(result.value))
            }
            is Try.Failure -> Result.Failure(result.exception)
        }
    }
}
