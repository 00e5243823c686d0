/*
 * Loads intercepts for the assisted InterceptModel through the use case and turns the result into
 * one-shot events (close, show, or network error), while a loading flag lives in the cached view
 * state. User actions return through onAction, the button and deep-link handlers and
 * disableAutomagicEarnings, and most of them close the screen, navigate, or call load() again.
 * Factory supplies the model and the SavedStateHandle; the rest is injected.
 */
package com.ralvorio.notificationcenter.intercepts

import com.ralvorio.notificationcenter.R
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.network.nativeapi.model.TextAction
import com.ralvorio.notificationcenter.domain.GetInterceptsUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch

class ResolveIssuesInterceptsViewModel @AssistedInject constructor(
    private val getInterceptsUseCase: GetInterceptsUseCase,
    internal val interceptManager: AHInterceptManager,
    private val trackingManager: TrackingManager,
    private val earningsRepo: GpsEarningsRepository,
    @Assisted private val interceptModel: InterceptModel?,
    @Assisted savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Every change below is a copy() of the current value that touches only isLoading.
     */
    private val cachedState = CachedState(savedStateHandle, "state", NotificationCenterInterceptViewState())
    val stateLiveData = cachedState.asLiveData()

    private val mutableEvents = MutableLiveData<SingleEvent<NotificationCenterInterceptEvent>>()
    val events: LiveData<SingleEvent<NotificationCenterInterceptEvent>> = mutableEvents

    val titleResId: Int = R.string.need_your_help_title

    fun load() {
        viewModelScope.launch {
            // isLoading rises before the fetch and falls only after the event is posted, so it
            // spans the request whatever the outcome.
            cachedState.value = cachedState.value.copy(isLoading = true)
            when (val intercepts = getInterceptsUseCase.fetchIntercepts(interceptModel)) {
                is Result.Success -> {
                    // An empty success list closes the screen rather than showing nothing.
                    if (intercepts.data.isEmpty()) {
                        mutableEvents.setSingleEventValue(NotificationCenterInterceptEvent.Close)
                    } else {
                        val formattedIntercepts = intercepts.data
                        mutableEvents.setSingleEventValue(NotificationCenterInterceptEvent.ShowIntercepts(formattedIntercepts))
                    }
                }

                is Result.Failure -> {
                    // A failure changes no state beyond the isLoading reset below.
                    mutableEvents.setSingleEventValue(NotificationCenterInterceptEvent.NetworkException(intercepts.error))
                }
            }
            cachedState.value = cachedState.value.copy(isLoading = false)
        }
    }

    /**
     * Only actionId -1 looks at the action string; for example -1 with a null action, or any id
     * besides 856, 855 and -1, reloads.
     */
    fun onAction(actionId: Int, action: String?) {
        when (actionId) {
            856 -> {
                // The first intercept is removed before the notifications-disabled one is added,
                // then the screen closes.
                interceptManager.removeFirstIntercept()
                interceptManager.addNotificationsDisabledIntercept(getApplication())
                mutableEvents.setSingleEventValue(NotificationCenterInterceptEvent.Close)
            }

            855 -> mutableEvents.setSingleEventValue(NotificationCenterInterceptEvent.Close)
            -1 -> {
                when (action) {
                    TextAction.Action.SendPayStub.value -> {
                        mutableEvents.setSingleEventValue(NotificationCenterInterceptEvent.Close)
                    }

                    TextAction.Action.UploadBankTransactions.value -> {
                        mutableEvents.setSingleEventValue(NotificationCenterInterceptEvent.Close)
                    }

                    else -> load()
                }
            }

            else -> load()
        }
    }

    fun refreshIntercepts() = load()

    /**
     * Like handleDeepLink this emits NavigateToSettings; the link here is the intercept's
     * primaryButtonAction, there a caller-supplied string.
     */
    fun handlePrimaryInterceptButtonClicked(intercept: AHInterceptObject) {
        mutableEvents.setSingleEventValue(
            NotificationCenterInterceptEvent.NavigateToSettings(intercept, intercept.primaryButtonAction)
        )
    }

    fun handleDeepLink(deepLink: String, intercept: AHInterceptObject) {
        mutableEvents.setSingleEventValue(NotificationCenterInterceptEvent.NavigateToSettings(intercept, deepLink))
    }

    /**
     * Only raises isLoading; it stays set until a later load() or disableAutomagicEarnings clears
     * it.
     */
    internal fun lockInput() {
        cachedState.value = cachedState.value.copy(isLoading = true)
    }

    /**
     * The flag is raised before launching so it is up at once; after the save it is cleared, and
     * load() then raises and clears it again.
     */
    internal fun disableAutomagicEarnings() {
        cachedState.value = cachedState.value.copy(isLoading = true)
        viewModelScope.launch {
            earningsRepo.saveInstantEarningsToServiceAndUser(null)
            cachedState.value = cachedState.value.copy(isLoading = false)
            load()
        }
    }

    /**
     * interceptModel may be null and reaches fetchIntercepts unchanged.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            interceptModel: InterceptModel?,
            savedStateHandle: SavedStateHandle
        ): ResolveIssuesInterceptsViewModel
    }

}
