package com.ralvorio.home.categorized.ui

import com.ralvorio.home.categorized.domain.model.HomeCategory

/**
 * State for the Categorized Home screen.
 */
data class CategorizedHomeUiState(
    val welcomeMessage: String? = null,
    val alerts: List<CategorizedHomeAlertPlaceholder> = emptyList(),
    val notifications: List<CategorizedHomeNotificationPlaceholder> = emptyList(),
    val selectedCategory: HomeCategory = HomeCategory.Earn,
    val categories: Set<HomeCategory> =
        setOf(
            HomeCategory.Earn,
            HomeCategory.Manage,
            HomeCategory.Grow,
        ),
    val isLoading: Boolean = false,
    val error: CategorizedHomeError? = null,
)
