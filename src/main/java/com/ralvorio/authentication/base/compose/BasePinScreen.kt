/*
 * Builds a PIN screen in Compose that hosts classic Android views. The caller passes lambdas that
 * produce the PIN input, message and keypad views, and any lambda that returns null leaves an
 * empty placeholder View in its slot. The four vertical blocks are the header, the input group,
 * the keypad and the button group, with free space spread between them. After each composition the
 * status bar is recolored to match the background. Clipping is turned off from the keypad view up
 * through all of its ancestors, so keypad content can draw outside its own bounds.
 */
package com.ralvorio.authentication.base.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralvorio.core.design.compose.ui.theme.horizontalScreenPadding
import com.ralvorio.core.design.compose.ui.theme.verticalScreenPadding
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Common layout of the PIN screens: a header with an optional illustration, the PIN input and
 * message views, the keypad view and a single tertiary button for the functional key.
 */
@Composable
fun BasePinScreen(
    functionalKeyString: String,
    onFunctionalKeyPress: () -> Unit,
    illustrationRes: Int?,
    pinInputView: () -> View? = { null },
    messageView: () -> View? = { null },
    keypadView: () -> View? = { null },
) {
    // The color is read once per composition and shared by the status bar and the background, so
    // the two always match.
    val backgroundColor = DS.colors.background.primary.toColor()
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the status bar follows the theme
    // color whenever it changes.
    SideEffect { systemUiController.setStatusBarColor(backgroundColor) }
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .padding(horizontal = horizontalScreenPadding, vertical = verticalScreenPadding)
            .fillMaxSize()
    ) {
        // SpaceBetween keeps the header at the top and the button group at the bottom, with equal
        // gaps around the input group and the keypad between them.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .padding(vertical = DS.dimensions.spacing.xxLarge),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            DS.PageHeader(DSPageHeader.Properties(true)) {
                // A null resource id skips the illustration, which leaves the header with no
                // content.
                val resource = illustrationRes?.let { ofResource(it) }
                if (resource != null) {
                    // The illustration is drawn contained and centered in a fixed 100 by 36 dp
                    // box, spanning the header's width.
                    DS.IllustrationContainer(
                        DSIllustrationContainer.Properties(
                            resource,
                            DSIllustrationContainer.Type.Contained,
                            DSIllustrationContainer.ContainerType.FixedSize(DpSize(100.dp, 36.dp)),
                            DSIllustrationContainer.Position.Center,
                            DSFixedAspectRatio.Properties(
                                aspectRatio = DSFixedAspectRatio.AspectRatio.TwoOne,
                                height = DSFixedAspectRatio.Height.Half,
                            ),
                        ),
                        Modifier.fillMaxWidth().wrapContentHeight(),
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = DS.dimensions.spacing.large),
            ) {
                // The factory runs only once, when the view is first created. Recomposition does
                // not call the lambda again, so a later change in what it returns never reaches
                // the screen.
                AndroidView(
                    factory = { context -> pinInputView() ?: View(context) },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
                Spacer(modifier = Modifier.height(DS.dimensions.spacing.large))
                AndroidView(
                    factory = { context -> messageView() ?: View(context) },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                // The update block runs after the factory has created the keypad view. It climbs
                // from that view through every ancestor so keys are not cut off at any container
                // edge.
                AndroidView(
                    factory = { context -> keypadView() ?: View(context) },
                    modifier = Modifier.align(Alignment.Center),
                    update = { view -> disableClipping(view) },
                )
            }
            val buttonGroupModifier = Modifier.fillMaxWidth()
            val buttonProperties = DSButton.Properties(
                functionalKeyString.toStringData(),
                DSButton.Size.Medium,
                DSButton.Hierarchy.Tertiary,
            )
            // The remembered button state keeps its value across recompositions.
            val buttonState = DS.rememberState().value
            // The group holds a single button whose click forwards to onFunctionalKeyPress.
            val buttons = listOf(
                DSButtonGroup.Button(
                    properties = buttonProperties,
                    state = buttonState,
                    onClick = { onFunctionalKeyPress() },
                )
            )
            DS.ButtonGroup(DSButtonGroup.Properties(buttons, true, true), buttonGroupModifier)
        }
    }
}

/** Turns off child and padding clipping on [view] and on every view above it. */
fun disableClipping(view: View?) {
    // A null view ends the recursion. The top of the recursion is also reached when a parent is
    // not a View, such as the window root.
    if (view != null) {
        // Only a ViewGroup clips its children, so a plain view changes nothing here but is still
        // passed upward.
        if (view is ViewGroup) {
            view.setClipChildren(false)
            view.setClipToPadding(false)
        }
        // The safe cast stops the climb at the first parent that is not a View, so the recursion
        // depth equals the number of View ancestors.
        val parent = view.parent as? View
        if (parent != null) {
            disableClipping(parent)
        }
    }
}
