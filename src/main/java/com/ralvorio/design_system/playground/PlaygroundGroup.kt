/*
 * Sorts the playground components into named groups, each holding an ordered component list that
 * defaults to empty. Actions, Containers, Input and StringDataBuilder have entries, while the
 * other six groups have none. Every one of the twelve components appears in exactly one group.
 */
package com.ralvorio.design_system.playground

import com.ralvorio.design_system.playground.PlaygroundComponent.ActionTag
import com.ralvorio.design_system.playground.PlaygroundComponent.Button
import com.ralvorio.design_system.playground.PlaygroundComponent.ButtonGroup
import com.ralvorio.design_system.playground.PlaygroundComponent.Clickable
import com.ralvorio.design_system.playground.PlaygroundComponent.CreditCardField
import com.ralvorio.design_system.playground.PlaygroundComponent.CreditCardFieldV2
import com.ralvorio.design_system.playground.PlaygroundComponent.IconButton
import com.ralvorio.design_system.playground.PlaygroundComponent.Modal
import com.ralvorio.design_system.playground.PlaygroundComponent.SuperRadioGroup
import com.ralvorio.design_system.playground.PlaygroundComponent.TextField
import com.ralvorio.design_system.playground.PlaygroundComponent.TileFlow
import com.ralvorio.design_system.playground.PlaygroundComponent.VerificationInputField

/**
 * The empty default lets groups be declared with bare parentheses, so code reading components gets
 * an empty list for six of the ten groups.
 */
enum class PlaygroundGroup(
    val components: List<PlaygroundComponent> = listOf()
) {
    /**
     * List order is kept as written, so ActionTag comes first and IconButton last for this group.
     */
    Actions(
        listOf(
            ActionTag,
            Button,
            ButtonGroup,
            IconButton
        )
    ),

    Artwork(),

    Containers(
        listOf(
            Modal,
            TileFlow,
            SuperRadioGroup
        )
    ),

    Content(),

    Feedback(),

    Input(
        listOf(
            CreditCardField,
            CreditCardFieldV2,
            TextField,
            VerificationInputField
        )
    ),

    LegalCheckbox(),

    Navigation(),

    Shared(),

    /**
     * Clickable is reachable only through this group, not through Actions.
     */
    StringDataBuilder(
        listOf(
            Clickable
        )
    )
}
