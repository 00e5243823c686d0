/*
 * Custom card kinds, each holding its id prefix string.
 */
package com.ralvorio.offerslistpreview.ui.home

enum class OLPHomeCustomCardType(val idPrefix: String) {
    AVIBRA("avibra"),
    PREVI("previ")
}
