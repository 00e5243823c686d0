/*
 * Adapts a ComponentParser into a no-argument function that calls its no-op default.
 */
package com.ralvorio.design.system.v2.parser

internal class ComponentParserSetDefaultValueType1(private val receiver: ComponentParser) : Function0<Unit> {
    override fun invoke() {
        receiver.defaultFunctionNoParams()
    }
}
