/*
 * Shares direct deposit setup navigation between the setup screens and their host through LiveData
 * of SingleEvent wrappers. Each navigation method sets one DirectDepositNavigationEvent, passing
 * its arguments through unchanged. finishFlow ends the flow with the same Close event as
 * closeActivity.
 */
package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.ddupgrade.directdeposit.DirectDepositInfoState
import com.ralvorio.ddupgrade.directdeposit.DirectDepositNavigationEvent
import com.ralvorio.ddupgrade.models.event.DirectDepositEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

class DirectDepositActivityViewModel (
    private val userModelPrefs: UserModelPrefs,
): ViewModel() {
    val events = MutableLiveData<SingleEvent<DirectDepositEvent>>()

    internal val eventsLiveData = MutableLiveData<SingleEvent<DirectDepositEvent>>()

    /** Set by the setup fragments; DirectDepositSetupActivity navigates on each event. */
    internal val _directDepositNavigationLiveData = MutableLiveData<SingleEvent<DirectDepositNavigationEvent>>()
    /**
     * Read-only view of the navigation stream. Writers use the internal backing field, so only
     * this module can set events.
     */
    val directDepositNavigationLiveData: LiveData<SingleEvent<DirectDepositNavigationEvent>> =
        _directDepositNavigationLiveData

    /**
     * Same split as the navigation stream, with an internal writer and a public reader, here
     * carrying routing info.
     */
    internal val _directDepositInfoLiveData = MutableLiveData<SingleEvent<DirectDepositInfoState.RoutingInfo>>()
    val directDepositInfoLiveData: LiveData<SingleEvent<DirectDepositInfoState.RoutingInfo>> =
        _directDepositInfoLiveData

    fun closeActivity() {
        _directDepositNavigationLiveData.setSingleEvent(DirectDepositNavigationEvent.Close)
    }

    /** Ends the setup flow the way closing it does; the accordion type names the finished step. */
    fun finishFlow(accordionType: String? = null) {
        closeActivity()
    }

    fun goToEmployerSearchPage() {
        _directDepositNavigationLiveData.setSingleEvent(DirectDepositNavigationEvent.GoToEmployerSearchScreen)
    }

    fun goToFormPreview(filePath: String, uri: String) {
        _directDepositNavigationLiveData.setSingleEvent(DirectDepositNavigationEvent.GoToFormPreview(filePath, uri))
    }

    /**
     * Arguments go into the event in the order provider type, employer name, employer id. Callers
     * must keep that order, since all three are strings.
     */
    fun goToPayrollProviderIntroductionScreen(providerType: String, employerName: String, employerId: String) {
        _directDepositNavigationLiveData.setSingleEvent(
            DirectDepositNavigationEvent.GoToPayrollProviderIntroductionScreen(providerType, employerName, employerId)
        )
    }
}
