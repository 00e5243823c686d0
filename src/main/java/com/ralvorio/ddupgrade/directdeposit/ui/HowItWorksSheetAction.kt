/*
 * Runs one of the how-it-works sheet's click actions by index. Indices 0 and 1 just dismiss, 2
 * dismisses and posts an open-product result to the parent fragment manager, and any other index
 * emits the legal-URL event through the upgrade flow view model.
 */
package com.ralvorio.ddupgrade.directdeposit.ui

import android.os.Bundle
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Click actions of [DDHowItWorksBottomSheet], selected by [actionIndex].
 */
class HowItWorksSheetAction(
    private val sheet: DDHowItWorksBottomSheet,
    private val actionIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> sheet.dismiss()
            1 -> sheet.dismiss()
            2 -> {
                sheet.dismiss()
                val parentFragmentManager = sheet.parentFragmentManager
                val product = FragmentAction.ProductExploreSecondaryAction.OnOpenProduct
                // The result key is built from the action class name and the receiving manager
                val requestKey = "${FragmentAction.ProductExploreSecondaryAction::class.java.name}${parentFragmentManager.hashCode()}"
                val bundle = Bundle()
                bundle.putParcelable("Result", product)
                // setFragmentResult hands the bundle to a listener registered on this manager
                // under the same key, or keeps it until one registers.
                parentFragmentManager.setFragmentResult(requestKey, bundle)
            }
            else -> {
                val viewModel = sheet.upgradeFlowViewModel
                viewModel._flowEvents.setSingleEventValue(
                    UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel.ddUpgradeConfig.legalUrl)
                )
            }
        }
    }
}
