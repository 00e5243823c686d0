/*
 * Shows a tooltip anchored to a target view inside a ToolTipRelativeLayout, forwards its clicks to
 * a callback, and for any bias other than 0.5 repositions the arrow once layout has run.
 */
package com.landemex.ui.fragments.home

import android.view.View
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipRelativeLayout
import com.nhaarman.supertooltips.ToolTipView

internal class TooltipShower(
    private val toolTip: ToolTip,
    private val onClick: () -> Unit,
    private val arrowHorizontalBias: Float
) : (View, ToolTipRelativeLayout) -> Unit {
    override fun invoke(target: View, parent: ToolTipRelativeLayout) {

        val toolTipView = parent.showToolTipForView(toolTip, target)
        toolTipView.setOnToolTipViewClickedListener {
            onClick()
        }

        if (arrowHorizontalBias != 0.5F) {
            // Posted so screen locations and width are read after the tooltip and target are laid
            // out.
            toolTipView.post(object : Runnable {
                override fun run() {
                    val locationOnScreen = IntArray(2)
                    val parentLocationOnScreen = IntArray(2)

                    target.getLocationOnScreen(locationOnScreen)
                    parent.getLocationOnScreen(parentLocationOnScreen)

                    val width = target.width
                    // Despite its name this is the target's left edge relative to the parent.
                    val viewCenterX = locationOnScreen[0] - parentLocationOnScreen[0]

                    // Example: target at screen x 300, parent at 100, width 200, bias 0.25 gives
                    // 200 + 50 = 250.
                    toolTipView.setPointerCenterX(
                        (viewCenterX + width * arrowHorizontalBias).toInt())
                }
            })
        }
    }
}
