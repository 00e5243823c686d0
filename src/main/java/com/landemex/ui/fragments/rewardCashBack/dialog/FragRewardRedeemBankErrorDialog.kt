/*
 * Tells the user there is a problem with their bank account info during redeem. It builds its own
 * two-button model from fixed RewardsDataModel title and message texts and a primary button label
 * supplied by the caller. The main button only closes the dialog.
 */
package com.landemex.ui.fragments.rewardCashBack.dialog

import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.models.viewmodel.CustomTwoButtonDialogDataModel
import com.landemex.ui.fragments.FragCustomTwoButtonDialog

/**
 * The dialog shown for users who have a problem with their bank account info.
 */
class FragRewardRedeemBankErrorDialog : FragCustomTwoButtonDialog() {

    companion object {
        val TAG: String = FragRewardRedeemBankErrorDialog::class.java.simpleName

        /**
         * Only the button label is passed in; the title and message are read from RewardsDataModel
         * each time this method runs.
         */
        fun newInstance(primaryButtonText: String) = FragRewardRedeemBankErrorDialog().apply {
            // Only four values are passed, so any further fields of the model keep the defaults
            // from its declaration.
            val viewModel = CustomTwoButtonDialogDataModel(
                    0,
                    RewardsDataModel.redeemBankConnectionErrorTitle,
                    RewardsDataModel.redeemBankConnectionErrorMessage,
                    primaryButtonText)
            arguments = FragCustomTwoButtonDialog.createArgsWithViewModel(viewModel)

        }
    }

    override fun onMainButtonClick() {
        super.onMainButtonClick()
        dismiss()
    }
}
