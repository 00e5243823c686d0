package com.ralvorio.notificationcenter.prefs

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PermissionResultHandler(
    val fragment: NotificationPreferencesFragment,
    val mode: Int,
) : ActivityResultCallback<ActivityResult> {
    /**
     * Callback method invoked when the result of an activity is received.
     *
     * @param result The [ActivityResult] representing the result of the activity.
     */
    override fun onActivityResult(result: ActivityResult) {
        // Mode 0 discards the loaded list and reloads it from scratch. Any other mode keeps the
        // list and only rewrites the push toggles, and does nothing unless the state is
        // DataLoaded.
        when (mode) {
            0 -> {
                // Show the loading state and load the preferences again
                val viewModel = fragment.viewModel
                viewModel.viewState.value = NotificationPreferenceViewState.Loading
                viewModel.viewModelScope.launch {
                    viewModel.reload()
                }
            }
            else -> {
                // Refresh the push toggles with the current system notification permission
                fragment.viewModel.viewStateLiveData.value.let { currentState ->
                    if (currentState is NotificationPreferenceViewState.DataLoaded) {
                        val viewModel = fragment.viewModel
                        // Preferences with no pushToggleState keep it null. Every other push
                        // toggle takes the same system-wide areNotificationsEnabled() value,
                        // whatever its previous state.
                        val updatedPreferences = currentState.preferences.map { preference ->
                            preference.copy(
                                pushToggleState = preference.pushToggleState?.copy(
                                    hasPermission = viewModel.notificationManager.areNotificationsEnabled(),
                                )
                            )
                        }
                        viewModel.viewState.value = currentState.copy(
                            preferences = updatedPreferences,
                            bannerData = viewModel.computeBannerData(updatedPreferences),
                        )
                    }
                }
            }
        }
    }
}
