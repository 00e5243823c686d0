/*
 * Renders the close-account screen as a PageHeader given onCancel, followed by one body chosen
 * from CloseAccountScreenState. Each non-loading body is a Content block with a title, a
 * description and two large buttons. The first button runs the state's own action and the second
 * runs onCancel. Every callback is passed straight through to a button, so the screen keeps no
 * state of its own beyond one remembered lambda.
 */
package com.ralvorio.savings.jars.close.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.savings.R
import com.ralvorio.savings.jars.close.CloseAccountScreenState
import com.ralvorio.savings.jars.close.CloseAccountScreenState.Confirmation
import com.ralvorio.savings.jars.close.CloseAccountScreenState.Loading
import com.ralvorio.savings.jars.close.CloseAccountScreenState.PendingTransactions
import com.ralvorio.savings.jars.close.CloseAccountScreenState.TransferBalance

@Composable
internal fun CloseAccountScreen(
  state: CloseAccountScreenState,
  onWithdrawal: () -> Unit,
  onViewPendingTransactions: () -> Unit,
  onCloseAccount: () -> Unit,
  onCancel: () -> Unit,
) {

  Column(
    modifier = Modifier.fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The header is drawn for every state, Loading included, so it is visible while the view model
    // waits.
    PageHeader(onCancel)

    // Loading, PendingTransactions and Confirmation are compared by equality. TransferBalance
    // needs an is check because it carries the formatted balance, and the smart cast lets it be
    // passed to TransferBalanceContent.
    when (state) {
      Loading -> LoadingContent()
      is TransferBalance -> TransferBalanceContent(state, onWithdrawal, onCancel)
      PendingTransactions -> PendingTransactionsContent(
        onViewPendingTransactions,
        onCancel
      )

      Confirmation -> ConfirmationContent(onCloseAccount, onCancel)
    }
  }
}

@Composable
private fun ConfirmationContent(onCloseAccount: () -> Unit, onCancel: () -> Unit) {
  // This is the last step before closing: the close button uses the DangerPrimary hierarchy and
  // cancel uses Secondary.
  Content(
    content = DSContent.Properties(
      label = resourceData(
        R.string.jars_close_screen_confirmation_title,
      ),
      description = resourceData(
        R.string.jars_close_screen_confirmation_description,
      ),
    ),
    buttons = listOf(
      DSButtonGroup.Button(
        properties = DSButton.Properties(
          label = resourceData(
            R.string.jars_close_screen_close_account_button
          ),
          size = DSButton.Size.Large,
          hierarchy = DSButton.Hierarchy.DangerPrimary,
        ),
        state = DSButton.State(),
        onClick = onCloseAccount
      ),

      DSButtonGroup.Button(
        properties = DSButton.Properties(
          label = resourceData(
            R.string.jars_close_screen_cancel_close_account_button
          ),
          size = DSButton.Size.Large,
          hierarchy = DSButton.Hierarchy.Secondary,
        ),
        state = DSButton.State(),
        onClick = onCancel
      ),
    )
  )
}

@Composable
internal fun LoadingContent() {
  // The loading body has no indicator or text, only an empty themed surface under the header.
  themedSurface { }
}

@Composable
private fun PendingTransactionsContent(onViewPendingTransactions: () -> Unit, onCancel: () -> Unit) {
  // The view-pending button sets no hierarchy, so it takes whatever default DSButton.Properties
  // supplies. The cancel button is Secondary, as in the other bodies.
  Content(
    content = DSContent.Properties(
      label = resourceData(
        R.string.jars_close_screen_pending_transactions_title,
      ),
      description = resourceData(
        R.string.jars_close_screen_pending_transactions_description,
      ),
    ),
    buttons = listOf(
      DSButtonGroup.Button(
        properties = DSButton.Properties(
          label = resourceData(
            R.string.jars_close_screen_view_pending_transactions_button,
          ),
          size = DSButton.Size.Large,
        ),
        state = DSButton.State(),
        onClick = onViewPendingTransactions
      ),
      DSButtonGroup.Button(
        properties = DSButton.Properties(
          label = resourceData(
            R.string.jars_close_screen_cancel_close_account_button
          ),
          size = DSButton.Size.Large,
          hierarchy = DSButton.Hierarchy.Secondary,
        ),
        state = DSButton.State(),
        onClick = onCancel
      ),
    )
  ) { }
}

/**
 * The parameter is the whole TransferBalance state, so balance.balance is the string formatMoney
 * already produced in the view model.
 */
@Composable
private fun TransferBalanceContent(
  balance: TransferBalance,
  onWithdrawal: () -> Unit,
  onCancel: () -> Unit
) {
  // The balance string is used twice: once as the format argument of the description resource, and
  // again through appendWithDefaultStyle with a no-op onClick. Wrapping that lambda in remember
  // keeps it the same instance across recompositions.
  Content(
    content = DSContent.Properties(
      label = resourceData(
        R.string.jars_close_screen_transfer_balance_title,
      ),
      description = resourceWithArguments(
        arrayOf(balance.balance),
        R.string.jars_close_screen_transfer_balance_description,
      ).appendWithDefaultStyle(balance.balance, onClick = remember { {} }).build(),
    ),
    buttons = listOf(
      DSButtonGroup.Button(
        properties = DSButton.Properties(
          label = resourceData(
            R.string.jars_close_screen_display_transfer_button
          ),
          size = DSButton.Size.Large,
        ),
        state = DSButton.State(),
        onClick = onWithdrawal
      ),

      DSButtonGroup.Button(
        properties = DSButton.Properties(
          label = resourceData(
            R.string.jars_close_screen_cancel_close_account_button
          ),
          size = DSButton.Size.Large,
          hierarchy = DSButton.Hierarchy.Secondary,
        ),
        state = DSButton.State(),
        onClick = onCancel
      ),
    )
  )
}
