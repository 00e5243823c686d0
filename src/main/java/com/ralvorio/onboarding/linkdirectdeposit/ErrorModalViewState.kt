/*
 * String resource ids for an error modal's text; only the description is optional.
 */
package com.ralvorio.onboarding.linkdirectdeposit

import androidx.annotation.StringRes

data class ErrorModalViewState(
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    @StringRes val primaryButtonText: Int,
)
