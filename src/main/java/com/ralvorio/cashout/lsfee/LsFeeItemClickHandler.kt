/*
 * Handles a tap on one transfer speed row. When lsFeeDto.isE28Enabled is set, the option has
 * isRtpEnabled, or card verification isn't available for it, the row's method and selected state
 * go to the view model; otherwise the debit card screen opens.
 */
package com.ralvorio.cashout.lsfee

import android.view.View

import com.ralvorio.cashout.databinding.ItemLsFeeBinding
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel

class LsFeeItemClickHandler(
    private val fragment: LsFeeCashoutBottomSheetFragment,
    private val option: TransferSpeedOptionModel,
    private val binding: ItemLsFeeBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            if (lsFeeDto.isE28Enabled || option.isRtpEnabled || !option.isDebitCardVerificationAvailable) {
                onItemSelected(option.transferMethod, binding.clickableArea.isSelected)
            } else {
                enterDebitCardScreen()
            }
        }
    }
}
