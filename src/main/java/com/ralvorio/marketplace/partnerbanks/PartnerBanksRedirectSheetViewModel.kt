/*
 * Drives a bottom sheet that sends the user on to a partner's bank offers. On creation it checks
 * whether the user is in the primary marketplace group. It uses that to pick a partner name and
 * website, fills them into the configured title and subtitle templates, and clears the
 * content-loading flag. onContinueClick reads the user guid and the group again, requests an
 * offers URL and shows a button loading state while it waits. On success it tracks the vendor and
 * emits a one-shot OpenWebView event. The UI reads state from uiStateFlow and navigation from
 * events.
 */
package com.ralvorio.marketplace.partnerbanks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.config.PartnerBanksRedirectSheetConfigVars
import com.ralvorio.data.marketplace.usecase.BankOffersUrlResult
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PartnerBanksRedirectSheetViewModel(
    private val getPublicUserGuidUseCase: GetPublicUserGuidUseCase,
    private val isInMarketplacePrimaryGroupUseCase: IsInMarketplacePrimaryGroupUseCase,
    private val getBankOffersUrlUseCase: GetBankOffersUrlUseCase,
    partnerBanksRedirectSheetConfigVars: PartnerBanksRedirectSheetConfigVars,
    private val tracker: PartnerBanksRedirectTracker,
) : ViewModel() {

    /**
     * Starts with empty texts and isContentLoading true, so the sheet stays hidden until init has
     * filled in the title and subtitle.
     */
    private val mutableUiState = MutableStateFlow(
        PartnerBanksRedirectSheetUiState(
            title = "",
            subtitle = "",
            isContentLoading = true
        )
    )
    internal val uiStateFlow: StateFlow<PartnerBanksRedirectSheetUiState> =
        mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            val isInPrimaryGroup = isInMarketplacePrimaryGroupUseCase.execute()
            // Both the name and the website come from the same group flag, so they always name the
            // same partner.
            val partnerName = if (isInPrimaryGroup) "GOBankingRates" else "MyBankTracker"
            val partnerWebsite = if (isInPrimaryGroup) "GOBankingRates.com" else "MyBankTracker.com"
            // Each template has its {partnerWebsite} and {partnerName} placeholders replaced; a
            // template without placeholders is used unchanged.
            mutableUiState.update { current ->
                current.copy(
                    title = partnerBanksRedirectSheetConfigVars.remoteTitle
                        .replace("{partnerWebsite}", partnerWebsite)
                        .replace("{partnerName}", partnerName),
                    subtitle = partnerBanksRedirectSheetConfigVars.remoteSubtitle
                        .replace("{partnerName}", partnerName)
                        .replace("{partnerWebsite}", partnerWebsite),
                    isContentLoading = false
                )
            }
        }
    }

    private val mutableEvents = MutableLiveData<SingleEvent<PartnerBanksRedirectSheetEvent>>()
    internal val events: LiveData<SingleEvent<PartnerBanksRedirectSheetEvent>> = mutableEvents

    /** Tracks the sheet's screen view; the fragment calls it once its view is created. */
    internal fun trackShown() = tracker.trackBottomSheetView()

    fun onContinueClick() {
        viewModelScope.launch {
            // The button loading state covers all three use case calls and is cleared again
            // whatever the offers request returns.
            mutableUiState.update { it.copy(isCTALoading = true) }
            val publicUserGuid = getPublicUserGuidUseCase.execute()
            val isInPrimaryGroup = isInMarketplacePrimaryGroupUseCase.execute()
            // Any result other than Success becomes null through the safe cast, so the click ends
            // quietly with no tracking and no navigation.
            val result = getBankOffersUrlUseCase.execute(
                publicUserGuid = publicUserGuid,
                listingId = "olp",
                isEnrolledInFeature = isInPrimaryGroup
            ) as? BankOffersUrlResult.Success
            mutableUiState.update { it.copy(isCTALoading = false) }
            if (result == null) return@launch
            // Tracking happens only on success and before the web view event is emitted.
            tracker.trackExternalBankOffer(result.vendorName)
            mutableEvents.setSingleEventValue(
                PartnerBanksRedirectSheetEvent.OpenWebView(result.url)
            )
        }
    }
}
