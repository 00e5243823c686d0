package com.landemex.models.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.termsOfService.TermsOfServiceEvent
import com.landemex.repositories.termsOfService.TermsOfServiceRepository
import kotlinx.coroutines.launch

class TermsOfServiceViewModel(private val repository: TermsOfServiceRepository) : StateHandlingBaseViewModel() {

    private val viewStates: LiveData<TermsOfServiceState>

    init {
        viewStates = repository.termsOfServiceEvents().map { event: TermsOfServiceEvent ->
            when (event) {
                is TermsOfServiceEvent.CancelDialogConfig ->
                    mapScreenConfig(screenConfig = event)
                is TermsOfServiceEvent.PostUserFeedbackOkAccepted -> TermsOfServiceState.PostUserFeedbackOkAccepted
                is TermsOfServiceEvent.PostUserFeedbackOkDisagree -> TermsOfServiceState.PostUserFeedbackOkDisagree
                is TermsOfServiceEvent.PostUserFeedbackError -> TermsOfServiceState.PostUserFeedbackError
            }
        }
    }

    private fun mapScreenConfig(screenConfig: TermsOfServiceEvent.CancelDialogConfig): TermsOfServiceState.CancelDialogConfig {
        return TermsOfServiceState.CancelDialogConfig(
            tosAlertTitle = screenConfig.tosAlertTitle,
            tosAlertMessage = screenConfig.tosAlertMessage)
    }

    fun viewStates(): LiveData<TermsOfServiceState> {
        return viewStates
    }

    fun fetchTermsOfServiceScreenConfig() {
        repository.initCancelDialogConfig()
    }

    fun updateUserTos(userAccepted: Boolean) {
        viewModelScope.launch { repository.postUserFeedbackToS(userAccepted) }
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        //no-op
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        //no-op
    }

    companion object {
        fun create(fragment: Fragment, injectedRepository: TermsOfServiceRepository): TermsOfServiceViewModel {
            return ViewModelProviders.of(fragment, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return TermsOfServiceViewModel(
                        repository = injectedRepository) as T
                }
            }).get(TermsOfServiceViewModel::class.java)
        }
    }
}
