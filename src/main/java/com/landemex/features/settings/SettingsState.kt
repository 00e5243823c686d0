/*
 * Holds settings state as a single loading flag; the data class provides copy for changes.
 */
package com.landemex.features.settings

data class SettingsState(
    val isLoading: Boolean
)
