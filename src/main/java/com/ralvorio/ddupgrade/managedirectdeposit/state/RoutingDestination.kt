/*
 * Lists the four places a generic tile can route to.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.state

enum class RoutingDestination {
    ACCOUNT_ACTIVITY,
    STATEMENTS,
    PAYCHECK_ROUTER,
    DD_SETUP
}
