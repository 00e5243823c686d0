package com.landemex.models.viewmodel.risk.approve.home.error

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.ralvorio.data.maxes.model.ErrorScreenConfigEvent
import com.landemex.repositories.risk.IncreaseMaxRepository

/**
 * This view model handles error cases encountered while acting on increase max requests
 * */
class IncreaseMaxValidationErrorViewModel(
    private val repository: IncreaseMaxRepository
) : StateHandlingBaseViewModel() {

    /**
     * This LiveData passes the screen config needed by the error screen to display
     * */
    private val viewStates = repository.errorCaseConfigurations().map { input ->
        when (input) {
            is ErrorScreenConfigEvent.FormattedConfig -> {
                IncreaseMaxValidationErrorScreenConfig(
                    header = input.headerText,
                    body = formatBodyText(
                        input.bodyText,
                        input.formatKey,
                        input.requesterName
                    ),
                    action = input.actionText
                )
            }
            is ErrorScreenConfigEvent.SimpleConfig -> {
                IncreaseMaxValidationErrorScreenConfig(
                    header = input.headerText,
                    body = input.body,
                    action = input.actionText
                )
            }
        }
    }

    /**
     * This creates and returns the ViewModel
     * */
    companion object ViewModelCreator {
        fun create(activity: FragmentActivity, injectedRepository: IncreaseMaxRepository): IncreaseMaxValidationErrorViewModel {
            return ViewModelProviders.of(
                activity,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(aClass: Class<T>): T {
                        return IncreaseMaxValidationErrorViewModel(injectedRepository) as T
                    }
                }
            )[IncreaseMaxValidationErrorViewModel::class.java]
        }
    }

    /**
     * Helper function to configure the category for the error screen
     * */
    private fun configureForFlow(errorFlow: IncreaseMaxRepository.ErrorFlow){
        repository.initErrorFlow(errorFlow)
        if(errorFlow != IncreaseMaxRepository.ErrorFlow.GRANTER_CONFIRMATION){
            repository.clearCurrentMaxIncreaseRequestData()
        }
    }

    /**
     * Configures for an ineligible requestee
     * */
    fun configureIneligibleFlow(){
        configureForFlow(IncreaseMaxRepository.ErrorFlow.REQUESTER_INELIGIBLE)
    }

    /**
     * Configures for an expiration event
     * */
    fun configureExpirationFlow(){
        configureForFlow(IncreaseMaxRepository.ErrorFlow.REQUEST_EXPIRED)
    }

    /**
     * Configures for an unknown error scenario
     * */
    fun configureUnknownErrorFlow(){
        configureForFlow(IncreaseMaxRepository.ErrorFlow.UNKNOWN_DETECTED)
    }

    /**
     * Configures for a confirmation error scenario
     * */
    fun configureConfirmationErrorFlow(){
        configureForFlow(IncreaseMaxRepository.ErrorFlow.GRANTER_CONFIRMATION)
    }

    fun configureRequesterNotFoundErrorFlow(){
        configureForFlow(IncreaseMaxRepository.ErrorFlow.REQUESTER_NOT_FOUND)
    }

    fun configureGranterRestoreFailedErrorFlow(){
        configureForFlow(IncreaseMaxRepository.ErrorFlow.GRANTER_RESTORE_FAILED)
    }

    fun configureGranterNotFoundErrorFlow(){
        configureForFlow(IncreaseMaxRepository.ErrorFlow.GRANTER_NOT_FOUND)
    }

    private fun formatBodyText(bodyText: String, formatKey: String, userName: String): String {
        return if(bodyText.contains(formatKey)){
            bodyText.replace(formatKey, userName)
        } else bodyText
    }

    /**
     * Empty implementation. Only implements this to extend from [StateHandlingBaseViewModel]
     * */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {

    }

    /**
     * Empty implementation. Only implements this to extend from [StateHandlingBaseViewModel]
     * */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {

    }

    /**
     * Getter for the [viewStates]
     * */
    fun viewStates(): LiveData<IncreaseMaxValidationErrorScreenConfig> = viewStates
}
