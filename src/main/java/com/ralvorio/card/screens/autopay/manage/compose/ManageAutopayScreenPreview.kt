/*
 * Renders the manage autopay content in the Compose preview with sample upcoming payment details.
 */
package com.ralvorio.card.screens.autopay.manage.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.card.screens.autopay.manage.ManageAutopayState
import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ManageAutopayScreenPreview() {
  val previousState = ManageAutopayState(
    upcomingPaymentDetails = AutoPayUpcomingPaymentDetailsState(
      bankDetails = "Chase",
      paymentAmount = "\$100.00",
      scheduledDate = "10/10/2021",
    )
  )
  // Passes a no-op event callback, so interactions in the preview do nothing, and every other
  // state field keeps its default.
  ManageAutopayContent(
    state = previousState,
    onInteractionEvent = {}
  )
}
