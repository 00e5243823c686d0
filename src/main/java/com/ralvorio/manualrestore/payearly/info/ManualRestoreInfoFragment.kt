/*
 * Shows the repayment-details screen in Compose and reports analytics for it, using a view model
 * shared with the host activity. On resume it logs a screen view built from the repayment data.
 * The view wraps the screen in the design-system theme and passes it the view model plus three
 * callbacks: make payment, close the activity, and mark the modal dismissed.
 */
package com.ralvorio.manualrestore.payearly.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.manualrestore.payearly.ManualRestoreViewModel
import com.ralvorio.manualrestore.payearly.info.compose.ManualPaymentInfoScreen
import com.ralvorio.tracking.models.AnalyticsEvent

class ManualRestoreInfoFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment sees the same repayment data and flags as the
     * activity's other users of this view model.
     */
    val viewModel: ManualRestoreViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume. With no repayment data, amount and date are null, numberOfBanks is
        // 0 and bankNames is empty. With two banks, numberOfBanks is 2 and bankNames is the list's
        // string form, such as "[A, B]".
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to "RepaymentDetails",
                "repaymentAmount" to viewModel.repaymentData?.totalRepaymentAmount,
                "repaymentDate" to viewModel.repaymentData?.isoRepaymentPostDate,
                "numberOfBanks" to (viewModel.repaymentData?.repaymentBankDetails?.size ?: 0),
                "bankNames" to (viewModel.repaymentData?.repaymentBankDetails?.map { it.bankName }?.toString() ?: "")
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return with(FragmentComposeUtils) {
            composeLayout {
                DS.DesignSystemTheme {
                    ManualPaymentInfoScreen(
                        viewModel,
                        {
                            // The tap is tracked before the restore request is posted.
                            viewModel.trackingManager.trackEvent(
                                AnalyticsEvent.UserInteractedWithElement.value,
                                mapOf("screenName" to "RepaymentDetails", "elementName" to "Make payment")
                            )
                            viewModel.postManualRestore()
                        },
                        { requireActivity().finish() },
                        { viewModel.isModalDismissed.value = true }
                    )
                }
            }
        }
    }

    companion object
}
