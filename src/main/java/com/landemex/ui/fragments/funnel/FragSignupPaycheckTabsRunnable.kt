/*
 * Resyncs three segmented tab layouts in turn, posting each next step to a view's queue so it runs
 * after the previous resync.
 */
package com.landemex.ui.fragments.funnel

import com.landemex.ui.widgets.AHSegmentedTabLayout

class FragSignupPaycheckTabsRunnable(
    val commuteTrackingTabs: AHSegmentedTabLayout,
    val hoursTrackingTabs: AHSegmentedTabLayout,
    val payTypeTabs: AHSegmentedTabLayout
) : Runnable {
    override fun run() {
        commuteTrackingTabs.reSync()
        commuteTrackingTabs.post(
            FragSignupPaycheckTabsResyncRunnable(this)
        )
    }
}
