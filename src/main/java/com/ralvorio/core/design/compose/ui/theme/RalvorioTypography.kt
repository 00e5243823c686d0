/*
 * Names the text style variants as bare enum constants; no size, weight or font is attached to any
 * of them here.
 */
package com.ralvorio.core.design.compose.ui.theme

enum class RalvorioTypography {
    H0,
    H1,
    H2,
    H3,
    H3Accent,
    BodyM,
    BodyMAccent,
    BodyS,
    BodyXs,
    BodyXxs,
    Caps1,
    Caps2,
    Cta1,
    Cta2,
    Mori0,
    Mori1,
    Mori2,
    MoriH1,
    BaseM,
    BaseS,
}
