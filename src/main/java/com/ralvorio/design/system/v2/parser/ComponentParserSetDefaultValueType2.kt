/*
 * Adapts a ComponentParser into a function that hands its argument array to defaultFunction.
 */
package com.ralvorio.design.system.v2.parser

internal class ComponentParserSetDefaultValueType2(private val receiver: ComponentParser) : Function1<Array<out Any?>, Unit> {

    override fun invoke(args: Array<out Any?>) {
        receiver.defaultFunction(args)
    }
}
