/*
 * Switches tabs for OffersListPreviewActivity's bottom bar. selectTab maps a Tab to a menu item id
 * and a fragment tag, then showFragment puts a fresh fragment for that tag into the container. The
 * TRANSFER tab starts cash-out onboarding instead of showing a fragment. After a fragment is
 * shown, the top-level initialTabPending flag is cleared and the bar's selected item is set.
 */
package com.landemex.ui.activities

import com.landemex.ui.R
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.landemex.features.home.settings.HomeSettingsFragment
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyFragment
import com.ralvorio.cashout.movemoney.MoveMoneyFragment
import com.ralvorio.offerslistpreview.ui.home.OLPHomeFragment

/**
 * The flag is top-level, so it is shared by every activity instance in the process. It starts true
 * and selectTab sets it false, but not for TRANSFER.
 */
var initialTabPending: Boolean = true

private fun OffersListPreviewActivity.showFragment(tag: String): Fragment {
    // Any fragment already under this tag is removed first, so a new instance is always created
    // instead of reusing the old one. Fragments for other tags are left in place.
    val existing = supportFragmentManager.findFragmentByTag(tag)
    if (existing != null) {
        supportFragmentManager.beginTransaction().remove(existing).commit()
    }
    // Any tag other than these four throws IllegalArgumentException. Only the AccountActivity and
    // HomeSettings fragments get arguments.
    val fragment: Fragment = when (tag) {
        OLPHomeFragment.TAG              -> OLPHomeFragment()
        MoveMoneyFragment.TAG            -> MoveMoneyFragment()
        AccountActivityEmptyFragment.TAG -> {
            AccountActivityEmptyFragment().apply {
                arguments = bundleOf(
                    "arg_source_type" to "offers_list_preview",
                )
            }
        }
        HomeSettingsFragment.TAG      -> HomeSettingsFragment().apply {
            arguments = bundleOf(
                "is_olp_reduced" to true,
            )
        }
        else                             -> throw IllegalArgumentException("Unknown fragment tag: $tag")
    }
    // The removal and the add are committed as two separate transactions in order. The new
    // fragment also becomes the primary navigation fragment.
    supportFragmentManager.beginTransaction()
        .add(R.id.fragmentContainerView, fragment, tag)
        .setPrimaryNavigationFragment(fragment)
        .commit()
    return fragment
}

fun OffersListPreviewActivity.selectTab(tab: OffersListPreviewActivity.Tab?) {
    // A null tab falls back to HOME.
    val (navItemId, tag) = when (tab ?: OffersListPreviewActivity.Tab.HOME) {
        OffersListPreviewActivity.Tab.HOME -> R.id.olpHomeFragment to OLPHomeFragment.TAG
        OffersListPreviewActivity.Tab.TRANSFER -> {
            // Returning here skips showFragment, the flag update and the bar selection.
            startCashOutOnboarding()
            return
        }
        OffersListPreviewActivity.Tab.ACTIVITY -> (R.id.olpAccountActivityFragment to AccountActivityEmptyFragment.TAG)
        OffersListPreviewActivity.Tab.SETTINGS -> (R.id.settingsHomeFragment to HomeSettingsFragment.TAG)
    }

    showFragment(tag)
    initialTabPending = false
    bottomNavigation?.selectedItemId = navItemId
}
