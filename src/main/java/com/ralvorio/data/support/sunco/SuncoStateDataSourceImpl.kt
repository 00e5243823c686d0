/*
 * Holds SunCo auth state in a MutableStateFlow that starts at NotAuthenticated. setState replaces
 * the value, and setting the object already held emits nothing new to collectors.
 */
package com.ralvorio.data.support.sunco

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class SuncoStateDataSourceImpl : SuncoStateDataSource {

    private val mutableState = MutableStateFlow<SuncoAuthState>(SuncoAuthState.NotAuthenticated)
    override val stateFlow: StateFlow<SuncoAuthState> = mutableState

    override fun setState(state: SuncoAuthState) {
        mutableState.update { state }
    }
}
