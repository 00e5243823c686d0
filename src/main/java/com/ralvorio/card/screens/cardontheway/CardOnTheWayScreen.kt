/*
 * Renders a screen made of a blue header holding a card illustration, a title shown inside a tile
 * flow, and a separate sticky continue button. The three private composables each hand their
 * arguments to dispatchScreen, which picks a layout by the remainder of a selector number modulo a
 * key-derived divisor. Arguments travel untyped in a vararg array and are cast back inside each
 * branch. Each call site must therefore pass values in the order and types that its branch casts
 * to.
 */
package com.ralvorio.card.screens.cardontheway

import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.stringData
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankAccountInput
import config.DispatchKeys

@Composable
private fun ActivationSuccessContent(title: String) {
    dispatchScreen(232444, title)
}

@Composable
private fun ActivationSuccessStickyContent(onContinueClick: () -> Unit) {
    dispatchScreen(499324, onContinueClick)
}

@Composable
private fun TextContent(title: StringData? = null, subtitle: StringData? = null) {
    dispatchScreen(809249, title, subtitle)
}

@Composable
fun dispatchScreen(i: Int, vararg os: Any?): Any? {
    // An unmatched remainder returns null without drawing anything.
    when (i % (0x4fac69dd xor DispatchKeys.dispatchKey())) {
        1 -> {
            val title = os[0] as String
            val context = LocalContext.current
            // This is null when the context is not an Activity, in which case the status bar color
            // stays unchanged.
            val activity = context as? Activity

            val backgroundColor = DS.colors.background.accent.blue.value()

            // Match the status bar to the header background
            SideEffect {
                activity?.window?.statusBarColor = backgroundColor.toArgb()
            }

            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Column(
                    modifier = Modifier.background(backgroundColor),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // It is drawn before the illustration so it sits behind it. Pinned to the
                        // bottom at full width, it paints the lowest 180 dp of the header in the
                        // primary background while the area above stays blue.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(180.dp)
                                .align(Alignment.BottomCenter)
                                .background(DS.colors.background.primary.value())
                        )
                        DS.IllustrationContainer(properties = DSIllustrationContainer.Properties(
                                illustration = ofResource(R.drawable.card_on_way),
                                type = DSIllustrationContainer.Type.OverSizedCropped(),
                                position = DSIllustrationContainer.Position.CenterLeft
                            ),
                        )
                    }
                }
                DS.TileFlow(properties = DSTileFlow.Properties(
                        contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
                        type = DSTileFlow.Type.Margin,
                    ),
                ) {
                    // Only the title is passed, so TextContent's subtitle stays null here.
                    TextContent(title = stringData(title))
                }
            }
        }
        2 -> {
            val onContinueClick = os[0] as () -> Unit
            val continueTitle = stringData(
                R.string.autopay_confirmation_button
            )
            // Reuses the activation flow's shared primary button, labelled with the autopay
            // confirmation string.
            CardActivationSharedComponents.showPrimaryButton(onContinueClick, continueTitle, true)
        }
        3 -> {
            // Either value may be null, and a null value goes straight into the label or
            // description property.
            val title = os[0] as StringData?
            val subtitle = os[1] as StringData?

            LoginParams.Content(
                ds = DS,
                properties = DSContent.Properties(
                    size = DSContent.Size.XXL,
                    alignment = DSLabel.Alignment.Left,
                    label = title,
                    description = subtitle,
                ),
            )
        }
        else -> {
            return null
        }
    }
    return null
}
