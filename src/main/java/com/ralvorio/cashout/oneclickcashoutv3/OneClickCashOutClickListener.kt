/*
 * Turns a press on one of the one-click cash-out sheet's buttons into events on the fragment's
 * view model and an analytics call, with the branch fixed by the actionId given at construction.
 * Each branch posts its own action event, if it has one, and then a Dismiss event. It then reports
 * the press with the same cash-out, version and fee values.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import android.view.View
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class OneClickCashOutClickListener(
    private val fragment: OneClickCashOutBottomSheetDialogFragmentV3,
    private val actionId: Int
) : View.OnClickListener {
    // 0: repeat the cash out, 1: start a new cash out, otherwise: close
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                with(fragment) {
                    viewModel.mutableEvents.setSingleEventValue(
                        OneClickCashOutV3Event.OnRepeatCashOutButtonClick(viewModel.dto.cashOut)
                    )
                    viewModel.mutableEvents.setSingleEventValue(OneClickCashOutV3Event.Dismiss)
                    // Posted only after the repeat event, so observers see the action before the
                    // Dismiss.
                    analyticsTracker.trackCashOutButtonPressed(dto.cashOut, dto.occV3Version, lightningSpeedFee)
                }
            }
            1 -> {
                with(fragment) {
                    // Only the new cash-out path changes saved preferences, for example raising
                    // the count from 2 to 3, and it does so before any event is posted.
                    viewModel.repo.cashOutPrefs.oneClickCashOutDismissalCount += 1
                    viewModel.mutableEvents.setSingleEventValue(OneClickCashOutV3Event.OnNewCashOutButtonClick)
                    viewModel.mutableEvents.setSingleEventValue(OneClickCashOutV3Event.Dismiss)
                    analyticsTracker.trackNewCashOutButtonPressed(dto.cashOut, dto.occV3Version, lightningSpeedFee)
                }
            }
            else -> {
                with(fragment) {
                    viewModel.mutableEvents.setSingleEventValue(OneClickCashOutV3Event.Dismiss)
                    analyticsTracker.trackCloseButtonPressed(dto.cashOut, dto.occV3Version, lightningSpeedFee)
                }
            }
        }
    }
}
