/*
 * Enumerates the four reasons a savings jar can be closed.
 */
package com.ralvorio.savingsv2.jarclosure.domain.model

enum class ClosureReason {
    GOAL_ACHIEVED,
    MANUAL_CLOSURE,
    ACCOUNT_CLOSURE,
    TRANSFER_REQUESTED
}
