/*
 * Turns the repository's requester event stream into screen states for approving or denying a max
 * increase, and passes user actions back to the repository. Each non-null event maps to one view
 * state, goes through saveState under the key "state", and is exposed as LiveData collected in the
 * ViewModel's coroutine context. The UI commands and ApprovalFlow only call repository methods,
 * and any state change they cause comes back through the same stream.
 */
package com.ralvorio.maxes.boost.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxEvent
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.ui.util.extensions.saveState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ApproveIncreaseMaxViewModel @AssistedInject constructor(
    private val repository: IncreaseMaxRepository,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Maps repository events to view states, restoring and persisting the latest state via the SavedStateHandle
    val state: LiveData<ApproveIncreaseMaxViewState> = repository
            .observeRequesterState()
            .filterNotNull()
            .map { event ->
                when (event) {
                    is ApproveIncreaseMaxEvent.CorruptData -> ApproveIncreaseMaxViewState.RedirectToHomeScreen
                    is ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest -> ApproveIncreaseMaxViewState.ShowApproveFlowError
                    is ApproveIncreaseMaxEvent.DenyingMaxIncreaseRequest,
                    is ApproveIncreaseMaxEvent.ApprovingMaxIncreaseRequest -> ApproveIncreaseMaxViewState.Loading
                    is ApproveIncreaseMaxEvent.ScreenConfig -> {
                        // The requester name replaces every occurrence of formatKey in the body.
                        // For example, body "Approve {name}'s request" with key "{name}" and name
                        // "Ana" gives "Approve Ana's request"; without the key, the body is used
                        // unchanged.
                        ApproveIncreaseMaxViewState.ScreenConfig(
                                event.headerText,
                                if (event.bodyText.contains(event.formatKey)) {
                                    event.bodyText.replace(event.formatKey, event.requesterName)
                                } else {
                                    event.bodyText
                                },
                                event.imageUrl,
                                event.approveButtonText,
                                event.denyButtonText
                        )
                    }
                    is ApproveIncreaseMaxEvent.GranterIncentiveScreenConfig -> {
                        // Granter texts are copied as they arrive, with no name substitution.
                        ApproveIncreaseMaxViewState.GranterIncentiveScreenConfig(
                                event.granterHeaderText,
                                event.primaryText,
                                event.secondaryText,
                                event.imageUrl,
                                event.approveButtonText,
                                event.denyButtonText
                        )
                    }
                    is ApproveIncreaseMaxEvent.SuccessProcessingMaxIncreaseRequest -> {
                        // refresh runs inside map, so it is called once for each success event the
                        // flow delivers, before the redirect state is emitted.
                        repository.refresh()
                        ApproveIncreaseMaxViewState.RedirectToConfirmationScreen
                    }
                }
            }
            .saveState(savedStateHandle, "state")
            .asLiveData(viewModelScope.coroutineContext)


    //---------------------------------------------------------
    // Ui Commands
    //---------------------------------------------------------

    fun onUserApprovedIncreaseMax() {
        // Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared; the
        // approve command calls loadRequest.
        viewModelScope.launch {
            repository.loadRequest()
        }
    }

    /**
     * Launched the same way, the deny command calls confirmIncrease, and its outcome reaches the
     * UI only through state.
     */
    fun onUserDeniedIncreaseMax() {
        viewModelScope.launch {
            repository.confirmIncrease()
        }
    }

    /**
     * start publishes the granter screen config for the request in the deep link (the repository's
     * dismiss); close drops the stored requester (its refresh), as a finished request does.
     */
    val approvalFlow = ApprovalFlow()

    /**
     * Being inner gives ApprovalFlow access to the enclosing ViewModel's repository.
     */
    inner class ApprovalFlow {
        // Both expression bodies return whatever the repository call returns.
        fun start() = repository.dismiss()

        fun close() = repository.refresh()
    }

    /**
     * Dagger supplies the repository, while callers of create pass the SavedStateHandle that state
     * is saved into.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ApproveIncreaseMaxViewModel
    }
}
