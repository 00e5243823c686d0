/*
 * Lays out the bypass-waitlist intercept as a tree of small composables. The screen passes three
 * slot lambdas to StickyButtonLayout: the header slot stacks the page header over the
 * illustration, the content slot stacks the headline and description with spacers, and the button
 * slot carries the bypass callback. Every piece is public on the object, so the restart classes,
 * the graduated intercept and the join intercept can call it by name. A change here therefore also
 * changes those screens. Text comes from string resources through resourceData, and gaps come from
 * DS spacing values.
 */
package com.ralvorio.card.screens.intercept.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Intercept that lets a user on the card waitlist skip it: a transparent header with a close
 * button over the card illustration, the headline and description, and the bypass button pinned
 * to the bottom. The composables sit in this object, the class their restart lambdas call.
 */
object BypassWaitlistInterceptScreenKt {

    /**
     * onBackPress runs from the header close button only, onBypassPress from the bottom button
     * only.
     */
    @Composable
    fun BypassWaitlistInterceptScreen(
        onBackPress: () -> Unit,
        onBypassPress: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The Box applies only the caller's modifier. The layout inside fills whatever space the
        // Box gives it.
        Box(modifier = modifier) {
            // Each slot is a lambda built here that closes over one callback: onBackPress goes to
            // the header and onBypassPress to the button. Content and button get fillMaxWidth so
            // they span the column.
            StickyButtonLayout(
                DS.colors.background.primary.value,
                header = { CardIllustrationHeader(onBackPress) },
                content = { ContentSection(Modifier.fillMaxWidth()) },
                button = { PrimaryActionButton(onBypassPress, Modifier.fillMaxWidth()) },
            )
        }
    }

    /**
     * The header stays on top, the content scrolls in the height left, and the button stays at
     * the bottom whatever the content's height.
     */
    @Composable
    fun StickyButtonLayout(
        backgroundColor: Color,
        header: @Composable () -> Unit,
        content: @Composable () -> Unit,
        button: @Composable () -> Unit,
    ) {
        // fillMaxSize gives the column all of the available height. The weighted box below needs
        // that height so it has space left over to take.
        Column(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
            // The header is measured at its own height and sits outside the scroll area, so it
            // never scrolls.
            header()
            // weight(1f) gives this box all the height left after the header and the button row
            // are measured. verticalScroll inside that bound lets long content scroll instead of
            // pushing the button off screen. For example, an 800 dp column with a 300 dp header
            // and a 100 dp button row leaves this box 400 dp, whatever the content's height.
            // rememberScrollState keeps the scroll position across recompositions.
            Box(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                content()
            }
            // The button row has no weight, so it keeps its natural height plus xxl vertical
            // padding. Because it comes last in the column, it sits below the scroll area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.tokens.global.spacing.xl, vertical = DS.tokens.global.spacing.xxl),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // BottomCenter only matters when the button is narrower than the padded row. With
                // fillMaxWidth, the button spans the row.
                button()
            }
        }
    }

    /**
     * Stacks the page header above the illustration. onClose reaches only the close button inside
     * the header.
     */
    @Composable
    fun CardIllustrationHeader(onClose: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            TransparentHeaderWithCloseButton(onClose)
            // align(CenterHorizontally) comes from the column scope. It centres the illustration
            // when the illustration's fitted width is less than the column's width.
            CardIllustration(Modifier.align(Alignment.CenterHorizontally))
        }
    }

    /**
     * Builds a page header with DSPageHeader.Properties(true), the same flag the join intercept's
     * header passes. The close button is its end content.
     */
    @Composable
    fun TransparentHeaderWithCloseButton(onClose: () -> Unit) {
        DS.PageHeader(
            properties = DSPageHeader.Properties(true),
            endContent = { CloseIconButton(onClose) },
        )
    }

    /**
     * A Tertiary icon button showing DSIcons.General.xClose as a standalone icon. A new
     * DSIconButton.State() with default arguments is built on each composition.
     */
    @Composable
    fun CloseIconButton(onClick: () -> Unit) {
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(icon = DSIcons.General.xClose, context = Context.Standalone),
            ),
            state = DSIconButton.State(),
            onClick = onClick,
        )
    }

    /**
     * contentDescription is null, so accessibility services treat the image as decorative. The xl
     * padding is added after the caller's modifier, so a caller's alignment applies outside the
     * padding. ContentScale.Fit keeps the drawable's aspect ratio inside that padded box.
     */
    @Composable
    fun CardIllustration(modifier: Modifier = Modifier) {
        Image(
            painter = painterResource(R.drawable.card_terms_intercept_illustration),
            contentDescription = null,
            modifier = modifier.padding(horizontal = DS.tokens.global.spacing.xl),
            contentScale = ContentScale.Fit,
        )
    }

    /**
     * The xl padding comes after the caller's modifier. A caller's fillMaxWidth therefore sizes
     * the column, and the padding insets the text inside it.
     */
    @Composable
    fun ContentSection(modifier: Modifier = Modifier) {
        Column(modifier = modifier.padding(horizontal = DS.tokens.global.spacing.xl)) {
            // The top gap uses DS.tokens.global.spacing.xl. The gap between headline and
            // description uses DS.spacing.md, a different token path.
            Spacer(Modifier.height(DS.tokens.global.spacing.xl))
            HeadlineText()
            Spacer(Modifier.height(DS.spacing.md))
            DescriptionText()
        }
    }

    /**
     * Headline from bypass_waitlist_intercept_headline, set in small marketing display type.
     */
    @Composable
    fun HeadlineText() {
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(R.string.bypass_waitlist_intercept_headline),
                typography = DSLabel.Typography.Marketing.Display(
                    size = DSLabel.Typography.Marketing.Display.Size.Small
                ),
            )
        )
    }

    /**
     * Description from bypass_waitlist_intercept_description, set in medium base text.
     */
    @Composable
    fun DescriptionText() {
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(R.string.bypass_waitlist_intercept_description),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
            )
        )
    }

    /**
     * The caller's modifier goes to the button unchanged. The screen passes fillMaxWidth, so this
     * becomes a full-width large button.
     */
    @Composable
    fun PrimaryActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.bypass_waitlist_intercept_button),
                size = DSButton.Size.Large,
            ),
            state = DSButton.State(),
            modifier = modifier,
            onClick = onClick,
        )
    }
}
