/*
 * Sets the shared search flag to true, entering search mode.
 */
package com.landemex.debug.views

import androidx.compose.runtime.MutableState

class OpenSearchLambda(private val isSearching: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        isSearching.value = true
    }
}
