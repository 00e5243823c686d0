/*
 * Provides a hand-built dependency container that implements AppComponent, supplying a
 * TrackingManager and a factory for WorkEmailVerificationNavigationViewModel, plus two Compose UI
 * pieces in its companion. Each public member passes a fixed integer key to a private dispatcher.
 * The dispatcher reduces the key modulo a divisor computed at runtime from DispatchKeys.mask() and
 * picks a branch of a when. The member getters go through dispatchCase, and the factory's create
 * goes through its own nested dispatch, which builds the view model from the component's
 * trackingManager getter. The public composables forward their arguments to dispatchComposable,
 * which casts them back by position and calls a private Content composable.
 */
package com.landemex.di

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.landemex.R
import com.landemex.debug.DebugControl
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.utils.pxToDp
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.network.express.model.DocumentMetadata
import com.ralvorio.network.nativeapi.model.CalendarEvent
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.workinfo.databinding.FragmentEditPayInfoBinding
import config.DispatchKeys

/**
 * Implements AppComponent by answering each member through dispatchCase and casting the result to
 * the declared type, so any key that falls through to null makes the property read throw.
 */
class ManualAppComponent(
    val context: Context,
) :
    AppComponent {
    /**
     * Fetched once when the component is constructed; dispatchCase returns this same object from
     * its case 1, so every read that resolves there shares one TrackingManager.
     */
    private val trackingManagerInstance: TrackingManager = TrackingManagers.getTrackingManager()
    /**
     * Recomputed on every read through dispatchCase; a null result throws at the non-null cast
     * instead of returning null.
     */
    val trackingManager: TrackingManager
        get() = dispatchCase(835074) as TrackingManager
    /**
     * When the key resolves to the factory branch, dispatchCase evaluates an object expression, so
     * each read of this property yields a new factory instance.
     */
    override val workEmailVerificationNavigationViewModelFactory: WorkEmailVerificationNavigationViewModel.Factory
        get() = dispatchCase(572689) as WorkEmailVerificationNavigationViewModel.Factory

    companion object {
        /**
         * The arguments are forwarded in this exact order because the switch branch of
         * dispatchComposable reads them back as args[0] to args[2]; reordering them breaks the
         * casts.
         */
        @JvmStatic
        @Composable
        fun Switch(
            action: DebugControl.Toggle,
            onCheckChanged: (Boolean) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            dispatchComposable(766205, action, onCheckChanged, modifier)
        }

        /**
         * The public entry point for the promo card; its six parameters must stay in the
         * positional order that the card branch of dispatchComposable casts them in.
         */
        @JvmStatic
        @Composable
        fun SocialImpactPromoCard(
            bgImageUrl: String,
            cardTitle: String,
            storyTitle: String,
            content: String,
            onCloseClicked: () -> Unit,
            onPromoCardClicked: () -> Unit,
        ) {
            // The positions here line up with args[0] to args[5] in dispatchComposable, which are
            // four Strings followed by the close callback and then the card-click callback.
            dispatchComposable(
                361581,
                bgImageUrl,
                cardTitle,
                storyTitle,
                content,
                onCloseClicked,
                onPromoCardClicked
            )
        }

        // Keys are reduced modulo a runtime mask to pick the composable to render.
        @Composable
        private fun dispatchComposable(key: Int, vararg args: Any?): Any? {
            // The divisor is recomputed on each call; if it comes out as zero, the Int remainder
            // throws ArithmeticException. Any other remainder renders nothing and returns null,
            // and the two Content composables return Unit.
            return when (key % (DispatchKeys.mask() xor 0x4FAC69DD)) {
                3 -> SocialImpactPromoCardContent(
                    args[0] as String,
                    args[1] as String,
                    args[2] as String,
                    args[3] as String,
                    args[4] as () -> Unit,
                    args[5] as () -> Unit
                )

                4 -> SwitchContent(
                    args[0] as DebugControl.Toggle,
                    args[1] as (Boolean) -> Unit,
                    args[2] as Modifier
                )

                else -> null
            }
        }

        @Composable
        private fun SwitchContent(
            action: DebugControl.Toggle,
            onCheckChanged: (Boolean) -> Unit,
            modifier: Modifier,
        ) {
            // Seeded from action.isChecked only on first composition and then kept across
            // recreation by rememberSaveable, so later changes to action.isChecked are not picked
            // up.
            var isChecked by rememberSaveable {
                mutableStateOf(action.isChecked)
            }
            Row(
                modifier = modifier
                    .clickable {
                        // The state is flipped before the callback runs, so onCheckChanged always
                        // receives the new value, the same value that the switch's own handler
                        // reports.
                        isChecked = !isChecked
                        onCheckChanged(isChecked)
                    }
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The label takes weight 1f, so it fills the free width and pushes the switch to
                // the row's end.
                RalvorioText(
                    text = action.label,
                    modifier = Modifier
                        .padding(16.dp)
                        .weight(1f),
                    typography = RalvorioTypography.BodyM
                )
                val colors = RalvorioTheme.colors
                // Because the arguments are named checked, onCheckedChange and colors, this call
                // resolves to the Material Switch and not to the companion's own Switch overload.
                Switch(
                    checked = isChecked,
                    onCheckedChange = {
                        isChecked = it
                        onCheckChanged(isChecked)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colors.baseSuccess,
                        checkedTrackColor = colors.contentSecondary,
                        uncheckedThumbColor = colors.contentPrimary,
                        uncheckedTrackColor = colors.contentSecondary
                    )
                )
            }
        }

        @Composable
        private fun SocialImpactPromoCardContent(
            bgImageUrl: String,
            cardTitle: String,
            storyTitle: String,
            content: String,
            onCloseClicked: () -> kotlin.Unit,
            onPromoCardClicked: () -> kotlin.Unit,
        ) {
            val bodySmall = RalvorioTypography.BodyS
            // Starts at zero and is set only after the image is laid out, so on the first frame
            // both scrims have zero height. Writing the real size triggers a recomposition that
            // sizes them.
            var bannerSize by remember { mutableStateOf(IntSize.Zero) }
            Box(
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onPromoCardClicked)
                    .background(RalvorioTheme.colors.contentShadow)
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(bgImageUrl)
                        .placeholder(R.drawable.social_impact_placeholder)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned {
                            // The size is in pixels, which is why the scrim heights below go
                            // through pxToDp.
                            bannerSize = it.size
                        }
                        .testTag("social impact"),
                    contentScale = ContentScale.FillWidth,
                )

                // The bottom gradient fades from transparent to black at 0.9 alpha. For an image
                // 1000 px tall, startY is 300 and endY is 1000.
                val scrimBrush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color(0xFF000000).copy(alpha = 0.9f),
                    ),
                    startY = bannerSize.height * 0.30f,
                    endY = bannerSize.height.toFloat(),
                )
                // The top gradient runs from opaque black to transparent over the top 30%; for a
                // 1000 px image that is y 0 to y 300.
                val topScrimBrush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF000000),
                        Color.Transparent
                    ),
                    startY = 0f,
                    endY = bannerSize.height * 0.30f
                )
                // Covers the lower 70% of the image; 1000 px × 0.70 gives a 700 px box, converted
                // to dp and pinned to the bottom.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(pxToDp((bannerSize.height * 0.70).toInt()))
                        .background(scrimBrush)
                        .align(Alignment.BottomEnd)
                )
                // Covers the upper 30%, which is 300 px for a 1000 px image, so the two scrim
                // boxes together span the full image height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(pxToDp((bannerSize.height * 0.30).toInt()))
                        .background(topScrimBrush)
                        .align(Alignment.TopEnd)
                )
                // Declared after the scrims, so it draws above them; its own onClick handles taps
                // on it instead of the card-wide click.
                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(
                            top = RalvorioTheme.dimens.paddingSmall,
                            end = RalvorioTheme.dimens.paddingSmall
                        )
                        .align(Alignment.TopEnd)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "Close banner",
                        tint = RalvorioTheme.colors.contentPrimaryOnColor
                    )
                }
                // The card title sits at the top start, over the dark top scrim, in the on-color
                // text colour.
                RalvorioText(
                    text = cardTitle,
                    typography = bodySmall,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(
                            start = RalvorioTheme.dimens.paddingMedium, top = RalvorioTheme.dimens.paddingSmall
                        ),
                    color = RalvorioTheme.colors.contentPrimaryOnColor
                )
                // Stacks the story title above the body text at the bottom of the card, over the
                // bottom scrim.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomEnd),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The content is appended in the on-color, then the localized read-more string
                    // in yellow medium weight. The pushStyle and pop calls must stay paired so
                    // that the style does not leak past that string.
                    val annotatedText = buildAnnotatedString {
                        withStyle(style = SpanStyle(color = RalvorioTheme.colors.contentPrimaryOnColor)) {
                            append(content)
                        }
                        pushStyle(
                            style = SpanStyle(
                                color = RalvorioTheme.colors.baseYellow,
                                fontWeight = FontWeight.Medium
                            )
                        )
                        append(stringResource(id = R.string.read_more))
                        pop()
                    }
                    RalvorioText(
                        text = storyTitle,
                        typography = RalvorioTypography.H2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = RalvorioTheme.dimens.paddingMedium),
                        color = RalvorioTheme.colors.contentPrimaryOnColor
                    )
                    RalvorioText(
                        text = annotatedText,
                        typography = bodySmall,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = RalvorioTheme.dimens.paddingMedium,
                                top = RalvorioTheme.dimens.paddingXxSmall,
                                end = RalvorioTheme.dimens.paddingMedium,
                                bottom = RalvorioTheme.dimens.paddingSmall
                            )
                    )
                }

            }
        }
    }

    /**
     * A public pass-through that spreads the varargs back into dispatchCase unchanged.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return dispatchCase(key, *args)
    }

    // Keys are reduced modulo a runtime mask to pick the member to return.
    private fun dispatchCase(key: Int, vararg args: Any?): Any? {
        // It uses the same reduction as dispatchComposable. The TrackingManager branch returns the
        // shared instance, the factory branch builds a new factory, and every other remainder
        // returns null.
        return when (key % (DispatchKeys.mask() xor 0x4FAC69DD)) {
            1 -> trackingManagerInstance
            4495 -> object : WorkEmailVerificationNavigationViewModel.Factory {
                // Passes screenContext and savedStateHandle, in that order, to the factory's own
                // dispatch; the cast throws if that dispatch returns null.
                override fun create(screenContext: ScreenContext?, savedStateHandle: SavedStateHandle): WorkEmailVerificationNavigationViewModel {
                    return dispatch(431556, screenContext, savedStateHandle) as WorkEmailVerificationNavigationViewModel
                }

                // Inside the object expression, this member shadows the component's dispatch, so
                // the call in create reaches this when, which applies the same runtime divisor.
                fun dispatch(key: Int, vararg args: Any?): Any? {
                    return when (key % (DispatchKeys.mask() xor 0x4FAC69DD)) {
                        // The tracking manager comes through the component's trackingManager
                        // getter, so it is resolved through dispatchCase again at construction
                        // time. args[1] is cast to a non-null SavedStateHandle.
                        1106 -> WorkEmailVerificationNavigationViewModel(
                            this@ManualAppComponent.trackingManager,
                            args[0] as ScreenContext?,
                            args[1] as SavedStateHandle,
                        )

                        else -> null
                    }
                }

            }

            else -> null
        }
    }
}
