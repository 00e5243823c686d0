/*
 * Callbacks a host implements to handle back navigation and close requests from the savings
 * activity screen.
 */
package com.ralvorio.savingsv2.savingsactivity.views

interface SavingsActivityNavigationListener {
    fun onNavigateBack()
    fun onCloseRequested()
}
