package com.landemex.ui.activities

import androidx.activity.OnBackPressedCallback
import com.landemex.R
import com.ralvorio.home.view.levelup.LevelUpFragment

/**
 * Created enabled, so while registered it consumes every back press instead of the default
 * behaviour.
 */
class ActHomeBackCallback(private val home: ActHome) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // A missing fragment gives null, which falls through to tab selection.
        val levelUpFragment = home.supportFragmentManager.findFragmentByTag(LevelUpFragment.TAG)
        when {
            // If the level up screen is visible, finish the app
            levelUpFragment?.isVisible == true -> home.finishAffinity()
            // For all other cases, select the cash out tab
            else -> home.bottomNavigationView?.selectedItemId = R.id.cash_out_nav_item
        }
    }
}
