/*
 * Hosts the restore-and-recoveries Compose screen in a Fragment and routes the screen's user
 * callbacks to an activity-scoped view model. The view model owns the shown state: this code
 * writes its bottomSheet and errorModal values to open the pay-early sheet or clear an error, and
 * the view model also runs payments and analytics. A pay-early tap logs analytics first, then
 * opens the sheet. Confirming in the sheet calls payNow, while cancelling or choosing to add a
 * debit card dismisses it. Each resume logs a screen view.
 */
package com.ralvorio.restoreandrecoveries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.restoreandrecoveries.data.PayEarlyBottomSheet
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen

class RestoreAndRecoveriesFragment : Fragment() {

    companion object

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    val viewModel: RestoreAndRecoveriesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The returned view hosts the Compose tree below, wrapped in the design-system theme and a
        // full-size themed surface.
        return this.composeLayout {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    // In onPayEarlyClick, the payNowDetails fields are read with safe calls, so
                    // analytics still fire and the sheet still opens when the details are null.
                    // The sheet carries the tapped date, which onConfirmEarlyPayment later passes
                    // to payNow.
                    RestoreAndRecoveriesScreen(
                        viewModel = viewModel,
                        onFinish = { requireActivity().finish() },
                        onPayEarlyClick = { date ->
                            viewModel.trackPayNowClicked()
                            viewModel.trackerManager.trackScreen(
                                "Confirm Payment - EarlyPay",
                                mapOf(
                                    "amount" to date.payNowDetails?.total,
                                    "date" to date.payNowDetails?.date,
                                    "payFromAccount" to "${date.payNowDetails?.bankName} *${date.payNowDetails?.bankLastFour}",
                                ),
                            )
                            viewModel.bottomSheet.value = PayEarlyBottomSheet(date)
                        },
                        onConfirmEarlyPayment = { date ->
                            viewModel.trackBottomSheetButton("Confirm Payment")
                            viewModel.payNow(date)
                        },
                        onCancelEarlyPayment = {
                            viewModel.trackBottomSheetButton("Cancel")
                            viewModel.dismissBottomSheet()
                        },
                        onAddDebitCard = {
                            viewModel.trackBottomSheetButton("Add debit card to pay")
                            viewModel.dismissBottomSheet()
                            viewModel.onAddDebitCardClick()
                        },
                        onSmartDisconnect = {},
                        onTipTrackClick = { label ->
                            viewModel.trackerManager.trackInteraction(
                                "Accordion",
                                "Upcoming Repayments",
                                mapOf("elementText" to label),
                            )
                        },
                        onErrorModalDismiss = {
                            viewModel.errorModal.value = null
                        },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the screen view is logged
        // each time and not once per creation.
        viewModel.trackViewedScreen(true)
    }
}
