/*
 * A theme source exposes one Product, from which ProvideDSV2Theme reads the color themes and other
 * tokens.
 */
package com.ralvorio.design.system.v2

import com.ralvorio.design.system.v2.tokens.semantic.product.Product

interface ThemesProvider {
    val product: Product
}
