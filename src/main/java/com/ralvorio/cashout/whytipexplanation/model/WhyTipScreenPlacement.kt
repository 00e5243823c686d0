/*
 * Placements for the why-tip, matched by exact constant name when converted from config.
 */
package com.ralvorio.cashout.whytipexplanation.model

enum class WhyTipScreenPlacement {
    Onboarding,
    FirstCashout
}
