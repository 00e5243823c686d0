/*
 * Identifies where a web navigation starts, which selects its config flag.
 */
package com.ralvorio.data.affordablebenefits

enum class AvibraWebNavigationContext {
    LANDING,
    OFFERS_CARD,
    PRODUCT_DISCOVERY,
}
