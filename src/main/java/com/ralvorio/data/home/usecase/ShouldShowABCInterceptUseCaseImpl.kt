/*
 * Answers whether the ABC intercept should appear by returning the IsABCEnabledUseCase result
 * unchanged for the same product status and cashout flag, with no debug override or other
 * condition of its own. Its companion object adds two static composables. One resolves the header,
 * the formatted subheader and the call-to-action strings for a connected bank and passes them,
 * with the back and continue callbacks, to the shared bank screen content. The other builds a
 * labelled list item with a remembered state for debug menus.
 */
package com.ralvorio.data.home.usecase

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.accountactivity.states.CardLockSettingsState
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedViewState
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.di.HomeModule_ProvideTooltipRepositoryFactory
import com.ralvorio.network.earninaccount.model.RalvorioAccountTransferInDetails
import com.ralvorio.network.earninaccount.model.LbaPaymentDetails
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployeeResourceReference
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.promotions.data.mappers.ViewElementMapper

/**
 * Implementation of [ShouldShowABCInterceptUseCase].
 * Shows the intercept whenever ABC is enabled for the given product status.
 */
class ShouldShowABCInterceptUseCaseImpl(
    @JvmField val isABCEnabledUseCase: IsABCEnabledUseCase
) : ShouldShowABCInterceptUseCase {

    /**
     * The intercept therefore shows exactly when ABC is enabled; for example, a delegate result of
     * false means no intercept, whatever the cashout flag.
     */
    override fun execute(
        productStatusModelV2: ProductStatusModelV2,
        isEnrolledInCashout: Boolean
    ): Boolean {
        return isABCEnabledUseCase.execute(
            productStatusModelV2,
            isEnrolledInCashout
        )
    }

    companion object {
        /**
         * Shared bank screen telling the user which account got connected.
         */
        @JvmStatic
        @Composable
        fun AccountConnectedScreen(
            onBackClick: () -> Unit,
            onContinueClick: () -> Unit,
            viewState: AccountConnectedViewState
        ) {
            val header: StringData =
                stringData(HomeModule_ProvideTooltipRepositoryFactory.account_connected_header)
            // The bank name and last four are passed as format arguments in that order, so the
            // string's placeholders must expect them in the same order.
            val subheader: StringData = stringData(
                stringResource(
                    HomeModule_ProvideTooltipRepositoryFactory.account_connected_subheader,
                    viewState.connectedBankName,
                    viewState.connectedBankLastFour
                )
            )
            val cta: StringData =
                stringData(HomeModule_ProvideTooltipRepositoryFactory.account_connected_cta)
            // Arguments are positional, so the callbacks and the three strings must stay in this
            // order to land in the matching parameters.
            CardLockSettingsState.SharedBankScreenContent(
                onBackClick,
                onContinueClick,
                header,
                subheader,
                cta,
                RalvorioAccountTransferInDetails.bank_connection_header
            )
        }

        /**
         * Clickable debug list item showing the given title.
         */
        @JvmStatic
        @Composable
        fun DebugItemList(title: String, onClick: () -> Unit) {
            // The same ds value feeds both the remembered list item state and the list item.
            val ds = DS
            val properties = DSListItem.Properties(
                content = DSContent.Properties(label = stringData(title))
            )
            LbaPaymentDetails.ListItem(
                ds,
                properties,
                RalvoRioPayrollEmployeeResourceReference.rememberListItemState(ds).value,
                onClick = onClick
            )
        }
    }
}
