/*
 * Pairs a card content model with a stateless composable that picks a linked-bank view from the
 * connection status in LinkedAccountContent. Its three click callbacks are not invoked here; each
 * is passed on to whichever view is chosen, and recomposition redraws from content alone.
 */
package com.ralvorio.home.data.levelup.paycheckrouterspendalert

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfirmationViewModel
import com.ralvorio.network.nativeapi.model.BalanceShieldEnrollRequest
import com.ralvorio.network.referrals.model.CampaignData
import com.ralvorio.settings.linkedaccount.LinkedAccountBankStatus
import com.ralvorio.settings.linkedaccount.LinkedAccountContent

/**
 * icon, title and message are resource ids, not text; bankName and bankLastFour are plain strings.
 */
data class PaycheckRouterSpendAlertCardContentModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val message: Int,
    val bankName: String,
    val bankLastFour: String,
) {

    companion object {

        @JvmStatic
        @Composable
        fun LinkedBankAccountView(
            content: LinkedAccountContent,
            onReconnectClicked: () -> Unit,
            onChangeBankClicked: () -> Unit,
            onBackClicked: () -> Unit,
        ) {
            // A null bankInfo makes the subject null, which no branch names, so it falls to the
            // else error view, as does any status other than the two listed.
            when (content.bankInfo?.connectionStatus) {
                LinkedAccountBankStatus.LINKED -> {
                    val selectedBankInfo = content.selectedBankAccountInfo
                    // LINKED alone is not enough: without a selected account, the error view is
                    // shown with the reconnect callback.
                    if (selectedBankInfo != null) {
                        CloseAccountConfirmationViewModel.SelectedBankAccountView(
                            selectedBankInfo,
                            onChangeBankClicked
                        )
                    } else {
                        CampaignData.SelectedBankAccountErrorView(
                            onReconnectClicked
                        )
                    }
                }

                // The empty state takes two callbacks: back and change bank.
                LinkedAccountBankStatus.NO_LINKED_BANK ->
                    BalanceShieldEnrollRequest.EmptyLinkedAccountView(
                        onBackClicked,
                        onChangeBankClicked
                    )

                else -> {
                    // This error view gets onChangeBankClicked rather than onReconnectClicked,
                    // unlike the one in the LINKED branch.
                    CampaignData.SelectedBankAccountErrorView(onChangeBankClicked)
                }
            }
        }
    }
}
