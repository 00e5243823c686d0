/*
 * Scrolls the helper's scroll view to the bottom of its content after a layout change, as the
 * function KeyboardHelper wraps in its layout change listener. Each call cancels the previous
 * scrollJob, so a burst of layout changes ends in a single scroll.
 */
package com.ralvorio.ui.util.keyboard

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KeyboardScrollHandler(private val helper: KeyboardHelper) : (View, Int, Int, Int, Int, Int, Int, Int, Int) -> Unit {
    override fun invoke(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val scrollView = helper.getScrollView?.invoke()
        val scope = helper.getLifecycleScope?.invoke()
        helper.scrollJob?.cancel()
        helper.scrollJob = scope?.launch {
            // give the layout time to settle before scrolling to the bottom of the content
            delay(1000)
            scrollView?.let { items ->
                if (items.childCount > 0) {
                    val childHeight = items.getChildAt(items.childCount - 1).bottom + items.paddingBottom
                    val layoutParams = (items.layoutParams as? ViewGroup.MarginLayoutParams)
                    // E.g. last child bottom 1500, bottom padding 20 and bottom margin 10, with
                    // height 800 at scrollY 400, scroll down by 1530 - 1200 = 330.
                    val finalScroll = (childHeight + (layoutParams?.bottomMargin ?: 0)) - (items.height + items.scrollY)
                    items.smoothScrollBy(0, finalScroll)
                }
            }
        }
    }
}
