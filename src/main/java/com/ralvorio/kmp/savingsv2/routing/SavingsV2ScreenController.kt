/*
 * Lets a router show a Destination with its state, dismiss, or go back.
 */
package com.ralvorio.kmp.savingsv2.routing

internal interface SavingsV2ScreenController {

    fun navigateTo(destination: Destination, state: SavingsV2RouterState)

    fun dismiss()

    fun goBack()
}
