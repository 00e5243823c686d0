package com.ralvorio.cashout.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.ui.util.centsToDollarsText
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A rotary tip dial: the wheel turns by [angle] radians, one major mark every
 * [radiansBetweenMajorMarks], each major mark worth [Increments.centsPerMajorMark]. Angle 0 is the
 * minimum value; turning is bounded by the maximum.
 */
class TipDialNoDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Increments(val centsPerMajorMark: Int) {
        DOLLARS(100),
        TWO_DOLLARS(200)
    }

    enum class VibeType {
        NONE, MAJOR_TIC_MARKS, MINOR_TIC_MARKS
    }

    interface Listener {
        fun onValueChanged(dial: TipDialNoDefaultView, value: Int)
        fun onSpinStarted()
    }

    var listener: Listener? = null
    var velocity = 0.0
    var stillFrames = 0
    var isFlinging = false
    var angle = 0.0
        private set

    private var physicsEnabled = true
    private var centerOnTicMarks = false
    private var maxBounceSpeed = 0.0
    private var vibeType = VibeType.MAJOR_TIC_MARKS
    private var minorMarksBetweenMajorMarks = 1
    private var radiansBetweenMajorMarks = 0.24
    private var increments = Increments.DOLLARS
    private var minCents = 0
    private var maxCents = 0
    private var lastReportedValue = -1
    private var lastMark = 0
    private var looping = false

    private val ticPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = dp(1f) }
    private val majorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; strokeWidth = dp(2f) }
    private val innerArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY; style = Paint.Style.STROKE; strokeWidth = dp(2f)
    }
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0, 122, 255); strokeWidth = dp(3f) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY; textSize = dp(14f); textAlign = Paint.Align.CENTER
    }
    private val arcBounds = RectF()

    fun setCenterOnTicMarks(center: Boolean) { centerOnTicMarks = center }

    fun setMaxBounceSpeed(speed: Double) { maxBounceSpeed = speed }

    fun setVibeType(type: VibeType) { vibeType = type }

    fun setCountOfMinorMarksBetweenMajorMarks(count: Int) {
        minorMarksBetweenMajorMarks = count.coerceAtLeast(1)
        invalidate()
    }

    fun setRadiansBetweenMajorMarkers(radians: Double) {
        radiansBetweenMajorMarks = radians
        invalidate()
    }

    fun setTicMarkColor(color: Int) { ticPaint.color = color; majorPaint.color = color; textPaint.color = color; invalidate() }

    fun setInnerArcColor(color: Int) { innerArcPaint.color = color; invalidate() }

    fun setDashColor(color: Int) { dashPaint.color = color; invalidate() }

    /** While disabled (a finger is on the dial) the frame loop applies no velocity. */
    fun setPhysicsEnabled(enabled: Boolean) {
        physicsEnabled = enabled
        if (enabled) startLoop()
    }

    fun initialize(
        lifecycleOwner: LifecycleOwner,
        minValue: Int,
        maxValue: Int,
        value: Int,
        listener: Listener,
        increments: Increments?,
    ) {
        this.listener = listener
        this.increments = increments ?: Increments.DOLLARS
        minCents = minValue
        maxCents = maxOf(minValue, maxValue)
        angle = angleFor(value)
        lastMark = currentMinorMark()
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                looping = false
                this@TipDialNoDefaultView.listener = null
            }
        })
        reportValue()
        invalidate()
    }

    /** Turns the wheel by [radians] under the finger. */
    fun rotateBy(radians: Double) {
        velocity = 0.0
        stillFrames = 0
        listener?.onSpinStarted()
        moveTo(angle + radians)
    }

    /** Sets the wheel coasting at [radiansPerFrame]. */
    fun fling(radiansPerFrame: Double) {
        isFlinging = true
        stillFrames = 0
        velocity = radiansPerFrame
        listener?.onSpinStarted()
        startLoop()
    }

    private fun startLoop() {
        if (looping) return
        looping = true
        postOnAnimation(frame)
    }

    private val frame = object : Runnable {
        override fun run() {
            if (!looping) return
            if (physicsEnabled) {
                if (abs(velocity) >= MIN_VELOCITY) {
                    moveTo(angle + velocity)
                    velocity *= FRICTION
                    if (angle <= 0.0 || angle >= maxAngle()) {
                        // Bounce back from the ends, no faster than maxBounceSpeed.
                        velocity = (-velocity * BOUNCE).coerceIn(-maxBounceSpeed, maxBounceSpeed)
                    }
                } else {
                    velocity = 0.0
                    stillFrames++
                }
                if (stillFrames >= STILL_FRAMES_TO_SETTLE) {
                    looping = false
                    isFlinging = false
                    stillFrames = 0
                    if (centerOnTicMarks) moveTo(currentMinorMark() * minorSpacing())
                    return
                }
            }
            postOnAnimation(this)
        }
    }

    private fun moveTo(newAngle: Double) {
        angle = newAngle.coerceIn(0.0, maxAngle())
        val mark = currentMinorMark()
        if (mark != lastMark) {
            val isMajor = mark % minorMarksBetweenMajorMarks == 0
            if (vibeType == VibeType.MINOR_TIC_MARKS || (vibeType == VibeType.MAJOR_TIC_MARKS && isMajor)) vibrate()
            lastMark = mark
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

    private fun minorSpacing(): Double = radiansBetweenMajorMarks / minorMarksBetweenMajorMarks

    private fun maxAngle(): Double = (maxCents - minCents).toDouble() / increments.centsPerMajorMark * radiansBetweenMajorMarks

    private fun angleFor(cents: Int): Double =
        (cents.coerceIn(minCents, maxCents) - minCents).toDouble() / increments.centsPerMajorMark * radiansBetweenMajorMarks

    private fun currentMinorMark(): Int = (angle / minorSpacing()).roundToInt()

    private fun currentValue(): Int =
        (minCents + angle / radiansBetweenMajorMarks * increments.centsPerMajorMark).roundToInt().coerceIn(minCents, maxCents)

    private fun vibrate() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBE_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBE_MS)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The wheel's centre sits below the view; its top arc shows, with the selection at 12 o'clock.
        val radius = width * 0.8f
        val cx = width / 2f
        val cy = radius + dp(24f)
        arcBounds.set(cx - radius * 0.85f, cy - radius * 0.85f, cx + radius * 0.85f, cy + radius * 0.85f)
        canvas.drawArc(arcBounds, 180f, 180f, false, innerArcPaint)
        val spacing = minorSpacing()
        val lastMarkIndex = floor(maxAngle() / spacing + 1e-9).toInt()
        for (index in 0..lastMarkIndex) {
            // Mark angle relative to the top of the wheel.
            val theta = index * spacing - angle
            if (abs(theta) > Math.PI / 2) continue
            val major = index % minorMarksBetweenMajorMarks == 0
            val inner = if (major) radius * 0.88f else radius * 0.93f
            val sinT = sin(theta).toFloat()
            val cosT = cos(theta).toFloat()
            canvas.drawLine(cx + inner * sinT, cy - inner * cosT, cx + radius * sinT, cy - radius * cosT, if (major) majorPaint else ticPaint)
            if (major) {
                val cents = minCents + index / minorMarksBetweenMajorMarks * increments.centsPerMajorMark
                val textRadius = radius * 0.80f
                canvas.drawText(centsToDollarsText(cents, false), cx + textRadius * sinT, cy - textRadius * cosT, textPaint)
            }
        }
        canvas.drawLine(cx, cy - radius * 1.02f, cx, cy - radius * 0.86f, dashPaint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        private const val MIN_VELOCITY = 0.0005
        private const val FRICTION = 0.95
        private const val BOUNCE = 0.3
        private const val STILL_FRAMES_TO_SETTLE = 3
        private const val VIBE_MS = 20L
    }
}
