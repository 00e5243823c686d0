package com.ralvorio.design_system.playground.components

/**
 * An index not listed, including a negative one, always yields Unit.
 */
class TextInputCallback(val index: Int) : (Any?) -> Any {

    // Some entries accept every value by answering true; the rest ignore the value.
    override fun invoke(input: Any?): Any =
        when (index) {
            1, 7, 10, 16, 20, 28 -> true
            else -> Unit
        }

}
