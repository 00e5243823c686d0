/*
 * Holds the string resource IDs for an error modal's title, description and button.
 */
package com.ralvorio.onboarding.neobankdepositallset

import androidx.annotation.StringRes

data class ErrorModalViewState(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val primaryButtonText: Int
)
