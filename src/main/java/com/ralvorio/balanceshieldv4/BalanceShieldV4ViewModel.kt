/*
 * Holds the state and one-time events for the balance shield flow. `statusState` maps the
 * repository's auto-transfer stream into a Loadable enrollment status that starts as Loading.
 * `valuePropState` maps the home repository's debit card status into value-prop content, which
 * changes when the cash-out link funnel is completed. The activity observes `_events` and
 * navigates from it. `onLoad` starts an alerts fetch, and the permission callbacks either post an
 * event or write the auto-transfer flag back to the repository. Instances are built through the
 * assisted Factory from an activity context.
 */
package com.ralvorio.balanceshieldv4

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4Event
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4State
import com.ralvorio.balanceshieldv4.data.BashV4ValuePropUiState
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropAnalyticsTracker
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.isCashOutLinkCompleted
import com.ralvorio.data.home.state.UserState
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The assisted context is not kept as a property; it is used only to reach the Application that
 * AndroidViewModel requires.
 */
class BalanceShieldV4ViewModel @AssistedInject constructor(
    internal val statusRepository: BalanceShieldV4StatusRepository,
    internal val bashV4ValuePropAnalyticsTracker: BashV4ValuePropAnalyticsTracker,
    private val homeRepository: HomeRepository,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    @Assisted activityContext: Context
) : AndroidViewModel(activityContext.applicationContext as Application) {

    // Writable: the auto-transfer settings screen disables back here while it saves.
    val statusState: MutableStateFlow<Loadable<BalanceShieldV4State>> =
        statusRepository.observeAutoTransfer()
            .map {
                // A null emission becomes a Failure with this message rather than keeping the last
                // value. Every mapped emission carries isBackPressDisabled = false.
                it?.let {
                    val bashStatus = BalanceShieldV4State(
                        isEnrolledInAutoTransfer = it.enrolled,
                        isBackPressDisabled = false
                    )
                    Result.Success(bashStatus)
                } ?: Result.Failure(RalvorioException("Unable to fetch auto transfer status"))
            }
            .mutableStateIn(
                viewModelScope,
                Loadable.Loading()
            )

    val valuePropState: StateFlow<BashV4ValuePropUiState> =
        homeRepository.debitCardStatus.map {
            // Any state other than UserState.Data, or a missing enrollment or funnel list, gives
            // null here and leads to the non-enrolled branch.
            val funnelSummaries =
                (it as? UserState.Data)?.data?.productEnrollment?.funnelSummaries

            // Only a completed cash-out link gets copy from the config vars; each bullet point
            // becomes a pair of its copy and its icon name.
            if (funnelSummaries != null && funnelSummaries.isCashOutLinkCompleted()) {
                BashV4ValuePropUiState(
                    header = cashOutLinkConfigVars.copyText34,
                    description = cashOutLinkConfigVars.copyText83,
                    bulletPoints = cashOutLinkConfigVars
                        .balanceShieldValuePropBulletPoints2
                        .bulletPoints.map { bulletPoint ->
                            bulletPoint.copy to bulletPoint.iconName
                        },
                    isCashOutLinkEnrolled = true,
                    headerColorInt = -1,
                    illustrationResId = 2131232002
                )
            } else {
                // Sharing starts eagerly, so collection begins as soon as the view model is built.
                // Until the first upstream value arrives, the initial state matches this branch
                // except that isCashOutLinkEnrolled takes the constructor default.
                BashV4ValuePropUiState(
                    header = null,
                    description = null,
                    bulletPoints = null,
                    isCashOutLinkEnrolled = false,
                    headerColorInt = -2768130,
                    illustrationResId = 2131233052
                )
            }

        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            BashV4ValuePropUiState(
                header = null,
                description = null,
                bulletPoints = null,
                headerColorInt = -2768130,
                illustrationResId = 2131233052
            )
        )

    /**
     * Each event is delivered once; the screens of the flow post theirs here.
     */
    internal val _events = MutableLiveData<SingleEvent<BalanceShieldV4Event>>()
    /**
     * Screens only read events through this read-only view; posting goes through `_events`.
     */
    val events: LiveData<SingleEvent<BalanceShieldV4Event>> = _events

    fun onLoad() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        // Nothing is returned, and each call starts a new fetch.
        viewModelScope.launch {
            statusRepository.fetchAlerts()
        }
    }

    /**
     * The notification permission asked for when the alerts were turned on: granted opens the
     * alerts settings; denied or blocked sets back the flag the landing cleared before asking, so
     * it realigns its alerts switch.
     */
    fun onNotificationPermissionGranted() {
        // The activity's observer answers this event by showing the alerts settings fragment.
        _events.setSingleEventValue(BalanceShieldV4Event.LaunchBalanceAlertsSettingsPage)
    }

    fun onNotificationPermissionDenied() {
        // Denied and blocked are handled the same way.
        statusRepository.setAutoTransferEnabled(true)
    }

    fun onNotificationPermissionBlocked() {
        statusRepository.setAutoTransferEnabled(true)
    }

    /**
     * A null isCashOutLinkEnrolled counts as not enrolled.
     */
    fun toAnalyticsContext(valuePropUiState: BashV4ValuePropUiState): CashOutLinkAnalyticsContext {
        return CashOutLinkAnalyticsContext(
            isEnrolled = valuePropUiState.isCashOutLinkEnrolled ?: false
        )
    }

    companion object

    @AssistedFactory
    interface Factory {
        /**
         * The activity passes itself as the context; only its application context is used
         * afterwards.
         */
        fun create(activityContext: Context): BalanceShieldV4ViewModel
    }
}
