/*
 * Supplies two previews of TransactionCheckboxListItem. Each is a plain lambda that wraps a
 * content block built with composableLambdaInstance in a full-width themed surface. The
 * transfer-out content lists four items that vary isChecked, isSelectable, hideCheckbox and
 * isLocked and use the default presentation type. The fee content lists four CashOutLink items
 * that add service-fee text and, in one case, speed-fee text. Both content blocks skip their body
 * when Compose reports no change.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.restoreandrecoveries.data.TransactionPresentationType

// Preview lambdas for TransactionCheckboxListItem.
internal object ComposableSingletonsCheckboxListItemKt {
  /**
   * Reads transferOutPreviewContent only when it runs, so the property declared after it is
   * already set by then.
   */
  val transferOutPreview = { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      themedSurface(Modifier.fillMaxWidth(), content =
          ComposableSingletonsCheckboxListItemKt.transferOutPreviewContent)
    }
  }

  val transferOutPreviewContent = composableLambdaInstance(1129043700, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      Column {
        // Locked, unchecked and not selectable, with the checkbox shown.
        TransactionCheckboxListItem(
          title = "Transfer out 1".rawData(),
          date = "Jun 6".rawData(),
          transactionAmount = "\$101".rawData(),
          transactionDetails = "incl. tip + fees".rawData(),
          isChecked = false,
          isSelectable = false,
          hideCheckbox = false,
          isLocked = true,
          onClick = {}
        )
        // Checked but neither selectable nor locked.
        TransactionCheckboxListItem(
          title = "Transfer out 2".rawData(),
          date = "Jun 7".rawData(),
          transactionAmount = "\$102".rawData(),
          transactionDetails = "incl. tip + fees".rawData(),
          isChecked = true,
          isSelectable = false,
          hideCheckbox = false,
          isLocked = false,
          onClick = {}
        )
        // Checked, selectable and locked with the checkbox shown. The details text leaves out the
        // tip.
        TransactionCheckboxListItem(
          title = "Transfer out 3".rawData(),
          date = "Jun 8".rawData(),
          transactionAmount = "\$103".rawData(),
          transactionDetails = "incl. fees".rawData(),
          isChecked = true,
          isSelectable = true,
          hideCheckbox = false,
          isLocked = true,
          onClick = {}
        )
        // Among the four flags, this differs from the third item only in hideCheckbox being true,
        // which isolates the checkbox-visibility case.
        TransactionCheckboxListItem(
          title = "Transfer out 4".rawData(),
          date = "Jun 9".rawData(),
          transactionAmount = "\$104".rawData(),
          transactionDetails = "incl. tip".rawData(),
          isChecked = true,
          isSelectable = true,
          hideCheckbox = true,
          isLocked = true,
          onClick = {}
        )
      }
    }
  }

  /**
   * Unlike the transfer-out items, these pass no transactionDetails. They set presentationType to
   * CashOutLink and pass the fee labels and amounts as plain strings rather than through rawData.
   */
  val transferFeePreviewContent = composableLambdaInstance(-979908255, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      Column {
        // Selectable but unchecked, with the checkbox hidden and only a service fee.
        TransactionCheckboxListItem(
          title = "Transfer".rawData(),
          date = "Jun 9".rawData(),
          transactionAmount = "\$104".rawData(),
          presentationType = TransactionPresentationType.CashOutLink,
          serviceFeeLabel = "Service fee",
          serviceFeeAmount = "\$1.99",
          isChecked = false,
          isSelectable = true,
          hideCheckbox = true,
          isLocked = false,
          onClick = {}
        )
        // Neither selectable nor checked, with the checkbox shown.
        TransactionCheckboxListItem(
          title = "Transfer".rawData(),
          date = "Jun 9".rawData(),
          transactionAmount = "\$104".rawData(),
          presentationType = TransactionPresentationType.CashOutLink,
          serviceFeeLabel = "Service fee",
          serviceFeeAmount = "\$1.99",
          isChecked = false,
          isSelectable = false,
          hideCheckbox = false,
          isLocked = false,
          onClick = {}
        )
        // The only item with a speed fee as well as a service fee. It is checked, selectable and
        // locked.
        TransactionCheckboxListItem(
          title = "Transfer".rawData(),
          date = "Jun 9".rawData(),
          transactionAmount = "\$104".rawData(),
          presentationType = TransactionPresentationType.CashOutLink,
          serviceFeeLabel = "Service fee",
          serviceFeeAmount = "\$1.99",
          speedFeeLabel = "Lightning Speed fee",
          speedFeeAmount = "\$3.99",
          isChecked = true,
          isSelectable = true,
          hideCheckbox = false,
          isLocked = true,
          onClick = {}
        )
        // Differs from the first fee item only in isChecked, so the two show the hidden-checkbox
        // row checked and unchecked.
        TransactionCheckboxListItem(
          title = "Transfer".rawData(),
          date = "Jun 9".rawData(),
          transactionAmount = "\$104".rawData(),
          presentationType = TransactionPresentationType.CashOutLink,
          serviceFeeLabel = "Service fee",
          serviceFeeAmount = "\$1.99",
          isChecked = true,
          isSelectable = true,
          hideCheckbox = true,
          isLocked = false,
          onClick = {}
        )
      }
    }
  }

  /**
   * Mirrors transferOutPreview for the fee list, reading its content lambda at run time.
   */
  val transferFeePreview = { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      themedSurface(Modifier.fillMaxWidth(), content =
          ComposableSingletonsCheckboxListItemKt.transferFeePreviewContent)
    }
  }
}
