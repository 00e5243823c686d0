/*
 * Holds the state for a credit-monitoring identity form. On creation it refreshes the repository
 * and mirrors the repository's state flow into uiState, starting from Loading. User edits copy the
 * current Data state and then recompute whether the call-to-action is enabled. dateOfBirth turns
 * the stored date string into a date-picker triple with a zero-based month, and the tracking
 * methods choose the edit or confirm screen name from the current state. The companion object
 * hosts a Compose step-indicator renderer and a keyboard helper, both of which only delegate to
 * other types.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepositoryImpl
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.util.extensions.isValidUSPhoneNumber
import com.ralvorio.core.design.util.extensions.isValidUSSocialSecurityNumber
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringKycRepository
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycDto
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycEvent
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.design_system.components.containers.steps.DSSteps
import com.ralvorio.design_system.components.containers.steps.HorizontalLabelSteps
import com.ralvorio.design_system.components.containers.steps.HorizontalSteps
import com.ralvorio.design_system.components.containers.steps.VerticalSteps
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle
import com.ralvorio.tracking.models.UserViewedScreenParameters
import java.time.LocalDate
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class CreditMonitoringOnboardingViewModel(
    internal val configVars: CreditMonitoringConfigVars,
    private val repository: CreditMonitoringKycRepository,
    private val creditMonitoringAnalytics: CreditMonitoringAnalytics,
    internal val dto: CreditMonitoringLegacyKycDto,
): ViewModel() {

    /**
     * Stays Loading until the repository emits. Every edit below only acts on Data, so edits made
     * while Loading are ignored.
     */
    internal val _uiState = MutableStateFlow<CreditMonitoringOnboardingUIState>(CreditMonitoringOnboardingUIState.Loading)
    val uiState: StateFlow<CreditMonitoringOnboardingUIState> = _uiState

    init {
        // refresh finishes before collection starts, in the same coroutine. collect then suspends
        // for the ViewModel's lifetime, and each emission replaces the whole state, overwriting
        // any local edits made since.
        viewModelScope.launch {
            repository.refresh()
            repository.creditMonitoringKycState.collect {
                _uiState.value = it
            }
        }
    }

    /**
     * Has no replay and one extra buffer slot with DROP_OLDEST, so emitting never suspends. A slow
     * collector sees only the newest pending event, and events emitted while nobody collects are
     * lost.
     */
    internal val _eventState = MutableSharedFlow<CreditMonitoringLegacyKycEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val eventState = _eventState

    val dateOfBirth: Triple<Int, Int, Int>
        get() {
            // Parse date from iso string
            val state = _uiState.value

            if (state is CreditMonitoringOnboardingUIState.Data) {
                try {
                    // For "1990-07-15" the parts are [1990, 7, 15], giving Triple(1990, 6, 15). A
                    // non-numeric part throws NumberFormatException and fewer than three parts
                    // throw IndexOutOfBoundsException. Both fall through to today, and any parts
                    // after the third are ignored.
                    val date = state.dateOfBirth.split("-").map { it.toInt() }
                    return Triple(date[0], date[1] - 1, date[2])
                } catch (_: NumberFormatException) {
                } catch (_: IndexOutOfBoundsException) {
                }
            }

            return todayForDatePicker
        }

    // Month is zero-based, as in dateOfBirth
    private val todayForDatePicker: Triple<Int, Int, Int>
        get() = LocalDate.now().let {
            // On 15 March this yields (year, 2, 15), matching the zero-based month used by
            // dateOfBirth.
            Triple(it.year, it.monthValue - 1, it.dayOfMonth)
        }

    fun onHomeAddressUpdated(homeAddress: String, isAutocompleteText: Boolean) {
        // Autocomplete text has its last space replaced by a comma, so "12 Main St Springfield"
        // becomes "12 Main St,Springfield". Typed text is stored unchanged.
        val properHomeAddress = if (isAutocompleteText) {
            val lastSpaceIndex = homeAddress.lastIndexOf(" ")
            val streetAddress = homeAddress.substring(0, lastSpaceIndex)
            val remainingAddress = homeAddress.substring(lastSpaceIndex + 1)

            "$streetAddress,$remainingAddress"
        } else homeAddress
        val state = _uiState.value

        if (state is CreditMonitoringOnboardingUIState.Data) {
            _uiState.value = state.copy(
                homeAddress = properHomeAddress
            )
            // Enabling depends on every field, so it is recomputed after each edit rather than
            // derived from the one field that changed.
            refreshCtaButtonEnabled()
        }
    }

    private fun refreshCtaButtonEnabled() {
        val state = _uiState.value

        if (state is CreditMonitoringOnboardingUIState.Data) {
            // The phone number and SSN are null-checked before validation, while the other fields
            // rely on the extension checks. The button stays disabled until all seven checks pass.
            _uiState.value = state.copy(
                ctaButtonEnabled = state.firstName.isNotNullOrBlank() &&
                        state.lastName.isNotNullOrBlank() &&
                        state.email.isValidEmail() &&
                        (state.phoneNumber != null && state.phoneNumber.isValidUSPhoneNumber()) &&
                        state.homeAddress.isNotNullOrBlank() &&
                        state.dateOfBirth.isNotNullOrBlank() &&
                        (state.ssn != null && state.ssn.isValidUSSocialSecurityNumber())
            )
        }
    }

    fun trackScreenViewed() {
        val state = uiState.value as? CreditMonitoringOnboardingUIState.Data
        // A state that is not Data, such as Loading, counts as editing, so the edit screen name is
        // reported.
        val isEditing = state?.isEditing ?: true
        val screenVal = if (isEditing) {
            UserViewedScreenParameters.ScreenName.CreditMonitoringKYCEdit
        } else {
            UserViewedScreenParameters.ScreenName.CreditMonitoringKYCConfirm
        }
        creditMonitoringAnalytics.trackCreditMonitoringScreenViewed(screenVal)
    }

    internal fun trackButtonClicked(elementId: String) {
        val state = uiState.value as? CreditMonitoringOnboardingUIState.Data
        val isEditing = state?.isEditing ?: true
        val screenVal = if (isEditing) {
            UserViewedScreenParameters.ScreenName.CreditMonitoringKYCEdit
        } else {
            UserViewedScreenParameters.ScreenName.CreditMonitoringKYCConfirm
        }
        // Passes the screen name's value string, whereas trackScreenViewed passes the enum itself.
        creditMonitoringAnalytics.trackCreditMonitoringElementInteraction(screenVal.value, elementId)
    }

    interface Factory {
        /**
         * Builds the ViewModel around a given dto.
         */
        fun create(dto: CreditMonitoringLegacyKycDto): CreditMonitoringOnboardingViewModel
    }

    companion object {
        @JvmStatic
        @Composable
        fun DS.Steps(
            modifier: Modifier = Modifier,
            properties: DSSteps.Properties,
            state: DSSteps.State = DSSteps.State(),
            tags: DSSteps.TestTags? = null,
        ) {
            Column(modifier = modifier) {
                // Only HorizontalBar uses state; the other types render from properties alone. Any
                // type not listed leaves the Column empty.
                when (properties.type) {
                    DSSteps.Type.VerticalSteps ->
                        VerticalSteps(Modifier, properties)
                    DSSteps.Type.HorizontalBar ->
                        BalanceShieldRepositoryImpl.HorizontalBar(Modifier, state)
                    DSSteps.Type.HorizontalLabels ->
                        HorizontalLabelSteps(Modifier, properties)
                    DSSteps.Type.HorizontalNoLabels ->
                        HorizontalSteps(Modifier, properties)
                    else -> {}
                }
            }
        }

        @JvmStatic
        fun showKeyboardKeepFocus(context: Context, view: View, force: Boolean) {
            // Forwards the call unchanged, adding a fixed extra argument.
            LayoffProtectionPromoCardStyle.showKeyboardKeepFocus(context, view, force, 2)
        }
    }
}
