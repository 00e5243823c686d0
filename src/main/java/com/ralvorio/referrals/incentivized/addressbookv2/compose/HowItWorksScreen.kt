/*
 * Lays out the referral how-it-works page as a padded, full-width column: a description, three
 * illustrated steps, and then a full-width invite button. Step one uses only string resources,
 * while the page description and the texts of steps two and three come from the
 * AddressBookViewText that is passed in.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.referrals.incentivized.addressbookv2.AddressBookViewText
import com.ralvorio.referrals.incentivized.addressbookv3.compose.HowItWorksStep

/**
 * Emits the three steps in fixed order into the caller's layout, which here is the column below.
 */
@Composable
private fun HowItWorksSteps(text: AddressBookViewText) {
    HowItWorksStep(
        iconResId = R.drawable.how_it_works_step_1_illustration,
        titleResId = R.string.referral_how_it_works_step1,
        description = stringData(R.string.referral_how_it_works_step1_description),
    )
    HowItWorksStep(
        iconResId = R.drawable.how_it_works_step_2_illustration,
        titleResId = R.string.referral_how_it_works_step2,
        description = stringData(text.howItWorksStep2Description),
    )
    HowItWorksStep(
        iconResId = R.drawable.how_it_works_step_3_illustration,
        titleResId = R.string.referral_how_it_works_step3,
        description = stringData(text.howItWorksStep3Description),
    )
}

/**
 * The how-it-works page: its description, the three steps, then the button that invites contacts.
 */
@Composable
internal fun HowItWorksScreen(text: AddressBookViewText, onInviteContactsClicked: () -> Unit) {
    // The design system's large gap pads all four sides of the column.
    Column(modifier = Modifier.fillMaxWidth().padding(DS.spacing.gap.large)) {
        // The description is drawn by LoginParams.Content, given the DS theme and content
        // properties that hold only a description.
        LoginParams.Content(DS, DSContent.Properties(description = stringData(text.howItWorksDescription)))
        HowItWorksSteps(text)
        // The button gets a fresh DSButton.State() on each composition rather than a remembered
        // one.
        DS.Button(
            DSButton.Properties(label = stringData(R.string.invite_contacts_cta)),
            DSButton.State(),
            Modifier.fillMaxWidth(),
            onClick = onInviteContactsClicked,
        )
    }
}
