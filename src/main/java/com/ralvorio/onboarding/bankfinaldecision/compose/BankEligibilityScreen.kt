/*
 * Renders the bank eligibility screen. BankEligibilityScreen collects the view model's state,
 * resolves the bank name with the current Context, and passes it, the showCloseButton flag and two
 * view-model callbacks to the stateless BankEligibilityContent. The content builds one scrolling
 * column with an optional close button, an illustration, a title and a description that both
 * include the bank name, and a button whose tap starts the eligibility check.
 */
package com.ralvorio.onboarding.bankfinaldecision.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.spacingLarge
import com.ralvorio.core.design.compose.ui.theme.spacingMedium
import com.ralvorio.core.design.compose.ui.theme.spacingSmall
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityViewModel
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityViewState

@Composable
fun BankEligibilityScreen(bankEligibilityViewModel: BankEligibilityViewModel) {
    // The by delegate reads the collected State on each access, so every new emission recomposes
    // this function with fresh bankName and showCloseButton values.
    val uiModel: BankEligibilityViewState by bankEligibilityViewModel.state.collectAsState()
    val bankName = uiModel.bankName.getString(LocalContext.current)

    // The continue button is wired to checkEligibility, so tapping it starts the eligibility check
    // through the view model.
    BankEligibilityContent(
        title = bankName,
        showCloseButton = uiModel.showCloseButton,
        onContinue = bankEligibilityViewModel::checkEligibility,
        onClose = bankEligibilityViewModel::onClose,
    )
}

/**
 * title is the resolved bank name; when showCloseButton is false the close row is left out, and
 * onClose can then never be called from this layout.
 */
@Composable
fun BankEligibilityContent(title: String, showCloseButton: Boolean, onContinue: () -> Unit, onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close row is shown only when the flag is set; without it, the first weighted spacer
        // starts at the very top of the column.
        if (showCloseButton) {
            Row(
                modifier = Modifier
                    .padding(top = spacingLarge)
                    .padding(horizontal = spacingLarge),
            ) {
                // The weighted spacer takes the free width of the row and pushes the icon to its
                // end, instead of aligning the row itself.
                Spacer(Modifier.weight(1f, fill = true))
                IconButton(onClick = onClose) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        // Three weighted spacers divide the leftover height: above the illustration, between it
        // and the title, and above the button.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.bank_approved_illustration),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = spacingLarge)
        )
        Spacer(Modifier.weight(1f))
        RalvorioText(
            text = stringResource(id = R.string.onboarding_eligibility_title, title),
            style = RalvorioTypography.H1,
            modifier = Modifier.padding(horizontal = spacingSmall),
            textAlign = TextAlign.Center,
        )
        // The description also takes the bank name as its format argument and adds the vertical
        // gap between the title and the lower part of the screen.
        RalvorioText(
            text = stringResource(id = R.string.connect_bank_account_eligibility_description, title),
            style = RalvorioTypography.BodyM,
            modifier = Modifier.padding(horizontal = spacingSmall, vertical = spacingMedium),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1f))
        // The button label comes from a string resource, and a tap calls onContinue.
        RalvorioButton(
            text = stringResource(id = R.string.preference_bank_update_button_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacingMedium, end = spacingMedium, bottom = spacingMedium),
            onClick = onContinue
        )
    }
}
