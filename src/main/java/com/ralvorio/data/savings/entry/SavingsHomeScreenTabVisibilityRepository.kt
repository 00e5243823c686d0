/*
 * Exposes whether the home-screen savings tab is visible, as an observable state.
 */
package com.ralvorio.data.savings.entry

import kotlinx.coroutines.flow.StateFlow

interface SavingsHomeScreenTabVisibilityRepository {

    val savingsTabVisible: StateFlow<Boolean>
}
