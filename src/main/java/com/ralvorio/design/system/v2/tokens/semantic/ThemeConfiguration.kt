package com.ralvorio.design.system.v2.tokens.semantic

/**
 * Theme configuration type; declares no members of its own.
 */
public interface ThemeConfiguration {
    /**
     * Empty companion that gives ThemeConfiguration.Companion extension functions a receiver.
     */
    public companion object
}
