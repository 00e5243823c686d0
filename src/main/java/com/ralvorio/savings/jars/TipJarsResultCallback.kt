/*
 * Reacts to an activity result for the tip jars screen by its result code.
 */
package com.ralvorio.savings.jars

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.savings.SavingsMainFragment

class TipJarsResultCallback(
    private val fragment: TipJarsFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            // Code 1 refreshes the view model with true; codes other than 1 and 2 do nothing.
            1 -> fragment.viewModel.refresh(true)
            // switch the parent pager to its second page
            2 -> {
                // The cast throws if the parent is not a SavingsMainFragment.
                val parent: SavingsMainFragment = fragment.parentFragment as SavingsMainFragment
                parent.viewPager?.setCurrentItem(1)
            }
        }
    }
}
