package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.landemex.R
import com.ralvorio.cashout.redesign.shared.CardIllustration
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * One page of the sign-up carousel: its illustration, heading and description, and its button
 * when it has one.
 */
@Composable
fun WaitlistSignUpCarouselPage(data: WaitlistSignUpCarouselPageData) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = DS.spacing.gap.xl),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CardIllustration(data.illustration)
        DS.Label(
            DSLabel.Properties(
                stringData = data.heading,
                typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2),
                alignment = DSLabel.Alignment.Center,
            )
        )
        DS.Label(
            DSLabel.Properties(
                stringData = data.description,
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                alignment = DSLabel.Alignment.Center,
            )
        )
        data.button?.let { button ->
            DS.Button(
                properties = DSButton.Properties(label = button.label, hierarchy = DSButton.Hierarchy.Tertiary),
                state = DSButton.State(),
                onClick = button.onClick,
            )
        }
    }
}

/**
 * The first page; its button runs onClick.
 */
@Composable
fun WaitlistSignUpCarouselPageOne(onClick: () -> Unit) {
    WaitlistSignUpCarouselPage(
        WaitlistSignUpCarouselPageData(
            illustration = R.drawable.illustration_live_pay,
            heading = stringData(R.string.waitlist_signup_carousel_page_one_heading),
            description = stringData(R.string.waitlist_signup_carousel_page_one_description),
            button = WaitlistSignUpCarouselPageData.Button(
                label = stringData(R.string.waitlist_signup_carousel_page_one_button),
                onClick = onClick,
            ),
        )
    )
}

@Composable
fun WaitlistSignUpCarouselPageTwo() {
    WaitlistSignUpCarouselPage(
        WaitlistSignUpCarouselPageData(
            illustration = R.drawable.illustration_live_pay,
            heading = stringData(R.string.waitlist_signup_carousel_page_two_heading),
            description = stringData(R.string.waitlist_signup_carousel_page_two_description),
        )
    )
}

@Composable
fun WaitlistSignUpCarouselPageThree() {
    WaitlistSignUpCarouselPage(
        WaitlistSignUpCarouselPageData(
            illustration = R.drawable.illustration_live_pay,
            heading = stringData(R.string.waitlist_signup_carousel_page_three_heading),
            description = stringData(R.string.waitlist_signup_carousel_page_three_description),
        )
    )
}

@Composable
fun WaitlistSignUpCarouselPageFour() {
    WaitlistSignUpCarouselPage(
        WaitlistSignUpCarouselPageData(
            illustration = R.drawable.illustration_live_pay,
            heading = stringData(R.string.waitlist_signup_carousel_page_four_heading),
            description = stringData(R.string.waitlist_signup_carousel_page_four_description),
        )
    )
}
