/*
 * Reacts to the upgrade bottom sheet's result: failures are reported as application errors, while
 * a successful upgrade tells the activity list to reload and refreshes the level-up state. The
 * success path sends a new fragment result of its own, so it depends on the list fragment
 * listening under the same request key.
 */
package com.landemex.ui.activities

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.core.utils.BundleUtils.getParcelableCompat
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.routing.FragmentAction

class LsUpgradeResultListener(private val home: ActHome) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (val action = result.getParcelableCompat<FragmentAction.LsUpgradeBottomSheet>("Result")) {
            is FragmentAction.LsUpgradeBottomSheet -> {
                when (action) {
                    is FragmentAction.LsUpgradeBottomSheet.OnUpgradeFailed -> {
                        // A failure carrying no exception is dropped without any notice.
                        action.exception?.let { notifyApplicationError(home, it) }
                    }
                    is FragmentAction.LsUpgradeBottomSheet.OnUpgradeSuccessful -> {
                        // Key is the Action class name joined with the fragment manager's hash
                        // code; it must equal the key the activity list registers under or the
                        // refresh never arrives.
                        val activityListFragmentRequestKey =
                            ActivityListFragment.Action::class.java.name + home.supportFragmentManager.hashCode()
                        val action =
                            ActivityListFragment.Action.RefreshList
                        // Stored under "Result", the same entry these listeners read actions from.
                        val result = Bundle().apply { putParcelable("Result", action) }
                        home.supportFragmentManager.setFragmentResult(
                            activityListFragmentRequestKey,
                            result
                        )
                        // Runs after the list refresh is posted, passing true to the home's
                        // level-up refresh.
                        home.refreshLevelUp(true)
                    }
                }
            }
            else -> { /* Do nothing */ }
        }
    }
}
