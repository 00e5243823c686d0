/*
 * Draws a full-screen intercept with one solid background colour: a header with a close button and
 * logo at the top, highlighted text in a scrollable middle, and a call-to-action button pinned at
 * the bottom. LivePayJoinInterceptScreen wraps everything in RalvorioTheme, paints the status bar
 * in the background colour, and hands three composable slots to ContentLayout. The two callbacks
 * are only forwarded. onDismissPress travels through headerSection and
 * TransparentHeaderWithCloseButton to closeButton, and onPrimaryButtonPress goes to primaryButton.
 * The only state is the remembered scroll position of the middle section.
 */
@file:JvmName("LivePayJoinInterceptScreenKt")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.card.R
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBarColor

/**
 * Serves as both the status bar colour and the page background, so the two blend with no visible
 * seam.
 */
private val statusBarColor = Color(0xFFFFEC3D)

@Composable
private fun logoImage(modifier: Modifier = Modifier) {
    // Padding is applied before the offset, so it counts in layout. The -20dp offset only shifts
    // where the logo is drawn, pulling it up under the header without changing the space it takes.
    Image(
        painter = painterResource(2131232655),
        contentDescription = null,
        modifier = modifier
            .padding(horizontal = DS.tokens.global.spacing.xLarge)
            .offset(y = (-20).dp),
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun headerSection(onClose: () -> Unit) {
    // Column is needed here because align(CenterHorizontally) on the logo is only available inside
    // ColumnScope.
    Column(modifier = Modifier.fillMaxWidth()) {
        TransparentHeaderWithCloseButton(onClose)
        logoImage(Modifier.align(Alignment.CenterHorizontally))
    }
}

@Composable
private fun closeButton(onClose: () -> Unit) {
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                icon = DSIcons.General.xClose,
                context = Context.Standalone
            )
        ),
        state = DSIconButton.State(),
        onClick = onClose
    )
}

@Composable
internal fun contentSection(modifier: Modifier) {
    // Order is top to bottom: a large gap, the title, the boxed header text, a medium gap, then
    // the body. All three texts use RalvorioAnnotatedText.
    Column(modifier = modifier) {
        Spacer(Modifier.height(DS.tokens.global.spacing.large))
        titleText()
        headerText()
        Spacer(Modifier.height(DS.spacing.medium))
        bodyText()
    }
}

@Composable
internal fun bodyText() {
    // The second string resource is passed as the word list with a bold SpanStyle.
    // buildHighlightedWords then returns the AnnotatedString that is drawn.
    RalvorioAnnotatedText(
        text = stringResource(2131954977).buildHighlightedWords(
            listOf(stringResource(2131954978)),
            SpanStyle(fontWeight = FontWeight.Bold)
        ),
        typography = RalvorioTypography.Mori1
    )
}

@Composable
internal fun headerText() {
    val text = stringResource(2131954979).buildHighlightedWords(
        listOf(stringResource(2131954980)),
        SpanStyle(fontWeight = FontWeight.Bold)
    )
    // Modifier order matters here. Clip comes first so the white fill gets the 4dp rounded
    // corners. Padding comes after the background, so the 8dp and 4dp of space falls inside the
    // white area.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Color.White)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        RalvorioAnnotatedText(
            text = text,
            typography = RalvorioTypography.MoriH1
        )
    }
}

@Composable
internal fun titleText() {
    // The title is wrapped in a plain AnnotatedString with no spans, so all of it uses MoriH1
    // styling.
    RalvorioAnnotatedText(
        text = AnnotatedString(stringResource(id = R.string.live_pay_join_first_publisher_overlay_title)),
        typography = RalvorioTypography.MoriH1
    )
}

@Composable
private fun primaryButton(
    onPrimaryButtonPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier comes from the caller. LivePayJoinInterceptScreen passes fillMaxWidth, so the
    // large button spans the padded bottom box.
    DS.Button(
        properties = DSButton.Properties(
            label = resourceData(R.string.live_pay_join_intercept_button_cta),
            size = DSButton.Size.Large
        ),
        state = DSButton.State(),
        modifier = modifier,
        onClick = onPrimaryButtonPress
    )
}

// Fixed top content, a scrollable middle section and the bottom content pinned below it.
@Composable
private fun ContentLayout(
    backgroundColor: Color,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    middleContent: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        topContent()
        // weight(1f) gives this box all the height left after the top and bottom content are
        // measured. verticalScroll lets long text scroll while the button stays visible.
        // rememberScrollState keeps the scroll offset across recompositions.
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            middleContent()
        }
        // BottomCenter alignment together with the padding keeps the bottom content inset from the
        // screen edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DS.tokens.global.spacing.medium,
                    vertical = DS.spacing.large
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            bottomContent()
        }
    }
}

@Composable
fun LivePayJoinInterceptScreen(
    onDismissPress: () -> Unit,
    onPrimaryButtonPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    RalvorioTheme {
        // Dark icons are requested so the status bar glyphs stay readable on the light background
        // colour.
        StatusBarColor(color = statusBarColor, useDarkIcons = true)
        ContentLayout(
            backgroundColor = statusBarColor,
            topContent = {
                headerSection(onClose = onDismissPress)
            },
            bottomContent = {
                primaryButton(
                    onPrimaryButtonPress = onPrimaryButtonPress,
                    modifier = Modifier.fillMaxWidth()
                )
            },
            middleContent = {
                contentSection(Modifier.fillMaxWidth())
            }
        )
    }
}

@Composable
private fun TransparentHeaderWithCloseButton(onClose: () -> Unit) {
    // The close button is placed in the header's endContent slot. Properties receives only a
    // positional boolean.
    DS.PageHeader(
        properties = DSPageHeader.Properties(true),
        endContent = {
            closeButton(onClose)
        }
    )
}
