package com.landemex.models.viewmodel.risk.approve.home

import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.risk.IncreaseMaxRepository
import com.landemex.repositories.risk.VerifyIncreaseMaxScenarioEvents
import kotlinx.coroutines.launch

/**
 * A [ViewModel] which maps the verification events of [repository] to the
 * [viewStates] representing them.
 */
class IncreaseMaxHomeViewModel(private val repository: IncreaseMaxRepository):
    StateHandlingBaseViewModel() {

    /**
     * Creates [IncreaseMaxHomeViewModel] instances through a [ViewModelProvider].
     */
    companion object ViewModelCreator {
        /**
         * Creates a [IncreaseMaxHomeViewModel] instance scoped to the
         * [activity]. A [IncreaseMaxRepository] is obtained for [activity] too.
         *
         * @param [activity] The hosting activity the model is scoped to.
         */
        fun create(activity: FragmentActivity): IncreaseMaxHomeViewModel {
            val injectedRepository = IncreaseMaxRepository.InstanceCreator.createInstance { activity }

            return ViewModelProviders.of(activity, object: ViewModelProvider.Factory{
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return IncreaseMaxHomeViewModel(injectedRepository) as T
                }
            }).get(IncreaseMaxHomeViewModel::class.java)
        }
    }

    /**
     * An adapter which converts [VerifyIncreaseMaxScenarioEvents] to [IncreaseMaxHomeViewState]*/
    private object ViewStateMapper:
        Function<VerifyIncreaseMaxScenarioEvents?, IncreaseMaxHomeViewState> {
        override fun apply(events: VerifyIncreaseMaxScenarioEvents?) = when(events) {
            VerifyIncreaseMaxScenarioEvents.VERIFYING_IF_IN_APPROVE_SCENARIO ->
                IncreaseMaxHomeViewState.VALIDATING
            VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO ->
                IncreaseMaxHomeViewState.NOT_IN_INCREASE_MAX_SCENARIO
            VerifyIncreaseMaxScenarioEvents.HAS_VALID_MAX_REQUEST ->
                IncreaseMaxHomeViewState.REDIRECT_TO_APPROVE_MAX_INCREASE
            VerifyIncreaseMaxScenarioEvents.ERROR_UNKNOWN_VERIFYING_INCREASE_MAX ->
                IncreaseMaxHomeViewState.SHOW_UNKNOWN_ERROR
            VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE ->
                IncreaseMaxHomeViewState.REQUESTER_INELIGIBLE
            VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST ->
                IncreaseMaxHomeViewState.SHOW_ALREADY_GRANTED

           // null and any other event
            else -> IncreaseMaxHomeViewState.NONE
        }
    }

    /**
     * The current state of the validation scenario's dashboard [viewStates]*/
    private val viewStates = repository.verificationEvents().map(ViewStateMapper::apply)

    /**
     * The current state of the validation scenario's dashboard [viewStates]*/
    fun viewStates(): LiveData<IncreaseMaxHomeViewState> = viewStates


    /**
     * Starts the verification flow through the scenario's [repository].*/
    fun startVerificationFlow() {
        viewModelScope.launch { repository.initVerificationFlow() }
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        //Nothing to save
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        //Nothing to restore
    }

}
