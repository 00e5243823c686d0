package com.ralvorio.design.system.v2.tokens.semantic.product

import com.ralvorio.design.system.v2.tokens.semantic.ThemeConfiguration

/**
 * Each access builds a new ProductConfiguration, so the full light and dark token trees are
 * rebuilt on every read. Hold on to the result instead of reading this in a hot path.
 */
val ThemeConfiguration.Companion.product
    get() = ProductConfiguration()
