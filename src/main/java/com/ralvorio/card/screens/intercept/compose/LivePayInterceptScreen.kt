/*
 * Draws a full-screen promotional intercept: a transparent header with a close button, a
 * scrollable block with a logo, bold-highlighted title and body, and a large primary button pinned
 * to the bottom. LivePayInterceptScreen wires the two callbacks into StickyButtonLayout's header
 * and button slots and hands ContentLayout the viewport height measured by that layout.
 * ContentLayout uses that height to pick spacing and to center its column, so the content fills
 * one screen and scrolls only when it is taller. The status bar and the page share
 * BackgroundColor.
 */
package com.ralvorio.card.screens.intercept.compose

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.button.Button
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvorio.card.R
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

/**
 * Shared by the status bar and the layout background so both show the same color edge to edge.
 */
private val BackgroundColor = Color(0xFFFFEC3D)

/**
 * Intercept screen with a close header, scrollable content and a sticky primary button.
 *
 * @param title title string resid.
 * @param titleHighlight string resid of the part of the title drawn with a bold span style.
 * @param body body string resid.
 * @param bodyHighlight string resid of the part of the body drawn with a bold span style, or null for plain body text.
 * @param buttonText bottom button text
 * @param onDismissPress invoked on close button click
 * @param onPrimaryButtonPress invoked on bottom button click
 * @param modifier not applied to the layout
 */
@Composable
fun LivePayInterceptScreen(
    @StringRes title: Int,
    @StringRes titleHighlight: Int,
    @StringRes body: Int,
    @StringRes bodyHighlight: Int?,
    buttonText: StringData,
    onDismissPress: () -> Unit,
    onPrimaryButtonPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    RalvorioTheme {
        // Dark icons keep the status bar glyphs readable over this background.
        StatusBar(color = BackgroundColor, darkIcons = true)
        // Content is a lambda of the measured viewport height, so the height is known before
        // ContentLayout picks its spacing.
        StickyButtonLayout(
            backgroundColor = BackgroundColor,
            header = {
                TransparentHeaderWithCloseButton(onClose = onDismissPress)
            },
            button = {
                PrimaryButton(
                    buttonText,
                    onClick = onPrimaryButtonPress,
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            content = { maxHeight ->
                ContentLayout(
                    title = title,
                    titleHighlight = titleHighlight,
                    body = body,
                    bodyHighlight = bodyHighlight,
                    maxHeight = maxHeight,
                )
            },
        )
    }
}

/**
 * The button sits outside the scroll area, so it stays fixed while the content between header and
 * button scrolls.
 */
@Composable
private fun StickyButtonLayout(
    backgroundColor: Color,
    header: @Composable () -> Unit,
    button: @Composable () -> Unit,
    content: @Composable (maxHeight: Dp) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
    ) {
        header()

        // Scrollable content gets the height left between the header and the button.
        BoxWithConstraints(modifier = Modifier.weight(1f)) {
            // Read here, outside verticalScroll, because constraints inside a vertical scroll have
            // no bounded height to measure.
            val maxHeight = maxHeight
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // Passing the viewport height lets the content fill exactly the visible area and
                // still scroll if it needs more.
                content(maxHeight)
            }
        }

        // BottomCenter with fillMaxWidth keeps the button centered horizontally at the foot of the
        // column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DS.tokens.global.spacing.xl,
                    vertical = DS.tokens.global.spacing.xxl,
                ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            button()
        }
    }
}

@Composable
private fun ContentLayout(
    @StringRes title: Int,
    @StringRes titleHighlight: Int,
    @StringRes body: Int,
    @StringRes bodyHighlight: Int?,
    maxHeight: Dp,
    modifier: Modifier = Modifier,
) {
    // Spacing shrinks when little height is available.
    val mediumSpacing = when {
        // For example, 350dp gives md for both spacings, 420dp gives lg for both, and 500dp gives
        // xxl here and xl below; exactly 400dp falls into the lg branch because the checks use
        // strict less-than.
        maxHeight < 400.dp -> DS.tokens.global.spacing.md
        maxHeight < 480.dp -> DS.tokens.global.spacing.lg
        else -> DS.tokens.global.spacing.xxl
    }
    val largeSpacing = when {
        maxHeight < 400.dp -> DS.tokens.global.spacing.md
        maxHeight < 480.dp -> DS.tokens.global.spacing.lg
        else -> DS.tokens.global.spacing.xl
    }

    // Forcing the height to the viewport makes Center vertically center the column when it is
    // shorter than the screen.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(maxHeight)
            .padding(horizontal = DS.tokens.global.spacing.xl),
        contentAlignment = Alignment.Center,
    ) {
        // Capping the column at the viewport height gives the weighted logo a bounded size to
        // fill.
        Column(
            modifier = Modifier.heightIn(max = maxHeight),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(mediumSpacing))

            // With fill set to false the logo takes at most the space left after the spacers and
            // text and is never stretched beyond its natural size, capped at 300dp, so on short
            // screens it shrinks before the text does.
            LogoImage(
                modifier = Modifier
                    .weight(1.0f, fill = false)
                    .heightIn(max = 300.dp)
                    .fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(largeSpacing))

            TitleText(title, titleHighlight)

            // A fixed gap from DS.spacing, unlike the two height-dependent spacers above it.
            Spacer(modifier = Modifier.height(DS.spacing.md))

            BodyText(body, bodyHighlight)
        }
    }
}

@Composable
private fun LogoImage(
    modifier: Modifier,
) {
    // Decorative: a null content description leaves it out of accessibility, and Fit scales it
    // down inside the given bounds while keeping its aspect ratio.
    Image(
        painter = painterResource(R.drawable.ic_live_pay_intercept),
        contentDescription = null,
        modifier = modifier.padding(horizontal = DS.tokens.global.spacing.space4),
        contentScale = ContentScale.Fit,
    )
}

/**
 * The highlight is required here; its resolved string is passed as the only entry to
 * buildHighlightedWords with a bold span.
 */
@Composable
internal fun TitleText(
    @StringRes text: Int,
    @StringRes highlight: Int,
) {
    RalvorioAnnotatedText(
        stringResource(text).buildHighlightedWords(
            listOf(stringResource(highlight)),
            SpanStyle(fontWeight = FontWeight.Bold),
        ),
        RalvorioTypography.MoriH1,
    )
}

@Composable
private fun BodyText(
    @StringRes text: Int,
    @StringRes highlight: Int?,
) {
    // With a highlight, the body gets the same bold-span treatment as the title.
    val annotatedText = if (highlight != null) {
        stringResource(text).buildHighlightedWords(
            listOf(stringResource(highlight)),
            SpanStyle(fontWeight = FontWeight.Bold),
        )
    } else {
        // With no highlight, the text is wrapped in an AnnotatedString without spans so both
        // branches feed the same text component.
        AnnotatedString(stringResource(text))
    }

    RalvorioAnnotatedText(
        annotatedText,
        RalvorioTypography.Mori1,
    )
}

@Composable
private fun CloseButton(onClose: () -> Unit) {
    // A tertiary close icon in Standalone context with a default state; a click calls onClose
    // directly.
    DS.IconButton(
        properties = DSIconButton.Properties(
            icon = DSIcon.Properties(
                icon = DSIcons.General.CloseMedium,
                context = Context.Standalone,
            ),
            hierarchy = DSButton.Hierarchy.Tertiary,
        ),
        state = DSIconButton.State(),
        onClick = onClose,
    )
}

@Composable
private fun PrimaryButton(
    text: StringData,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // A large button with default state; the caller's modifier is the only one applied, and here
    // it makes the button full width.
    DS.Button(
        properties = DSButton.Properties(
            label = text,
            size = DSButton.Size.Large,
        ),
        state = DSButton.State(),
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
private fun TransparentHeaderWithCloseButton(onClose: () -> Unit) {
    // The header is transparent so the page background shows through, and the close button goes in
    // its end slot.
    DS.PageHeader(
        properties = DSPageHeader.Properties(
            transparent = true,
        ),
        endContent = {
            CloseButton(onClose = onClose)
        },
    )
}
