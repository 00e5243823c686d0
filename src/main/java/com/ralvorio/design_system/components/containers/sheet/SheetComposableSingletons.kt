/*
 * Holds fixed composable lambdas for sheet slots: a back-arrow icon, a "Header" label, a close
 * icon and a labelled content block. As properties of an object, each lambda is created once and
 * the same instance is reused on every read. All but one run with a DS receiver.
 */
package com.ralvorio.design_system.components.containers.sheet

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.automirrored.filled.ArrowBack

internal object SheetComposableSingletons {

    /**
     * Renders nothing, and unlike the other lambdas it takes no DS receiver.
     */
    val emptyLambda: @Composable () -> Unit = {}

    /**
     * Uses Context.Standalone and the auto-mirrored arrow, which flips in right-to-left layouts.
     */
    val iconLambda: @Composable (DS.() -> Unit) = {
        Icon(properties = DSIcon.Properties(
            context = Context.Standalone,
            icon = ofVector(Icons.AutoMirrored.Filled.ArrowBack)
        ))
    }

    val headerLambda: @Composable (DS.() -> Unit) = {
        Label(properties = DSLabel.Properties(
            stringData = rawData("Header")
        ))
    }

    val secondIconLambda: @Composable (DS.() -> Unit) = {
        Icon(properties = DSIcon.Properties(
            context = Context.Standalone,
            icon = ofVector(Icons.Filled.Close)
        ))
    }

    /**
     * The ScrollState argument is ignored, so the same label and description render whatever the
     * scroll position.
     */
    val contentLambda: @Composable (DS.(ScrollState) -> Unit) = { _ ->
        renderContent(
            properties = DSContent.Properties(
                label = rawData("Content label"),
                description = rawData("Content Description")
            )
        )
    }

    /**
     * Same body as contentLambda, but it is a distinct instance, so the two compare unequal by
     * reference.
     */
    val contentAltLambda: @Composable (DS.(ScrollState) -> Unit) = { _ ->
        renderContent(
            properties = DSContent.Properties(
                label = rawData("Content label"),
                description = rawData("Content Description")
            )
        )
    }
}
