/*
 * Immutable screen state whose defaults describe an idle screen with no error and no pending
 * refresh.
 */
package com.ralvorio.savings.models

import com.ralvorio.core.exceptions.RalvorioException

data class HomeSavingsState(
    val isLoading: Boolean = false,
    val error: RalvorioException? = null,
    val needsRefresh: Boolean = false,
)
