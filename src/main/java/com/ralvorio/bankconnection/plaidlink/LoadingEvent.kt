/*
 * Two singleton events that tell a consumer to show or hide loading.
 */
package com.ralvorio.bankconnection.plaidlink

sealed class LoadingEvent {
    object ShowLoading : LoadingEvent()
    object HideLoading : LoadingEvent()
}
