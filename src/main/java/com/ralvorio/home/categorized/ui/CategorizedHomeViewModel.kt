/*
 * Builds the categorized home screen state from the selected category: each emitted category
 * becomes a fresh state with a fixed welcome message, exposed as a StateFlow.
 */
package com.ralvorio.home.categorized.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.home.categorized.domain.model.HomeCategory
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for the Categorized Home screen.
 */
class CategorizedHomeViewModel(
    internal val trackingManager: TrackingManager,
) : ViewModel() {
    /**
     * Starts on Earn; setting the same category again emits nothing, since equal values are
     * skipped.
     */
    internal val selectedCategoryFlow = MutableStateFlow(HomeCategory.Earn)

    /**
     * Shows a loading state first; collection stops two seconds after the last subscriber leaves.
     */
    val mainUiState: StateFlow<CategorizedHomeUiState> =
        selectedCategoryFlow
            .map { category ->
                CategorizedHomeUiState(
                    welcomeMessage = "Good morning, Acme 👋",
                    selectedCategory = category,
                )
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(2000),
                initialValue = CategorizedHomeUiState(isLoading = true),
            )

    companion object {
        private const val defaultIndex = 0
    }
}
