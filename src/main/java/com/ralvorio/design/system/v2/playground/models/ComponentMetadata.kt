package com.ralvorio.design.system.v2.playground.models

/**
 * Metadata for a design system component
 */
data class ComponentMetadata(
    val id: String,
    val name: String,
    val description: String = "",
    val group: ComponentGroup,
    val status: ComponentStatus = ComponentStatus.STABLE,
    val examplesCount: Int = 0
)
