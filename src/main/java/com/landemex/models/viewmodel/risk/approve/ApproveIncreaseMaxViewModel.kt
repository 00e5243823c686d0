/*
 * Turns repository events for approving or denying a max-increase request into view states for one
 * screen, and sends the user's choices back to the repository. A screen calls fetchScreenData to
 * start the flow, observes viewStates, then calls the approve, deny or exit method. Results never
 * come back from these calls directly; they arrive later as events on approveEvents. The
 * repository is shared state, and both a success event and leaving the screen clear its current
 * request data.
 */
package com.landemex.models.viewmodel.risk.approve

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
import com.landemex.repositories.risk.ApproveIncreaseMaxEvent
import com.landemex.repositories.risk.IncreaseMaxRepository
import kotlinx.coroutines.launch

class ApproveIncreaseMaxViewModel(private val repository: IncreaseMaxRepository) :
    StateHandlingBaseViewModel() {
    companion object ViewModelCreator {
        fun create(activity: FragmentActivity, injectedRepository: IncreaseMaxRepository): ApproveIncreaseMaxViewModel {
            // The factory ignores the requested class and always builds this view model with the
            // injected repository. The instance is scoped to the activity, so a later call with
            // the same activity returns the existing instance and does not use the newly passed
            // repository.
            return ViewModelProviders.of(activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    aClass: Class<T>
                ): T {
                    @Suppress("UNCHECKED_CAST")
                    return ApproveIncreaseMaxViewModel(
                        injectedRepository
                    ) as T
                }
            }).get(ApproveIncreaseMaxViewModel::class.java)
        }
    }

    /**
     * Each event from the repository is mapped as it arrives while the LiveData is observed.
     * Approving and denying both show Loading until a success or error event follows.
     */
    private val viewStates: LiveData<ApproveIncreaseMaxViewState> =
        repository.approveEvents().map {
            return@map when (it) {
                is ApproveIncreaseMaxEvent.ScreenConfig -> {
                    mapScreenConfig(it)
                }
                is ApproveIncreaseMaxEvent.ApprovingMaxIncreaseRequest -> {
                    ApproveIncreaseMaxViewState.Loading
                }
                is ApproveIncreaseMaxEvent.DenyingMaxIncreaseRequest -> {
                    ApproveIncreaseMaxViewState.Loading
                }
                is ApproveIncreaseMaxEvent.SuccessProcessingMaxIncreaseRequest -> {
                    // Mapping this event also clears the repository's request data before
                    // redirecting.
                    processSuccessInUserRequest()
                }
                is ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest -> {
                    ApproveIncreaseMaxViewState.ShowApproveFlowError
                }
                is ApproveIncreaseMaxEvent.CorruptData -> {
                    ApproveIncreaseMaxViewState.RedirectToHomeScreen
                }
            }
        }

    private fun mapScreenConfig(screenConfig: ApproveIncreaseMaxEvent.ScreenConfig): ApproveIncreaseMaxViewState.ScreenConfig {
        return ApproveIncreaseMaxViewState.ScreenConfig(
            headerText = screenConfig.headerText,
            bodyText = formatBodyText(
                screenConfig.bodyText,
                screenConfig.formatKey,
                screenConfig.requesterName
            ),
            approveActionText = screenConfig.approveButtonText,
            denyActionText = screenConfig.denyButtonText,
            imageUrl = screenConfig.imageUrl
        )
    }

    /**
     * Replaces every occurrence of toReplace. For example, text "Approve %s's request" with key
     * "%s" and replacement "ABC" gives "Approve ABC's request". If the key is absent, the text is
     * returned unchanged.
     */
    private fun formatBodyText(
        text: String,
        toReplace: String,
        replacement: String
    ): String {
        return if (text.contains(toReplace)) {
            text.replace(toReplace, replacement)
        } else {
            text
        }

    }

    private fun processSuccessInUserRequest(): ApproveIncreaseMaxViewState {
        repository.clearCurrentMaxIncreaseRequestData()
        return ApproveIncreaseMaxViewState.RedirectToConfirmationScreen
    }

    fun fetchScreenData() {
        repository.initApproveFlow()
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // No state is restored.
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // No state is saved.
    }

    fun viewStates(): LiveData<ApproveIncreaseMaxViewState> {
        return viewStates
    }

    fun onUserApprovedIncreaseMax() {
        // The call runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch { repository.approveMaxIncreaseRequest() }
    }

    fun onUserDeniedIncreaseMax() {
        viewModelScope.launch { repository.denyMaxIncreaseRequest() }
    }

    fun onUserExitsApproveScreen() {
        // Clears the stored request data, so the next screen must call fetchScreenData again to
        // get new data.
        repository.clearCurrentMaxIncreaseRequestData()
    }
}
