package com.ralvorio.cashout.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.ui.util.centsToDollarsText
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical wheel of tick marks scrolled by its fragment's gesture detector. [offset] runs from 0
 * (the minimum amount) down to [minOffset] (the maximum amount).
 */
class AHVerticalTipDialView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Increments(val centsPerTick: Int) {
        TWENTY_FIVE_CENTS(25),
        DOLLARS(100),
        TENDOLLARS(1000),
        TWENTYDOLLARS(2000),
        TWENTYFIVEDOLLARS(2500)
    }

    enum class VibrationType {
        NONE, MAJOR_TIC_MARKS, MINOR_TIC_MARKS
    }

    interface OnValueChangedListener {
        fun onVisibilityChanged(view: AHVerticalTipDialView)
        fun onValueChanged(view: AHVerticalTipDialView, value: Int)
        fun onSettled(view: AHVerticalTipDialView)
        fun onScrollStarted()
    }

    val viewContext: Context
        get() = context

    var listener: OnValueChangedListener? = null
    var idleFrames = 0
    var velocity = 0.0
    var offset = 0.0
    var minOffset = 0.0
        private set
    var centerOnTicMarks = false
    var maxBounceSpeed = 0.0
    var vibeType = VibrationType.MAJOR_TIC_MARKS
    var showBlueArc = false
        set(value) {
            field = value
            invalidate()
        }
    var defaultValue = 0

    private var minCents = 0
    private var maxCents = 0
    private var increments = Increments.DOLLARS
    private var lastReportedValue = -1
    private var lastTick = 0
    private var looping = false
    private var spinTarget: Double? = null

    private val tickSpacingPx = dp(12f).toDouble()
    private val minorTickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = dp(1f)
    }
    private val majorTickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        strokeWidth = dp(2f)
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0, 122, 255)
        strokeWidth = dp(3f)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = dp(14f)
        textAlign = Paint.Align.RIGHT
    }

    fun setTicMarkColor(color: Int) { majorTickPaint.color = color; textPaint.color = color; invalidate() }

    fun setInnerArcColor(color: Int) { arcPaint.color = color; invalidate() }

    fun setDashColor(color: Int) { minorTickPaint.color = color; invalidate() }

    fun setup(
            listener: OnValueChangedListener,
            minAmountAllowedInCents: Int,
            maxAmountAllowedInCents: Int,
            suggestedAmountInCents: Int,
            incrementsToUse: Increments?,
            viewLifecycleOwner: LifecycleOwner
    ) {
        this.listener = listener
        minCents = minAmountAllowedInCents
        maxCents = maxOf(minAmountAllowedInCents, maxAmountAllowedInCents)
        increments = incrementsToUse ?: Increments.DOLLARS
        defaultValue = suggestedAmountInCents
        minOffset = -offsetSpanFor(maxCents)
        offset = offset.coerceIn(minOffset, 0.0)
        lastTick = currentTick()
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                looping = false
                this@AHVerticalTipDialView.listener = null
            }
        })
        invalidate()
    }

    /** Jumps to [defaultValue] without animating. */
    fun updateOffset() {
        spinTarget = null
        velocity = 0.0
        offset = offsetFor(defaultValue)
        reportValue()
        invalidate()
    }

    private var useDelayBeforeSpinning = true

    fun setUseDelayBeforeSpinning(useDelay: Boolean) {
        useDelayBeforeSpinning = useDelay
    }

    /** Animates to [defaultValue], from the maximum when [fromMax] is set, else from where the dial stands. */
    fun spin(fromMax: Boolean) {
        if (fromMax) offset = minOffset
        velocity = 0.0
        spinTarget = offsetFor(defaultValue)
        if (useDelayBeforeSpinning) postDelayed({ startInvalidateLoop() }, SPIN_DELAY_MS) else startInvalidateLoop()
    }

    /** Fades the whole dial out, for the flow that shows no tip wheel. */
    fun fadeOutImageView() {
        animate().alpha(0f).setDuration(FADE_OUT_MS).start()
    }

    fun rotateBy(distance: Float) {
        spinTarget = null
        velocity = 0.0
        if (!looping) listener?.onScrollStarted()
        moveTo(offset + distance)
    }

    fun handleTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (abs(velocity) < MIN_VELOCITY) startInvalidateLoop()
        }
    }

    fun startInvalidateLoop() {
        if (looping) return
        looping = true
        postOnAnimation(frame)
    }

    private val frame = object : Runnable {
        override fun run() {
            if (!looping) return
            val target = spinTarget
            if (target != null) {
                val step = (target - offset) * SPIN_EASING
                if (abs(target - offset) < 1.0) {
                    moveTo(target)
                    spinTarget = null
                } else {
                    moveTo(offset + step)
                }
            } else if (abs(velocity) >= MIN_VELOCITY) {
                moveTo(offset - velocity * tickSpacingPx)
                velocity *= DECELERATION
                if (offset <= minOffset || offset >= 0.0) velocity = 0.0
            } else {
                velocity = 0.0
                idleFrames++
            }
            if (spinTarget == null && abs(velocity) < MIN_VELOCITY && idleFrames >= IDLE_FRAMES_TO_SETTLE) {
                looping = false
                idleFrames = 0
                if (centerOnTicMarks) moveTo(-currentTick() * tickSpacingPx)
                listener?.onSettled(this@AHVerticalTipDialView)
                return
            }
            postOnAnimation(this)
        }
    }

    private fun moveTo(newOffset: Double) {
        offset = newOffset.coerceIn(minOffset, 0.0)
        val tick = currentTick()
        if (tick != lastTick) {
            if (vibeType == VibrationType.MINOR_TIC_MARKS ||
                    (vibeType == VibrationType.MAJOR_TIC_MARKS && tick % MAJOR_EVERY == 0)) {
                vibrate()
            }
            lastTick = tick
        }
        reportValue()
        invalidate()
    }

    private fun reportValue() {
        val value = currentValue()
        if (value != lastReportedValue) {
            lastReportedValue = value
            listener?.onValueChanged(this, value)
        }
    }

    private fun currentTick(): Int = (-offset / tickSpacingPx).roundToInt()

    private fun currentValue(): Int =
            (minCents + (-offset / tickSpacingPx * increments.centsPerTick).roundToInt()).coerceIn(minCents, maxCents)

    private fun offsetSpanFor(cents: Int): Double =
            (cents - minCents).toDouble() / increments.centsPerTick * tickSpacingPx

    private fun offsetFor(cents: Int): Double = (-offsetSpanFor(cents.coerceIn(minCents, maxCents))).coerceIn(minOffset, 0.0)

    private fun vibrate() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBE_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBE_MS)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        listener?.onVisibilityChanged(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val right = width.toFloat()
        val firstTick = ((-offset - centerY) / tickSpacingPx).toInt().coerceAtLeast(0)
        val lastTickShown = ((-offset + centerY) / tickSpacingPx).toInt() + 1
        val maxTick = (-minOffset / tickSpacingPx).roundToInt()
        for (tick in firstTick..minOf(lastTickShown, maxTick)) {
            val y = (centerY - (tick * tickSpacingPx + offset)).toFloat()
            val major = tick % MAJOR_EVERY == 0
            val length = if (major) right / 3f else right / 6f
            canvas.drawLine(right - length, y, right, y, if (major) majorTickPaint else minorTickPaint)
            if (major) {
                val cents = minCents + tick * increments.centsPerTick
                canvas.drawText(centsToDollarsText(cents, false), right - length - dp(6f), y + textPaint.textSize / 3f, textPaint)
            }
        }
        if (showBlueArc) {
            canvas.drawLine(0f, centerY, right, centerY, arcPaint)
        }
    }

    private fun dp(value: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        private const val MAJOR_EVERY = 5
        private const val MIN_VELOCITY = 0.01
        private const val DECELERATION = 0.95
        private const val SPIN_EASING = 0.15
        private const val SPIN_DELAY_MS = 1000L
        private const val FADE_OUT_MS = 400L
        private const val IDLE_FRAMES_TO_SETTLE = 3
        private const val VIBE_MS = 20L
    }
}
