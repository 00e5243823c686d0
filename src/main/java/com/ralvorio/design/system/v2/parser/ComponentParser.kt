package com.ralvorio.design.system.v2.parser

/**
 * Keeps parsed components as Lazy values, so each is built only on first access.
 */
class ComponentParser {
    private val parsedComponents = mutableListOf<Lazy<DSComponent>>()

    // No-op default for function-typed values that take no arguments.
    fun defaultFunctionNoParams() {
    }

    // No-op default for function-typed values that take arguments.
    fun defaultFunction(args: Array<out Any?>) {
    }
}
