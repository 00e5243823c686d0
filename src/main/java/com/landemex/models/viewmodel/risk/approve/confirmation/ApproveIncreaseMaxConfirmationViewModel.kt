/*
 * Turns the repository's approval confirmation events into screen configs that the UI observes.
 * The UI first observes viewStates() and then calls fetchConfirmationData(), which only starts the
 * repository step. Any result reaches the UI through the mapped LiveData.
 */
package com.landemex.models.viewmodel.risk.approve.confirmation

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.risk.ApproveIncreaseMaxConfirmationEvent
import com.landemex.repositories.risk.IncreaseMaxRepository

class ApproveIncreaseMaxConfirmationViewModel(
    private val repository: IncreaseMaxRepository
) : StateHandlingBaseViewModel() {

    companion object ViewModelCreator {
        /**
         * ViewModelProviders reuses an instance already stored for the activity, so
         * injectedRepository is only used when none exists yet.
         */
        fun create(activity:FragmentActivity, injectedRepository: IncreaseMaxRepository): ApproveIncreaseMaxConfirmationViewModel {
            return ViewModelProviders.of(activity ,object: ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>) : T =
                    ApproveIncreaseMaxConfirmationViewModel(injectedRepository) as T
            }).get(ApproveIncreaseMaxConfirmationViewModel::class.java)
        }
    }

    /**
     * The when is used as a value, so it must cover every event type. The map runs only while
     * viewStates has an active observer.
     */
    private val viewStates = repository.approveConfirmationEvents().map { event ->
        when (event) {
            is ApproveIncreaseMaxConfirmationEvent.ScreenConfig -> mapScreenConfig(event)
        }
    }

    private fun mapScreenConfig(screenConfig: ApproveIncreaseMaxConfirmationEvent.ScreenConfig): ApproveIncreaseMaxConfirmationScreenConfig {
        val headlineText = screenConfig.headerText
        val bodyText = screenConfig.bodyText
        val imageUrl = screenConfig.imageUrl
        val actionText = screenConfig.mainActionText
        // Arguments are positional: the event's mainActionText goes into primaryActionText, third,
        // before imageUrl.
        return ApproveIncreaseMaxConfirmationScreenConfig(headlineText, bodyText, actionText, imageUrl)
    }

    fun fetchConfirmationData() {
        repository.initApproveConfirmationStep()
    }

    fun viewStates(): LiveData<ApproveIncreaseMaxConfirmationScreenConfig> {
        return viewStates
    }

    /**
     * No screen state is saved or restored; content comes back only from the repository's events.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {

    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {

    }
}
