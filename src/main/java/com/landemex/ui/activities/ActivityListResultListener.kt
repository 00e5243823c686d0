/*
 * Receives fragment results from the activity list and turns an activity selection into a details
 * launch.
 */
package com.landemex.ui.activities

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils.getParcelableCompat
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey

/** Handle activity list actions */
class ActivityListResultListener(private val home: ActHome) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The action is read from the bundle's "Result" entry; anything that is not an
        // ActivityList action ends in the empty else branch.
        when (val action = result.getParcelableCompat<FragmentAction.ActivityList>("Result")) {
            is FragmentAction.ActivityList -> {
                when (action) {

                    /** Upon selection of an activity, navigate to activity details screen */
                    is FragmentAction.ActivityList.OnShowActivityDetails -> {
                        // The intent is built by the home's navigator from an AccountTransactions
                        // key carrying the selected item's dto.
                        val navActivityDetails = home.navigator.createIntent(
                            home, IntentKey.AccountTransactions(action.dto)
                        )
                        // Launching through the home's registered launcher, with no launch
                        // options, lets the details screen's outcome come back to that launcher.
                        home.transactionDetailsLauncher.launch(navActivityDetails, null)
                    }
                }
            }
            else -> { /* Do Nothing */
            }
        }
    }
}
