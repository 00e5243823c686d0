package com.ralvorio.offerslistpreview.ui.home

/**
 * Each card type must be given an idPrefix string when it is added.
 */
internal enum class OLPHomeCustomCardType(val idPrefix: String) {
    AVIBRA("avibra"),
    PREVI("previ")
}
