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
}
