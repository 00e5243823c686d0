/*
 * Backs the direct-deposit form download screen. downloadPDF() fetches an access token and the
 * form's metadata, then emits a one-shot event that either carries the form URL and token or
 * reports failure. The assisted source only picks the analytics event names. The view state starts
 * at Loading and is not changed here.
 */
package com.ralvorio.ddupgrade.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.getAccessTokenOrNull
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositFormDownloadViewState
import com.ralvorio.ddupgrade.models.event.DirectDepositFormDownloadEvent
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Created through Factory so the caller supplies source at runtime while the other dependencies
 * are injected; the Application comes from the context's applicationContext.
 */
internal class DirectDepositFormDownloadViewModel @AssistedInject constructor(
    private val ralvorioAccountRepository: RalvorioAccountRepository,
    context: Context,
    private val getAccessToken: GetAccessTokenUseCase,
    internal val setupFlowTracker: DDSetupFlowTracker,
    @Assisted source: IntentKey.DDSetup.Source,
    private val ddUpgradeConfig: DDUpgradeConfigVars,
) : AndroidViewModel(context.applicationContext as Application) {

    var lastDownloadTime: Long = 0

    internal val mutableEvents = MutableLiveData<SingleEvent<DirectDepositFormDownloadEvent>>()
    val events: LiveData<SingleEvent<DirectDepositFormDownloadEvent>> = mutableEvents

    private val mutableViewState = MutableLiveData<DirectDepositFormDownloadViewState>(DirectDepositFormDownloadViewState.Loading)
    val viewState: MutableLiveData<DirectDepositFormDownloadViewState> get() = mutableViewState

    /**
     * For example, Source.MultiProductOnboarding gives the Early Pay name and every other source
     * gives the UpgradeFlow one. Both names are fixed at construction.
     */
    val statementEventName: String =
        if (source == IntentKey.DDSetup.Source.MultiProductOnboarding)
            "Early Pay DirectDepositInfo GetCompletedForm"
        else
            "UpgradeFlow DirectDepositInfo GetCompletedForm"

    val statementCtaEventName: String =
        if (source == IntentKey.DDSetup.Source.MultiProductOnboarding)
            "Early Pay DirectDepositInfo GetCompletedForm CTA"
        else
            "UpgradeFlow DirectDepositInfo GetCompletedForm CTA"

    fun downloadPDF() {
        viewModelScope.launch {
            // When no token is available, the fallback is used and the success event is still
            // emitted.
            val jwtToken = getAccessToken().getAccessTokenOrNull() ?: ""
            ralvorioAccountRepository.getDepositFormMetadata()
            val result = ralvorioAccountRepository.getDepositFormMetadata()

            // Each call posts one event to mutableEvents: a Success yields DownloadStatement with
            // the metadata URL, and a Failure yields DownloadStatementFailed with no detail.
            when (result) {
                is Try.Success -> setSingleEventValue(
                    mutableEvents, DirectDepositFormDownloadEvent.DownloadStatement(
                        url = result.value.url,
                        accessToken = jwtToken
                    )
                )

                is Try.Failure -> setSingleEventValue(
                    mutableEvents,
                    DirectDepositFormDownloadEvent.DownloadStatementFailed
                )
            }
        }
    }

    /**
     * Takes source as its only argument; all other constructor parameters come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            source: IntentKey.DDSetup.Source
        ): DirectDepositFormDownloadViewModel
    }

}
