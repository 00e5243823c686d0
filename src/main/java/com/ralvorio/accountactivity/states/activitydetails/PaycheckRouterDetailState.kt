/*
 * Two data-free states, Pending or Complete, declared as objects so each has a single instance.
 */
package com.ralvorio.accountactivity.states.activitydetails

sealed class PaycheckRouterDetailState {
    object Pending : PaycheckRouterDetailState()
    object Complete : PaycheckRouterDetailState()
}
