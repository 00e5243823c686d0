package com.ralvorio.onboarding.bankfinaldecision

import com.ralvorio.core.exceptions.RalvorioException

sealed interface BankEducationEvent {
    object Completed : BankEducationEvent
    data class HandleError(val cause: RalvorioException) : BankEducationEvent
}
