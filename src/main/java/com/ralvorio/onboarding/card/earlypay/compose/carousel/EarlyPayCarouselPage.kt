/*
 * Renders one early-pay carousel page from an EarlyPayCarouselPageData inside a vertically
 * scrolling column: an illustration at the top, then a padded block with an optional badge, the
 * heading and the body text, then a row of secondary arrow buttons. EarlyPayCarouselText draws the
 * badge as a semibold label on a neutral pill-shaped background. Both composables call the theme
 * check before emitting any layout. The preview builds sample data, where one flag drives both the
 * badge and the presence of the first button, and shows the page inside the design-system theme.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.card.livepay.compose.carousel.BodyText
import com.ralvorio.onboarding.card.livepay.compose.carousel.HeadingText
import com.ralvorio.onboarding.card.livepay.compose.carousel.SecondaryArrowButton
import androidx.compose.ui.res.stringResource

@Composable
fun EarlyPayCarouselPage(
    carouselData: EarlyPayCarouselPageData,
) {
    // The theme check runs at the start of every composition of this page, before any child is
    // emitted.
    ComposeHelpers.checkThemeState(DS)

    // The outer column takes the full width and scrolls vertically, so a long description can be
    // scrolled instead of clipped; its children (illustration, text block, button row) are spaced
    // space16 apart.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Global.Spacing.space16),
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // The illustration sits in the outer column, outside the inner column, so it does not
        // receive the space32 horizontal padding that the text gets; it only gets extra top
        // padding.
        illustration(carouselData.illustration, modifier = Modifier.padding(top = Global.Spacing.space16))
        // The badge needs both a non-null badgeText and initialScreen set to true. If either is
        // missing, nothing is emitted for it, and the heading becomes the first child of this
        // column.
        Column(
            modifier = Modifier.padding(horizontal = Global.Spacing.space32),
            verticalArrangement = Arrangement.spacedBy(Global.Spacing.space16),
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // The badge is only shown on the initial screen.
            carouselData.badgeText?.let { badgeText ->
                if (carouselData.initialScreen) EarlyPayCarouselText(badgeText)
            }
            HeadingText(text = carouselData.heading)
            BodyText(text = carouselData.description)
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Global.Spacing.space16),
            verticalAlignment = androidx.compose.ui.Alignment.Top
        ) {
            // Buttons are drawn left to right in list order, space16 apart. An empty buttonList
            // leaves the row with no children.
            carouselData.buttonList.forEach { button ->
                SecondaryArrowButton(label = button.label, onClick = button.onClick)
            }
        }
    }
}

@Composable
fun EarlyPayCarouselText(
    text: StringData,
) {
    ComposeHelpers.checkThemeState(DS)

    // The background is applied before the padding, so the neutral fill also covers the padded
    // area. CircleShape rounds the short sides fully, which gives a wide badge pill-shaped ends.
    Box(
        modifier =
            Modifier
                .background(
                    color = Global.Color.Neutral.shade50.resolve(),
                    shape = CircleShape,
                )
                .padding(
                    horizontal = DS.spacing.gap.large,
                    vertical = DS.spacing.scale.xs
                ),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData =
                        buildAnnotatedString {
                            // The style is pushed around the whole appended text, so SemiBold
                            // spans its full range while the text's own spans are appended along
                            // with it.
                            val badgeStyle = SpanStyle(fontWeight = FontWeight.SemiBold)
                            withStyle(badgeStyle) {
                                append(text.toAnnotatedString())
                            }
                        }.annotatedData(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun EarlyPayCardCarouselPreview() {
    // This one flag controls two things. When it is true, the badge is shown and the "next" button
    // is kept. When it is false, takeIf returns null and listOfNotNull drops that button, so the
    // page shows no badge and only the go-back button.
    val withButton = true
    DS.DesignSystemTheme {
        // The description is formatted eagerly with stringResource, using 500 as its format
        // argument, and wrapped as raw data. The other texts stay resource references.
        val carouselData = EarlyPayCarouselPageData(
            illustration = R.drawable.img_card_matrix,
            initialScreen = withButton,
            badgeText = R.string.available_balance.resourceData(),
            heading = R.string.early_pay_card_carousel_text_title_1.resourceData(),
            description = stringResource(R.string.early_pay_card_carousel_text_description_1, 500).rawData(),
            buttonList = listOfNotNull(
                EarlyPayCarouselPageData.Button(
                    label = R.string.next.resourceData(),
                    onClick = {}
                ).takeIf { withButton },
                EarlyPayCarouselPageData.Button(
                    label = R.string.go_back.resourceData(),
                    onClick = {}
                )
            )
        )
        EarlyPayCarouselPage(carouselData)
    }
}
