/*
 * Holds the playground's fixed catalogue of component metadata, built once when components is
 * first read and then handed back as the same list on every later read. Each entry pairs a string
 * id with a name, description, group and status. Code that picks a component by id compares these
 * ids as exact strings, so ids should stay unique and unchanged.
 */
package com.ralvorio.design.system.v2.playground.registry

import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

/**
 * Registry containing details about various components in the design system.
 */
object ComponentRegistry {
    /**
     * Lazily built list of the components shown in the playground.
     */
    val components: List<ComponentMetadata> by lazy {
        // Four entries in this order: two ACTIONS, one SHARED and one FEEDBACK, all STABLE. None
        // sets examplesCount, so each keeps the default of 0.
        listOf(
            ComponentMetadata(
                id = "base_button",
                name = "Base Button",
                description = "Should be extended to create other buttons.",
                group = ComponentGroup.ACTIONS,
                status = ComponentStatus.STABLE
            ),
            ComponentMetadata(
                id = "flexible_button",
                name = "Flexible Button",
                description = "Expand the height and width of the button based on its content. Use FlexBox for arrangement.",
                group = ComponentGroup.ACTIONS,
                status = ComponentStatus.STABLE
            ),

            // Shared Components
            ComponentMetadata(
                id = "tile_container",
                name = "Tile Container",
                description = "Reusable List with a custom header and cell layout",
                group = ComponentGroup.SHARED,
                status = ComponentStatus.STABLE
            ),

            // Feedback Components
            ComponentMetadata(
                id = "spinner",
                name = "Spinner",
                description = "Create a simple loading spinner within a circular frame.",
                group = ComponentGroup.FEEDBACK,
                status = ComponentStatus.STABLE
            )
        )
    }

}
