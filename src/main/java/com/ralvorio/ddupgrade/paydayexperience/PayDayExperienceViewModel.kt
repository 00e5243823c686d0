/*
 * Fetches one payday summary from the account API when the view model is created, logs a
 * screen-view analytics event with its amounts and cycle dates, and publishes a UI state through a
 * state flow. The state starts at Loading and is set at most once, to Success or Error, by the
 * init block. Success turns the raw date strings into display text, turns cent amounts into money
 * text and maps the network enum onto the model enum. A companion composable separately draws a
 * row with a weighted label and a small secondary button that hands the click back to its caller.
 */
package com.ralvorio.ddupgrade.paydayexperience

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.models.PaydayExperienceTypeModel
import com.ralvorio.ddupgrade.paydayexperience.compose.PayDayExperienceState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.experimentationservice.retry.RetryMechanism
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.home.view.levelup.cards.ad.AdView
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.model.PaydayExperienceType
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The fetch runs in viewModelScope, so it is cancelled if the view model is cleared before the
 * call returns.
 */
class PayDayExperienceViewModel(
    private val api: RalvorioAccountApi,
    private val trackingManager: TrackingManager
) : ViewModel() {
    /**
     * Only the init block writes this backing flow, and it stays private. Collectors of the
     * read-only state get the current value as soon as they subscribe, starting with Loading.
     */
    private val _state = MutableStateFlow<PayDayExperienceState>(PayDayExperienceState.Loading)
    val state: StateFlow<PayDayExperienceState> = _state

    /**
     * The request starts during construction, so screens only need to collect state and never have
     * to trigger the load.
     */
    init {
        viewModelScope.launch {
            val result = api.getPaydayExperience()
            if (result is ApiResponse.Success) {
                val paydayExperience = result.data
                // Tracking runs only on success and before the state update. The event therefore
                // carries the raw cent values and the unparsed date strings, not the formatted
                // text.
                trackingManager.trackScreen(
                    screen = "Payday Summary",
                    metaData = mapOf(
                        "totalPayAmount" to paydayExperience.totalAmountCents,
                        "totalEarningsGranted" to paydayExperience.totalEarningsGrantedCents,
                        "payAdjustmentAmount" to paydayExperience.totalAdjustmentAmountcents,
                        "payCycleStartDate" to paydayExperience.payCycleStartDate,
                        "payCycleEndDate" to paydayExperience.payCycleEndDate,
                    ),
                )

                // If a date fails to format and the result is null, that field falls back to an
                // empty string. All three amounts use the same formatMoney(true) call.
                _state.value = PayDayExperienceState.Success(
                    paymentDate = DateUtils.safeFormatMonthDay(
                        DateUtils.parseDateTime(paydayExperience.payDate),
                    ) ?: "",
                    payPeriod = DateUtils.safeFormatFullMonthAndDayRange(
                        DateUtils.parseDateTime(paydayExperience.payCycleStartDate),
                        DateUtils.parseDateTime(paydayExperience.payCycleEndDate),
                    ) ?: "",
                    employerName = paydayExperience.employerName,
                    totalPayAmount = Cents(paydayExperience.totalAmountCents).formatMoney(true),
                    totalEarningsGranted = Cents(paydayExperience.totalEarningsGrantedCents).formatMoney(true),
                    payAdjustmentAmount = Cents(paydayExperience.totalAdjustmentAmountcents).formatMoney(true),
                    payDayExperienceType = when (paydayExperience.paydayExperienceType) {
                        // Because this when is used as an expression, it must cover every value of
                        // the network enum. Adding a value there stops compilation until a branch
                        // is added here.
                        PaydayExperienceType.GREATERTHANEARNINGS -> PaydayExperienceTypeModel.GREATERTHANEARNINGS
                        PaydayExperienceType.LESSTHANEARNINGS -> PaydayExperienceTypeModel.LESSTHANEARNINGS
                        PaydayExperienceType.EQUALTOEARNINGS -> PaydayExperienceTypeModel.EQUALTOEARNINGS
                    },
                )
            } else if (result is ApiResponse.Error) {
                // Any response that is neither Success nor Error leaves the state at Loading.
                _state.value = PayDayExperienceState.Error
            }
        }
    }

    companion object {
        // Row shown when there are no address suggestions, offering to add the address manually.
        @JvmStatic
        @Composable
        fun NoSuggestions(onManuallyAddAddress: () -> Unit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.spacing.gap.large, vertical = DS.spacing.gap.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the label take the width left over once the button is measured,
                // which pushes the button to the end of the row.
                DS.Label(DSLabel.Properties(stringData(RetryMechanism.kyc_address_no_suggestions)),
                    Modifier.weight(1f),
                )
                DS.Button(DSButton.Properties(
                        stringData(RetryMechanism.kyc_address_add_manually),
                        DSButton.Size.Small,
                        DSButton.Hierarchy.Secondary,
                    ),
                    DSButton.State(),
                    onClick = onManuallyAddAddress,
                )
            }
        }
    }
}
