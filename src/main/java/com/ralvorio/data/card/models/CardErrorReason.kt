/*
 * Lists the reasons a failed card operation can report.
 */
package com.ralvorio.data.card.models

enum class CardErrorReason {
    Unknown,
    ValidationError,
    CardMismatch,
    ActivationAttemptsExceeded
}
