/*
 * Submits one deposit into a tip jar and reports the outcome through single-shot LiveData events.
 * submit emits ShowLoading, then calls createDeposit in viewModelScope. On success it stores the
 * server's updated jar and balance in the shared SavingsUserModel, bumps its version, tracks an
 * analytics event, and emits HideLoading followed by Success. On failure it emits HideLoading
 * followed by Error. The Factory supplies the per-screen jar, amount and quick-tip flag, while the
 * constructor provides the repository, user model and tracker.
 */
package com.ralvorio.savings.addtip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.savings.model.CreateDepositRequest
import com.ralvorio.network.savings.model.CreateDepositResponse
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.savings.models.mappings.toUserBalance
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.RalvorioCompletedSavingsManualDepositParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class AddTipViewModel(
    private val tipJar: TipJar,
    private val amount: Cents,
    private val fromQuickTip: Boolean,
    private val savingsUserModel: SavingsUserModel,
    private val tipJarRepo: TipJarsRepository,
    private val trackingManager: TrackingManager,
) : ViewModel() {
    /**
     * Only this class writes events, and the UI reads them through the read-only events property.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<AddTipEvent>>()
    val events: LiveData<SingleEvent<AddTipEvent>> = mutableEvents

    /**
     * The factory takes only the values chosen at runtime, so the other dependencies are bound
     * elsewhere.
     */
    fun interface Factory {
        fun create(tipJar: TipJar, amount: Cents, fromQuickTip: Boolean): AddTipViewModel
    }

    fun submit() {
        // ShowLoading is set before the coroutine starts, so loading shows before the request is
        // made.
        setSingleEventValue(mutableEvents, AddTipEvent.ShowLoading)

        viewModelScope.launch {
            // The request sends the amount in cents along with the user model's privacy flag.
            when (
                val response = tipJarRepo.createDeposit(
                    CreateDepositRequest(
                        tipJarId = tipJar.tipJarId,
                        amountCents = amount.value,
                        isPrivate = savingsUserModel.isPrivateUser,
                    )
                )
            ) {
                is Try.Success -> {
                    // The success value is cast to CreateDepositResponse, and any other type
                    // throws ClassCastException.
                    val apiModel = response.value as CreateDepositResponse

                    // This local tipJar replaces the constructor's jar, so the server's updated
                    // jar is the one stored and whose progress is reported.
                    val tipJar = apiModel.tipJar.toTipJar()
                    savingsUserModel.updateTipJar(tipJar)
                    // The version is incremented after each successful deposit, once the jar has
                    // been updated.
                    savingsUserModel.version++

                    val progress = tipJar.tipJarProgress
                    val amount = amount

                    // The tracked type is QuickTip when fromQuickTip is true and Custom otherwise,
                    // and the amount is sent in dollars.
                    trackingManager.trackEvent(
                        event = AnalyticsEvent.RalvorioCompletedSavingsManualDeposit.value,
                        trackerNames = listOf(TrackerNames.getSegmentTrackerName()),
                        properties = RalvorioCompletedSavingsManualDepositParameters(
                            type = if (fromQuickTip) {
                                RalvorioCompletedSavingsManualDepositParameters.Type.QuickTip
                            } else {
                                RalvorioCompletedSavingsManualDepositParameters.Type.Custom
                            },
                            amount = amount.toDollars()
                        ).toMap()
                    )

                    // HideLoading comes before the result event in both branches, so loading
                    // always ends before Success or Error is handled.
                    setSingleEventValue(mutableEvents, AddTipEvent.HideLoading)
                    setSingleEventValue(mutableEvents, AddTipEvent.Success(amount, progress))

                    // The balance goes into both the plain field and the LiveData, and setting
                    // value works here because viewModelScope runs on the main dispatcher.
                    val balance = apiModel.savingsUserBalanceTotals.toUserBalance()
                    savingsUserModel.userBalance = balance
                    savingsUserModel._balanceLiveData.value = balance
                }

                is Try.Failure -> {
                    setSingleEventValue(mutableEvents, AddTipEvent.HideLoading)
                    // The failure's exception is mapped with toSavingsError(true).
                    setSingleEventValue(mutableEvents, AddTipEvent.Error(response.exception.toSavingsError(true)))
                }
            }.let {
                // empty so that the when is exhaustive
            }
        }
    }
}
