/*
 * Answers two questions through one keyed dispatcher: whether a direct-deposit upgrade state is
 * enrolled but not active, and which AppCompatActivity hosts an activation flow. Each public
 * method passes its own key to dispatchAffordableBenefits. Remainders other than 1 and 2 yield
 * null.
 */
package com.ralvorio.data.affordablebenefits.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ralvorio.card.screens.activation.views.ActivationFlowInterface
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.maxes.models.DDUpgradeState

import dispatch.DispatchSeed

object DaggerAffordableBenefitsDataComponent_IA {
    @JvmStatic
    fun enrolledButNotActive(ddUpgradeState: DDUpgradeState?): Boolean {
        // A null from the dispatcher fails the cast to Boolean and throws.
        return dispatchAffordableBenefits(811786, ddUpgradeState) as Boolean
    }

    @JvmStatic
    fun getActivity(activationFlowInterface: ActivationFlowInterface): AppCompatActivity? {
        return dispatchAffordableBenefits(176477, activationFlowInterface) as AppCompatActivity?
    }

    // Runs the branch selected by the key modulo the runtime dispatch value.
    @JvmStatic
    fun dispatchAffordableBenefits(key: Int, vararg params: Any?): Any? {
        return when (key % (0x2675ea28 xor DispatchSeed.seed())) {
            1 -> {
                // A null state gives false. Otherwise it takes an Enrolled product, a non-Active
                // DDA status and an Enrolled funnel to give true.
                val ddUpgradeState = params[0] as DDUpgradeState?
                ddUpgradeState != null &&
                        ddUpgradeState.productStatus == ProductEnrollmentStatus.Enrolled &&
                        ddUpgradeState.ddaStatus != DirectDepositToDdaStatus.Active &&
                        ddUpgradeState.ddProductFunnelStatus == ProductStatus.Enrolled
            }
            2 -> {
                // An activity that implements the interface is returned as is. Anything else must
                // be a Fragment, and requireActivity throws if it is not attached.
                val activationFlowInterface = params[0] as ActivationFlowInterface
                activationFlowInterface as? AppCompatActivity
                    ?: (activationFlowInterface as Fragment).requireActivity() as AppCompatActivity
            }
            else -> null
        }
    }
}
