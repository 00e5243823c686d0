/*
 * Routes the upgrade bottom sheet's three kinds of callbacks through one function object, choosing
 * the behaviour by the integer kind given at construction. Kind 0 takes an upgrade event: on
 * success it opens the success activity carrying a snapshot of the view state, and on failure it
 * sends the exception to the parent fragment manager as a fragment result, then dismisses the
 * sheet. Kind 1 reads the sheet's arguments and builds its view model through the injected
 * factory. Any other kind opens a legal URL in a custom tab.
 */
package com.ralvorio.lightningspeed.upgrade.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetEvent
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewState
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessActivity
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessState
import com.ralvorio.routing.FragmentAction
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.hideLoading

/**
 * Each branch casts its input with a plain cast, so the caller must pass the type that matches
 * kind; a mismatch throws ClassCastException.
 */
class LsUpgradeBottomSheetHandler(
    val sheet: LsUpgradeBottomSheet,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Branch 1 returns the created view model; the other branches return Unit, so only kind 1
        // has a result worth reading.
        return when (kind) {
            0 -> {
                // Reacts to the outcome of the upgrade request
                when (val event = input as LsUpgradeBottomSheetEvent) {
                    is LsUpgradeBottomSheetEvent.UpgradeSuccess -> {
                        // Loading is hidden on both outcomes before the sheet moves on to the next
                        // screen or closes.
                        sheet.hideLoading()
                        sheet.activityResultLauncher.launch(
                            sheet.toLsUpgradeSuccessActivity(event.state)
                        )
                    }
                    is LsUpgradeBottomSheetEvent.UpgradeFailure -> {
                        sheet.hideLoading()
                        val parentFragmentManager = sheet.parentFragmentManager
                        val action = FragmentAction.LsUpgradeBottomSheet.OnUpgradeFailed(event.exception)
                        val name = FragmentAction.LsUpgradeBottomSheet::class.java.name
                        // The key joins the action class name with the manager's hash code. For a
                        // manager whose hashCode is 42, the key is that class name followed by 42,
                        // so a listener must build the key from the same manager instance.
                        val requestKey = "${name}${parentFragmentManager.hashCode()}"
                        val bundle = Bundle()
                        // Listeners read the failure action back under the key Result.
                        bundle.putParcelable("Result", action)
                        parentFragmentManager.setFragmentResult(requestKey, bundle)
                        // The sheet is dismissed only after the result has been set on the parent
                        // manager.
                        sheet.dismiss()
                    }
                }
                Unit
            }
            1 -> {
                // Builds the view model from the sheet's arguments
                val savedStateHandle = input as SavedStateHandle
                val factory = sheet.injector.lsUpgradeBottomSheetViewModelFactory
                // Guid and screen context are required: if either is missing or of the wrong type,
                // an RalvorioException is thrown. The cash amount and link data are optional and
                // fall back to null.
                val guid = sheet.arguments?.get("keyGuid") as? String
                    ?: throw RalvorioException("Unable to get keyGuid from bundle argument")
                val screenContext = sheet.arguments?.get("keyScreenContext") as? ScreenContext
                    ?: throw RalvorioException("Unable to get keyScreenContext from bundle argument")
                // A value stored under another numeric type, such as Long, becomes null here
                // instead of throwing.
                val fromCashAmountInCents = sheet.arguments?.get("keyFromCashAmountInCents") as? Int
                val linkData = sheet.arguments?.get("keyLinkData") as? Parcelable
                factory.create(
                    guid,
                    screenContext,
                    fromCashAmountInCents,
                    linkData as? DeepLink.PendingTransferOut,
                    savedStateHandle
                )
            }
            else -> {
                // Opens the legal link in a custom tab
                val legalLinkUrl = input as String
                // requireActivity throws IllegalStateException if the sheet is no longer attached
                // to an activity.
                CustomTabsLauncher.launch(legalLinkUrl, sheet.requireActivity())
                Unit
            }
        }
    }

    /**
     * Copies the view state field by field into the state extra for the success activity.
     * restoreDate is renamed to repaymentDate, and the four nullable cent amounts fall back to
     * Cents.ZERO, so the success state never receives null for them.
     */
    private fun LsUpgradeBottomSheet.toLsUpgradeSuccessActivity(
        state: LsUpgradeBottomSheetViewState
    ): Intent = Intent(sheet.requireContext(), LsUpgradeSuccessActivity::class.java).apply {
        putExtra(
            "state",
            LsUpgradeSuccessState(
                transferOutAmount = state.transferOutAmount,
                lsFee = state.lsFee,
                lightningSpeedRowLabelSuffix = state.lightningSpeedRowLabelSuffix,
                tip = state.tip,
                bankName = state.bankName,
                bankLastFour = state.bankLastFour,
                showBankName = state.showBankName,
                repaymentDate = state.restoreDate,
                total = state.total,
                showTotal = state.showTotal,
                guid = state.guid,
                lsFeeCent = state.lsFeeCent ?: Cents.ZERO,
                tipCent = state.tipCent ?: Cents.ZERO,
                cashAmountCent = state.cashAmountCent ?: Cents.ZERO,
                earningsAmountCent = state.earningsAmountCent ?: Cents.ZERO,
                formattedTransferOutFromCashLabel = state.formattedTransferOutFromCashLabel,
                formattedTransferOutFromEarningsLabel = state.formattedTransferOutFromEarningsLabel,
                transferOutDetailsHeader = state.transferOutDetailsHeader,
                serviceFee = state.serviceFee,
                transferOutTextOverride = state.transferOutTextOverride,
                totalLabelOverride = state.totalLabelOverride,
                summaryLegalText = state.summaryLegalText
            )
        )
    }
}
