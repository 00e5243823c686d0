/*
 * Immutable snapshot of the playground screen: the query, an optional selected group, all
 * components, those matching the query, and components keyed by group.
 */
package com.ralvorio.design.system.v2.playground

import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata

data class PlaygroundState(
    val searchQuery: String = "",
    val selectedGroup: ComponentGroup? = null,
    val allComponents: List<ComponentMetadata> = emptyList(),
    val filteredComponents: List<ComponentMetadata> = emptyList(),
    val componentsByGroup: Map<ComponentGroup, List<ComponentMetadata>> = emptyMap()
)
