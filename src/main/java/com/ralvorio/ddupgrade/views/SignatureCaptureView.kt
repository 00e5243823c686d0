/*
 * Collects a freehand signature: touch events build a smoothed Path, which onDraw shows live over
 * an offscreen bitmap, and on lift the stroke is committed into that bitmap through the internal
 * canvas. onSizeChanged has to run before any drawing or touch handling, because it creates the
 * bitmap and canvas that onDraw and touchUp use. The companion object also holds a composable that
 * lays out a confirmation screen from the state and callbacks it is given.
 */
package com.ralvorio.ddupgrade.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.cashout.pifcurrency.data.Option
import com.ralvorio.kyc.compose.states.ConfirmationDetailsScreenState
import com.ralvorio.network.home.model.RewardGrantedData
import com.ralvorio.notificationcenter.prefs.NotificationPreferencesAdapter
import config.CondensedConfirmationDetailsComposables

class SignatureCaptureView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Holds every finished stroke; it is created in onSizeChanged, so reading it before then
     * throws.
     */
    private lateinit var bitmap: Bitmap
    internal lateinit var canvas: Canvas
    /**
     * Must be assigned before the first completed stroke, because touchUp calls it without a
     * check.
     */
    lateinit var listener: SignatureListener
    /**
     * Holds only the stroke being drawn now; it is reset at each touch down and each lift.
     */
    private var path = Path()

    private var bitmapPaint = Paint(Paint.DITHER_FLAG)
    private var paint: Paint

    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f

    /**
     * Minimum movement in pixels on either axis before a move event extends the path, which
     * filters small jitter.
     */
    private val touchTolerance = 4f
    private val lineThickness = 5f

    init {
        paint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.argb(255, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = lineThickness
        }
    }

    interface SignatureListener {
        fun onStartSigning()
    }

    /**
     * Paints white, then the committed strokes, then the in-progress path on top, so the live
     * stroke is visible before it is stored.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero height falls back to the parent's height; the cast assumes the parent is a View.
        val correctedHeight = if (h > 0) h else (parent as View).height
        // Resizing replaces the bitmap, so strokes committed before a size change are not kept.
        bitmap = Bitmap.createBitmap(w, correctedHeight, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        super.onTouchEvent(e)

        val touchX = e.x
        val touchY = e.y

        // Other actions such as cancel are ignored, and returning true keeps the rest of the
        // gesture coming to this view.
        when (e.action) {
            MotionEvent.ACTION_DOWN -> touchStart(touchX, touchY)
            MotionEvent.ACTION_MOVE -> touchMove(touchX, touchY)
            MotionEvent.ACTION_UP -> touchUp()
        }

        return true
    }

    private fun touchStart(x: Float, y: Float) {
        path.reset()
        path.moveTo(x, y)
        lastTouchX = x
        lastTouchY = y
        invalidate()
    }

    private fun touchMove(x: Float, y: Float) {
        val diffX = Math.abs(x - lastTouchX)
        val diffY = Math.abs(y - lastTouchY)

        // Example: last point (10,10) and new point (13,16) give diffY 6, so the curve uses
        // (10,10) as control and ends at (11.5,13).
        if (diffX >= touchTolerance || diffY >= touchTolerance) {
            // Smooth the stroke with a quadratic curve ending at the midpoint
            path.quadTo(lastTouchX, lastTouchY, (x + lastTouchX) / 2, (y + lastTouchY) / 2)
            lastTouchX = x
            lastTouchY = y
        }
        invalidate()
    }

    private fun touchUp() {
        if (!path.isEmpty) {
            // The curve stops at a midpoint, so this line closes the stroke at the last accepted
            // point.
            path.lineTo(lastTouchX, lastTouchY)
            canvas.drawPath(path, paint)
            // Called after each committed stroke, not at touch down.
            listener.onStartSigning()
        } else {
            // Draws a single dot at the last touch point.
            canvas.drawPoint(lastTouchX, lastTouchY, paint)
        }
        path.reset()
        invalidate()
    }

    companion object {
        /**
         * Uses none of the view's state: it passes the screen content and the sticky actions as
         * two slots to KYCStickyComponent, then shows Option.ErrorModal for the same state.
         */
        @JvmStatic
        @Composable
        fun CondensedConfirmationDetailsScreen(
            state: ConfirmationDetailsScreenState,
            onBackPressed: () -> Unit,
            onPrivacyPolicyClicked: () -> Unit,
            onConfirmPressed: () -> Unit,
            onEditDetailsPressed: () -> Unit,
            onErrorDismissed: () -> Unit
        ) {
            RewardGrantedData.KYCStickyComponent(
                {
                    CondensedConfirmationDetailsComposables.CondensedConfirmationDetailsContent(state, onBackPressed)
                },
                {
                    NotificationPreferencesAdapter.CondensedConfirmationDetailsStickyContent(
                        onPrivacyPolicyClicked,
                        onConfirmPressed,
                        onEditDetailsPressed
                    )
                }
            )
            // remember keyed on onErrorDismissed keeps one wrapper lambda across recompositions
            // until a different callback is passed.
            Option.ErrorModal(state, remember(onErrorDismissed) { { onErrorDismissed() } })
        }
    }

}
