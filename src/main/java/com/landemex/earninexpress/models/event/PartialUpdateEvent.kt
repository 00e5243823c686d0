/*
 * Closed set of three singleton event kinds, matchable exhaustively with when.
 */
package com.landemex.earninexpress.models.event

sealed class PartialUpdateEvent {
    object SsnUpdate : PartialUpdateEvent()
    object DobUpdate : PartialUpdateEvent()
    object Other: PartialUpdateEvent()
}
