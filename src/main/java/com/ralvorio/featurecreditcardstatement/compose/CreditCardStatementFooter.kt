/*
 * Renders the bottom actions of the statement screen and picks one of two layouts by whether the
 * available balance is zero. With money available, a full-width transfer button calls
 * onTransferClick and a centered "maybe later" text link calls onClosePress. With a zero balance,
 * only a full-width button with that same "maybe later" label appears, and it is wired to
 * onClosePress. Horizontal screenPadding is added on top of the caller's modifier.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.screenPadding
import com.ralvorio.core.models.Cents
import com.ralvorio.featurecreditcardstatement.R

@Composable
fun CreditCardStatementFooter(
    availableBalance: Cents,
    onTransferClick: () -> Unit,
    onClosePress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(horizontal = screenPadding)) {
        // This is an equality check against Cents(0), so any value other than zero takes the
        // transfer branch.
        if (availableBalance != Cents(0)) {
            RalvorioButton(
                text = stringResource(id = R.string.feature_creditcard_button_text_transfer_to_ralvorio),
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onTransferClick,
            )
            // The first 10.dp of padding sits outside the clip and the click area, and the second
            // sits inside them, so the rounded touch area reaches 10.dp around the text and keeps
            // 10.dp of spacing from nearby content.
            RalvorioText(
                text = stringResource(id = R.string.feature_creditcard_button_text_maybe_later),
                typography = RalvorioTypography.H3,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(10.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .clickable(onClick = onClosePress)
                    .padding(all = 10.dp)
            )
        } else {
            // The bottom screenPadding is applied after fillMaxWidth and adds space under the
            // button; the transfer branch has no such bottom padding.
            RalvorioButton(
                text = stringResource(id = R.string.feature_creditcard_button_text_maybe_later),
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = screenPadding),
                onClick = onClosePress,
            )
        }
    }
}
