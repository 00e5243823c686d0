package com.ralvorio.roadsideassistance.ui.compose

/** The icon shown beside a benefit: a check mark or a star. */
enum class IconType {
    Check,
    Star,
}
