/*
 * Holds optional direct deposit form values and, in its companion, a composable sheet for choosing
 * a manual payment account. The sheet sends both its own dismiss and its header close button to
 * the caller's onDismiss. Its title is built from the view state's amount due and due date.
 * Choosing an account is left to ManualPaymentAccountBottomSheetContent, which gets
 * onAccountSelected unchanged, while the caller owns sheetState and so controls whether the sheet
 * is shown.
 */
package com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.card.screens.manualpayment.compose.ManualPaymentAccountBottomSheetContent
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageUseCase
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.di.HomeModule_ProvideReplacementCardCardProviderFactory
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.savings.model.CreateUserResponse
import java.math.BigDecimal

/**
 * Every field is nullable and defaults to null, so callers can set any subset by name;
 * paycheckAmountCents counts whole cents, so 150000 means 1500.00, while paycheckPercentage uses
 * BigDecimal to keep decimal precision.
 */
data class GetDirectDepositFormInfoParams (
  val employerName: String? = null,
  val fullPaycheck: Boolean? = null,
  val paycheckAmountCents: Int? = null,
  val paycheckPercentage: BigDecimal? = null,
  val signatureData: String? = null,
  val dateSigned: String? = null,
) {
  companion object {
    // Bottom sheet that lets the user pick the account for a manual payment.
    @JvmStatic
    @Composable
    fun ManualPaymentAccountBottomSheet(
      viewState: ManualPaymentViewStateV2,
      sheetState: DSSheet.State,
      onAccountSelected: (ManualPaymentMethod) -> Unit,
      onDismiss: () -> Unit,
    ) {
      // Each remember(onDismiss) keeps the same wrapper lambda across recompositions and builds a
      // new one only when the caller passes a different onDismiss, so closing the sheet and
      // tapping the close icon both end up in that one callback.
      DS.Sheet(properties = DSSheet.Properties(),
        state = sheetState,
        onDismiss = remember(onDismiss) { { onDismiss() } },
        headerAction = {
          DS.IconButton(properties = DSIconButton.Properties(
              hierarchy = DSButton.Hierarchy.Tertiary,
              icon = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                icon = DSIcons.General.XClose,
              ),
            ),
            state = DSIconButton.State(),
            onClick = remember(onDismiss) { { onDismiss() } },
          )
        },
        title = {
          LoginParams.Content(
            DS,
            DSContent.Properties(
              alignment = DSLabel.Alignment.Center,
              label = stringData(HomeModule_ProvideReplacementCardCardProviderFactory.manual_payment_account_select_method),
              description = CashoutBlockedMessageUseCase.getStatementDueDetails(viewState.amountDue, viewState.dueDate),
            ),
          )
        },
        content = {
          ManualPaymentAccountBottomSheetContent(viewState, onAccountSelected)
        },
      )
    }
  }
}
