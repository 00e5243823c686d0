/*
 * Models an outcome with exactly two states, Success or Failed, and carries no further data.
 */
package com.ralvorio.tools.subscription.usecase

sealed interface Subscription {
    object Success : Subscription

    object Failed : Subscription
}
