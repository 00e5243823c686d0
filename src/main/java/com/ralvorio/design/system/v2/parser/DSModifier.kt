/*
 * Bundles a map of named values with a field name and a KClass.
 */
package com.ralvorio.design.system.v2.parser

import kotlin.reflect.KClass

data class DSModifier(
    val values: Map<String, Any>, val fieldName: String,
    val className : KClass<*>
)
