/*
 * Draws the waitlist sign-up page from Compose layouts and the design system's DS components.
 * LivePayWaitlistSignUpScreen places PageHeader above a full-size column whose weighted upper part
 * scrolls MainContent and whose lower part holds LivePayWaitlistStickyContent, so the join button
 * stays in view while the rest scrolls. MainContent stacks IllustrationContainer, one
 * ContentSection and two ContentButtons. The back arrow, both links, the join button and the terms
 * text each get a handler object built from onEvent, and the only state this file remembers is the
 * scroll position.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landemex.R
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.data.MaxDetailsDataSourceImpl
import com.ralvorio.platform.services.push.PushNotificationHandlerName

@JvmField var base_blue: Int = R.color.base_blue

@JvmField var base_success: Int = R.color.base_success

@JvmField var content_primary: Int = R.color.content_primary

@JvmField var ralvorio_body_input_hint: Int = R.color.ralvorio_body_input_hint

@JvmField var ralvorio_white: Int = R.color.ralvorio_white

@JvmField var gray_48: Int = R.color.gray_48

@JvmField var primary_blue: Int = R.color.primary_blue

@JvmField var primary_yellow: Int = R.color.primary_yellow

@JvmField var pulse_button_semi_transparent_white: Int = 
    R.color.pulse_button_semi_transparent_white

@JvmField var pulse_button_transparent_white: Int = R.color.pulse_button_transparent_white

@JvmField var _name: PushNotificationHandlerName? = null

/**
 * The waitlist sign-up page: a back header, the card illustration, what the card gives (the pay
 * period maximum in the first line), the how-it-works and disclosures links, and the sticky join
 * button with the waitlist terms under it. onScreenPresented runs once the page is drawn.
 */
@Composable
fun LivePayWaitlistSignUpScreen(
    onEvent: (LivePayWaitlistInteractionEvent) -> Unit,
    cardPayPeriodMax: String,
    onScreenPresented: () -> Unit,
) {
    // Hands onScreenPresented to CardComposeUtils.PageReadyEffect on each composition of the
    // screen; when and how often it fires is decided there.
    CardComposeUtils.PageReadyEffect(onScreenPresented)
    // topBar resolves to the PageHeader function in this file, which takes onEvent; the design
    // system's header is only reached as DS.PageHeader.
    ScreenContainer(
        topBar = { PageHeader(onEvent) },
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the scrolling Box only the height left after the sticky content
                // is measured; without it the Box could take the whole column and leave no room
                // for the join button.
                Box(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    MainContent(onEvent, cardPayPeriodMax)
                }
                // Sits outside the scrolling Box, so it stays put when MainContent scrolls.
                LivePayWaitlistStickyContent(onEvent)
            }
        },
    )
}

/**
 * The page on the design system's background: the top bar over the content.
 */
@Composable
internal fun ScreenContainer(
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // DS is only the receiver of run here; the column draws topBar first and content under it, and
    // that call order is the on-screen order.
    DS.run {
        Column(modifier = Modifier.fillMaxSize()) {
            topBar()
            content()
        }
    }
}

/**
 * Top bar with a tertiary chevron-left icon button in its start slot; a click sends OnBackPressed
 * to onEvent through a new EmitBackPressedLambda made on each composition.
 */
@Composable
internal fun PageHeader(onEvent: (LivePayWaitlistInteractionEvent) -> Unit) {
    // The DS receiver selects the design system's PageHeader, so this call does not recurse into
    // the function it sits in.
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.Arrows.chevronLeft,
                        context = Context.Standalone,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = EmitBackPressedLambda(onEvent),
            )
        },
    )
}

/**
 * text is the card's pay period maximum, shown in the first line item.
 */
@Composable
internal fun MainContent(
    onEvent: (LivePayWaitlistInteractionEvent) -> Unit,
    text: String,
) {
    // Full-width column inset by the xl gap on both sides, with its children aligned to the start
    // edge.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = DS.spacing.gap.xl),
        horizontalAlignment = Alignment.Start,
    ) {
        IllustrationContainer(onEvent)
        // resourceWithArguments hands text, say "$500", as the single format argument of the
        // pay-period-max string; the three items give three check rows and the one details entry
        // gives one small-print line.
        ContentSection(
            title = stringData(R.string.live_pay_waitlist_signup_title),
            items = listOf(
                stringData(resourceWithArguments(arrayOf(text), R.string.live_pay_waitlist_signup_pay_period_max)),
                stringData(R.string.live_pay_waitlist_signup_no_interest),
                stringData(R.string.live_pay_waitlist_signup_no_credit_check),
            ),
            details = listOf(
                stringData(R.string.live_pay_waitlist_signup_details),
            ),
        )
        // Both links are tertiary buttons; the how-it-works one emits OnHowItWorksPressed and the
        // disclosures one emits OnViewDisclosuresPressed through their Function0 wrappers.
        ContentButton(stringData(R.string.live_pay_waitlist_how_it_works), EmitHowItWorksPressedLambda(onEvent))
        ContentButton(stringData(R.string.live_pay_waitlist_view_disclosures), EmitViewDisclosuresPressedLambda(onEvent))
    }
}

/**
 * The card illustration at the top of the page.
 */
@Composable
internal fun IllustrationContainer(onEvent: (LivePayWaitlistInteractionEvent) -> Unit) {
    // Full-width box with xl vertical padding that centers the image inside it.
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = DS.spacing.gap.xl),
        contentAlignment = Alignment.Center,
    ) {
        // The height is fixed at 160dp; a null contentDescription means accessibility services do
        // not announce the image.
        Image(
            painter = painterResource(R.drawable.illustration_live_pay),
            contentDescription = null,
            modifier = Modifier.height(160.dp),
        )
    }
}

/**
 * The heading, one line item with a check per entry of items, then each entry of details as small
 * print.
 */
@Composable
internal fun ContentSection(
    title: StringData,
    items: List<StringData>,
    details: List<StringData>,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        DS.Label(
            DSLabel.Properties(
                stringData = title,
                typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2),
            ),
        )
        // Large gap between heading and first item; the items then space themselves with their own
        // bottom padding.
        Spacer(Modifier.height(DS.spacing.gap.large))
        // Every item shares the ic_check image; an empty items list draws no rows and leaves only
        // the spacer above.
        items.forEach { LineItem(imageData(R.drawable.ic_check), it) }
        details.forEach {
            DS.Label(
                DSLabel.Properties(
                    stringData = it,
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                ),
            )
            // The spacer follows every detail, the last one included, so the section ends with a
            // medium gap before the buttons.
            Spacer(Modifier.height(DS.spacing.gap.medium))
        }
    }
}

/**
 * One check row: icon, a medium horizontal gap, then medium text, vertically centered, with a
 * large bottom padding that spaces consecutive rows.
 */
@Composable
internal fun LineItem(image: ImageData, text: StringData) {
    Row(
        modifier = Modifier.padding(bottom = DS.spacing.gap.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.Icon(DSIcon.Properties(context = Context.Standalone, icon = image))
        Spacer(Modifier.width(DS.spacing.gap.medium))
        DS.Label(
            DSLabel.Properties(
                stringData = text,
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
            ),
        )
    }
}

/**
 * Tertiary design-system button with a default State; data is its label and onClick runs on tap.
 */
@Composable
internal fun ContentButton(data: StringData, onClick: () -> Unit) {
    DS.Button(
        properties = DSButton.Properties(label = data, hierarchy = DSButton.Hierarchy.Tertiary),
        state = DSButton.State(),
        onClick = onClick,
    )
}

/**
 * The join button, fixed under the scrolling content, with the waitlist terms under it.
 */
@Composable
internal fun LivePayWaitlistStickyContent(onEvent: (LivePayWaitlistInteractionEvent) -> Unit) {
    // Full-width column padded by the xl gap on every side, centering the join button and the
    // terms line.
    Column(
        modifier = Modifier.fillMaxWidth().padding(DS.spacing.gap.xl),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // JoinWaitlistButton is reached through MaxDetailsDataSourceImpl; its click handler is an
        // EmitJoinWaitlistPressedLambda wrapping onEvent.
        MaxDetailsDataSourceImpl.JoinWaitlistButton(EmitJoinWaitlistPressedLambda(onEvent))
        Spacer(Modifier.height(DS.spacing.gap.medium))
        // The terms line sits a medium gap below the button, with an EmitTermsClickedLambda
        // wrapping onEvent as its click handler.
        LegalText(EmitTermsClickedLambda(onEvent))
    }
}

/**
 * The terms line; its underlined part opens the waitlist terms.
 */
@Composable
internal fun LegalText(onClick: () -> Unit) {
    // Both strings are resolved with stringResource during composition; clickable receives the
    // terms string and onClick on the legal string, and its result is wrapped in stringData for a
    // small, centered label.
    DS.Label(
        DSLabel.Properties(
            stringData = stringData(
                stringResource(R.string.live_pay_waitlist_legal_text).clickable(
                    stringResource(R.string.live_pay_waitlist_terms),
                    onClick,
                ),
            ),
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
            alignment = DSLabel.Alignment.Center,
        ),
    )
}
