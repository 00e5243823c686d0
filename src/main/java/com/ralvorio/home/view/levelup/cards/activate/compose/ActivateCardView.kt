/*
 * Draws a card for an ActivateCardModel. ActivateCard skips the Hidden state and stacks a
 * full-width column around the private Action row. For a late OnTheWay model, that row gets a
 * notice above it and a support link below it. Action picks its label from the model and passes
 * the same model back on tap, so the caller decides what each state's tap does.
 */
package com.ralvorio.home.view.levelup.cards.activate.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.home.data.levelup.activate.ActivateCardModel
import com.ralvorio.home.R

/**
 * The when has no else branch, so it must cover every model subtype; adding a subtype stops
 * compilation until it gets a label here.
 */
@Composable
private fun Action(activateCardModel: ActivateCardModel, onActivateCardClicked: (ActivateCardModel) -> Unit) {

    val actionString = when (activateCardModel) {
        // Both states show the same label, but the callback still receives the exact model, so the
        // caller can tell them apart.
        ActivateCardModel.PayrollProviderSwitchFailed,
        ActivateCardModel.DirectDeposit -> stringResource(R.string.activate_card_direct_deposit_info)

        ActivateCardModel.Hidden -> ""

        is ActivateCardModel.OnTheWay -> stringResource(R.string.card_card_activate_card_button_text)

        ActivateCardModel.ContinueUpgrade -> stringResource(R.string.continue_text)
    }

    // clickable comes before padding, so the 16dp padding lies inside the touch area and the whole
    // full-width row takes taps; the tag lets UI tests find the row.
    RalvorioText(
        text = actionString,
        typography = RalvorioTypography.H3,
        color = RalvorioTheme.colors.basePink,
        modifier = Modifier
            .testTag("ACTION_VIEW_ACTIVATE_CARD_TAG")
            .fillMaxWidth()
            .clickable { onActivateCardClicked(activateCardModel) }
            .padding(16.dp)
    )
}

/**
 * The activate card: a late card says so above its action and offers support below it; Hidden
 * draws nothing.
 */
@Composable
fun ActivateCard(
    activateCardModel: ActivateCardModel,
    modifier: Modifier = Modifier,
    onActivateCardClicked: (ActivateCardModel) -> Unit,
    contactSupportClicked: () -> Unit,
) {
    // Returning before Column means nothing is laid out, so the caller's modifier is not applied
    // either.
    if (activateCardModel == ActivateCardModel.Hidden) return
    // The smart cast lets isLate be read only after the type check; every other state gives false,
    // so an OnTheWay with isLate false shows only the action row.
    val isLate = activateCardModel is ActivateCardModel.OnTheWay && activateCardModel.isLate
    Column(modifier = modifier.fillMaxWidth()) {
        if (isLate) {
            RalvorioText(
                text = stringResource(R.string.activate_card_on_the_way_late),
                typography = RalvorioTypography.BodyS,
                modifier = Modifier.padding(16.dp)
            )
        }
        // The action stays in the middle so that, when the model is late, the notice sits above it
        // and the support link below it.
        Action(activateCardModel, onActivateCardClicked)
        if (isLate) {
            RalvorioText(
                text = stringResource(R.string.activate_card_contact_support),
                typography = RalvorioTypography.H3,
                color = RalvorioTheme.colors.basePink,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { contactSupportClicked() }
                    .padding(16.dp)
            )
        }
    }
}
