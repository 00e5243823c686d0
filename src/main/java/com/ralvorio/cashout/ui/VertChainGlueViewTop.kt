/*
 * Draws a white "glue" shape that bridges a cell and its vertical neighbour, and grows or shrinks
 * with the live gap between them. While animating, a main-thread coroutine invalidates the view
 * every 20 ms. Each onDraw reads holder positions from the adapter's caches to get a signed
 * distance, and bails out when that distance is above a dimension threshold. Otherwise it builds
 * mirrored left and right outlines into an offscreen bitmap, with BOT views flipping every y so
 * the shape grows up from the bottom edge. It then erases both outer strips and blits the bitmap
 * onto the view's canvas. onSizeChanged must run before drawing so that the bitmap and its canvas
 * exist.
 */
package com.ralvorio.cashout.ui

import com.ralvorio.cashout.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.platform.services.logger.LoggerManagers
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * attrs is non-null, so the view can only be built with an AttributeSet, as happens during layout
 * inflation.
 */
class VertChainGlueViewTop (
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Guards startAnimation against double starts and stopAnimation against double stops, and is
     * also the condition the redraw loop checks on each pass.
     */
    private var animating = false
    /**
     * When true, onDraw skips the adapter lookup and uses a distance of 0, which is the fully
     * joined shape with no overlap widening.
     */
    var overrideGlueToOn = false
    /**
     * Source of the holder list and position caches used by onDraw; while it is null, the distance
     * falls back to 100.
     */
    var adapter: PIFVertAdapter? = null
    private val fillPaint = Paint()
    /**
     * Offscreen layer that both outlines are painted into, so that the CLEAR rects can erase parts
     * of them before the whole layer is copied to the view; it is sized to the view in
     * onSizeChanged.
     */
    private var glueBitmap: Bitmap? = null
    private val bitmapPaint = Paint()
    /**
     * Draws into glueBitmap once onSizeChanged has bound it; until then it has no target.
     */
    private val bitmapCanvas = Canvas()
    /**
     * Chooses which neighbour is measured and whether the shape is drawn downward from the top
     * edge (TOP) or flipped upward from the bottom edge (BOT).
     */
    var pos =   POSITION.TOP
    enum class POSITION { TOP, BOT }
    /**
     * SupervisorJob keeps the scope alive after its children are cancelled, which lets
     * stopAnimation cancel the loop while a later startAnimation can still launch into the same
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Reused on every frame; onDraw resets both paths before rebuilding them, so no segments carry
     * over from the previous frame.
     */
    private val outerPath = Path()
    private val innerPath = Path()
    /**
     * Scratch points, each overwritten with set() before use; the left outline and then the right
     * outline reuse the same objects in turn.
     */
    private val startPoint = PointF()
    private val elbowPoint = PointF()
    private val curveStartPoint = PointF()
    private val curveEndPoint = PointF()
    private val bottomEdgePoint = PointF()
    private val sidePoint = PointF()
    private val sideCurvePoint = PointF()
    private val cornerControlPoint = PointF()

    /**
     * Erases pixels through its CLEAR xfermode rather than painting colour, so its own colour has
     * no effect on the result.
     */
    private val clearPaint = Paint()

    init {
        fillPaint.color = Color.WHITE
        fillPaint.strokeWidth = 1f
        fillPaint.style = Paint.Style.FILL_AND_STROKE

        clearPaint.color = Color.argb(0, 255, 255, 255)
        clearPaint.strokeWidth = 1f
        clearPaint.style = Paint.Style.FILL_AND_STROKE
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Uses integer math that truncates, e.g. height 150 at 95% gives 14250 / 100 = 142.
     */
    private fun heightPercent(yPercent: Int): Int {
        return height * yPercent / 100
    }
    private fun widthPercent(xPercent: Int): Int {
        return width * xPercent / 100
    }

    private fun logDebug(message: String) {
        LoggerManagers.getManager().logDebug(message, listOf())
    }

    /**
     * The cast is unchecked because generics are erased, so null values in params reach the logger
     * as they are and are not filtered out here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun logDebugEvent(message: String, params: Map<String, Any?>) {
        LoggerManagers.getManager().logDebugEvent(message, params as Map<String, Any>)
    }

    /**
     * Stores the adapter before launching the loop, so every frame the loop triggers can already
     * look up positions.
     */
    fun startAnimation(
        adapter: PIFVertAdapter
    ) {
        if (animating) return
        animating = true
        this.adapter = adapter
        // Runs on the main dispatcher, so invalidate() is called on the UI thread, about 50 times
        // a second, until stopAnimation clears the flag or cancels the job.
        scope.launch {
            while (animating) {
                invalidate()
                delay(20)
            }
        }
    }
    fun stopAnimation() {
        if (!animating) return
        animating = false
        // Cancelling the loop ends it at once instead of waiting for the next delay to return and
        // recheck the flag. The scope itself stays usable, so startAnimation can run it again.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Replaces the layer on every size change, so the bitmap always matches the current width and
     * height that the percentage helpers and the clear rects use.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        glueBitmap  = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmapCanvas.setBitmap(glueBitmap)
    }

    /**
     * Works out a signed gap to the neighbour cell for the current pos. Gaps above
     * whenToShowGlueDist draw nothing. Otherwise it builds a left outline, then a right outline
     * mirrored about centerX, each as start → elbow → one or two quadratic curves → bottom centre
     * → start. Both are filled white into glueBitmap before the outer strips are erased.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        outerPath.reset()
        innerPath.reset()
        // Clears last frame's glue, so a frame that returns early below still leaves the layer
        // empty for the next one.
        glueBitmap?.eraseColor(Color.TRANSPARENT)
        val centerX = width / 2
        val dist: Int
        // Gaps above the first threshold hide the glue. The second threshold caps how far an
        // overlap, meaning a negative gap, can widen the joined shape.
        val whenToShowGlueDist = resources.getDimensionPixelSize(
            R.dimen.when_to_show_glue_dist)
        val whenToShowEyeLookDist = resources.getDimensionPixelSize(
            R.dimen.when_to_show_glue_eye_blink_dist)
        if (pos == POSITION.TOP) {
            // The value 100 is the "not ready" result; it hides the glue only while
            // whenToShowGlueDist is below 100 pixels.
            dist = if (overrideGlueToOn) 0 else run distAboveUs@{
                if (adapter == null) {
                    100
                } else {
                    logDebug("stopAnimatingGlue: getDistToCellAboveUs")
                    val cache = adapter!!.avatarColorCache
                    var top = 0
                    var i = 0
                    // Walks holders in list order up to and including ours. Any holder before ours
                    // that is missing from avatarColorCache aborts with 100. When ours is found,
                    // top holds its cached value and i its layout index. If ours is never found, i
                    // stays 0, which then yields "no cell above".
                    for (h in adapter!!.viewHolders) {
                        top = if (cache.containsKey(h)) {
                            cache[h] ?: 0
                        } else {
                            return@distAboveUs 100 // not ready yet
                        }

                        // Compares by reference, which identifies the holder that owns this exact
                        // view instance.
                        if (h.topGlueView == this) {
                            if (h.cellContainer.layoutParams == null ||
                                h.cellContainer.layoutParams.layoutAnimationParameters == null) {
                                return@distAboveUs 100 // not ready to show yet
                            } else {
                                i = h.cellContainer.layoutParams.layoutAnimationParameters.index
                            }
                            break
                        } // else continue
                    }

                    // An index of 0 means our cell is first, so it gets the 100 result and no glue
                    // is drawn.
                    val iAboveUs = i - 1
                    if (iAboveUs < 0) {
                        100 // no cell above us
                    } else {
                        var heightAboveCell = 0
                        // Looks for the holder at index i - 1. Holders scanned before the match
                        // must all have layout animation parameters, or the result is 100. If no
                        // holder matches, heightAboveCell stays 0 and the distance becomes top
                        // itself.
                        for (h in adapter!!.viewHolders) {
                            if (h.cellContainer.layoutParams == null ||
                                h.cellContainer.layoutParams.layoutAnimationParameters == null) {
                                return@distAboveUs 100 // not ready to show yet
                            }
                            val idx = h.cellContainer.layoutParams.layoutAnimationParameters
                                .index
                            if (idx == iAboveUs) {
                                // Container height plus that holder's cached value gives the y
                                // where the cell above ends.
                                heightAboveCell = h.cellContainer.height + (cache[h] ?: 0)
                                break
                            } // else continue
                        }
                        logDebugEvent("callingView", mapOf(
                            "Top Y" to top,
                            "View Above Us bottom" to heightAboveCell)
                        )
                        // Example: top 500, above cell cached at 300 with height 180, so the
                        // bottom above is 480 and the gap is 20. A cell that overlaps by 8 gives
                        // -8.
                        val distToCellAboveUs = top - heightAboveCell
                        logDebugEvent("getDistToCellAboveUs",
                            ManualPaymentViewUtils.mapOfIntegerLabel(distToCellAboveUs, "getDistToCellAboveUs")
                        )
                        distToCellAboveUs
                    }
                }
            }
            logDebugEvent("glue onDraw TOP",
                ManualPaymentViewUtils.mapOfIntegerLabel(dist, "top_dist")
            )

            // Gaps above the threshold skip everything after this line, including the blit, so the
            // view shows nothing this frame.
            if (dist > whenToShowGlueDist) {
                return
            }

            val maxYBend = 50
            val maxBottomBend = 10
            val distFromCellAbove = dist // positive or negative
            val yPercent: Int
            val glueStartY: Int
            val bendStartY: Int
            val glueSideStartY: Int
            var widthPercent = 0
            var bendLeft = 0
            // Touching or overlapping case: the shape starts at the top edge and stops at the
            // elbow. The overlap in pixels is capped by the eye-look dimension and added to the
            // percentages used for the elbow width.
            if (distFromCellAbove <= 0) {
                glueStartY = 0
                bendStartY = 0
                yPercent = 50 // do bottom look
                glueSideStartY = 0
                // Example: a gap of -8 with the cap at, say, 20 gives bendLeft 8 and widthPercent
                // 13, then bendLeft becomes 18; the elbow sits 13% of the width left of centre on
                // the top row.
                val barDist = distFromCellAbove*-1
                bendLeft = 0 + min(barDist, whenToShowEyeLookDist)
                widthPercent = 5 + bendLeft
                bendLeft += maxBottomBend
            } else {
                // dist * 100 / whenToShowGlueDist is integer division. Example: gap 10 with a
                // threshold of 40 gives 25, so yRatio is 0.75, the glue starts at 25% of the
                // height, and yPercent is 100 - 37.5, truncated to 62. A gap equal to the
                // threshold gives yRatio 0, so the start sits on the bottom edge.
                val yRatio = (100 - distFromCellAbove * 100 / whenToShowGlueDist) / 100.0
                glueStartY = (height - height * yRatio).toInt()
                glueSideStartY = (height - height * yRatio).toInt()
                bendStartY = (height - height * yRatio).toInt()
                val attenuatedYPercent = maxYBend * yRatio
                yPercent = (2 * maxYBend - attenuatedYPercent).toInt()
                bendLeft = maxBottomBend
            }

            // Left-half geometry: the start is on the centre line, the curve ends 50% of the width
            // left of centre at 95% of the height, and the closing point is the bottom centre.
            startPoint.set(centerX.toFloat(), glueStartY.toFloat())
            elbowPoint.set((centerX - widthPercent(widthPercent)).toFloat(), bendStartY.toFloat())
            curveStartPoint.set(
                (centerX - widthPercent(bendLeft)).toFloat(),heightPercent(yPercent).toFloat())
            curveEndPoint.set(
                (centerX - widthPercent(50)).toFloat(), heightPercent(95).toFloat())
            bottomEdgePoint.set(centerX.toFloat(), height.toFloat())

            // Side path start with final value of inside path
            sidePoint.set(
                (centerX - widthPercent(maxBottomBend)).toFloat(), glueSideStartY.toFloat())
            sideCurvePoint.set(
                (centerX - widthPercent(widthPercent)).toFloat(),
                heightPercent(95).toFloat())
            // replace at start of side path
            val curveControlPoint = when (distFromCellAbove <= 0) {
                true -> sideCurvePoint
                else -> sidePoint
            }
            // first inside curve to corner
            // is still original position
            cornerControlPoint.set(
                (centerX - widthPercent(maxYBend - 30)).toFloat(),
                height.toFloat()
            )

            // The overlap shape has only the single curve. The gap shape adds a second curve
            // through cornerControlPoint, which makes a narrow neck that flares into the base.
            // Both shapes close back to the start.
            if (distFromCellAbove <= 0) {
                outerPath.moveTo(startPoint.x, startPoint.y)
                outerPath.lineTo(elbowPoint.x, elbowPoint.y)
                outerPath.quadTo(
                    curveControlPoint.x, curveControlPoint.y, // control point
                    curveEndPoint.x, curveEndPoint.y // end point
                )
                outerPath.lineTo(bottomEdgePoint.x, bottomEdgePoint.y)
                outerPath.lineTo(startPoint.x, startPoint.y)
            } else {
                outerPath.moveTo(startPoint.x, startPoint.y)
                outerPath.lineTo(elbowPoint.x, elbowPoint.y)
                outerPath.quadTo(
                    curveControlPoint.x, curveControlPoint.y, // control point
                    curveStartPoint.x, curveStartPoint.y   // end point
                )
                outerPath.quadTo(
                    cornerControlPoint.x, cornerControlPoint.y, // control point
                    curveEndPoint.x, curveEndPoint.y // end point
                )
                outerPath.lineTo(bottomEdgePoint.x, bottomEdgePoint.y)
                outerPath.lineTo(startPoint.x, startPoint.y)
            }
            // The left outline is painted before the scratch points are reused for the right side.
            bitmapCanvas.drawPath(outerPath, fillPaint)

            // Same construction as the left side but with every x offset added to centerX, which
            // mirrors the outline about the vertical centre line.
            startPoint.set(centerX.toFloat(),glueStartY.toFloat())
            elbowPoint.set(
                (centerX + widthPercent(widthPercent)).toFloat(),
                bendStartY.toFloat())
            curveStartPoint.set(
                (centerX + widthPercent(bendLeft)).toFloat(),
                heightPercent(yPercent).toFloat())
            curveEndPoint.set(
                (centerX + widthPercent(50)).toFloat(),
                heightPercent(95).toFloat())
            bottomEdgePoint.set(centerX.toFloat(), height.toFloat())
            // Side path start with final value of inside path
            sidePoint.set(
                (centerX + widthPercent(maxBottomBend)).toFloat(),
                glueSideStartY.toFloat())
            sideCurvePoint.set(
                (centerX + widthPercent(widthPercent)).toFloat(),
                heightPercent(95).toFloat())
            // replace at start of side path
            val curveControlPoint2 = when (distFromCellAbove <= 0) {
                true -> sideCurvePoint
                else -> sidePoint
            }
            // first inside curve to corner
            // is still original position
            cornerControlPoint.set(
                (centerX + widthPercent(maxYBend - 30)).toFloat(),
                height.toFloat()
            )

            if (distFromCellAbove <= 0) {
                innerPath.moveTo(startPoint.x, startPoint.y)
                innerPath.lineTo(elbowPoint.x, elbowPoint.y)
                innerPath.quadTo(
                    curveControlPoint2.x, curveControlPoint2.y, // control point
                    curveEndPoint.x, curveEndPoint.y // end point
                )
                innerPath.lineTo(bottomEdgePoint.x, bottomEdgePoint.y)
                innerPath.lineTo(startPoint.x, startPoint.y)
                bitmapCanvas.drawPath(innerPath, fillPaint)
            } else {
                innerPath.moveTo(startPoint.x, startPoint.y)
                innerPath.lineTo(elbowPoint.x, elbowPoint.y)
                innerPath.quadTo(
                    curveControlPoint2.x, curveControlPoint2.y, // control point
                    curveStartPoint.x, curveStartPoint.y   // end point
                )
                innerPath.quadTo(
                    cornerControlPoint.x, cornerControlPoint.y, // control point
                    curveEndPoint.x, curveEndPoint.y // end point
                )
                innerPath.lineTo(bottomEdgePoint.x, bottomEdgePoint.y)
                innerPath.lineTo(startPoint.x, startPoint.y)
                bitmapCanvas.drawPath(innerPath, fillPaint)
            }
            // Both endpoints are the right elbow's x on the top row, so the line spans a single
            // point.
            bitmapCanvas.drawLine(
                elbowPoint.x, 0f,
                elbowPoint.x, 0f, fillPaint)
        } else {
            // BOT measures toward the next cell down, using unusedCache for our holder and
            // avatarColorCache for the holder below, and returns 100 while any needed entry or
            // layout parameter is absent.
            dist = if (overrideGlueToOn) 0 else run distBelowUs@{
                if (adapter == null) {
                    100
                } else {
                    logDebug("stopAnimatingGlue: getDistToCellBelowUs")
                    var ourUnused = 0
                    // Starts at -1, so if our holder is never found, the search below targets
                    // index 0.
                    var i = -1
                    val unusedSpaceMap = adapter!!.unusedCache
                    val avatarColorCache = adapter!!.avatarColorCache

                    // Every holder up to and including ours must be in unusedCache, or the lookup
                    // aborts with 100.
                    for (h in adapter!!.viewHolders) {
                        val holderUnused = if (unusedSpaceMap.containsKey(h)) {
                            unusedSpaceMap[h] ?: 0
                        } else {
                            logDebug("holder not in map")
                            return@distBelowUs 100 // not ready yet
                        }

                        if (h.bottomGlueView == this) {
                            ourUnused = holderUnused
                            if (h.cellContainer.layoutParams == null ||
                                h.cellContainer.layoutParams.layoutAnimationParameters == null) {
                                return@distBelowUs 100 // not ready to show yet
                            }
                            i = h.cellContainer.layoutParams.layoutAnimationParameters.index
                            break
                        } // else continue
                    }

                    val iBelowUs = i + 1
                    // The last index is pifCellModels.size - 1; our cell being last means there is
                    // no neighbour below, so the glue is hidden.
                    if (iBelowUs > adapter!!.pifCellModels.size - 1) {
                        100 // no cell below us
                    } else {
                        var belowUnused = 0
                        for (h in adapter!!.viewHolders) {
                            if (h.cellContainer.layoutParams == null ||
                                h.cellContainer.layoutParams.layoutAnimationParameters == null
                            ) {
                                return@distBelowUs 100 // not ready to show yet
                            }
                            val idx = h.cellContainer.layoutParams.layoutAnimationParameters
                                .index
                            if (idx == iBelowUs) {
                                // The cell below must also be in avatarColorCache; if it is not,
                                // the result is "not ready" rather than a gap of 0.
                                if (!avatarColorCache.containsKey(h)) {
                                    logDebug("getDistToCellBelowUs  bail cause holder not in map")
                                    return@distBelowUs 100 // not ready yet
                                }
                                belowUnused = avatarColorCache[h] ?: 0
                                break
                            } // else continue
                        }
                        // Example: a below value of 480 and ourUnused of 470 give a gap of 10; if
                        // ourUnused were 490, the gap would be -10 and take the overlap shape.
                        val distFromBelowCell = belowUnused - ourUnused
                        distFromBelowCell
                    }
                }
            }
            logDebugEvent("distFromBelowCell",
                ManualPaymentViewUtils.mapOfIntegerLabel(dist, "below_dist")
            )

            // Same cutoff as TOP: a large gap leaves the layer erased and nothing is blitted.
            if (dist > whenToShowGlueDist) {
                return
            }

            val maxYBend = 50
            val maxBottomBend = 10
            val distFromCellAbove = dist // positive or negative is space between cell below us
            val yPercent: Int
            val glueStartY: Int
            val bendStartY: Int
            val glueSideStartY: Int
            var widthPercent = 0
            var bendLeft = 0
            // The shape parameters are computed exactly as for TOP, in top-down coordinates; the
            // flips below then mirror the result vertically.
            if (distFromCellAbove <= 0) {
                glueStartY = 0
                bendStartY = 0
                yPercent = 50 // do bottom look
                glueSideStartY = 0
                val barDist = distFromCellAbove*-1
                bendLeft = 0 + min(barDist, whenToShowEyeLookDist)
                widthPercent = 5 + bendLeft
                bendLeft += maxBottomBend
            } else {
                val yRatio = (100 - distFromCellAbove * 100 / whenToShowGlueDist) / 100.0
                glueStartY = (height - height * yRatio).toInt()
                glueSideStartY = (height - height * yRatio).toInt()
                bendStartY = (height - height * yRatio).toInt()
                val attenuatedYPercent = maxYBend * yRatio
                yPercent = (2 * maxYBend - attenuatedYPercent).toInt()
                bendLeft = maxBottomBend
            }

            // Points are first placed as if the shape hung from the top edge, then each y is
            // replaced with height - y, so the glue rises from the bottom edge instead.
            startPoint.set(centerX.toFloat(), glueStartY.toFloat())
            elbowPoint.set((centerX - widthPercent(widthPercent)).toFloat(), bendStartY.toFloat())
            curveStartPoint.set(
                (centerX - widthPercent(bendLeft)).toFloat(),
                heightPercent(yPercent).toFloat())
            curveEndPoint.set((centerX - widthPercent(50)).toFloat(), heightPercent(95).toFloat())
            bottomEdgePoint.set(centerX.toFloat(), height.toFloat())

            // Side path start with final value of inside path

            // flip everything
            startPoint.set(startPoint.x, height - startPoint.y)
            elbowPoint.set(elbowPoint.x, height - elbowPoint.y)
            curveStartPoint.set(curveStartPoint.x, height - curveStartPoint.y)
            curveEndPoint.set(curveEndPoint.x, height - curveEndPoint.y)
            bottomEdgePoint.set(bottomEdgePoint.x, height - bottomEdgePoint.y)

            sidePoint.set(
                (centerX - widthPercent(maxBottomBend)).toFloat(),
                glueSideStartY.toFloat())
            sideCurvePoint.set(
                (centerX - widthPercent(widthPercent)).toFloat(),
                heightPercent(95).toFloat())
            // replace at start of side path
            val curveControlPoint = when (distFromCellAbove <= 0) {
                true -> sideCurvePoint
                else -> sidePoint
            }
            // flip vertically
            sidePoint.set(sidePoint.x, height - sidePoint.y)
            // curveControlPoint was chosen above as a reference to sidePoint or sideCurvePoint, so
            // flipping those objects here also flips the control point that the left outline uses.
            sideCurvePoint.set(sideCurvePoint.x, height - sideCurvePoint.y)

            // first inside curve to corner
            // is still original position
            cornerControlPoint.set(
                (centerX - widthPercent(maxYBend - 30)).toFloat(),
                height.toFloat()
            )
            // After the flip its y is 0, which pulls the second curve toward the top edge, the
            // mirror of TOP.
            cornerControlPoint.set(cornerControlPoint.x, height - cornerControlPoint.y)

            if (distFromCellAbove <= 0) {
                outerPath.moveTo(startPoint.x, startPoint.y)
                outerPath.lineTo(elbowPoint.x, elbowPoint.y)
                outerPath.quadTo(
                    curveControlPoint.x, curveControlPoint.y, // control point
                    curveEndPoint.x, curveEndPoint.y) // end point
                outerPath.lineTo(bottomEdgePoint.x, bottomEdgePoint.y)
                outerPath.lineTo(startPoint.x, startPoint.y)
                bitmapCanvas.drawPath(outerPath, fillPaint)
            } else {
                outerPath.moveTo(startPoint.x, startPoint.y)
                outerPath.lineTo(elbowPoint.x, elbowPoint.y)
                outerPath.quadTo(
                    curveControlPoint.x, curveControlPoint.y, // control point
                    curveStartPoint.x, curveStartPoint.y   // end point
                )
                outerPath.quadTo(
                    cornerControlPoint.x, cornerControlPoint.y, // control point
                    curveEndPoint.x, curveEndPoint.y // end point
                )
                outerPath.lineTo(bottomEdgePoint.x, bottomEdgePoint.y)
                outerPath.lineTo(startPoint.x, startPoint.y)
                bitmapCanvas.drawPath(outerPath, fillPaint)
            }

            // Right half: the x offsets are added to centerX and the y values are flipped,
            // matching the left half's construction.
            startPoint.set(centerX.toFloat(), glueStartY.toFloat())
            elbowPoint.set(
                (centerX + widthPercent(widthPercent)).toFloat(),
                bendStartY.toFloat())
            curveStartPoint.set(
                (centerX + widthPercent(bendLeft)).toFloat(),
                heightPercent(yPercent).toFloat())
            curveEndPoint.set(
                (centerX + widthPercent(50)).toFloat(),
                heightPercent(95).toFloat()
            )
            bottomEdgePoint.set(centerX.toFloat(), height.toFloat())

            // flip everything
            startPoint.set(startPoint.x, height - startPoint.y)
            elbowPoint.set(elbowPoint.x, height - elbowPoint.y)
            curveStartPoint.set(curveStartPoint.x, height - curveStartPoint.y)
            curveEndPoint.set(curveEndPoint.x, height - curveEndPoint.y)
            bottomEdgePoint.set(bottomEdgePoint.x, height - bottomEdgePoint.y)

            // Side path start with final value of inside path
            sidePoint.set(
                (centerX + widthPercent(maxBottomBend)).toFloat(),
                glueSideStartY.toFloat())
            sideCurvePoint.set(
                (centerX + widthPercent(widthPercent)).toFloat(),
                heightPercent(95).toFloat())
            // flip vertically
            sidePoint.set(sidePoint.x, height - sidePoint.y)
            sideCurvePoint.set(sideCurvePoint.x, height - sideCurvePoint.y)

            // replace at start of side path
            val curveControlPoint2 = when (distFromCellAbove <= 0) {
                true -> sideCurvePoint
                else -> sidePoint
            }
            // first inside curve to corner
            // is still original position
            cornerControlPoint.set(
                (centerX + widthPercent(maxYBend - 30)).toFloat(),
                height.toFloat()
            )
            // Here the flip happens after curveControlPoint2 was picked, which gives the same
            // result because it refers to the same point objects.
            cornerControlPoint.set(cornerControlPoint.x, height - cornerControlPoint.y
            )
            if (distFromCellAbove <= 0) {
                innerPath.moveTo(startPoint.x, startPoint.y)
                innerPath.lineTo(elbowPoint.x, elbowPoint.y)
                innerPath.quadTo(
                    curveControlPoint2.x, curveControlPoint2.y, // control point
                    curveEndPoint.x, curveEndPoint.y // end point
                )
                innerPath.lineTo(bottomEdgePoint.x, bottomEdgePoint.y)
                innerPath.lineTo(startPoint.x, startPoint.y)
                bitmapCanvas.drawPath(innerPath, fillPaint)
            } else {
                innerPath.moveTo(startPoint.x, startPoint.y)
                innerPath.lineTo(elbowPoint.x, elbowPoint.y)
                innerPath.quadTo(
                    curveControlPoint2.x, curveControlPoint2.y, // control point
                    curveStartPoint.x, curveStartPoint.y   // end point
                )
                innerPath.quadTo(
                    cornerControlPoint.x, cornerControlPoint.y, // control point
                    curveEndPoint.x, curveEndPoint.y // end point
                )
                innerPath.lineTo(bottomEdgePoint.x, bottomEdgePoint.y)
                innerPath.lineTo(startPoint.x, startPoint.y)
                bitmapCanvas.drawPath(innerPath, fillPaint)
            }
            // Both endpoints are the right elbow's x on the last row, the flipped counterpart of
            // the TOP case.
            bitmapCanvas.drawLine(
                elbowPoint.x, (height - 1).toFloat(),
                elbowPoint.x, (height - 1).toFloat(), fillPaint)
        }

        // clear the left bus rect
        bitmapCanvas.drawRect(
            0f, 0f,
            widthPercent(27).toFloat(), height.toFloat(),
            clearPaint
        )
        // clear the right bus rect
        bitmapCanvas.drawRect(
            (width - widthPercent(27)).toFloat(), 0f,
            width.toFloat(), height.toFloat(),
            clearPaint
        )

        // By this point the CLEAR rects have erased the outer 27% on each side, so only the middle
        // 46% of the layer, including the glue, reaches the view's canvas.
        glueBitmap?.let{
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
        }
    }
}
