/*
 * Drives a permission intercept screen by turning a queue of runtime permissions into
 * one-at-a-time events that a host observes through events. The queue comes from the constructor
 * argument and is restored through the saved state handle after recreation. When it is empty, the
 * queue comes from a use case that reports whether location and notification permissions are still
 * needed. Each requestNextPermission call pops the head of the queue and emits a request event, or
 * FinishWithResult once no applicable permission is next. declinedLocationPermission refreshes
 * earnings data and may emit an event to delete an approved or pending work location.
 */
package com.ralvorio.intercepts.location

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.intercepts.data.InterceptSharedPrefs
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.ui.util.CachedList
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PermissionInterceptViewModel @AssistedInject constructor(
    private val permissionInterceptUseCase: PermissionInterceptUseCase,
    private val interceptManager: AHInterceptManager,
    val interceptSharedPrefs: InterceptSharedPrefs,
    private val instantEarningsRepository: FlowDataSource<Void, InstantEarningsModel>,
    @Assisted permissions: List<RuntimePermission>,
    @Assisted context: Context,
    @Assisted savedStateHandle: SavedStateHandle
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Content starts visible; the empty-queue branch hides it until the use case has answered.
     */
    private val _uiState = MutableStateFlow(PermissionInterceptUiState(hideContent = false))
    val uiState = _uiState.asStateFlow()

    /**
     * Only the latest event is held, and assigning a value equal to the current one is not
     * re-emitted to collectors.
     */
    private val _events = MutableStateFlow<PermissionInterceptEvent>(PermissionInterceptEvent.Idle)
    val events = _events.asStateFlow()

    // Persisted state list of permissions to request, used to restore state when the activity is recreated
    private val permissionsToRequest = CachedList(
        savedStateHandle = savedStateHandle,
        key = KEY_PERMISSIONS_TO_REQUEST,
        initialState = permissions
    )

    init {
        // If the persisted list is not empty, start requesting the given permissions right away
        if (permissionsToRequest.value.isNotEmpty()) {
            // A non-empty queue means a caller-supplied or restored list, so the use case is
            // skipped and requesting resumes immediately.
            requestNextPermission()
        } else {
            _uiState.update { PermissionInterceptUiState(hideContent = true) }

            viewModelScope.launch {
                // Example: if only notifications are needed the list becomes [Notification]; if
                // neither is needed it stays empty.
                val permissionsNeeded = permissionInterceptUseCase.execute()
                val runtimePermissions = buildList {
                    if (permissionsNeeded.isLocationPermissionRequestNeeded) {
                        add(RuntimePermission.Location)
                    }

                    if (permissionsNeeded.isNotificationPermissionRequestNeeded) {
                        add(RuntimePermission.Notification)
                    }
                }

                // If the permissions are not needed, close the intercept
                if (runtimePermissions.isEmpty()) {
                    _events.update { PermissionInterceptEvent.FinishWithResult }
                } else {
                    // Set the UI state to start the intercept UI
                    _uiState.update { PermissionInterceptUiState(hideContent = false) }

                    // Set the permissions to request to start requesting them
                    permissionsToRequest.value = runtimePermissions
                    // This must run after the queue is assigned, because it reads and drops the
                    // queue's head.
                    requestNextPermission()

                    // The notifications-disabled intercept is only added in this branch, that is
                    // when at least one permission was reported as needed.
                    if (permissionsNeeded.isNotificationPermissionDisabled) {
                        interceptManager.addNotificationsDisabledIntercept(getApplication<Application>())
                    }
                }

            }
        }
    }

    /**
     * Overwrites the current event directly, replacing any event collectors have not yet handled.
     */
    fun sendEvent(event: PermissionInterceptEvent) {
        _events.value = event
    }

    fun requestNextPermission() {
        // On an empty queue this is null and drop(1) leaves the list empty, which leads to
        // FinishWithResult.
        val nextPermission = permissionsToRequest.value.firstOrNull()
        // The remainder is persisted at once, so a recreated view model resumes after the
        // permission just requested.
        permissionsToRequest.value = permissionsToRequest.value.drop(1)

        // Example: queue [Notification] on API 32 pops Notification, fails the SDK check and emits
        // FinishWithResult, even if entries remain queued behind it.
        _events.value = when {
            // If the next permission is location, request it
            nextPermission == RuntimePermission.Location -> PermissionInterceptEvent.RequestLocationPermission
            // If the next permission is notification and the phone is running Android 13+, request it
            // If the phone is running Android 12 and below, notifications permission is not needed. continue with intercept chain
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && nextPermission == RuntimePermission.Notification -> PermissionInterceptEvent.RequestNotificationPermission
            // Otherwise, finish the intercept
            else -> PermissionInterceptEvent.FinishWithResult
        }
    }

    fun declinedLocationPermission() {
        // The refresh is awaited by taking the first state that is neither Loading nor Initial.
        viewModelScope.launch {
            instantEarningsRepository.refresh(null, false)

            val result = instantEarningsRepository.state
                .filter { it !is Loadable.Loading && it !is Loadable.Initial }
                .first()

            // Any other settled state throws IllegalStateException inside this coroutine.
            check(result is Result.Success || result is Result.Failure) { "invalid state" }

            // On Failure this is null, so the status stays null and no event is emitted.
            val success = result as? Result.Success
            // Only the first work location is inspected; an empty list gives a null status.
            val addressVerificationStatus = success?.data?.workLocations?.firstOrNull()?.addressVerificationStatus
            val formattedAddress = success?.data?.workLocations?.firstOrNull()?.formattedAddress

            // APPROVED or PENDING yields true; any other status or null yields false.
            val shouldShowVerificationPendingDialog = addressVerificationStatus?.let { status ->
                status in listOf(
                    LocationModel.AddressVerificationStatus.APPROVED,
                    LocationModel.AddressVerificationStatus.PENDING
                )
            } ?: false

            if (shouldShowVerificationPendingDialog) {
                // A null address is sent as an empty string.
                _events.value = PermissionInterceptEvent.GotoDeleteWorkLocation(formattedAddress.orEmpty())
            }
        }
    }

    /**
     * Dependency injection supplies the first four constructor arguments; callers pass the
     * permission list, context and saved state handle at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            permissions: List<RuntimePermission>,
            context: Context,
            savedStateHandle: SavedStateHandle
        ): PermissionInterceptViewModel
    }

    companion object {
        /**
         * Key under which the remaining permission queue is stored in the saved state handle.
         */
        private const val KEY_PERMISSIONS_TO_REQUEST = "KEY_PERMISSIONS_TO_REQUEST"
    }
}
