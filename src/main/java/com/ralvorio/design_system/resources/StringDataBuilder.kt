/*
 * Immutable input to build: text source, format arguments, clickable substrings and replacements.
 */
package com.ralvorio.design_system.resources

data class StringDataBuilder(
    val source: StringDataSource,
    val arguments: Array<out Any> = emptyArray(),
    val clickables: Array<ClickableText> = emptyArray(),
    val replacements: Map<String, String> = emptyMap()
)
