/*
 * Second chain step: resyncs the hours tabs, then posts the final step for the pay type tabs.
 */
package com.landemex.ui.fragments.funnel

class FragSignupPaycheckTabsResyncRunnable(
    val outer: FragSignupPaycheckTabsRunnable
) : Runnable {
    override fun run() {
        outer.hoursTrackingTabs.reSync()
        outer.hoursTrackingTabs.post(
            FragSignupPaycheckTabsPostRunnable(this)
        )
    }
}
