/*
 * Supplies one Style; HardcodedStyleProvider returns a fixed one.
 */
package com.ralvorio.design_system.style

interface StyleProvider {
    val style: Style
}
