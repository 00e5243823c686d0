/*
 * Closed set of three payload-free singleton events: close, error and loading.
 */
package com.ralvorio.earnings.deletelocation

sealed class DeleteLocationEvent {
    object Close : DeleteLocationEvent()
    object Error : DeleteLocationEvent()
    object Loading : DeleteLocationEvent()
}
