/*
 * Collects bottom navigation settings from a flow while the owner is at least in the given
 * lifecycle state, and rebuilds the bar's menu from each value. Each rebuild clears the menu and
 * then adds the tabs in a fixed order: account, rewards only when shown, pay, help only when
 * shown, and more. The pay tab is always added, but it can be disabled; if it was selected and is
 * now disabled, the selection moves to the account tab. The bar is then made visible if it was
 * hidden.
 */
package com.landemex.ui.activities

import com.landemex.ui.R
import android.view.Menu
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landemex.models.viewmodel.home.BottomNavigationVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Observes signals about the bottom navigation bar visibility.
 *
 * @param owner the lifecycle owner to collect in
 * @param state the state to observe for lifecycle repeats
 * @param flow flow that exposes the bottom navigation bar config to apply
 */
internal fun ActHome.observeBottomNavigation(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<BottomNavigationVisibility>
) {
    // The coroutine runs in the owner's lifecycle scope, so it is cancelled when the owner is
    // destroyed.
    owner.lifecycleScope.launch {
        // The block is cancelled when the owner drops below the given state and restarted when it
        // reaches it again, so collection resumes on return to the foreground.
        owner.repeatOnLifecycle(state) {
            flow.collectLatest { updateBottomNavigation(it) }
        }
    }
}

/**
 * Assumes the settings come from the flow above or a direct caller, and does nothing when the bar
 * is null.
 */
internal fun ActHome.updateBottomNavigation(bottomNavigationVisibility: BottomNavigationVisibility) {
    bottomNavigationView?.run {
        // Read before the menu is cleared, so the check at the end compares against the tab that
        // was selected before this rebuild.
        val previousSelectedItemId = selectedItemId

        // ensure that all items are clear before adding them
        menu.clear()

        // account tab
        if (bottomNavigationView?.menu?.findItem(R.id.dest_home_account) == null) {
            bottomNavigationView?.menu?.add(
                Menu.NONE,
                R.id.dest_home_account,
                Menu.NONE,
                getString(R.string.my_account)
            )?.setIcon(R.drawable.ic_user_primary_24dp)
        } else {
            bottomNavigationView?.menu?.findItem(R.id.dest_home_account)?.isVisible = true
        }

        // rewards tab
        if (bottomNavigationVisibility.showRewardsTab) {
            if (bottomNavigationView?.menu?.findItem(R.id.dest_home_rewards) == null) {
                // Menu.NONE is 0, so the tabs get orders 0 through 4; a hidden rewards or help tab
                // leaves a gap without changing the order of the rest.
                bottomNavigationView?.menu?.add(
                    Menu.NONE,
                    R.id.dest_home_rewards,
                    Menu.NONE + 1,
                    getString(R.string.rewards)
                )?.setIcon(R.drawable.ic_gift_24dp)
            } else {
                bottomNavigationView?.menu?.findItem(R.id.dest_home_rewards)?.isVisible = true
            }
        }

        // hours/pay tab
        if (bottomNavigationView?.menu?.findItem(R.id.dest_home_pay) == null) {
            bottomNavigationView?.menu?.add(
                Menu.NONE,
                R.id.dest_home_pay,
                Menu.NONE + 2,
                getString(bottomNavigationVisibility.payTabTitleResId)
            )?.setIcon(R.drawable.ic_cash_24dp)
        } else {
            bottomNavigationView?.menu?.findItem(R.id.dest_home_pay)?.isVisible = true
        }
        // Disabling keeps the pay tab visible but not selectable; the same flag drives the
        // selection fallback below.
        menu.findItem(R.id.dest_home_pay)?.isEnabled = bottomNavigationVisibility.isPayTabEnabled

        // help tab
        if (bottomNavigationVisibility.showHelpTab) {
            if (bottomNavigationView?.menu?.findItem(R.id.dest_home_help) == null) {
                bottomNavigationView?.menu?.add(
                    Menu.NONE,
                    R.id.dest_home_help,
                    Menu.NONE + 3,
                    getString(R.string.about_help)
                )?.setIcon(R.drawable.ic_help_24dp)
            } else {
                bottomNavigationView?.menu?.findItem(R.id.dest_home_help)?.isVisible = true
            }
        }

        // more tab
        if (bottomNavigationView?.menu?.findItem(R.id.dest_home_more) == null) {
            bottomNavigationView?.menu?.add(
                Menu.NONE,
                R.id.dest_home_more,
                Menu.NONE + 4,
                getString(R.string.more)
            )?.setIcon(R.drawable.ic_more_black_24dp)
        } else {
            bottomNavigationView?.menu?.findItem(R.id.dest_home_more)?.isVisible = true
        }

        // Example: if the pay tab was selected and the settings disable it, the account tab is
        // selected instead.
        if (!bottomNavigationVisibility.isPayTabEnabled && previousSelectedItemId == R.id.dest_home_pay) {
            selectedItemId = R.id.dest_home_account
        }

        // show the bar if it is hidden
        if (visibility != View.VISIBLE) {
            // The visibility change is queued on the view's message queue rather than applied
            // during this call.
            post { visibility = View.VISIBLE }
        }
    }
}
