/*
 * Records whether the exit modal shows and which Android string resource titles it.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.data

import androidx.annotation.StringRes

data class ExitModalUiState(
    val isVisible: Boolean,
    @StringRes val titleResourceId: Int
)
