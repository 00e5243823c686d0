/*
 * Turns a requested SavingsV2NavigationFlow into the matching router, handing each one the shared
 * screen controller plus the fields copied out of the flow. Every flow subtype maps to exactly one
 * router class.
 */
package com.ralvorio.kmp.savingsv2.routing

import com.ralvorio.kmp.savingsv2.routing.autosave.AutoSaveRouter
import com.ralvorio.kmp.savingsv2.routing.createjar.CreateJarRouter
import com.ralvorio.kmp.savingsv2.routing.deposit.DepositRouter
import com.ralvorio.kmp.savingsv2.routing.jarclosure.JarClosureRouter
import com.ralvorio.kmp.savingsv2.routing.savingsactivity.SavingsActivityRouter
import com.ralvorio.kmp.savingsv2.routing.withdrawal.WithdrawalRouter

internal class SavingsV2RouterFactoryImpl : SavingsV2Router.Factory {
    override fun createRouter(
        flow: SavingsV2NavigationFlow,
        controller: SavingsV2ScreenController,
    ): SavingsV2Router {
        // This `when` covers a sealed class with no else branch, so adding a flow subtype stops
        // compilation until a branch is added here.
        return when (flow) {
            is SavingsV2NavigationFlow.Withdrawal -> {
                WithdrawalRouter(controller, flow.jarId)
            }

            is SavingsV2NavigationFlow.Deposit -> {
                DepositRouter(controller, flow.jarId)
            }

            is SavingsV2NavigationFlow.CreateJar -> {
                // CreateJar is a data object with no fields, so only the controller is passed.
                CreateJarRouter(controller)
            }

            is SavingsV2NavigationFlow.AutoSave -> {
                // Arguments are positional and isOnboarding comes before isCreatingJar, the
                // reverse of their order in AutoSave, so any change to the router's parameter
                // order must be mirrored here.
                AutoSaveRouter(controller, flow.jarId, flow.isOnboarding, flow.isCreatingJar)
            }

            is SavingsV2NavigationFlow.SavingsActivity -> {
                SavingsActivityRouter(controller, flow.jarId)
            }

            is SavingsV2NavigationFlow.JarClosure -> {
                JarClosureRouter(controller, flow.jarId)
            }
        }
    }
}
