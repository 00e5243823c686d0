/*
 * Renders a credit card statement as a full-height white screen: a top bar with close and settings
 * buttons, a scrollable body with an image, a title, a bordered card of amount rows and a
 * reminder, and a footer below the body. Every value shown is read from the
 * CreditCardStatementDetails passed in. Beyond the scroll position, the composable keeps no state
 * of its own. Taps go straight to the three callbacks, and onClosePress is reached from both the
 * close icon and the footer. StatementRow lays out each label and amount pair inside the card.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.featurecreditcardstatement.R
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementDetails

/**
 * Credit card statement details screen composable.
 *
 * @property state Credit card details read only status.
 * @property onTransferClick The function to call when transfer is initiated.
 * @property onSettingsClick The function to call when the settings icon is clicked.
 * @property onClosePress The function to call when exiting the screen.
 */
@Composable
fun CreditCardStatementDetailsScreen(
    state: CreditCardStatementDetails,
    onTransferClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onClosePress: () -> Unit,
) {
    // fillMaxSize gives the column a fixed height, so the weighted body below can take whatever
    // the top bar and footer leave.
    Column(
        modifier = Modifier.background(Color.White).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box stacks both buttons in one bar. The close button keeps the default top-start
        // position, and the settings button is aligned to the end. Both icons have null content
        // descriptions.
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
        // weight(1F) gives this column all the height between the top bar and the footer.
        // verticalScroll then scrolls long content inside that area instead of pushing the footer
        // off screen. rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier =
                Modifier
                    .padding(RalvorioTheme.dimensions.large)
                    .weight(1F)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_credit_card_bill),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // The title depends on daysUntilDue. Any positive count uses the plural resource, and
            // zero or a negative count uses the plain title that carries only the bank name and
            // last four digits.
            RalvorioText(
                text =
                    if (state.daysUntilDue > 0) {
                        // count picks the plural form. For example, 1 and 3 days select different
                        // quantities. daysUntilDue is also passed again as a format argument so
                        // the number can appear in the text.
                        pluralStringResource(
                            R.plurals.credit_card_statement_v4_title,
                            count = state.daysUntilDue,
                            state.bankName,
                            state.bankAccountLastFour,
                            state.daysUntilDue,
                        )
                    } else {
                        stringResource(
                            R.string.credit_card_statement_v2_title,
                            state.bankName,
                            state.bankAccountLastFour,
                        )
                    },
                style = RalvorioTypography.H2,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The card is outlined by a one-dp black border at 24% alpha over a white background.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, Color.Black.copy(alpha = 0.24F)),
            ) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The amount-due row is always shown. Its label is formatted with dueDate, and
                    // its value is amountStatementDue run through formatMoney.
                    StatementRow(
                        label = stringResource(id = R.string.credit_card_statement_v2_amount_due_label, state.dueDate),
                        value =
                            formatMoney(cents = state.amountStatementDue)
                    )
                    // The second row is only shown for a positive amount.
                    if (state.minimumPayment.value > 0) {
                        // The spacer sits inside the condition, so a zero or negative minimum
                        // payment leaves no extra gap above the hidden row.
                        Spacer(Modifier.height(16.dp))
                        StatementRow(
                            label = stringResource(id = R.string.credit_card_statement_v2_minimum_payment_label),
                            value =
                                formatMoney(cents = state.minimumPayment)
                        )
                    }
                }
            }
            Spacer(Modifier.height(24.dp))
            // Only an availableBalance equal to Cents(0) selects the susceptible reminder, which
            // embeds the formatted amount due. Any other balance, negative included, gets the
            // non-susceptible text with no arguments.
            val message =
                if (state.availableBalance == Cents(0)) {
                    stringResource(
                        R.string.credit_card_statement_v2_details_screen_susceptible_reminder,
                        formatMoney(cents = state.amountStatementDue)
                    )
                } else {
                    stringResource(
                        R.string.credit_card_statement_v2_details_screen_non_susceptible_reminder
                    )
                }
            RalvorioText(
                text = message,
                style = RalvorioTypography.BodyM
            )
        }
        // The footer sits outside the scrolling column, so it stays visible. It receives
        // state.transferAmount as its availableBalance argument.
        CreditCardStatementFooter(
            availableBalance = state.transferAmount,
            onTransferClick = onTransferClick,
            onClosePress = onClosePress
        )
    }
}

/**
 * Compact row that displays a label,
 * and its value in bold style.
 *
 * @property label the title of the row.
 * @property value the value of the row.
 */
@Composable
fun StatementRow(
    label: String,
    value: String,
) {
    // Top alignment lines up a wrapped label's first line with the value beside it.
    Row(
        verticalAlignment = Alignment.Top
    ) {
        // weight(1F) lets the label take the width the value does not need. This pushes the value
        // to the end edge, and long labels wrap instead of squeezing the value.
        RalvorioText(
            text = label,
            style = RalvorioTypography.H3,
            modifier = Modifier.weight(1F),
        )
        RalvorioText(
            text = value,
            style = RalvorioTypography.H3
        )
    }
}
