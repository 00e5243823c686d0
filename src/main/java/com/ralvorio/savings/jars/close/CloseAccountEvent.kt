/*
 * View model events for the activity; account closure makes it finish with RESULT_OK.
 */
package com.ralvorio.savings.jars.close

sealed class CloseAccountEvent {
    object AccountClosedEvent: CloseAccountEvent()
}
