/*
 * Fixed set of categories for grouping playground components, each carrying the readable label
 * used for that category.
 */
package com.ralvorio.design.system.v2.playground.models

/**
 * Component groups for organizing in the playground
 */
enum class ComponentGroup(val displayName: String) {
    ACTIONS("Actions"),
    ARTWORK("Artwork"),
    CONTAINERS("Containers"),
    CONTENT("Content"),
    FEEDBACK("Feedback"),
    INPUT("Input"),
    LEGAL_CHECKBOX("Legal Checkbox"),
    NAVIGATION("Navigation"),
    SHARED("Shared")
}
