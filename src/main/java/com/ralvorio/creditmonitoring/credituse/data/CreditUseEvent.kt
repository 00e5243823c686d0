/*
 * Events for the credit use screen: set a new title, or the error call to action was tapped.
 */
package com.ralvorio.creditmonitoring.credituse.data

sealed class CreditUseEvent {
    data class UpdateTitle(val title: String) : CreditUseEvent()

    object OnErrorCtaClicked : CreditUseEvent()
}
