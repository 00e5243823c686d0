/*
 * Adds a readable StateFlow of auth state to the setter.
 */
package com.ralvorio.data.support.sunco

import kotlinx.coroutines.flow.StateFlow

interface SuncoStateDataSource : MutableSuncoStateDataSource {
    val stateFlow: StateFlow<SuncoAuthState>
}
