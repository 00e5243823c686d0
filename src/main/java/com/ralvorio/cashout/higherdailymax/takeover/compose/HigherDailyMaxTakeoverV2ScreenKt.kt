/*
 * Draws a full-screen promotional takeover that shows a higher daily maximum amount. The public
 * screen reports one screen view, tints the status bar and hands a vertical gradient and two slots
 * to TwoSlotBackground. The top slot holds a scrollable body (illustration, title, animated dollar
 * amount, bullet points). The bottom slot holds a pinned button. Data flows one way from
 * HigherDailyMaxTakeoverV2State into the composables. The only thing sent back is
 * PrimaryButtonPressed, through onInteraction, when the button is clicked.
 */
package com.ralvorio.cashout.higherdailymax.takeover.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2InteractionEvent
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2State
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import kotlinx.coroutines.delay

/**
 * Serves as both the status bar colour and the top stop of the gradient, so the status bar matches
 * the top edge of the screen.
 */
private val backgroundColor = Color(0xFFFFEC3D)

/**
 * Bottom stop of the background gradient.
 */
private val accentColor = Color(0x26FFEC3D)

/**
 * Splits the screen into a top area that scrolls and a bottom area sized to its content, so the
 * bottom slot stays on screen however long the top content is.
 */
@Composable
private fun TwoSlotBackground(

    gradientBrush: Brush,

    bottomSlot: @Composable () -> Unit,

    topSlot: @Composable () -> Unit,

) {

    Column(

        modifier = Modifier.fillMaxSize().background(gradientBrush),

    ) {

        // weight(1f) gives this box all the height the bottom box leaves over. The scroll lets
        // taller body content be reached instead of being cut off at that height.
        Box(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) { topSlot() }

        Box(

            modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        horizontal = DS.tokens.global.spacing.space32,
                        vertical = DS.tokens.global.spacing.space48,
                    ),

            contentAlignment = Alignment.BottomCenter,

        ) { bottomSlot() }

    }

}

private const val initialIndex = 0

@Composable
fun HigherDailyMaxTakeoverV2Screen(

    state: HigherDailyMaxTakeoverV2State,

    onInteraction: (HigherDailyMaxTakeoverV2InteractionEvent) -> Unit,

    onTrackScreenView: () -> Unit,

) {

    // Lets the once-only effect below call the newest tracking lambda, even if the caller passes a
    // new one on recomposition, without restarting the effect.
    val currentOnTrackScreenView by rememberUpdatedState(onTrackScreenView)

    StatusBar(color = backgroundColor, darkIcons = true)

    // The constant key runs this once when the screen enters composition. Recompositions do not
    // send more tracking calls.
    LaunchedEffect(Unit) { currentOnTrackScreenView() }

    // Remembered so the same brush is reused on every recomposition.
    val brush = remember { Brush.verticalGradient(listOf(backgroundColor, accentColor)) }

    TwoSlotBackground(

        gradientBrush = brush,

        bottomSlot = { PrimaryButton(state = state, onInteraction = onInteraction) },

        topSlot = { Body(state = state) },

    )

}

@Composable
private fun AnimatedMoneyAmount(amount: Int) {
    // The animation target starts 50 below the real amount so there is something to count up. For
    // example, an amount of 500 first shows 450. This initial value is only used on first
    // composition; a later amount change animates from whatever value is on screen.
    var state by remember { mutableIntStateOf(amount - 50) }
    val value by animateIntAsState(
        targetValue = state,
        label = "MoneyAmountAnimation",
        animationSpec = tween(1500, easing = LinearEasing),
    )

    // Keyed on amount, so a new amount restarts the effect. The start value is held for 300 ms,
    // then the target is set and animateIntAsState counts linearly to it over 1500 ms.
    LaunchedEffect(amount) {
        delay(300)
        state = amount
    }

    Row(
        modifier = Modifier.wrapContentWidth().offset(x = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dollar sign is a separate label, so it stays put while the digits beside it change.
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData =
                        buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("$") }
                            }.annotatedData(),
                    typography =
                        DSLabel.Typography.Marketing.Display(
                            size = DSLabel.Typography.Marketing.Display.Size.Large
                        ),
                ),
        )
        // Fixed width keeps the row from shifting while the number animates
        Box(modifier = Modifier.width(140.dp), contentAlignment = Alignment.CenterStart) {
            DS.Label(
                properties =
                    DSLabel.Properties(
                        stringData =
                            buildAnnotatedString {
                                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                        // Plain toString, with no grouping separators: 1500 shows
                                        // as "1500".
                                        append(value.toString())
                                    }
                                }.annotatedData(),
                        typography =
                            DSLabel.Typography.Marketing.Display(
                                size = DSLabel.Typography.Marketing.Display.Size.Large
                            ),
                    ),

                testTags = DSLabel.TestTags("higher-daily-max-takeover-v2-amount"),
            )
        }
    }
}

@Composable
private fun BulletPoints(state: HigherDailyMaxTakeoverV2State) {
    Column {

        // Test tags are numbered from 1, so the first bullet gets the suffix "-1".
        state.bullets.forEachIndexed { index, bulletPoint ->

            BulletPoint(

                iconImageData = bulletPoint.icon,

                text = bulletPoint.text,

                formatArgs = bulletPoint.emphasizedTexts,

                testTag = "higher-daily-max-takeover-v2-bullet-${index + 1}",

            )

            // Adds a gap only between bullets, not after the last one. An empty bullet list draws
            // nothing.
            if (index < state.bullets.size - 1) {

                Spacer(modifier = Modifier.height(DS.tokens.global.size.size24))

            }

        }

    }

}

@Composable
private fun BulletPoint(

    iconImageData: ImageData,

    text: String,

    formatArgs: List<String>,

    testTag: String,

) {

    // Top alignment keeps the icon level with the first line of text when the text wraps onto
    // several lines.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {

        DS.Icon(
            properties = DSIcon.Properties(size = DSIcon.Size.Large, icon = iconImageData)
        )

        Spacer(modifier = Modifier.width(DS.tokens.global.size.size12))


        // weight(1f) gives the text the row width left after the icon and spacer, so long text
        // wraps instead of pushing past the edge. The label's emphasized texts are bolded in place
        // by formatWithStyledArgs.
        DS.ContentV2(

            modifier = Modifier.weight(1f),

            properties =
                DSContentV2.Properties(

                    size = DSContentV2.Size.Large,

                    alignment = DSLabel.Alignment.Left,

                    label =
                        text.formatWithStyledArgs(
                                formatArgs,
                                SpanStyle(fontWeight = FontWeight.Bold),
                            ).annotatedData(),

                ),

            testTags =
                DSContentV2.TestTags(

                    label = testTag,

                ),

        )

    }

}

@Composable
private fun Header(state: HigherDailyMaxTakeoverV2State) {

    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        DS.Label(

            modifier = Modifier.fillMaxWidth(),

            properties =
                DSLabel.Properties(

                    stringData = stringData(state.titleLine),

                    typography =
                        DSLabel.Typography.Marketing.Heading(
                            size = DSLabel.Typography.Marketing.Heading.Size.Heading2
                        ),

                    color = DS.tokens.global.color.base.black,

                    alignment = DSLabel.Alignment.Center,

                ),

            testTags =
                DSLabel.TestTags(

                    label = "higher-daily-max-takeover-v2-title",

                ),

        )

        // Full width with centred content, so the amount row sits in the middle of the screen
        // under the title.
        Box(
            modifier = Modifier.fillMaxWidth().semantics {},
            contentAlignment = Alignment.Center,
        ) {
            // The amount is a whole number of dollars; AnimatedMoneyAmount adds the dollar sign
            // itself.
            AnimatedMoneyAmount(amount = state.higherDailyMaxAmountInDollars)
        }

    }

}

@Composable
private fun Illustration() {

    DS.IllustrationContainer(

        properties =
            DSIllustrationContainer.Properties(

                // Drawable resource id of the illustration
                illustration = ofResource(2131233756),

                containerType =
                    DSIllustrationContainer.ContainerType.FixedSize(DpSize(121.dp, 121.dp)),

                position = DSIllustrationContainer.Position.Center,

            ),

    )

}

@Composable
private fun Body(state: HigherDailyMaxTakeoverV2State) {

    // Side padding applies to everything in the body. The spacers below set the vertical rhythm
    // from top to bottom: illustration, header, bullets.
    Column(

        modifier =
            Modifier.padding(horizontal = DS.tokens.global.size.size32).semantics {},

        horizontalAlignment = Alignment.CenterHorizontally,

    ) {

        Spacer(modifier = Modifier.height(DS.tokens.global.size.size64))


        Illustration()

        Spacer(modifier = Modifier.height(DS.tokens.global.size.size28))


        Header(state = state)

        Spacer(modifier = Modifier.height(DS.tokens.global.size.size32))


        BulletPoints(state = state)

    }

}

@Composable
private fun PrimaryButton(

    state: HigherDailyMaxTakeoverV2State,

    onInteraction: (HigherDailyMaxTakeoverV2InteractionEvent) -> Unit,

) {

    // The height is fixed by a size token rather than by the label, so the button keeps one height
    // whatever the text is.
    val primaryButtonModifier =
        Modifier.fillMaxWidth().height(DS.tokens.global.size.size64).semantics {}


    // A click sends PrimaryButtonPressed and nothing else. No state goes with it, so the handler
    // must work out from its own state what to do.
    Button(

        modifier = primaryButtonModifier,

        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),

        shape = CircleShape,

        contentPadding =
            PaddingValues(
                horizontal = DS.tokens.global.size.size32,
                vertical = DS.tokens.global.size.size16,
            ),

        onClick = { onInteraction(HigherDailyMaxTakeoverV2InteractionEvent.PrimaryButtonPressed) },

    ) {

        // White text on the black button colour set above.
        DS.Label(

            properties =
                DSLabel.Properties(

                    typography =
                        DSLabel.Typography.Base.Label(
                            size = DSLabel.Typography.Base.Label.Size.Large
                        ),

                    stringData = stringData(state.buttonText),

                    color = DS.tokens.global.color.base.white,

                ),

            testTags =
                DSLabel.TestTags(

                    label = "higher-daily-max-takeover-v2-button",

                ),

        )

    }

}

/**
 * The string with each of args that it contains drawn in style; an arg not found is skipped.
 */
private fun String.formatWithStyledArgs(args: List<String>, style: SpanStyle): AnnotatedString =
    buildAnnotatedString {
        // The whole string is appended unchanged; the styles are layered on ranges afterwards, so
        // offsets from indexOf on the original string line up with the built text.
        append(this@formatWithStyledArgs)
        // indexOf finds only the first match, so an arg that occurs twice is styled only once. For
        // example, in "Get $500 and $500" the arg "$500" styles only offsets 4 to 8. An empty arg
        // matches at 0 and adds an empty range, so nothing is styled.
        args.forEach { arg ->
            val start = this@formatWithStyledArgs.indexOf(arg)
            // Arg ranges that overlap both get the style. Merging the same bold style leaves the
            // overlap bold.
            if (start >= 0) addStyle(style, start, start + arg.length)
        }
    }
