/*
 * Closed set of four singleton states tracking SunCo authentication progress.
 */
package com.ralvorio.data.support.sunco

sealed class SuncoAuthState {
    object NotAuthenticated : SuncoAuthState()
    object Loading : SuncoAuthState()
    object Error : SuncoAuthState()
    object Authenticated : SuncoAuthState()
}
