/*
 * Renders the fallback screen for a CreditCardStatementState.Error with the same top bar, bill
 * image and footer as the details screen. In place of statement data, it shows a fixed error title
 * and one reminder chosen from the error state's availableBalance. No amounts are formatted into
 * the text. The body has no scroll modifier, so it is limited to the height between the top bar
 * and the footer.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.featurecreditcardstatement.CreditCardStatementState
import com.ralvorio.featurecreditcardstatement.R

/**
 * Screen displayed in case of an error. Give the user a possibility to close the dialog.
 *
 * @property state Credit card details read only status.
 * @property onTransferClick The function to call when transfer is initiated.
 * @property onSettingsClick The function to call when the settings icon is clicked.
 * @property onClosePress The function to call when the exiting the page.
 */
@Composable
fun CreditCardStatementErrorScreen(
    state: CreditCardStatementState.Error,
    onTransferClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onClosePress: () -> Unit,
) {
    // The white full-size column matches the details screen, so moving between the two states
    // keeps the same frame.
    Column(
        modifier = Modifier.background(Color.White).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close and settings buttons mirror the details screen and call the same kinds of
        // callbacks.
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(onClick = onClosePress) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            IconButton(
                onClick = onSettingsClick,
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                Icon(imageVector = Icons.Default.Settings, contentDescription = null)
            }
        }
        // weight(1F) fills the space left by the bar and footer. The padding here is a fixed 24.dp
        // instead of a theme dimension.
        Column(
            modifier = Modifier.padding(24.dp).weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_credit_card_bill),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            RalvorioText(
                text = stringResource(R.string.credit_card_statement_v2_error_screen_title),
                style = RalvorioTypography.H2
            )
            Spacer(Modifier.height(24.dp))
            // message holds a string resource id, resolved once below. A zero balance picks the
            // error screen's own susceptible reminder. Any other value reuses the details screen's
            // non-susceptible reminder.
            val message =
                if (state.availableBalance == Cents(0)) {
                    R.string.credit_card_statement_v2_error_screen_susceptible_reminder
                } else {
                    R.string.credit_card_statement_v2_details_screen_non_susceptible_reminder
                }
            RalvorioText(
                text = stringResource(message),
                style = RalvorioTypography.BodyM
            )
        }
        // Unlike the details screen, which passes transferAmount, this footer receives the error
        // state's availableBalance.
        CreditCardStatementFooter(
            availableBalance = state.availableBalance,
            onTransferClick = onTransferClick,
            onClosePress = onClosePress
        )
    }
}
