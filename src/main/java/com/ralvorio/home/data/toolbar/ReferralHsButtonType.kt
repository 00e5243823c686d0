/*
 * Referral button style: LiquidGlass when the entry-point use case allows, otherwise None.
 */
package com.ralvorio.home.data.toolbar

enum class ReferralHsButtonType {
    None,
    LiquidGlass
}
