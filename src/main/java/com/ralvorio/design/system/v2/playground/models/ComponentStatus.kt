package com.ralvorio.design.system.v2.playground.models

/**
 * Status of a component in the design system
 */
enum class ComponentStatus {
    /**
     * ComponentMetadata falls back to STABLE when no status is given.
     */
    STABLE,
    BETA,
    EXPERIMENTAL,
    DEPRECATED
}
