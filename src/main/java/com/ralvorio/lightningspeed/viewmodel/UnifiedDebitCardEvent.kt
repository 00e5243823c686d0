/*
 * One-off UI events for the debit card flow. Only Error carries data, a RalvorioException, and the
 * other cases are singleton objects.
 */
package com.ralvorio.lightningspeed.viewmodel

import com.ralvorio.core.exceptions.RalvorioException

sealed class UnifiedDebitCardEvent {
    data class Error(val exception: RalvorioException) : UnifiedDebitCardEvent()
    object SkipDebitCardInput : UnifiedDebitCardEvent()
    object OnCloseDebitCardInput : UnifiedDebitCardEvent()
    object DebitCardUploaded : UnifiedDebitCardEvent()
    object OnBack : UnifiedDebitCardEvent()
    object FinishActivity : UnifiedDebitCardEvent()
}
