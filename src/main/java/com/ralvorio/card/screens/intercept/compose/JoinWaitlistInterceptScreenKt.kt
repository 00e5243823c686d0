/*
 * Builds the join-waitlist intercept on the bypass intercept's parts. StickyButtonLayout,
 * CardIllustrationHeader, CloseIconButton and CardIllustration all forward to
 * BypassWaitlistInterceptScreenKt. Only the content section and the button carry this screen's own
 * strings. The screen passes onBackClick into the shared header, which routes it to the shared
 * close button. onJoinWaitlistClick goes into the bottom button. Because the header forwards to
 * the bypass header, the header row shown is the bypass one, so edits to it belong in the bypass
 * object.
 */
package com.ralvorio.card.screens.intercept.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Intercept that asks the user to join the card waitlist. It draws as the bypass intercept does
 * (same header, illustration and sticky button layout), with a highlighted label over its own
 * headline, description and join button. The composables sit in this object, the class their
 * restart lambdas call.
 */
object JoinWaitlistInterceptScreenKt {

    /**
     * onJoinWaitlistClick runs from the bottom button only, onBackClick from the header close
     * button only.
     */
    @Composable
    fun JoinWaitlistInterceptScreen(
        onJoinWaitlistClick: () -> Unit,
        onBackClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The Box applies only the caller's modifier. The shared layout fills whatever space the
        // Box gives it.
        Box(modifier = modifier) {
            // The slot wiring matches the bypass screen, with the back callback in the header slot
            // and the join callback on a full-width button.
            StickyButtonLayout(
                DS.colors.background.primary.value,
                header = { CardIllustrationHeader(onBackClick) },
                content = { ContentSection(Modifier.fillMaxWidth()) },
                button = { PrimaryActionButton(onJoinWaitlistClick, Modifier.fillMaxWidth()) },
            )
        }
    }

    /**
     * A straight pass-through, so the header, scroll area and pinned button behave exactly as in
     * the bypass layout.
     */
    @Composable
    fun StickyButtonLayout(
        backgroundColor: Color,
        header: @Composable () -> Unit,
        content: @Composable () -> Unit,
        button: @Composable () -> Unit,
    ) {
        BypassWaitlistInterceptScreenKt.StickyButtonLayout(backgroundColor, header, content, button)
    }

    /**
     * The header shown is the bypass header. Its top row is the bypass
     * TransparentHeaderWithCloseButton, not the one declared in this object.
     */
    @Composable
    fun CardIllustrationHeader(onClose: () -> Unit) {
        BypassWaitlistInterceptScreenKt.CardIllustrationHeader(onClose)
    }

    /**
     * Differs from the bypass version only by taking a modifier for the page header. The close
     * button is still the shared one, reached through CloseIconButton.
     */
    @Composable
    fun TransparentHeaderWithCloseButton(onClose: () -> Unit, modifier: Modifier = Modifier) {
        DS.PageHeader(
            properties = DSPageHeader.Properties(true),
            modifier = modifier,
            endContent = { CloseIconButton(onClose) },
        )
    }

    /**
     * Forwards to the bypass close button, so the hierarchy and icon are shared.
     */
    @Composable
    fun CloseIconButton(onClick: () -> Unit) {
        BypassWaitlistInterceptScreenKt.CloseIconButton(onClick)
    }

    /**
     * Forwards to the bypass illustration, so the drawable, scaling and padding are shared.
     */
    @Composable
    fun CardIllustration(modifier: Modifier = Modifier) {
        BypassWaitlistInterceptScreenKt.CardIllustration(modifier)
    }

    /**
     * Adds the highlighted label before the headline. The gap after the label uses md, the same as
     * between headline and description, while the top gap is xl.
     */
    @Composable
    fun ContentSection(modifier: Modifier = Modifier) {
        Column(modifier = modifier.padding(horizontal = DS.tokens.global.spacing.xl)) {
            Spacer(Modifier.height(DS.tokens.global.spacing.xl))
            HighlightedLabel()
            Spacer(Modifier.height(DS.spacing.md))
            HeadlineText()
            Spacer(Modifier.height(DS.spacing.md))
            DescriptionText()
        }
    }

    /**
     * Medium base label text from join_waitlist_intercept_highlighted_label. It is the only label
     * in these screens given an explicit colour, DS.colors.foreground.interactive.enable.
     */
    @Composable
    fun HighlightedLabel() {
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(R.string.join_waitlist_intercept_highlighted_label),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                color = DS.colors.foreground.interactive.enable,
            )
        )
    }

    /**
     * Headline from join_waitlist_intercept_headline, in the same small marketing display type as
     * the bypass headline.
     */
    @Composable
    fun HeadlineText() {
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(R.string.join_waitlist_intercept_headline),
                typography = DSLabel.Typography.Marketing.Display(
                    size = DSLabel.Typography.Marketing.Display.Size.Small
                ),
            )
        )
    }

    /**
     * Description from join_waitlist_intercept_description, in medium base text.
     */
    @Composable
    fun DescriptionText() {
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(R.string.join_waitlist_intercept_description),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
            )
        )
    }

    /**
     * Large button labelled from join_waitlist_intercept_button. The caller's modifier is passed
     * through as is.
     */
    @Composable
    fun PrimaryActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.join_waitlist_intercept_button),
                size = DSButton.Size.Large,
            ),
            state = DSButton.State(),
            modifier = modifier,
            onClick = onClick,
        )
    }
}
