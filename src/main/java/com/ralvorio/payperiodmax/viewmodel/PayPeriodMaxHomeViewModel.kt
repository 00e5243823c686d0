/*
 * Hosts pay period max navigation and exposes it to observers as single events through LiveData.
 * At construction it records the entry point and launch mode in the repository. The first event is
 * chosen from the launch mode and set as the LiveData's initial value, so an observer receives the
 * opening screen on its first subscription. Later navigate calls, made through the
 * PayPeriodMaxNavigator role, replace that value with new events.
 */
package com.ralvorio.payperiodmax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavigator
import com.ralvorio.payperiodmax.usecase.routing.MapLaunchModeToNavEventUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class PayPeriodMaxHomeViewModel(
    payPeriodMaxRepository: PayPeriodMaxRepository,
    entryPoint: PayPeriodMaxEntryPoint,
    launchMode: PayPeriodMaxLaunchMode,
    mapLaunchModeToNavEventUseCase: MapLaunchModeToNavEventUseCase
) : ViewModel(), PayPeriodMaxNavigator {

    private val mutableNavEvents = MutableLiveData(
        SingleEvent<PayPeriodMaxNavEvent>(
            when (launchMode) {
                PayPeriodMaxLaunchMode.DEFAULT -> PayPeriodMaxNavEvent.GoToEntryScreen
                PayPeriodMaxLaunchMode.MAXES_INFLUENCE -> PayPeriodMaxNavEvent.GoToMaxExplanationScreen
                PayPeriodMaxLaunchMode.CASH_OUT_LINK -> PayPeriodMaxNavEvent.GoToCashOutLinkScreen
            }
        )
    )
    val navEvents: LiveData<SingleEvent<PayPeriodMaxNavEvent>> = mutableNavEvents

    /**
     * Property initializers run before init, so the initial nav event already exists when the
     * repository is updated.
     */
    init {
        payPeriodMaxRepository.run {
            setEntryPoint(entryPoint)
            setLaunchMode(launchMode)
        }
    }

    /**
     * Publishes navEvent to navEvents observers through setSingleEventValue, replacing the value
     * set at construction.
     */
    override fun navigate(navEvent: PayPeriodMaxNavEvent) {
        mutableNavEvents.setSingleEventValue(navEvent)
    }

    //region Factory
    interface Factory {
        /**
         * The entry point and launch mode are given on each create call, while the repository and
         * use case come from the factory implementation.
         */
        fun create(
            entryPoint: PayPeriodMaxEntryPoint,
            launchMode: PayPeriodMaxLaunchMode
        ): PayPeriodMaxHomeViewModel
    }
    //endregion
}
