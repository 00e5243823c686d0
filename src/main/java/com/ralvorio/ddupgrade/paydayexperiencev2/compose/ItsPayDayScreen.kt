/*
 * Renders a full-screen yellow pay day screen: a Column centres the pay date, a looping Lottie
 * clip and a tappable skip row, each wrapped in ContentSlideUpAnimation with the caller's visible
 * flag, and a Box laid over it holds twenty falling glyphs. ItsPayDayScreen owns the layout and
 * forwards taps to onSkipToRecap. FallingIconAnimation is self-contained: each instance runs its
 * own one-shot drop with a random delay, size and tilt.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

import kotlinx.coroutines.launch

@Composable
internal fun ItsPayDayScreen(visible: Boolean, state: PayDayExperienceV2ViewState, onSkipToRecap: () -> Unit) {
    // Resolved once per composition and shared by the Box background and StatusBar, so both show
    // the same shade.
    val backgroundColor = DS.colors.background.accent.yellow.medium.resolve()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        StatusBar(backgroundColor)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ContentSlideUpAnimation(reversed = visible) {
                val headerFont = FontFamily(Font(R.font.poppins_semibold))
                // A null payDate shows as empty text, which keeps the header slot in the layout.
                Text(
                    state.experienceData.payDate ?: "",
                    modifier = Modifier.padding(0.dp),
                    style = TextStyle(
                        color = DS.tokens.global.color.yellow.shade600.resolve(),
                        fontSize = DS.tokens.global.fontSize.size24,
                        fontFamily = headerFont,
                        fontWeight = FontWeight.Medium,
                        lineHeight = DS.tokens.global.lineHeight.line32
                    ),
                )
            }

            // Shares the 200 ms delay with the skip row below, so the animation and the row move
            // together after the header.
            ContentSlideUpAnimation(delayMillis = 200, reversed = visible) {
                val composition by
                rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.itsapayday))

                val lottieAnimatable = rememberLottieAnimatable()

                // Keyed on composition because rememberLottieComposition yields null at first and
                // the loaded value later; the change restarts this effect with the real
                // composition.
                LaunchedEffect(composition) {
                    // Plays only the 20%–80% stretch of the animation's progress and repeats it
                    // forever, so the frames before 0.20 and after 0.80 are never shown.
                    lottieAnimatable.animate(
                        composition,
                        clipSpec = LottieClipSpec.Progress(
                            0.20f,
                            0.80f
                        ),
                        iterations = LottieConstants.IterateForever,
                    )
                }

                // Passing progress as a lambda reads the animatable when drawing, so frame updates
                // don't recompose this block.
                LottieAnimation(
                    modifier = Modifier.fillMaxSize(),
                    composition = composition,
                    progress = { lottieAnimatable.progress },
                )
            }
            ContentSlideUpAnimation(delayMillis = 200, reversed = visible) {
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clickable {
                            // The clickable covers the whole Row, so the label, spacer and icon
                            // all act as one tap target.
                            onSkipToRecap()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val bodyFont = FontFamily(Font(R.font.lato_semibold))
                    Text(
                        stringResource(R.string.pide_skip_to_calendar_label),
                        style = TextStyle(
                            color = DS.tokens.global.color.yellow.shade600.resolve(),
                            fontSize = DS.tokens.global.fontSize.size20,
                            fontFamily = bodyFont,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = DS.tokens.global.fontSize.size20
                        ),
                    )
                    // A 2 dp gap separates the label from the 12 dp icon, which is tinted with the
                    // same shade600 token as the text.
                    Spacer(modifier = Modifier.width(2.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_underline_line_under_text),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(DS.tokens.global.color.yellow.shade600.resolve())
                    )
                }
            }
        }
        // Declared after the Column, so the falling glyphs draw on top of the content. The glyphs
        // stack in the Box's default top-start alignment.
        Box {
            // Twenty independent instances, each with its own random delay, size and rotation.
            repeat(20) {
                FallingIconAnimation()
            }
        }
    }
}

@Composable
internal fun FallingIconAnimation() {
    val coroutineScope = rememberCoroutineScope()
    // Starts at -200 px, above the top edge, so a glyph slides in from off-screen. The value is
    // read as pixels by the offset below.
    val position = remember { Animatable(-200f) }
    val hapticFeedback = LocalHapticFeedback.current

    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // Moves from -200 to 3000 px in 3000 ms linearly, about 1.07 px per ms. The random
            // delay is 0 to 3000 ms inclusive, so the last drop can end about 6 s after entry. It
            // runs once and does not repeat.
            position.animateTo(
                targetValue = 3000f,
                animationSpec = tween(
                    durationMillis = 3000,
                    delayMillis = (0..3000).random(),
                    easing = LinearEasing
                )
            )
        }
    }

    Box(Modifier.fillMaxSize(1f)) {
        Text(
            text = "\uD83D\uDCB0",
            modifier = Modifier
                .offset {
                    // X is always 0, so every glyph falls down the same left edge. Reading
                    // position inside the offset lambda defers it to placement, so frames don't
                    // trigger recomposition.
                    IntOffset(0, position.value.toInt())
                }
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Reports the child's measured size and places it at the origin, leaving size
                    // and position to the other modifiers.
                    layout(placeable.width, placeable.height) {
                        // The random rotation and font size below are chosen during composition
                        // and are not remembered. They stay fixed only as long as this composable
                        // does not recompose. The size ranges from 14 to 50 sp.
                        placeable.place(0, 0)
                    }
                }
                .rotate((0..360).random().toFloat()),
            fontSize = (14..50).random().sp
        )
    }
}
