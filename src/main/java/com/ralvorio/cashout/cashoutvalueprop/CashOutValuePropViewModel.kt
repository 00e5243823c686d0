/*
 * Builds a fixed UI state for the value-prop screen from config values and exposes one-shot events
 * that the activity turns into navigation. The state is computed once, at construction, so config
 * changes made later are not reflected while this instance lives. triggerContinueEvent and
 * triggerCancelEvent post ContinueFlow and CloseScreen wrapped in SingleEvent. The activity starts
 * onboarding for the first and finishes for the second. tracker and multiProductConfigVars are
 * public so the activity can use them directly.
 */
package com.ralvorio.cashout.cashoutvalueprop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.R
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The config vars are read only while the initial state is built. likeCount comes from the first
 * discovery product whose productId equals ProductId.TransferOut.value, and null entries are
 * skipped. If there is no match or the match has no likeCount, it is 0.
 */
class CashOutValuePropViewModel(
    val tracker: TrackingManager,
    val multiProductConfigVars: MultiProductConfigVars,
    productDiscoveryConfigVars: ProductDiscoveryConfigVars,
    externalDocumentConfigVars: ExternalDocumentConfigVars,
    higherDailyMaxConfigVars: HigherDailyMaxConfigVars
) : ViewModel() {
    // The upstream never emits, so the state stays at the initial value built here.
    val uiState: StateFlow<CashOutValuePropUIState> =
        MutableStateFlow<CashOutValuePropUIState?>(null)
            .filterNotNull()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                CashOutValuePropUIState(
                    illustration = R.drawable.ic_cashout,
                    title = R.string.cashoutvalueprop_title,
                    description = R.string.cashoutvalueprop_description,
                    likeCount = productDiscoveryConfigVars.discoveryPageProducts
                        .firstOrNull { it?.productId == ProductId.TransferOut.value }?.likeCount ?: 0,
                    bulletPoints =
                        listOf(
                            DSIcons.Finance.transferOut to R.string.cashoutvalueprop_bullet_point_1,
                            DSIcons.Finance.currencyDollarShield to R.string.cashoutvalueprop_bullet_point_2,
                            DSIcons.Finance.transferOut to R.string.cashoutvalueprop_bullet_point_3
                        ),
                    legalDisclosure = R.string.cashoutvalueprop_disclaimer,
                    links = listOf(
                        R.string.cashoutvalueprop_link_1 to higherDailyMaxConfigVars.higherDailyFaqLink,
                        R.string.cashoutvalueprop_link_2 to externalDocumentConfigVars.cashOutTermOfServiceLink,
                        R.string.cashoutvalueprop_link_3 to externalDocumentConfigVars.generalTermOfServiceLink,
                        R.string.cashoutvalueprop_link_4 to externalDocumentConfigVars.generalTermOfServiceLink
                    ),
                    ctaText = R.string.cashoutvalueprop_cta_text
                )
            )

    /**
     * Writable only here. The activity observes the read-only view exposed as events.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<CashoutValuePropEvent>>()
    public val events: LiveData<SingleEvent<CashoutValuePropEvent>> = mutableEvents

    fun triggerContinueEvent() {
        // LiveData holds only its latest value, so if two events are posted while the activity
        // isn't observing, only the later one is delivered.
        mutableEvents.setSingleEventValue(CashoutValuePropEvent.ContinueFlow)
    }

    fun triggerCancelEvent() {
        // Only closes the screen. Nothing is tracked or returned to the caller, so the caller sees
        // the default result.
        mutableEvents.setSingleEventValue(CashoutValuePropEvent.CloseScreen)
    }
}
