package com.ralvorio.home.view.levelup.cardproviders.ddaccountupgradepromocard

import com.ralvorio.home.R

/**
 * Holds no state; the provider reads the icon through the companion.
 */
class DDAccountUpgradePromoCardModel {

    companion object {
        // Icon shown on the split-funnel promo card
        val iconResId = R.drawable.ic_ralvorio_account_header
    }
}
