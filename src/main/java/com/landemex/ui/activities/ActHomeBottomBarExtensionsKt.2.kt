package com.landemex.ui.activities

import android.view.MenuItem
import com.landemex.R
import com.landemex.features.home.settings.HomeSettingsFragment
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.cashout.movemoney.MoveMoneyFragment
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepositoryImpl
import com.ralvorio.home.notificationcenter.HomeNotificationCenterFragment
import com.ralvorio.network.earninaccount.model.RalvorioAccountWithdrawalDetails
import com.ralvorio.network.express.model.GetExpressUserHomeScreenDataResponse
import com.ralvorio.savings.SavingsHomeFragment
import com.ralvorio.tracking.models.UserViewedNotificationCenterResolutionScreenParameters

/**
 * Switches the bottom-bar tab by hiding every known tab fragment and showing the selected
 * one, creating it on first use. Returns true for every item id, including ids no branch
 * matches; such an id still pops the back stack and is tracked but changes no fragment.
 */
fun bottomBarNavigationSelected(home: ActHome, menuItem: MenuItem): Boolean {
    // All six lookups run before the back stack is popped, so each reference reflects the
    // fragments present at the moment of selection.
    var existing = PaycheckRouterRepositoryImpl.getFragmentByTag(home, RalvorioAccountWithdrawalDetails.getHomeFragmentTag())
    var existingSavings = PaycheckRouterRepositoryImpl.getFragmentByTag(home, SavingsHomeFragment.TAG)
    var homeSettings = PaycheckRouterRepositoryImpl.getFragmentByTag(home, HomeSettingsFragment.TAG)
    var homeNotificationCenter = PaycheckRouterRepositoryImpl.getFragmentByTag(home, HomeNotificationCenterFragment.TAG)
    var moveMoney = PaycheckRouterRepositoryImpl.getFragmentByTag(home, MoveMoneyFragment.TAG)
    var activityList = PaycheckRouterRepositoryImpl.getFragmentByTag(home, ActivityListFragment.TAG)

    //  pop the back stack
    home.popBackStackWithStateCheck()

    // Tracked for every selection, before the item id is dispatched.
    UserViewedNotificationCenterResolutionScreenParameters.trackNavigation(menuItem.itemId);

    when (menuItem.itemId) {
        // navigation_activity
        R.id.navigation_activity -> {
            // Captured before creation so that only a fragment that was already present
            // gets refreshed; a newly created one is not.
            val activityListFragmentTagExisted = activityList != null

            if (activityList == null) {
                activityList = createAndAddFragment(home, ActivityListFragment.TAG)
            }

            // Only fragments found by tag are hidden; a tab never opened has nothing to
            // hide.
            val transaction = home.supportFragmentManager.beginTransaction()

            if (existing != null) {
                transaction.hide(existing)
            }

            if (homeSettings != null) {
                transaction.hide(homeSettings)
            }

            if (existingSavings != null) {
                transaction.hide(existingSavings)
            }

            if (homeNotificationCenter != null) {
                transaction.hide(homeNotificationCenter)
            }

            if (moveMoney != null) {
                transaction.hide(moveMoney)
            }

            // The smart cast to ActivityListFragment is what makes refreshViewModel
            // callable; the refresh runs before the fragment is shown.
            if (activityListFragmentTagExisted && activityList is ActivityListFragment) {
                activityList.refreshViewModel()
            }

            transaction.show(activityList)

            // commitNow applies the hide and show synchronously, so the tab is visible
            // before the status bar colour changes below; it must not be combined with
            // addToBackStack.
            transaction.commitNow()

            ActivityListData.changeStatusBarColor(home, R.color.gray_f2)
            return true;
        }

        // navigation_home
        R.id.navigation_home -> {
            // Created on first selection only; later selections reuse the fragment found
            // by its tag.
            if (existing == null) {
                existing = createAndAddFragment(home, RalvorioAccountWithdrawalDetails.getHomeFragmentTag())
            }

            val transaction = home.supportFragmentManager.beginTransaction()

            if (existingSavings != null) {
                transaction.hide(existingSavings)
            }

            if (homeNotificationCenter != null) {
                transaction.hide(homeNotificationCenter)
            }

            if (homeSettings != null) {
                transaction.hide(homeSettings)
            }

            if (moveMoney != null) {
                transaction.hide(moveMoney)
            }

            if (activityList != null) {
                transaction.hide(activityList)
            }

            // After this commit the selected fragment is shown and the other five tags,
            // where present, are hidden.
            transaction.show(existing)

            transaction.commitNow()

            // Home alone uses a transparent status bar, through a different helper with an
            // extra false argument; activity uses gray_f2 and the remaining tabs use
            // ralvorio_white.
            GetExpressUserHomeScreenDataResponse.changeStatusBarColor(home, R.color.transparent, false)

            return true
        }

        // navigation_savings
        R.id.navigation_savings -> {
            // Same pattern as home: create once by tag, hide the other five, show this
            // one.
            if (existingSavings == null) {
                existingSavings = createAndAddFragment(home, SavingsHomeFragment.TAG)
            }

            val transaction = home.supportFragmentManager.beginTransaction()

            if (existing != null) {
                transaction.hide(existing)
            }

            if (homeSettings != null) {
                transaction.hide(homeSettings)
            }

            if (homeNotificationCenter != null) {
                transaction.hide(homeNotificationCenter)
            }

            if (moveMoney != null) {
                transaction.hide(moveMoney)
            }

            if (activityList != null) {
                transaction.hide(activityList)
            }

            transaction.show(existingSavings)

            transaction.commitNow()

            ActivityListData.changeStatusBarColor(home, R.color.ralvorio_white)

            return true
        }

        // navigation_notifications
        R.id.navigation_notifications -> {
            // Same pattern as home: create once by tag, hide the other five, show this
            // one.
            if (homeNotificationCenter == null) {
                homeNotificationCenter = createAndAddFragment(home, HomeNotificationCenterFragment.TAG)
            }

            val transaction = home.supportFragmentManager.beginTransaction()

            if (existing != null) {
                transaction.hide(existing)
            }

            if (existingSavings != null) {
                transaction.hide(existingSavings)
            }

            if (homeSettings != null) {
                transaction.hide(homeSettings)
            }

            if (moveMoney != null) {
                transaction.hide(moveMoney)
            }

            if (activityList != null) {
                transaction.hide(activityList)
            }

            transaction.show(homeNotificationCenter)

            transaction.commitNow()

            ActivityListData.changeStatusBarColor(home, R.color.ralvorio_white)
            return true
        }

        // navigation_move_money
        R.id.navigation_move_money -> {
            // Same pattern as home: create once by tag, hide the other five, show this
            // one.
            if (moveMoney == null) {
                moveMoney = createAndAddFragment(home, MoveMoneyFragment.TAG)
            }

            val transaction = home.supportFragmentManager.beginTransaction()

            if (existingSavings != null) {
                transaction.hide(existingSavings)
            }

            if (homeNotificationCenter != null) {
                transaction.hide(homeNotificationCenter)
            }

            if (homeSettings != null) {
                transaction.hide(homeSettings)
            }

            if (existing != null) {
                transaction.hide(existing)
            }

            if (activityList != null) {
                transaction.hide(activityList)
            }

            transaction.show(moveMoney)

            transaction.commitNow()

            ActivityListData.changeStatusBarColor(home, R.color.ralvorio_white)

            return true
        }

        // navigation_more_settings
        R.id.navigation_more_settings -> {
            // Same pattern as home: create once by tag, hide the other five, show this
            // one.
            if (homeSettings == null) {
                homeSettings = createAndAddFragment(home, HomeSettingsFragment.TAG)
            }

            val transaction = home.supportFragmentManager.beginTransaction()

            if (existing != null) {
                transaction.hide(existing)
            }

            if (existingSavings != null) {
                transaction.hide(existingSavings)
            }

            if (homeNotificationCenter != null) {
                transaction.hide(homeNotificationCenter)
            }

            if (moveMoney != null) {
                transaction.hide(moveMoney)
            }

            if (activityList != null) {
                transaction.hide(activityList)
            }

            transaction.show(homeSettings)

            transaction.commitNow()

            ActivityListData.changeStatusBarColor(home, R.color.ralvorio_white)

            return true
        }
    }

    // Reached only for item ids that no branch handles; no transaction is made.
    return true;
}
