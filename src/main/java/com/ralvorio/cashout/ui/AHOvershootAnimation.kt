/*
 * A translate animation that, on each frame, also stores the animating cell's screen top and
 * bottom in the PIFVertAdapter's avatarColorCache and unusedCache maps, keyed by view holder. Each
 * frame, the superclass first builds the translation matrix. Its y translation is then added to
 * the cell container's on-screen y. The adapter and selectedCellTag must be set before the
 * animation runs. With no adapter, only the translation is applied. When a matched cell's tag is
 * positive it becomes selectedCellTag, so later frames can find that cell by number.
 */
package com.ralvorio.cashout.ui

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import com.ralvorio.platform.services.logger.LoggerManagers

/**
 * Translate animation on the y value with an overshoot curve. While it runs it records the top and
 * bottom screen offsets of the animating cell in the adapter.
 */

internal class AHOvershootAnimation : TranslateAnimation {

    /**
     * Scratch buffer for the 3x3 transformation matrix, reused every frame so no array is
     * allocated per call.
     */
    private val matrixValues = FloatArray(9)
    var adapter: PIFVertAdapter? = null
    var selectedCellTag = 0

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        t.matrix.getValues(matrixValues)
        val scrollX = matrixValues[Matrix.MTRANS_X]
        val scrollY = matrixValues[Matrix.MTRANS_Y]
        val pifAdapter = adapter
        if (pifAdapter != null) {
            val cellTag = selectedCellTag
            LoggerManagers.getManager().logDebugEvent("setViewTopOffsetByAnimation", mapOf(
                    "cellTag" to cellTag,
                    "offsetTop" to scrollY
            ))
            var selectedCellTagOut = -1
            // With one holder or none, no offsets are recorded at all.
            if (pifAdapter.viewHolders.size > 1) {
                for (holder in pifAdapter.viewHolders) {
                    val cellContainer = holder.cellContainer
                    // Each cell container's tag must be a String holding an integer; any other tag
                    // throws here.
                    val tag = cellContainer.tag as String
                    val cellNumber = tag.toInt()
                    // Matches the holder whose container is running this animation, or whose tag
                    // equals the remembered cell number; only the first match is written.
                    if (cellContainer.animation === this || cellTag == cellNumber) {
                        val location = intArrayOf(-1, -1)
                        cellContainer.getLocationOnScreen(location)
                        // The top is the container's on-screen y plus the current y translation;
                        // e.g. a container at y 300 with the matrix at -250 gives 50, and the
                        // bottom is 50 plus the container height.
                        val top = (location[1] + scrollY).toInt()
                        pifAdapter.avatarColorCache[holder] = top
                        pifAdapter.unusedCache[holder] = top + cellContainer.height
                        // Tags of 0 or below are not remembered, so selectedCellTag keeps its
                        // previous value.
                        if (cellNumber > 0) {
                            selectedCellTagOut = cellNumber
                        }
                        break
                    }
                }
            } else {
                LoggerManagers.getManager().logDebug("Bailing ... no items (or only one) in the viewHolderList so no need for glue anims", listOf())
            }
            if (selectedCellTagOut > 0)
                this.selectedCellTag = selectedCellTagOut
        }
    }

    /**
     * Starts with selectedCellTag -1, so early frames match mainly through the running animation.
     */
    constructor(fromXDelta: Float, toXDelta: Float, fromYDelta: Float, toYDelta: Float) : super(fromXDelta, toXDelta, fromYDelta, toYDelta) {
        selectedCellTag = -1
        interpolator = OvershootInterpolator(0.7f)
        duration = 4000
    }

    /**
     * Built from XML attributes; selectedCellTag stays 0 here, unlike in the other constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        interpolator = OvershootInterpolator(0.7f)
        duration = 4000
    }
}
