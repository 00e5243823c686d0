/*
 * Groups reusable composable lambdas by screen in nested objects: page-header labels, preview
 * renderings fed fixed sample state, and description slots for a confirmation modal and a
 * pay-later dialog. Each value is built once, when its object is first accessed, and that same
 * lambda instance is then reused. Every preview passes no-op callbacks, so interacting with a
 * preview triggers nothing.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.card.R
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.screens.manualpayment.SendPaymentViewState

object ComposableSingletons {
    object MakeAPaymentScreenKt {
        /**
         * Uses DS as receiver so it runs in DS scope; the PAGE_HEADER_TITLE tag lets UI tests find
         * the header.
         */
        val pageHeaderLambda: @Composable DS.() -> Unit = {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = resourceData(R.string.make_manual_payment_header)
                ),
                testTags = DSLabel.TestTags("PAGE_HEADER_TITLE")
            )
        }

        // Sample content shown with a linked bank account and one secured account
        val previewContent: @Composable () -> Unit = {
            Column(
                modifier = Modifier
            ) {
                // The trailing empty lambda fills the last parameter. The sample input of 35_000
                // is above the 25_000 minimum and below the linked account's 100_000 balance.
                MakeAPaymentContent(
                    uiState = ManualPaymentViewStateV2(
                        stickySpendingBalance = Cents(100),
                        minimumRequired = Cents(25_000),
                        currentInputAmount = Cents(35_000),
                        nextStatementDate = "June 12",
                        toAvoidDueDate = "Jul 23, 2023",
                        activeFlexAccount = ManualPaymentMethod.LinkedBankAccount(
                            institutionName = "Chase Bank *1234",
                            availableBalance = Cents(100_000),
                            lastSyncedText = "Last synced 2 days ago",
                            canPay = true
                        ),
                        secureLfaAccounts = listOf(
                            ManualPaymentMethod.SecuredAccount(Cents(85_000))
                        )
                    ),
                    onEffect = { }
                ) { }
            }
        }
    }

    object ManualPaymentAccountBottomSheetKt {
        /**
         * Only amounts and dates are set, so the payment accounts keep the state's defaults;
         * showing = true renders the sheet open.
         */
        val previewContent: @Composable () -> Unit = {
            ManualPaymentAccountBottomSheet(
                uiState = ManualPaymentViewStateV2(
                    stickySpendingBalance = Cents(10_000),
                    minimumRequired = Cents(25_000),
                    currentInputAmount = Cents(35_000),
                    nextStatementDate = "June 12",
                    toAvoidDueDate = "Jul 23, 2023"
                ),
                sheetState = DSSheet.State(showing = true),
                onEffect = { }
            ) { }
        }
    }

    object ManualPaymentAmountBottomSheetKt {
        /**
         * Same sample as the account sheet except a spending balance of 100_000 instead of 10_000.
         */
        val previewContent: @Composable () -> Unit = {
            ManualPaymentAmountBottomSheet(
                uiState = ManualPaymentViewStateV2(
                    stickySpendingBalance = Cents(100_000),
                    minimumRequired = Cents(25_000),
                    currentInputAmount = Cents(35_000),
                    nextStatementDate = "June 12",
                    toAvoidDueDate = "Jul 23, 2023"
                ),
                sheetState = DSSheet.State(showing = true),
                onEffect = {}
            ) { }
        }
    }

    object ManualPaymentConfirmationModalKt {
        /**
         * Uses the Large content size, unlike the pay-later content, which keeps the default size.
         */
        val confirmationContent =
            @Composable {
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.Large,
                        description = resourceData(R.string.manual_payment_confirmation_description)
                    )
                )
            }
    }

    object PayLaterDialogKt {
        val payLaterContent =
            @Composable {
                // Only a description is given, so size and other properties take DSContent
                // defaults.
                DS.renderContent(
                    properties = DSContent.Properties(
                        description = resourceData(R.string.payment_dash_screen_pay_later_dialog_content)
                    )
                )
            }
    }

    object SendYourPaymentScreenKt {
        /**
         * Same header text as the make-a-payment screen but without a test tag.
         */
        val pageHeaderLambda: @Composable DS.() -> Unit = {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = resourceData(R.string.make_manual_payment_header)
                )
            )
        }

        /**
         * Arguments after uiState are positional, so false and the seven empty lambdas must stay
         * in SendYourPaymentScreen's parameter order; showToast and copiedName keep their
         * defaults.
         */
        val previewContent: @Composable () -> Unit = {
            SendYourPaymentScreen(
                uiState = SendPaymentViewState(
                    accountNumber = "1234123412341234",
                    routingNumber = "123456789"
                ),
                false,
                {},
                { },
                { },
                {},
                { },
                { }
            )
        }
    }
}
