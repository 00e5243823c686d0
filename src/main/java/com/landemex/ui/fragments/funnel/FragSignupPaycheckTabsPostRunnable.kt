/*
 * Final chain step, resyncing the pay type tabs through two outer links.
 */
package com.landemex.ui.fragments.funnel

class FragSignupPaycheckTabsPostRunnable(
    private val outer: FragSignupPaycheckTabsResyncRunnable
) : Runnable {
    override fun run() {
        outer.outer.payTypeTabs.reSync()
    }
}
