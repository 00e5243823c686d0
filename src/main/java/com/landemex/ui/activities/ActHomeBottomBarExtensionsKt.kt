/*
 * Switches the home screen's bottom-bar tabs by keeping one fragment per tab in a container,
 * hiding the other known tab fragments and showing the chosen one in a single transaction.
 * selectTab maps a Tab to a menu item and fragment tag, builds that fragment with its arguments,
 * then sets the bar's selected item. onBottomNavItemSelected looks up fragments by tag, creates
 * missing ones through findOrCreateFragment and createNewFragment, tracks the tap and recolors the
 * system bars. The top-level tabAnalyticsEnabled flag, shared by both, lets a selection made in
 * code skip one tracking event. bottomBarNavigationSelected and createAndAddFragment form a
 * parallel path over other menu ids and another container.
 */
package com.landemex.ui.activities

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.features.home.animations.HomeAnimationFragment
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.ui.activities.ActHome.Tab
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyFragment
import com.ralvorio.cashout.movemoney.MoveMoneyFragment
import com.ralvorio.home.view.levelup.LevelUpFragment
import com.ralvorio.home.notificationcenter.HomeNotificationCenterFragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.SavingsHomeFragment
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationResult
import com.ralvorio.savingsv2.viewjar.ViewJarFragment
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.AHStatusBarUtil

/**
 * Shared one-shot switch: selectTab clears it just before setting the selected item, and
 * onBottomNavItemSelected skips tracking once when it is false and then sets it back to true, so a
 * selection made in code is not reported as a tab tap when it reaches that handler.
 */
var tabAnalyticsEnabled = true

    /**
     * Resolves the tab to a menu item id and fragment tag, builds that fragment with the given
     * arguments, then selects the menu item. A null or unlisted tab falls to the home item with
     * LevelUpFragment; for example ACCOUNT_ACTIVITY with getMoneyReady true gives
     * navigation_account_activity and AccountActivityEmptyFragment.TAG.
     */
    fun ActHome.selectTab(
        tab: Tab?,
        arguments: Bundle? = null,
        getMoneyReady: Boolean = false,
    ) {
        // Transfer is selectable only when a bar exists and its move-money item is enabled;
        // otherwise the call returns without creating a fragment or changing the selection.
        if (tab == Tab.TRANSFER) {
            bottomNavigationView ?: return

            if (bottomNavigationView?.menu?.findItem(R.id.navigation_move_money)?.isEnabled != true) {
                return
            }
        }

        val (menuItemResId, fragmentTag) = when (tab) {
            Tab.SAVINGS -> Pair(R.id.navigation_savings, SavingsHomeFragment.TAG)
            Tab.SAVINGS_V2 -> Pair(R.id.navigation_savings, ViewJarFragment.TAG)
            Tab.SETTINGS -> Pair(R.id.navigation_more, HomeSettingsFragment.TAG)
            Tab.ACCOUNT_ACTIVITY -> {
                if (getMoneyReady) {
                    Pair(R.id.navigation_account_activity, AccountActivityEmptyFragment.TAG)
                } else {
                    Pair(R.id.navigation_account_activity, ActivityListFragment.TAG)
                }
            }
            Tab.TRANSFER ->
                Pair(R.id.navigation_move_money, MoveMoneyFragment.TAG)
            else -> Pair(R.id.navigation_home, LevelUpFragment.TAG)
        }

        // The fragment is created before the item is selected, so when onBottomNavItemSelected
        // later looks it up by tag it finds this instance, carrying the arguments, instead of
        // creating one without them.
        findOrCreateFragment(tag = fragmentTag, arguments = arguments)
        tabAnalyticsEnabled = false
        bottomNavigationView?.selectedItemId = menuItemResId
    }

    /**
     * Handles a bar selection: resolves the savings fragment tag, captures every known tab
     * fragment by tag, reports the tap unless suppressed, then hides the others and shows the
     * selected item's fragment in one commit() transaction, which is applied asynchronously, and
     * finally recolors the system bars.
     */
    fun ActHome.onBottomNavItemSelected(
        menuItem: MenuItem,
        getMoneyReady: Boolean,
        savingsV2NavigationResult: SavingsV2NavigationResult?
    ) {
        // Only the legacy and V2 feature results name a savings fragment; onboarding, no action
        // and null leave savingsTag null, so the savings branch below changes no fragments.
        val savingsTag = when (savingsV2NavigationResult) {
            SavingsV2NavigationResult.LEGACY_SAVINGS -> SavingsHomeFragment.TAG
            SavingsV2NavigationResult.SAVINGS_V2_FEATURE -> ViewJarFragment.TAG
            SavingsV2NavigationResult.SAVINGS_V2_ONBOARDING -> null
            SavingsV2NavigationResult.NO_ACTION -> null
            null -> null
        }

        // These lookups run before popFragmentIfResumed, so the transactions below use the
        // references registered at entry.
        val levelUpFragment =
            this.supportFragmentManager.findFragmentByTag(LevelUpFragment.TAG)
        val savingsFragment = savingsTag?.let {
            this.supportFragmentManager.findFragmentByTag(
                it
            )
        }
        val settingsFragment =
            this.supportFragmentManager.findFragmentByTag(HomeSettingsFragment.TAG)
        val moveMoneyFragment =
            this.supportFragmentManager.findFragmentByTag(MoveMoneyFragment.TAG)
        val accountActivityFragment =
            this.supportFragmentManager.findFragmentByTag(ActivityListFragment.TAG)
        val accountActivityEmptyFragment =
            this.supportFragmentManager.findFragmentByTag(AccountActivityEmptyFragment.TAG)

        popFragmentIfResumed()

        if (tabAnalyticsEnabled) {
            val viewModel = homeNavigationViewModel
            // Only four items have an analytics name; others, such as account activity and the
            // dest_home_* items, map to an empty name and are not tracked.
            val tabId =
                when (menuItem.itemId) {
                    R.id.navigation_home -> "Home Tab"
                    R.id.navigation_savings -> "Savings Tab"
                    R.id.navigation_move_money -> "Move Money Tab"
                    R.id.navigation_more -> "More Tab"
                    else -> ""
                }

            if (tabId.isNotEmpty()) {
                val properties = LinkedHashMap<String, Any?>()
                // The More tab alone carries cash-out link properties, built from whether the user
                // is enrolled; the other named tabs send an empty map.
                if (menuItem.itemId == R.id.navigation_more) {
                    properties.putCashOutLinkProperties(
                        CashOutLinkAnalyticsContext(viewModel.isCashOutLinkEnrolled())
                    )
                }
                viewModel.trackingManager.trackElementInteractionWithDefaults(
                    tabId,
                    properties = properties
                )
            }
        } else {
            // A suppressed selection consumes the flag and restores it, so the next selection is
            // tracked again.
            tabAnalyticsEnabled = true
        }

        // The bar's menu (updateBottomNavigation) names its items dest_home_*: "My account" shows the home and
        // "More" the settings.
        when (menuItem.itemId) {
            R.id.navigation_home, R.id.dest_home_account -> {
                // An existing fragment is reused; only when none is registered does
                // findOrCreateFragment add a new one, already attached by its commitNow before
                // this transaction shows it.
                val levelUpFragmentManagedByLifeCycle =
                    levelUpFragment ?: findOrCreateFragment(LevelUpFragment.TAG)
                supportFragmentManager.beginTransaction().run {
                    savingsFragment?.let { hide(it) }
                    settingsFragment?.let { hide(it) }
                    moveMoneyFragment?.let { hide(it) }
                    accountActivityFragment?.let { hide(it) }
                    accountActivityEmptyFragment?.let { hide(it) }
                    show(levelUpFragmentManagedByLifeCycle)
                    commit()
                }
            }
            R.id.navigation_savings -> {
                // With no savings tag the tap leaves the current fragment visible.
                if (savingsTag != null) {
                    val savingsFragmentManagedByLifeCycle =
                        savingsFragment ?: findOrCreateFragment(savingsTag)
                    supportFragmentManager.beginTransaction().run {
                        levelUpFragment?.let { hide(it) }
                        settingsFragment?.let { hide(it) }
                        moveMoneyFragment?.let { hide(it) }
                        accountActivityFragment?.let { hide(it) }
                        accountActivityEmptyFragment?.let { hide(it) }
                        show(savingsFragmentManagedByLifeCycle)
                        commit()
                    }
                }
            }
            R.id.navigation_more, R.id.dest_home_more -> {
                val settingsFragmentManagedByLifeCycle =
                    settingsFragment ?: findOrCreateFragment(HomeSettingsFragment.TAG)
                supportFragmentManager.beginTransaction().run {
                    levelUpFragment?.let { hide(it) }
                    savingsFragment?.let { hide(it) }
                    moveMoneyFragment?.let { hide(it) }
                    accountActivityFragment?.let { hide(it) }
                    accountActivityEmptyFragment?.let { hide(it) }
                    show(settingsFragmentManagedByLifeCycle)
                    commit()
                }
            }
            R.id.navigation_move_money -> {
                val moveMoneyFragmentManagedByLifeCycle =
                    moveMoneyFragment ?: findOrCreateFragment(MoveMoneyFragment.TAG)
                supportFragmentManager.beginTransaction().run {
                    savingsFragment?.let { hide(it) }
                    settingsFragment?.let { hide(it) }
                    levelUpFragment?.let { hide(it) }
                    accountActivityFragment?.let { hide(it) }
                    accountActivityEmptyFragment?.let { hide(it) }
                    show(moveMoneyFragmentManagedByLifeCycle)
                    commit()
                }
            }
            R.id.navigation_account_activity -> {
                // Recorded before creation so a list fragment created just now is not refreshed;
                // only one found at entry reloads its activities.
                val isFragmentAlreadyCreated = accountActivityFragment != null
                // getMoneyReady picks the empty-state fragment instead of the list, with the same
                // reuse-or-create rule as the other tabs.
                val accountActivityFragmentManaged = if (getMoneyReady) {
                    accountActivityEmptyFragment ?: findOrCreateFragment(
                        AccountActivityEmptyFragment.TAG
                    )
                } else {
                    accountActivityFragment ?: findOrCreateFragment(
                        ActivityListFragment.TAG
                    )
                }


                supportFragmentManager.beginTransaction().run {
                    levelUpFragment?.let { hide(it) }
                    settingsFragment?.let { hide(it) }
                    savingsFragment?.let { hide(it) }
                    moveMoneyFragment?.let { hide(it) }
                    // The type check also rules out a refresh when the empty-state fragment was
                    // chosen, even if a list fragment exists.
                    if (accountActivityFragmentManaged is ActivityListFragment && isFragmentAlreadyCreated) {
                        accountActivityFragmentManaged.viewModel.refreshActivities()
                    }
                    show(accountActivityFragmentManaged)
                    commit()
                }
            }
        }
        // Runs for every item, including a savings tap with no tag and ids that no branch handles.
        this.updateNavigationBarColor(menuItem.itemId)
    }

    // Removes any fragment already registered under the tag, then adds a fresh instance.
    fun ActHome.findOrCreateFragment(
        tag: String,
        arguments: Bundle? = null
    ): Fragment {
        // The old instance is removed in its own commit, applied at once before the add below.
        supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
            supportFragmentManager.beginTransaction().run {
                remove(fragment)
                commitNow()
            }
        }
        // Adds into the home module's fragment_container and applies at once, so the returned
        // fragment is attached when callers show or hide it.
        return createNewFragment(tag, arguments).also {
            supportFragmentManager.beginTransaction().run {
                add(com.ralvorio.home.R.id.fragment_container, it, tag)
                commitNow()
            }
        }
    }

    /**
     * Maps a tag to a new, unattached fragment instance; arguments are read only for the list and
     * jar fragments, and an unrecognized tag throws IllegalStateException through error().
     */
    private fun createNewFragment(
        tag: String,
        arguments: Bundle? = null
    ) = when (tag) {
        // Settings always gets is_olp_reduced set to false, whatever arguments were passed.
        HomeSettingsFragment.TAG -> HomeSettingsFragment().apply {
            this.arguments = bundleOf("is_olp_reduced" to false)
        }
        LevelUpFragment.TAG -> LevelUpFragment()
        SavingsHomeFragment.TAG -> SavingsHomeFragment()
        MoveMoneyFragment.TAG -> {
            RoutingComponent.navigator().createFragment(FragmentKey.MoveMoney())
        }
        ActivityListFragment.TAG -> {
            // The filter is copied from KEY_ACTIVITY_LIST_FILTER to KEY_INJECTED_FILTER_TYPE; when
            // it is absent or no arguments were given, the stored value is null.
            val filterType = arguments?.getString("KEY_ACTIVITY_LIST_FILTER")
            ActivityListFragment().apply { this@apply.arguments = bundleOf(
                "KEY_INJECTED_FILTER_TYPE" to filterType
            ) }
        }
        AccountActivityEmptyFragment.TAG -> {
            AccountActivityEmptyFragment().apply {
                // The source type is always stored as null.
                this.arguments = bundleOf("arg_source_type" to null)
            }
        }
        HomeAnimationFragment.TAG -> HomeAnimationFragment()
        ViewJarFragment.TAG -> {
            // Each jar option is optional: missing arguments give false for both flags and a fixed
            // default for the deposit-jar string.
            val goToAutoSave = arguments?.getBoolean("ARG_GO_TO_AUTO_SAVE") ?: false
            val shouldCreateJar = arguments?.getBoolean("ARG_CREATE_JAR") ?: false
            val depositJar = arguments?.getString("ARG_DEPOSIT_JAR") ?: ""
            ViewJarFragment.newInstance(depositJar, goToAutoSave, shouldCreateJar)
        }
        else -> error("Unknown fragment tag")
    }

    /**
     * Picks the bar color for the selected item: home, null and any unlisted id such as
     * dest_home_account get the high-contrast background, while the four other listed tabs get
     * ui_background.
     */
    fun ActHome.updateNavigationBarColor(menuItemId: Int?) {
        val backgroundColor = when(menuItemId) {
            R.id.navigation_home -> R.color.ui_background_high_contrast
            R.id.navigation_more,
            R.id.navigation_move_money,
            R.id.navigation_savings,
            R.id.navigation_account_activity-> R.color.ui_background
            else -> R.color.ui_background_high_contrast
        }

        // Passed to the status-bar helper as its light-theme flag, true only for the high-contrast
        // background.
        val isLightTheme = backgroundColor == R.color.ui_background_high_contrast

        window?.let {
            // The navigation bar color is set only below API 35; from that level on only the
            // status bar is recolored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                it.navigationBarColor = getColor(backgroundColor)
            }
        }
        AHStatusBarUtil.setStatusBarColor(this, backgroundColor, isLightTheme)
    }

/**
 * Alternate tab switcher over its own menu ids, including notifications and
 * navigation_more_settings: it creates a missing tab fragment, hides the other known ones, shows
 * the chosen one with commitNow and sets a per-tab status bar color. It returns true for every
 * item, including ids no branch matches, which only pop and track.
 */
fun bottomBarNavigationSelected(home: ActHome, menuItem: MenuItem): Boolean {
    var existing = home.supportFragmentManager.findFragmentByTag(LevelUpFragment.TAG)
    var existingSavings = home.supportFragmentManager.findFragmentByTag(SavingsHomeFragment.TAG)
    var homeSettings = home.supportFragmentManager.findFragmentByTag(HomeSettingsFragment.TAG)
    var homeNotificationCenter = home.supportFragmentManager.findFragmentByTag(HomeNotificationCenterFragment.TAG)
    var moveMoney = home.supportFragmentManager.findFragmentByTag(MoveMoneyFragment.TAG)
    var activityList = home.supportFragmentManager.findFragmentByTag(ActivityListFragment.TAG)

    //  pop the back stack
    home.popFragmentIfResumed()

    // Tracking happens before the switch and for every item; trackNavigation decides which ones
    // have a name.
    trackNavigation(home, menuItem.itemId)

    when (menuItem.itemId) {
        // navigation_activity
        R.id.navigation_activity -> {
            // Checked before creation so only a list fragment present at entry is refreshed.
            val activityListFragmentTagExisted = activityList != null

            if (activityList == null) {
                // createAndAddFragment commits its add at once, so the fragment is attached before
                // this transaction shows it.
                activityList = createAndAddFragment(home, ActivityListFragment.TAG, null)
            }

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

            if (activityListFragmentTagExisted && activityList is ActivityListFragment) {
                activityList.viewModel.refreshActivities()
            }

            transaction.show(activityList)

            // Applied synchronously, unlike onBottomNavItemSelected, so the hide and show are done
            // before the status bar is recolored.
            transaction.commitNow()

            AHStatusBarUtil.changeStatusBarColor(home, R.color.gray_f2)
            return true
        }

        // navigation_home
        R.id.navigation_home -> {
            if (existing == null) {
                existing = createAndAddFragment(home, LevelUpFragment.TAG, null)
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

            transaction.show(existing)

            transaction.commitNow()

            // Home alone uses a transparent status bar, through a different helper with an
            // extra false argument; activity uses gray_f2 and the remaining tabs use
            // ralvorio_white.
            AHStatusBarUtil.changeStatusBarColor(home, R.color.transparent, false)

            return true
        }

        // navigation_savings
        R.id.navigation_savings -> {
            if (existingSavings == null) {
                existingSavings = createAndAddFragment(home, SavingsHomeFragment.TAG, null)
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

            AHStatusBarUtil.changeStatusBarColor(home, R.color.ralvorio_white)

            return true
        }

        // navigation_notifications
        R.id.navigation_notifications -> {
            if (homeNotificationCenter == null) {
                homeNotificationCenter = createAndAddFragment(home, HomeNotificationCenterFragment.TAG, null)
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

            AHStatusBarUtil.changeStatusBarColor(home, R.color.ralvorio_white)
            return true
        }

        // navigation_move_money
        R.id.navigation_move_money -> {
            if (moveMoney == null) {
                moveMoney = createAndAddFragment(home, MoveMoneyFragment.TAG, null)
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

            AHStatusBarUtil.changeStatusBarColor(home, R.color.ralvorio_white)

            return true
        }

        // navigation_more_settings
        R.id.navigation_more_settings -> {
            if (homeSettings == null) {
                homeSettings = createAndAddFragment(home, HomeSettingsFragment.TAG, null)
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

            AHStatusBarUtil.changeStatusBarColor(home, R.color.ralvorio_white)

            return true
        }
    }

    // Reached only when no branch matched; the item is still reported as handled.
    return true
}

// Same tab names as onBottomNavItemSelected; items without one are not tracked.
private fun trackNavigation(home: ActHome, itemId: Int) {
    val tabId = when (itemId) {
        R.id.navigation_home -> "Home Tab"
        R.id.navigation_savings -> "Savings Tab"
        R.id.navigation_move_money -> "Move Money Tab"
        R.id.navigation_more_settings -> "More Tab"
        else -> ""
    }
    if (tabId.isNotEmpty()) {
        // Sent without properties, so the More tab here carries no cash-out link data.
        home.homeNavigationViewModel.trackingManager.trackElementInteractionWithDefaults(tabId)
    }
}

/**
 * Replaces the fragment with the given [tag] in the home container and returns the new one.
 */
fun createAndAddFragment(home: ActHome, tag: String, bundle: Bundle?): Fragment {
    removeFragmentByTag(home, tag)
    // Same tag-to-fragment mapping as createNewFragment plus the notification center; here
    // settings and the empty-state fragment get no arguments, and ViewJarFragment is not listed,
    // so its tag throws.
    val fragment: Fragment = when (tag) {
        HomeSettingsFragment.TAG -> HomeSettingsFragment()
        LevelUpFragment.TAG -> LevelUpFragment()
        SavingsHomeFragment.TAG -> SavingsHomeFragment()
        MoveMoneyFragment.TAG -> RoutingComponent.navigator.createFragment(FragmentKey.MoveMoney())
        HomeNotificationCenterFragment.TAG -> HomeNotificationCenterFragment()
        ActivityListFragment.TAG -> {
            val filter = bundle?.getString("KEY_ACTIVITY_LIST_FILTER")
            ActivityListFragment().apply {
                arguments = bundleOf("KEY_INJECTED_FILTER_TYPE" to filter)
            }
        }
        AccountActivityEmptyFragment.TAG -> AccountActivityEmptyFragment()
        HomeAnimationFragment.TAG -> HomeAnimationFragment()
        else -> throw IllegalStateException("Unknown fragment tag")
    }
    // Added to R.id.container, not the fragment_container used by findOrCreateFragment, and
    // committed at once so the caller can hide and show it right after.
    home.supportFragmentManager.beginTransaction().add(R.id.container, fragment, tag).commitNow()
    return fragment
}

// Removes the fragment registered under the tag, if any, at once, so the add that follows is the
// only fragment under it.
private fun removeFragmentByTag(home: ActHome, tag: String) {
    home.supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
        home.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}
