/*
 * Backs a KYC onboarding form. Once built, it refreshes the repository and then mirrors every
 * state the repository emits into a UI state flow. Edit handlers change that state only once it is
 * Data, copying in the new value and then recomputing whether the call-to-action button is
 * enabled. One-shot events go out on a separate shared flow. Analytics calls choose the edit or
 * confirm screen name from the isEditing flag.
 */
package com.ralvorio.creditmonitoring.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.util.extensions.isValidUSPhoneNumber
import com.ralvorio.core.design.util.extensions.isValidUSSocialSecurityNumber
import com.ralvorio.core.design.util.extensions.plainPhoneNumber
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringKycRepository
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycDto
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycEvent
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.tracking.models.UserViewedScreenParameters
import java.time.LocalDate
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreditMonitoringLegacyKycViewModel(
    internal val configVars: CreditMonitoringConfigVars,
    private val repository: CreditMonitoringKycRepository,
    private val creditMonitoringAnalytics: CreditMonitoringAnalytics,
    internal val dto: CreditMonitoringLegacyKycDto,
) : ViewModel() {

    /**
     * Starts as Loading until the repository emits; every handler below ignores a state that is
     * not Data.
     */
    internal val _uiState = MutableStateFlow<CreditMonitoringOnboardingUIState>(CreditMonitoringOnboardingUIState.Loading)
    val uiState: StateFlow<CreditMonitoringOnboardingUIState> = _uiState

    /**
     * With no replay, a collector that subscribes late misses earlier events. The single buffer
     * slot with DROP_OLDEST means tryEmit always succeeds, and a pending event that no one has
     * collected is replaced by the newer one.
     */
    internal val _eventState = MutableSharedFlow<CreditMonitoringLegacyKycEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val eventState: SharedFlow<CreditMonitoringLegacyKycEvent> = _eventState

    init {
        // Refresh runs to completion before collection starts, and each repository emission
        // replaces the whole UI state, including any local edits made before it arrived.
        viewModelScope.launch {
            repository.refresh()
            repository.creditMonitoringKycState.collect {
                _uiState.value = it
            }
        }
    }

    fun onHomeAddressUpdated(homeAddress: String, isAutocompleteText: Boolean) {
        // Autocompleted addresses get a comma in place of their last space
        val sanitizedHomeAddress = if (isAutocompleteText) {
            // Example: "12 Oak Rd Austin" becomes "12 Oak Rd,Austin", with no space after the
            // inserted comma.
            homeAddress.substring(0, homeAddress.lastIndexOf(" ")) + "," + homeAddress.substring(
                homeAddress.lastIndexOf(" ") + 1
            )
        } else {
            homeAddress
        }

        (_uiState.value as? CreditMonitoringOnboardingUIState.Data)?.let { uiState ->
            _uiState.value = uiState.copy(
                homeAddress = sanitizedHomeAddress,
            )
            // Runs after the copy, so the check reads the new address.
            refreshCtaButtonEnabled()
        }
    }

    fun trackScreenViewed() {
        // Falls back to the edit screen while the state is not Data.
        val isEditing = (_uiState.value as? CreditMonitoringOnboardingUIState.Data)?.isEditing ?: true
        creditMonitoringAnalytics.trackCreditMonitoringScreenViewed(
            if (isEditing) UserViewedScreenParameters.ScreenName.CreditMonitoringKYCEdit
            else UserViewedScreenParameters.ScreenName.CreditMonitoringKYCConfirm,
        )
    }

    /**
     * Month is zero-based, matching the convention dateOfBirth returns.
     */
    private val todayForDatePicker: Triple<Int, Int, Int>
        get() = LocalDate.now().let { Triple(it.year, it.monthValue - 1, it.dayOfMonth) }

    /**
     * The stored `"YYYY-MM-DD"` date of birth as (year, zero-based month, day).
     * Falls back to today when there is no data or the stored value is malformed.
     */
    val dateOfBirth: Triple<Int, Int, Int>
        get() {
            val storedDob = (_uiState.value as? CreditMonitoringOnboardingUIState.Data)?.dateOfBirth
            return try {
                // Example: "1990-07-15" gives (1990, 6, 15). Parts after the third are ignored.
                // Fewer than three parts makes the destructuring throw IndexOutOfBoundsException,
                // and a non-numeric part throws NumberFormatException; both fall back to today.
                if (storedDob.isNullOrEmpty()) todayForDatePicker
                else storedDob.split("-").map { it.toInt() }.let { (year, month, day) ->
                    Triple(year, month - 1, day)
                }
            } catch (e: NumberFormatException) {
                todayForDatePicker
            } catch (e: IndexOutOfBoundsException) {
                todayForDatePicker
            }
        }

    /**
     * The field shows the number formatted ("(415) 555-0123"); the state keeps its digits, as the
     * KYC information gives them and the CTA check reads them. Edits arriving before the state is
     * Data are dropped.
     */
    fun onPhoneUpdated(phoneNumber: String) {
        (_uiState.value as? CreditMonitoringOnboardingUIState.Data)?.let { uiState ->
            _uiState.value = uiState.copy(phoneNumber = phoneNumber.plainPhoneNumber())
            // Recomputed after the digits are stored, because the phone check reads the state
            // rather than the argument.
            refreshCtaButtonEnabled()
        }
    }

    /**
     * A validated address is written back to the address input; while editing, this also ends
     * editing with the onboarding title and CTA, and the confirm screen is tracked as viewed.
     */
    fun updateAddress(address: String) {
        (_uiState.value as? CreditMonitoringOnboardingUIState.Data)?.let { data ->
            _eventState.tryEmit(CreditMonitoringLegacyKycEvent.UpdateAddress(address, data.street2))
            if (data.isEditing) {
                _uiState.value = data.copy(
                    title = configVars.onboardingHeader,
                    homeAddress = address,
                    ctaText = configVars.onboardingCtaText,
                    isEditing = false,
                )
                // Called after isEditing is set to false, so the confirm screen name is recorded.
                trackScreenViewed()
            }
        }
    }

    /**
     * Enabled only when all seven checks pass. A null phone number or SSN fails through the ==
     * true comparison. A non-Data state is left untouched.
     */
    fun refreshCtaButtonEnabled() {
        val uiState = _uiState.value

        if (uiState is CreditMonitoringOnboardingUIState.Data) {
            _uiState.value = uiState.copy(
                ctaButtonEnabled = uiState.firstName.isNotNullOrBlank() &&
                        uiState.lastName.isNotNullOrBlank() &&
                        uiState.email.isValidEmail() &&
                        uiState.phoneNumber?.isValidUSPhoneNumber() == true &&
                        uiState.homeAddress.isNotNullOrBlank() &&
                        uiState.dateOfBirth.isNotNullOrBlank() &&
                        uiState.ssn?.isValidUSSocialSecurityNumber() == true,
            )
        }
    }

    fun trackButtonClicked(name: String) {
        // Reads the public uiState, which exposes the same flow as _uiState; it falls back to the
        // edit screen name when the state is not Data.
        val isEditing = (uiState.value as? CreditMonitoringOnboardingUIState.Data)?.isEditing ?: true
        creditMonitoringAnalytics.trackCreditMonitoringElementInteraction(
            if (isEditing) UserViewedScreenParameters.ScreenName.CreditMonitoringKYCEdit.value
            else UserViewedScreenParameters.ScreenName.CreditMonitoringKYCConfirm.value,
            name,
        )
    }

    /**
     * Builds the view model for a given dto; the constructor's other arguments are left to the
     * implementation.
     */
    interface Factory {
        fun create(dto: CreditMonitoringLegacyKycDto): CreditMonitoringLegacyKycViewModel
    }
}
