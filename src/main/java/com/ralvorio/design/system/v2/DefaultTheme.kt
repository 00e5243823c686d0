/*
 * Supplies the product built from ThemeConfiguration, which ProvideDSV2Theme uses when no provider
 * is passed.
 */
package com.ralvorio.design.system.v2

import com.ralvorio.design.system.v2.tokens.semantic.ThemeConfiguration
import com.ralvorio.design.system.v2.tokens.semantic.product.product

object DefaultTheme : ThemesProvider {
    override val product = product(configuration = ThemeConfiguration)
}
