/*
 * Loads the saved auto pay setting once, when the view model is created, and publishes an
 * AutoPayToggleState through a StateFlow. The flow starts as Enabled before the load finishes. The
 * launchedFromOnboarding flag, passed through the assisted Factory, forces the enabled state even
 * when the setting is off.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.autopaytoggle.AutoPayToggleState
import com.ralvorio.data.card.repos.settings.SettingsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

public class AutoPayToggleViewModelV2 @AssistedInject constructor(
    @Assisted launchedFromOnboarding: Boolean,
    private val settingsRepo: SettingsRepository,
) : ViewModel() {

    @AssistedFactory
    public interface Factory {
        public fun create(launchedFromOnboarding: Boolean): AutoPayToggleViewModelV2
    }

    /**
     * Starts as Enabled() so observers have a value before the settings request completes; the
     * launch in init replaces it once.
     */
    internal val _state = MutableStateFlow<AutoPayToggleState>(AutoPayToggleState.Enabled())
    public val state: StateFlow<AutoPayToggleState> = _state
    /**
     * Stays false until the launch in init assigns it, so any read before the settings load
     * completes sees false.
     */
    internal var initialValue: Boolean = false

    init {
        viewModelScope.launch {
            // Auto pay counts as enabled unless the settings explicitly say otherwise
            settingsRepo.getSettings().getOrNull()?.userSettings?.takeIf { it.isAutoPayEnabled == false }?.let {
                initialValue = false
            } ?: run { initialValue = true }
            // Worked cases: from onboarding with the setting off gives Enabled(promptDisable =
            // true); not from onboarding with the setting on gives Enabled(promptDisable = false);
            // only not from onboarding with the setting off gives Disabled.
            val isEnabled = launchedFromOnboarding || initialValue
            _state.value = if (isEnabled) AutoPayToggleState.Enabled(promptDisable = !initialValue)
            else AutoPayToggleState.Disabled(revertedFromEnabled = initialValue)
        }
    }
}
