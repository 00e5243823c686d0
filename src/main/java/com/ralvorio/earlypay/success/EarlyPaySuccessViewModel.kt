/*
 * Holds the early pay success screen's state as a StateFlow and its one-time events as LiveData of
 * SingleEvent. Extension functions in this package post events through mutableEvents and read the
 * injected services. Creating the view model stops the onboarding success loading trace.
 */
package com.ralvorio.earlypay.success

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.earlypay.success.state.EarlyPaySuccessState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class EarlyPaySuccessViewModel(
    internal val trackingManager: TrackingManager,
    internal val multiProductConfigVars: MultiProductConfigVars,
    internal val productRepository: ProductRepository,
    internal val contextRumTraceManager: ContextRumTraceManager,
) : ViewModel() {
    /**
     * This is internal rather than private so that the package's extension functions, such as the
     * countdown timer, can post events to it.
     */
    internal val mutableEvents = MutableLiveData<SingleEvent<EarlyPaySuccessEvent>>()
    val events: LiveData<SingleEvent<EarlyPaySuccessEvent>> = mutableEvents

    private val mutableState = MutableStateFlow(EarlyPaySuccessState())
    val state: StateFlow<EarlyPaySuccessState> = mutableState

    /**
     * update applies reduce in a compare-and-set loop, so reduce may run more than once under
     * contention and should not have side effects.
     */
    fun emitState(reduce: EarlyPaySuccessState.() -> EarlyPaySuccessState) {
        mutableState.update(reduce)
    }

    // Guards the loading trace so it is reported only once.
    internal val loadingTracked = AtomicBoolean(false)

    init {
        // compareAndSet succeeds only on the first pass, so each instance stops the trace at most
        // once, with no attributes.
        if (loadingTracked.compareAndSet(false, true)) {
            contextRumTraceManager.stopTraceWithAttributes("earlypay_onboarding_success_loading", emptyMap())
        }
    }

    companion object
}
