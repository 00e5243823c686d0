package com.landemex.ui.widgets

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

import com.landemex.R
import com.landemex.ui.adapters.PIFVertAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Draws two mirrored white straps, each a filled curve, whose shape depends on the distance to the
 * neighbouring cell in the adapter. They are rendered into a private bitmap, then copied to the
 * view. pos picks whether the straps hang from the top (TOP) or from the bottom (BOT).
 */
class VertChainGlueViewTop(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var paint: Paint = Paint()
    private val blitPaint = Paint()
    private val bezierCanvas = Canvas()
    private var overrideGlueToOn: Boolean = false
    private lateinit var transparentPaint: Paint
    var pos: POSITION = POSITION.TOP
    enum class POSITION {
        TOP,
        BOT
    }

    private var ourAdapter: PIFVertAdapter? = null

    init {
        paint.color = Color.WHITE
        paint.strokeWidth = 1.0f
        paint.style = Paint.Style.FILL_AND_STROKE
        transparentPaint = Paint()
        transparentPaint.color = 0x00FFFFFF
        transparentPaint.strokeWidth = 1.0f
        transparentPaint.style = Paint.Style.FILL_AND_STROKE
        // CLEAR mode sets destination pixels to fully transparent whatever this paint's colour is.
        // It is used to erase strips of the work bitmap.
        transparentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private fun getPercentOfWidth(percent: Int): Int {
        // Integer math truncates: width 300 at 27% gives 81. A percent above 100 or below 0 lands
        // outside the view.
        return width * percent / 100
    }

    private fun getPercentOfHeight(percent: Int): Int {
        return height * percent / 100
    }

    // called whenever we need to know our size; at init, and on screen config changes
    private var drawingBitmap: Bitmap? = null
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The off-screen buffer always matches the current view size, and bezierCanvas is rebound
        // to it. Bitmap.createBitmap rejects a zero width or height, so this needs a laid-out,
        // non-empty view.
        drawingBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bezierCanvas.setBitmap(drawingBitmap)
    }

    // static control points; dynamic points p0 and p1, defined in onDraw
    private val p0 = PointF()
    private val p1 = PointF()
    private val p2 = PointF()
    private val p3 = PointF()
    private val pL = PointF()

    private val qNotTouching = PointF()
    private val qConnected = PointF()
    private val q2 = PointF()

    private val pathL = Path()
    private val pathR = Path()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pathL.reset()
        pathR.reset()
        drawingBitmap?.eraseColor(Color.TRANSPARENT)

        // Every x in this method is measured from this centre line, with the left strap mirrored
        // to the right by swapping minus for plus.
        val mid = width / 2

        // Both dimensions are read in pixels on every frame. engageDist sets where the slack curve
        // begins; maxBloat caps the engaged-state widening.
        val engageDist = resources.getDimensionPixelSize(R.dimen.pif_chain_glue_engagement_dist)
        // how far either side of the mainline we allow the bezier points to extend as slack is added to the strand
        val maxBloat = resources.getDimensionPixelSize(R.dimen.pif_chain_glue_max_bloat)

        if (pos == POSITION.TOP) {

            var distFromAboveCell = 0
            // When the override is on, the distance stays 0. That always takes the engaged branch
            // with overlapTweak 0, whatever the adapter reports.
            if (!overrideGlueToOn) {
                distFromAboveCell = calcDistFromAboveCell()
            }
            Timber.d("glue onDraw TOP   dist: %s", distFromAboveCell)

            // If the cell is past the engagement distance, onDraw returns before the blit, so
            // nothing from the work bitmap is shown this frame.
            if (distFromAboveCell > engageDist) {
                // outside of engagement sphere; just return without drawing anything, and slack hangs at low point
                return
            } else if (distFromAboveCell <= 0) {
                // either we are engaged with the cell above us at 0 height we've overshot it
                // draw a non-moving liny representing engaged strap

                // add more overlap the more below 0(overlap) we are
                val overlapTweak = if ( (distFromAboveCell * -1) < maxBloat ) { (distFromAboveCell * -1) } else { maxBloat }

                // dynamic points to pass to bezier generator
                val p0xDpt = mid
                // In the engaged state both strap ends are pinned to the top edge. The strap runs
                // flat from mid to p1, then curves down to p3 at 95% of height.
                val p0yDpt = 0 // pinned to height of parent
                // p1 moves further left from mid as overlap grows, widening the top of the strap.
                val p1xDpt = mid - getPercentOfWidth(5 + overlapTweak)
                val p1yDpt = 0                               // pinned to height (0) of parent

                p0.set(p0xDpt.toFloat(), p0yDpt.toFloat())
                p1.set(p1xDpt.toFloat(), p1yDpt.toFloat())

                // static control points for bezier lines
                // widen inflection points as more overlap is added
                p2.set((mid - getPercentOfWidth(10+overlapTweak)).toFloat(), getPercentOfHeight(50).toFloat())
                p3.set((mid - getPercentOfWidth(50)).toFloat(), getPercentOfHeight(95).toFloat())  // 50, 95

                // left bottom of shape
                pL.set(mid.toFloat(), height.toFloat())

                val q1xWhenNotTouching = mid - getPercentOfWidth(10)     // 10%
                val q1yWhenNotTouching = 0                               // pinned to height (0) of parent
                qNotTouching.set(q1xWhenNotTouching.toFloat(), q1yWhenNotTouching.toFloat())

                // if we're engaged with the cell above; used p0 as the anchor (q0) it's strap q1 is our left edge (conrolpt for the quad)
                qConnected.set((mid - getPercentOfWidth(5 + overlapTweak)).toFloat(), getPercentOfHeight(95).toFloat())

                // This var holds a reference to the same PointF as qNotTouching or qConnected, not
                // a copy. Any later set() or y flip on that field also changes the control point
                // used by quadTo.
                var controlPtForQuadL = qNotTouching
                if (distFromAboveCell <= 0) {
                    controlPtForQuadL = qConnected
                }

                // set short quad section 2
                q2.set((mid - getPercentOfWidth(20)).toFloat(), height.toFloat())

                if (distFromAboveCell <= 0) {
                    // draw the strap for this overshot/engaged case
                    pathL.moveTo(p0.x, p0.y)
                    pathL.lineTo(p1.x, p1.y)
                    // When engaged, a single quad runs from p1 to p3 and p2 is skipped, so the
                    // strap has one bend.
                    pathL.quadTo(controlPtForQuadL.x, controlPtForQuadL.y, p3.x, p3.y)
                    pathL.lineTo(pL.x, pL.y)
                    pathL.lineTo(p0.x, p0.y)
                } else {
                    pathL.moveTo(p0.x, p0.y)
                    pathL.lineTo(p1.x, p1.y)
                    // When slack, two quads are joined at p2: first toward p2 via the hanging
                    // control point, then to p3 via q2 on the bottom edge.
                    pathL.quadTo(controlPtForQuadL.x, controlPtForQuadL.y, p2.x, p2.y)
                    pathL.quadTo(q2.x, q2.y, p3.x, p3.y)
                    pathL.lineTo(pL.x, pL.y)
                    pathL.lineTo(p0.x, p0.y)
                }
                // draw off-screen to internal work buffer
                bezierCanvas.drawPath(pathL, paint)


                // Right strap/chain
                p0.set(p0xDpt.toFloat(), p0yDpt.toFloat())
                // The right strap mirrors the left around mid. p0 is re-set because p0 and p1 are
                // shared fields overwritten for each side.
                p1.set((mid + getPercentOfWidth(5+overlapTweak)).toFloat(), p1yDpt.toFloat())
                p2.set((mid + getPercentOfWidth(10+overlapTweak)).toFloat(), getPercentOfHeight(50).toFloat())
                p3.set((mid + getPercentOfWidth(50)).toFloat(), getPercentOfHeight(95).toFloat())  // 50, 95

                // right bottom of shape
                pL.set(mid.toFloat(), height.toFloat())

                // q1yWhenNotTouching is reused here, so the right strap's hanging control point
                // matches the left one's height.
                qNotTouching.set((mid + getPercentOfWidth(10)).toFloat(), q1yWhenNotTouching.toFloat())
                qConnected.set((mid + getPercentOfWidth(5 + overlapTweak)).toFloat(), getPercentOfHeight(95).toFloat())

                var controlPtForQuadR = qNotTouching
                if (distFromAboveCell <= 0) {
                    controlPtForQuadR = qConnected
                }

                q2.set((mid + getPercentOfWidth(20)).toFloat(), height.toFloat())

                if (distFromAboveCell <= 0) {
                    // draw the strap for this overshot/engaged case
                    pathR.moveTo(p0.x, p0.y)
                    pathR.lineTo(p1.x, p1.y)
                    pathR.quadTo(controlPtForQuadR.x, controlPtForQuadR.y, p3.x, p3.y)
                    pathR.lineTo(pL.x, pL.y)
                    pathR.lineTo(p0.x, p0.y)

                    bezierCanvas.drawPath(pathR, paint)
                } else {
                    pathR.moveTo(p0.x, p0.y)
                    pathR.lineTo(p1.x, p1.y)
                    pathR.quadTo(controlPtForQuadR.x, controlPtForQuadR.y, p2.x, p2.y)
                    pathR.quadTo(q2.x, q2.y, p3.x, p3.y)
                    pathR.lineTo(pL.x, pL.y)
                    pathR.lineTo(p0.x, p0.y)

                    bezierCanvas.drawPath(pathR, paint)
                }

                // cap the pin
                bezierCanvas.drawLine(p1.x, 0.toFloat(), p1.x, 0.toFloat() + 0, paint)


            }  else {
                // within engagement range but not yet touching; normal slacky curve mode

                // can use the hook merged (s-curve) with an angled line; but won't work for the
                // lower (tag) section of the chain if lining up with a pif hook cell, because we
                // also need a short angled line segment flowing into the pif hook slot

                val ratio: Double = (100 - (distFromAboveCell * 100 / engageDist) ) / 100.0

                // dynamic points to pass to bezier generator
                val p0xDpt = mid
                // The strap end sits at height * (1 - ratio): at the engagement edge (ratio 0) it
                // is at the bottom, and it climbs toward y = 0 as the cell above gets closer. With
                // height 200 and ratio 0.75, y is 50.
                val p0yDpt = ( height - (height * ratio) ).toInt() // yPoint varies with distance _below_ other cell
                val p1xDpt = mid
                val p1yDpt = ( height - (height * ratio) ).toInt()   // "

                p0.set(p0xDpt.toFloat(), p0yDpt.toFloat())
                p1.set(p1xDpt.toFloat(), p1yDpt.toFloat())

                // static control points for bezier lines
                // tighten inflection points as more slack is added
                p2.set((mid - getPercentOfWidth(10)).toFloat(), getPercentOfHeight((100 - (50 * ratio)).toInt()).toFloat())
                p3.set((mid - getPercentOfWidth(50)).toFloat(), getPercentOfHeight(95).toFloat())  // 50, 95

                // left bottom of shape
                pL.set(mid.toFloat(), height.toFloat())

                // set angled quad section 1
                val q1xWhenNotTouching = mid - getPercentOfWidth(10)     // 10%
                // The left control point shares the strap end's height, so the curve leaves p1
                // horizontally before bending down to p2.
                val q1yWhenNotTouching =  ( height - (height * ratio) ).toInt() // yPoint varies with distance _below_ other cell
                qNotTouching.set(q1xWhenNotTouching.toFloat(), q1yWhenNotTouching.toFloat())

                qConnected.set(mid.toFloat(), getPercentOfHeight(95).toFloat())

                var controlPtForQuadL = qNotTouching
                if (distFromAboveCell <= 0) {
                    controlPtForQuadL = qConnected
                }

                // set short quad section 2
                q2.set((mid - getPercentOfWidth(20)).toFloat(), height.toFloat())


                if (distFromAboveCell <= 0) {
                    // draw the strap for this overshot/engaged case
                    pathL.moveTo(p0.x, p0.y)
                    pathL.lineTo(p1.x, p1.y)
                    pathL.quadTo(controlPtForQuadL.x, controlPtForQuadL.y, p3.x, p3.y)
                    pathL.lineTo(pL.x, pL.y)
                    pathL.lineTo(p0.x, p0.y)
                    bezierCanvas.drawPath(pathL, paint)
                } else {
                    pathL.moveTo(p0.x, p0.y)
                    pathL.lineTo(p1.x, p1.y)
                    pathL.quadTo(controlPtForQuadL.x, controlPtForQuadL.y, p2.x, p2.y)
                    pathL.quadTo(q2.x, q2.y, p3.x, p3.y)
                    pathL.lineTo(pL.x, pL.y)
                    pathL.lineTo(p0.x, p0.y)

                    bezierCanvas.drawPath(pathL, paint)
                }


                // Right strap/chain
                p0.set(p0xDpt.toFloat(), p0yDpt.toFloat())
                p1.set(mid.toFloat(), p1yDpt.toFloat())
                p2.set((mid + getPercentOfWidth(10)).toFloat(), getPercentOfHeight((100 - (50 * ratio)).toInt()).toFloat())
                p3.set((mid + getPercentOfWidth(50)).toFloat(), getPercentOfHeight(95).toFloat())  // 50, 95

                // right bottom of shape
                pL.set(mid.toFloat(), height.toFloat())

                qNotTouching.set((mid + getPercentOfWidth(10)).toFloat(), q1yWhenNotTouching.toFloat())
                qConnected.set(mid.toFloat(), getPercentOfHeight(95).toFloat())

                var controlPtForQuadR = qNotTouching
                if (distFromAboveCell <= 0) {
                    controlPtForQuadR = qConnected
                }

                q2.set((mid + getPercentOfWidth(20)).toFloat(), height.toFloat())

                if (distFromAboveCell <= 0) {
                    // draw the strap for this overshot/engaged case
                    pathR.moveTo(p0.x, p0.y)
                    pathR.lineTo(p1.x, p1.y)
                    pathR.quadTo(controlPtForQuadR.x, controlPtForQuadR.y, p3.x, p3.y)
                    pathR.lineTo(pL.x, pL.y)
                    pathR.lineTo(p0.x, p0.y)

                    bezierCanvas.drawPath(pathR, paint)
                } else {
                    pathR.moveTo(p0.x, p0.y)
                    pathR.lineTo(p1.x, p1.y)
                    pathR.quadTo(controlPtForQuadR.x, controlPtForQuadR.y, p2.x, p2.y)
                    pathR.quadTo(q2.x, q2.y, p3.x, p3.y)
                    pathR.lineTo(pL.x, pL.y)
                    pathR.lineTo(p0.x, p0.y)

                    bezierCanvas.drawPath(pathR, paint)
                }

                // cap the pin
                bezierCanvas.drawLine(p1.x, 0.toFloat() + 0, p1.x, 0.toFloat() + 0, paint)

            }


        } else if (pos == POSITION.BOT) {
            var distFromBelowCell = 0
            if ( !overrideGlueToOn ) {
                distFromBelowCell = calcDistFromBelowCell()
            }
            Timber.d("distFromBelowCell: %s", distFromBelowCell)

            if (distFromBelowCell > engageDist) {
                // outside of engagement sphere; just return without drawing anything, and slack hangs at low point
                return
            } else if (distFromBelowCell <= 0) {
                // either we are engaged with the cell below us at 0 height we've overshot it
                // draw a non-moving liny representing engaged strap

                // add more overlap the more below 0(overlap) we are
                val overlapTweak = if ( (distFromBelowCell * -1) < maxBloat ) { (distFromBelowCell * -1) } else { maxBloat }

                // dynamic points to pass to bezier generator
                val p0xDpt = mid
                val p0yDpt = 0 // pinned to height of parent
                val p1xDpt = mid - getPercentOfWidth(5 + overlapTweak)
                val p1yDpt = 0                               // pinned to height (0) of parent

                p0.set(p0xDpt.toFloat(), p0yDpt.toFloat())
                p1.set(p1xDpt.toFloat(), p1yDpt.toFloat())

                // static control points for bezier lines
                // widen inflection points as more overlap is added
                p2.set((mid - getPercentOfWidth(10+overlapTweak)).toFloat(), getPercentOfHeight(50).toFloat())
                p3.set((mid - getPercentOfWidth(50)).toFloat(), getPercentOfHeight(95).toFloat())  // 50, 95

                // left bottom of shape
                pL.set(mid.toFloat(), height.toFloat())

                val q1xWhenNotTouching = mid - getPercentOfWidth(10)     // 10%
                val q1yWhenNotTouching = 0                               // pinned to height (0) of parent
                qNotTouching.set(q1xWhenNotTouching.toFloat(), q1yWhenNotTouching.toFloat())

                // if we're engaged with the cell below; used p0 as the anchor (q0) it's strap q1 is our left edge (conrolpt for the quad)
                qConnected.set((mid - getPercentOfWidth(5 + overlapTweak)).toFloat(), getPercentOfHeight(95).toFloat())

                var controlPtForQuadL = qNotTouching
                if (distFromBelowCell <= 0) {
                    controlPtForQuadL = qConnected
                }

                // set short quad section 2
                q2.set((mid - getPercentOfWidth(20)).toFloat(), height.toFloat())

                // transposition
                p0.y = height - p0.y
                p1.y = height - p1.y
                p2.y = height - p2.y
                p3.y = height - p3.y
                pL.y = height - pL.y
                qNotTouching.y = height - qNotTouching.y
                qConnected.y = height - qConnected.y
                q2.y = height - q2.y

                if (distFromBelowCell <= 0) {
                    // draw the strap for this overshot/engaged case
                    pathL.moveTo(p0.x, p0.y)
                    pathL.lineTo(p1.x, p1.y)
                    pathL.quadTo(controlPtForQuadL.x, controlPtForQuadL.y, p3.x, p3.y)
                    pathL.lineTo(pL.x, pL.y)
                    pathL.lineTo(p0.x, p0.y)
                } else {
                    pathL.moveTo(p0.x, p0.y)
                    pathL.lineTo(p1.x, p1.y)
                    pathL.quadTo(controlPtForQuadL.x, controlPtForQuadL.y, p2.x, p2.y)
                    pathL.quadTo(q2.x, q2.y, p3.x, p3.y)
                    pathL.lineTo(pL.x, pL.y)
                    pathL.lineTo(p0.x, p0.y)
                }
                // draw off-screen to internal work buffer
                bezierCanvas.drawPath(pathL, paint)


                // Right strap/chain
                p0.set(p0xDpt.toFloat(), p0yDpt.toFloat())
                p1.set((mid + getPercentOfWidth(5+overlapTweak)).toFloat(), p1yDpt.toFloat())
                p2.set((mid + getPercentOfWidth(10+overlapTweak)).toFloat(), getPercentOfHeight(50).toFloat())
                p3.set((mid + getPercentOfWidth(50)).toFloat(), getPercentOfHeight(95).toFloat())  // 50, 95

                // right bottom of shape
                pL.set(mid.toFloat(), height.toFloat())

                // transposition
                p0.y = height - p0.y
                p1.y = height - p1.y
                p2.y = height - p2.y
                p3.y = height - p3.y
                pL.y = height - pL.y

                // These are re-set here for the right strap, so they must be flipped again right
                // after. The flips above applied only to the left-strap values.
                qNotTouching.set((mid + getPercentOfWidth(10)).toFloat(), q1yWhenNotTouching.toFloat())
                qConnected.set((mid + getPercentOfWidth(5 + overlapTweak)).toFloat(), getPercentOfHeight(95).toFloat())
                qNotTouching.y = height - qNotTouching.y
                qConnected.y = height - qConnected.y

                var controlPtForQuadR = qNotTouching
                if (distFromBelowCell <= 0) {
                    controlPtForQuadR = qConnected
                }

                q2.set((mid + getPercentOfWidth(20)).toFloat(), height.toFloat())
                // q2 was just re-set in unflipped coordinates. Flip it again before the right path
                // uses it.
                q2.y = height - q2.y

                if (distFromBelowCell <= 0) {
                    // draw the strap for this overshot/engaged case
                    pathR.moveTo(p0.x, p0.y)
                    pathR.lineTo(p1.x, p1.y)
                    pathR.quadTo(controlPtForQuadR.x, controlPtForQuadR.y, p3.x, p3.y)
                    pathR.lineTo(pL.x, pL.y)
                    pathR.lineTo(p0.x, p0.y)

                    bezierCanvas.drawPath(pathR, paint)
                } else {
                    pathR.moveTo(p0.x, p0.y)
                    pathR.lineTo(p1.x, p1.y)
                    pathR.quadTo(controlPtForQuadR.x, controlPtForQuadR.y, p2.x, p2.y)
                    pathR.quadTo(q2.x, q2.y, p3.x, p3.y)
                    pathR.lineTo(pL.x, pL.y)
                    pathR.lineTo(p0.x, p0.y)

                    bezierCanvas.drawPath(pathR, paint)
                }

                // cap the pin
                bezierCanvas.drawLine(p1.x, (0 + height - 1).toFloat(), p1.x, (0 + height - 1).toFloat(), paint)


            } else {
                // within engagement range but not yet touching; normal slacky curve mode

                // can use the hook merged (s-curve) with an angled line; but won't work for the
                // lower (tag) section of the chain if lining up with a pif hook cell, because we
                // also need a short angled line segment flowing into the pif hook slot

                val ratio: Double = (100 - (distFromBelowCell * 100 / engageDist) ) / 100.0

                // dynamic points to pass to bezier generator
                val p0xDpt = mid
                val p0yDpt = ( height -  (height * ratio) ).toInt() // yPoint varies with distance from other cell
                val p1xDpt = mid
                val p1yDpt = ( height - (height * ratio) ).toInt()   // "

                p0.set(p0xDpt.toFloat(), p0yDpt.toFloat())
                p1.set(p1xDpt.toFloat(), p1yDpt.toFloat())

                // static control points for bezier lines
                // tighten inflection points as more slack is added
                p2.set((mid - getPercentOfWidth(10)).toFloat(), getPercentOfHeight((100 - (50 * ratio)).toInt()).toFloat())
                p3.set((mid - getPercentOfWidth(50)).toFloat(), getPercentOfHeight(95).toFloat())  // 50, 95

                // left bottom of shape
                pL.set(mid.toFloat(), height.toFloat())

                // set angled quad section 1
                val q1xWhenNotTouching = mid - getPercentOfWidth(10)     // 10%
                val q1yWhenNotTouching =  ( height - (height * ratio) ).toInt()    // yPoint varies with distance from other cell
                qNotTouching.set(q1xWhenNotTouching.toFloat(), q1yWhenNotTouching.toFloat())
                qConnected.set(mid.toFloat(), getPercentOfHeight(95).toFloat())

                var controlPtForQuadL = qNotTouching
                if (distFromBelowCell <= 0) {
                    controlPtForQuadL = qConnected
                }

                // set short quad section 2
                q2.set((mid - getPercentOfWidth(20)).toFloat(), height.toFloat())

                // transposition
                p0.y = height - p0.y
                p1.y = height - p1.y
                p2.y = height - p2.y
                p3.y = height - p3.y
                pL.y = height - pL.y
                qNotTouching.y = height - qNotTouching.y
                qConnected.y = height - qConnected.y
                q2.y = height - q2.y


                if (distFromBelowCell <= 0) {
                    // draw the strap for this overshot/engaged case
                    pathL.moveTo(p0.x, p0.y)
                    pathL.lineTo(p1.x, p1.y)
                    pathL.quadTo(controlPtForQuadL.x, controlPtForQuadL.y, p3.x, p3.y)
                    pathL.lineTo(pL.x, pL.y)
                    pathL.lineTo(p0.x, p0.y)
                } else {
                    pathL.moveTo(p0.x, p0.y)
                    pathL.lineTo(p1.x, p1.y)
                    pathL.quadTo(controlPtForQuadL.x, controlPtForQuadL.y, p2.x, p2.y)
                    pathL.quadTo(q2.x, q2.y, p3.x, p3.y)
                    pathL.lineTo(pL.x, pL.y)
                    pathL.lineTo(p0.x, p0.y)
                }
                bezierCanvas.drawPath(pathL, paint)


                // Right strap/chain
                p0.set(p0xDpt.toFloat(), p0yDpt.toFloat())
                p1.set(mid.toFloat(), p1yDpt.toFloat())
                p2.set((mid + getPercentOfWidth(10)).toFloat(), getPercentOfHeight((100 - (50 * ratio)).toInt()).toFloat())
                p3.set((mid + getPercentOfWidth(50)).toFloat(), getPercentOfHeight(95).toFloat())  // 50, 95

                // right bottom of shape
                pL.set(mid.toFloat(), height.toFloat())

                // transposition
                p0.y = height - p0.y
                p1.y = height - p1.y
                p2.y = height - p2.y
                p3.y = height - p3.y
                pL.y = height - pL.y

                qNotTouching.set((mid + getPercentOfWidth(10)).toFloat(), q1yWhenNotTouching.toFloat())
                qConnected.set(mid.toFloat(), getPercentOfHeight(95).toFloat())
                qNotTouching.y = height - qNotTouching.y
                qConnected.y = height - qConnected.y

                var controlPtForQuadR = qNotTouching
                if (distFromBelowCell <= 0) {
                    controlPtForQuadR = qConnected
                }

                q2.set((mid + getPercentOfWidth(20)).toFloat(), height.toFloat())
                q2.y = height - q2.y

                if (distFromBelowCell <= 0) {
                    // draw the strap for this overshot/engaged case
                    pathR.moveTo(p0.x, p0.y)
                    pathR.lineTo(p1.x, p1.y)
                    pathR.quadTo(controlPtForQuadR.x, controlPtForQuadR.y, p3.x, p3.y)
                    pathR.lineTo(pL.x, pL.y)
                    pathR.lineTo(p0.x, p0.y)

                    bezierCanvas.drawPath(pathR, paint)
                } else {
                    pathR.moveTo(p0.x, p0.y)
                    pathR.lineTo(p1.x, p1.y)
                    pathR.quadTo(controlPtForQuadR.x, controlPtForQuadR.y, p2.x, p2.y)
                    pathR.quadTo(q2.x, q2.y, p3.x, p3.y)
                    pathR.lineTo(pL.x, pL.y)
                    pathR.lineTo(p0.x, p0.y)

                    bezierCanvas.drawPath(pathR, paint)
                }

                // cap the pin
                bezierCanvas.drawLine(p1.x, (height - 1).toFloat(), p1.x, (height - 1).toFloat(), paint)

            }

        }



        // clear the left margin of the work buffer
        // could also just clear the drawable bitmap
        val clearLeftMargin = getPercentOfWidth(27)
        val clearheight = height
        bezierCanvas.drawRect(0f, 0f, clearLeftMargin.toFloat(), clearheight.toFloat(), transparentPaint)

        // clear the right margin of the work buffer
        val c2left = width - getPercentOfWidth(27)
        val c2bottom = width
        bezierCanvas.drawRect(c2left.toFloat(), 0f, c2bottom.toFloat(), clearheight.toFloat(), transparentPaint)

        // blit to parent
        if (drawingBitmap != null) {
            // The finished work bitmap is copied to the view at its origin. Its size matches the
            // view, so no scaling is applied.
            canvas.drawBitmap(drawingBitmap!!, 0f, 0f, blitPaint)
        }

    }

    private fun calcDistFromAboveCell(): Int {
        // 100 is returned when no adapter is attached yet, before startAnimation. It is compared
        // against engageDist in pixels.
        var distFromCellAbove = 100
        if (ourAdapter != null) {
            distFromCellAbove = ourAdapter!!.getDistToCellAboveUs(this)
        }
        return distFromCellAbove
    }

    private fun calcDistFromBelowCell(): Int {
        // Same fallback of 100 as calcDistFromAboveCell when no adapter is attached.
        var distFromCellBelow = 100
        if (ourAdapter != null) {
            distFromCellBelow = ourAdapter!!.getDistToCellBelowUs(this)
        }
        return distFromCellBelow
    }

    private var isAnimating = false
    /**
     * Dispatchers.Main keeps invalidate() and the loop on the UI thread. SupervisorJob stops one
     * failed child from cancelling the scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Hands the adapter to this view and redraws it every 20 ms, roughly 50 times a second, until
     * stopAnimation. A second call while running is ignored, so only one redraw loop exists. Only
     * the first call's adapter is kept.
     */
    fun startAnimation(adapter: PIFVertAdapter) {
        if (isAnimating) return

        isAnimating = true
        ourAdapter = adapter

        coroutineScope.launch {
            // The loop checks the flag only after each delay. Cancelling the scope's children in
            // stopAnimation ends it at once, even mid-delay.
            while (isAnimating) {
                invalidate()
                delay(20)
            }
        }
    }
    fun stopAnimation() {
        if (!isAnimating) return

        isAnimating = false
        // Cancelling ends the launched redraw loop along with every other coroutine in this scope.
        // The scope itself stays usable, so startAnimation can run it again.
        coroutineScope.coroutineContext.cancelChildren()
    }

    fun setOverrideGlueToOn(setGlueToOn : Boolean) {
        overrideGlueToOn = setGlueToOn
    }
}
