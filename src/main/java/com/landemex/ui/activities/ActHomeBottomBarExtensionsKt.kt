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
 * One-shot switch: while false, onBottomNavItemSelected skips tab tracking once and sets it back
 * to true.
 */
var tabAnalyticsEnabled = true

    fun ActHome.selectTab(
        tab: Tab?,
        arguments: Bundle? = null,
        getMoneyReady: Boolean = false,
    ) {
        // A transfer request is ignored when there is no bottom bar or the move money item is
        // disabled.
        if (tab == Tab.TRANSFER) {
            bottomNavigationView ?: return

            if (bottomNavigationView?.menu?.findItem(R.id.navigation_move_money)?.isEnabled != true) {
                return
            }
        }

        // A null tab, or any tab not listed, falls back to the home item and LevelUpFragment.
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

        // Always replaces any fragment under this tag, so the given arguments reach a fresh
        // instance before the item is selected.
        findOrCreateFragment(tag = fragmentTag, arguments = arguments)
        // Cleared before changing the selection, so a selection made in code is not tracked as a
        // user tap.
        tabAnalyticsEnabled = false
        bottomNavigationView?.selectedItemId = menuItemResId
    }

    fun ActHome.onBottomNavItemSelected(
        menuItem: MenuItem,
        getMoneyReady: Boolean,
        savingsV2NavigationResult: SavingsV2NavigationResult?
    ) {
        // Onboarding, no action and null give no savings tag, so the savings item then shows
        // nothing.
        val savingsTag = when (savingsV2NavigationResult) {
            SavingsV2NavigationResult.LEGACY_SAVINGS -> SavingsHomeFragment.TAG
            SavingsV2NavigationResult.SAVINGS_V2_FEATURE -> ViewJarFragment.TAG
            SavingsV2NavigationResult.SAVINGS_V2_ONBOARDING -> null
            SavingsV2NavigationResult.NO_ACTION -> null
            null -> null
        }

        // Every tab fragment is looked up first, so each branch can hide whichever of the others
        // exist.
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

        // The tab name is tracked only when tracking is on; otherwise the switch is turned back on
        // for the next selection.
        if (tabAnalyticsEnabled) {
            val viewModel = homeNavigationViewModel
            val tabId =
                when (menuItem.itemId) {
                    R.id.navigation_home -> "Home Tab"
                    R.id.navigation_savings -> "Savings Tab"
                    R.id.navigation_move_money -> "Move Money Tab"
                    R.id.navigation_more -> "More Tab"
                    else -> ""
                }

            // Items without a tab name, such as account activity, are never tracked.
            if (tabId.isNotEmpty()) {
                val properties = LinkedHashMap<String, Any?>()
                // Only the More tab sends the cash-out link enrolment properties.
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
            tabAnalyticsEnabled = true
        }

        when (menuItem.itemId) {
            R.id.navigation_home -> {
                // An existing instance is reused; a new one is created only when none is
                // registered.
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
                // With no savings tag, no transaction runs, but the bar colour below is still
                // updated.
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
            R.id.navigation_more -> {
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
                // Taken before any creation, so only a list that already existed is refreshed.
                val isFragmentAlreadyCreated = accountActivityFragment != null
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
                    // The refresh applies only to the list fragment, never to the empty state.
                    if (accountActivityFragmentManaged is ActivityListFragment && isFragmentAlreadyCreated) {
                        accountActivityFragmentManaged.viewModel.refreshActivities()
                    }
                    show(accountActivityFragmentManaged)
                    commit()
                }
            }
        }
        // Runs for every item, including a savings selection that showed nothing.
        this.updateNavigationBarColor(menuItem.itemId)
    }

    // Removes any fragment already registered under the tag, then adds a fresh instance.
    fun ActHome.findOrCreateFragment(
        tag: String,
        arguments: Bundle? = null
    ): Fragment {
        // The old instance is removed in its own commit, queued ahead of the add below.
        supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
            supportFragmentManager.beginTransaction().run {
                remove(fragment)
                commit()
            }
        }
        return createNewFragment(tag, arguments).also {
            supportFragmentManager.beginTransaction().run {
                add(com.ralvorio.home.R.id.fragment_container, it, tag)
                commit()
            }
        }
    }

    /**
     * Only the activity list and the jar read the arguments. An unknown tag throws
     * IllegalStateException.
     */
    private fun createNewFragment(
        tag: String,
        arguments: Bundle? = null
    ) = when (tag) {
        HomeSettingsFragment.TAG -> HomeSettingsFragment().apply {
            this.arguments = bundleOf("is_olp_reduced" to false)
        }
        LevelUpFragment.TAG -> LevelUpFragment()
        SavingsHomeFragment.TAG -> SavingsHomeFragment()
        MoveMoneyFragment.TAG -> {
            RoutingComponent.navigator().createFragment(FragmentKey.MoveMoney())
        }
        ActivityListFragment.TAG -> {
            // With no arguments or no filter key, the list receives a null filter type.
            val filterType = arguments?.getString("KEY_ACTIVITY_LIST_FILTER")
            ActivityListFragment().apply { this@apply.arguments = bundleOf(
                "KEY_INJECTED_FILTER_TYPE" to filterType
            ) }
        }
        AccountActivityEmptyFragment.TAG -> {
            AccountActivityEmptyFragment().apply {
                this.arguments = bundleOf("arg_source_type" to null)
            }
        }
        HomeAnimationFragment.TAG -> HomeAnimationFragment()
        ViewJarFragment.TAG -> {
            // Without arguments, both flags are false and no deposit jar is passed.
            val goToAutoSave = arguments?.getBoolean("ARG_GO_TO_AUTO_SAVE") ?: false
            val shouldCreateJar = arguments?.getBoolean("ARG_CREATE_JAR") ?: false
            val depositJar = arguments?.getString("ARG_DEPOSIT_JAR") ?: ""
            ViewJarFragment.newInstance(depositJar, goToAutoSave, shouldCreateJar)
        }
        else -> error("Unknown fragment tag")
    }

    fun ActHome.updateNavigationBarColor(menuItemId: Int?) {
        // Home, null and unknown ids use the high-contrast background. The other listed tabs use
        // the plain one.
        val backgroundColor = when(menuItemId) {
            R.id.navigation_home -> R.color.ui_background_high_contrast
            R.id.navigation_more,
            R.id.navigation_move_money,
            R.id.navigation_savings,
            R.id.navigation_account_activity-> R.color.ui_background
            else -> R.color.ui_background_high_contrast
        }

        // True only for the high-contrast colour.
        val isLightTheme = backgroundColor == R.color.ui_background_high_contrast

        window?.let {
            // The navigation bar colour is set only below API 35. The status bar below is set on
            // every version.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                it.navigationBarColor = getColor(backgroundColor)
            }
        }
        AHStatusBarUtil.setStatusBarColor(this, backgroundColor, isLightTheme)
    }
