package com.ralvorio.design_system.style.global

/**
 * Design Tokens
 *
 * Centralized access to the design tokens without requiring composable context.
 */
object Tokens {
    /**
     * Global Tokens - Design primitives
     */
    val global = Global

    /** The global spacing scale, as screens read it off the tokens. */
    val spacing get() = Global.Spacing
}
