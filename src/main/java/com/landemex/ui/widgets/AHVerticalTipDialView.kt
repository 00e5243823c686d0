/*
 * Draws a rotating tip-selection wheel and turns its rotation into a cents value for an
 * OnValueChangedListener. The wheel is centred at (viewHeight/2, viewHeight/2), and dialPosition,
 * in radians, runs from 0 at centsMin down to the negative maxAllowedRotation at centsMax. Outside
 * gesture code calls onTouch, onScroll and onFling to move the wheel or give it velocity, while a
 * main-thread coroutine calls invalidate every 20 ms as long as isAnimating is true. Each onDraw
 * advances a scripted spin or the inertia physics, vibrates on tic crossings, paints the wheel
 * into an offscreen buffer, fades the number column through an alpha mask and reports the value
 * and the position change. configure must run before anything is drawn, a layout pass must size
 * the bitmaps, and ON_DESTROY of the registered lifecycle cancels the loop and recycles the
 * bitmaps.
 */
package com.landemex.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.landemex.R
import com.landemex.tracking.AHTracking

import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AHVerticalTipDialView(private val mContext: Context, attrs: AttributeSet) :
    View(mContext, attrs), LifecycleObserver {
    /**
     * Composition target for each frame: the back buffer is copied here, the alpha mask is applied
     * with DST_IN, and the result is blitted to the screen canvas.
     */
    private var tempCanvas: Canvas? = null
    /**
     * Full-view ARGB_8888 bitmap behind tempCanvas. Like the other two bitmaps, it is created in
     * initNumberFadeMask and recycled in freeBitmaps.
     */
    private var tempBitmap: Bitmap? = null

    /**
     * Holds the unmasked wheel drawing (background ring, tic marks, numbers, dashes, arcs,
     * molecules). It is cleared at the start of every frame.
     */
    private var backBufferBitmap: Bitmap? = null
    private var backBufferCanvas: Canvas? = null
    /**
     * Top fade band over the number column: x from 0 to gradientAreaWidth, y from topOfTopGradient
     * down by heightOfGradientArea. It is painted with shaderTop.
     */
    private var topGradientRect: Rect? = null
    /**
     * Bottom fade band over the number column, starting at topOfBottomGradient and painted with
     * shaderBot.
     */
    private var bottomGradientRect: Rect? = null
    /**
     * Draws the per-frame alpha mask. Only the mask's alpha matters, because xferPaint composites
     * it with DST_IN.
     */
    private var maskCanvas: Canvas? = null
    /**
     * Alpha mask the size of the view. Opaque pixels keep the back buffer, transparent pixels
     * erase it, and gradient pixels partly fade it.
     */
    private var alphaMaskBitmap: Bitmap? = null
    /**
     * Paints the mask. Its shader is null for the solid rectangles and is switched to shaderTop or
     * shaderBot for the fade bands. The default Paint colour is opaque, so the solid rectangles
     * keep content fully.
     */
    private var maskPaint: Paint? = null
    /**
     * Applies the mask. DST_IN keeps the destination scaled by the source alpha, so the back
     * buffer survives only where the mask has alpha.
     */
    private var xferPaint: Paint? = null
    /**
     * Plain paint for the final copy of tempBitmap onto the screen canvas.
     */
    private var blitPaint: Paint? = null

    /**
     * Assigned in buildColors, which init calls, so widthOfNumberArea and drawNumber can measure
     * text with it safely.
     */
    private lateinit var textPaint: Paint
    /**
     * Smaller paint for the ".50"-style cents suffix. It is used only when increments is
     * FIFTYCENTS or DOLLARFIFTY.
     */
    private lateinit var smallTextPaint: Paint
    /**
     * These paints are nullable and are all created together by buildColors. Draw calls use ?.let,
     * so a missing paint only skips that element.
     */
    private var dollarSignPaint: Paint? = null
    private var borderPaint: Paint? = null
    private var arcPaint: Paint? = null
    private var frostedArcPaint: Paint? = null
    private var innerCirclePaint: Paint? = null
    private var ticMarkPaint: Paint? = null
    private var ticDotPaint: Paint? = null
    private var majorTicDotPaint: Paint? = null
    private var dashPaint: Paint? = null
    private var blueArcPaint: Paint? = null
    private var moleculePaintGray: Paint? = null
    private var moleculePaintBlue: Paint? = null
    /**
     * Set true only on ACTION_UP and false on ACTION_DOWN. applyPhysics does nothing while it is
     * false, so inertia and snapping never fight a finger that is on the dial.
     */
    private var allowPhysics = false
    /**
     * Enables molecule drawing. Each molecule also needs its own threshold to be set.
     */
    private var drawMolecules = false
    /**
     * resetPaint is switched to CLEAR to wipe the three offscreen canvases, then back to SRC.
     */
    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val srcMode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    private val resetPaint: Paint = Paint()
    /**
     * Angular speed in radians per second. A positive value moves dialPosition toward
     * maxAllowedRotation, because applyPhysics subtracts elapsed seconds times velocity.
     */
    private var velocity = 0.0
    /**
     * True while the redraw coroutine is looping. startAnimation checks it so that only one loop
     * runs at a time.
     */
    private var isAnimating = false
    /**
     * Stroke width of the white ring. It is derived from the view size in initDialWhiteAreaWidth
     * and never drops below dialMinWidth.
     */
    private var calculatedWhiteAreaWidth = 0f
    /**
     * Width of the widest label for the current increments. dialEdgeRadius subtracts it so that
     * labels fit between the wheel edge and the view's half height.
     */
    private var maxNumberWidth = 0f
    /**
     * Width of the number column that the fade mask covers, from x = 0 to originX -
     * dialEdgeRadius.
     */
    private var gradientAreaWidth = 0
    /**
     * Runs on the main dispatcher so that invalidate is called on the UI thread. It is cancelled
     * in onLifecycleDestroyed.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Radius where number drawing begins: the wheel edge plus numberDistFromWheelEdge.
     */
    private val numberStartRadius: Double
        get() = dialEdgeRadius() + numberDistFromWheelEdge.toDouble()

    /**
     * Selects the step between labelled tic marks. centsPerTick maps DOLLARS to 100, FIFTYCENTS to
     * 50, DOLLARFIFTY to 150 and anything else to 1000.
     */
    enum class Increments {
        TENDOLLARS, DOLLARFIFTY, DOLLARS, FIFTYCENTS
    }

    /**
     * vibeOnTicMarkCrossingEvents checks only for NONE. Any other value vibrates when a major tic
     * mark is crossed.
     */
    enum class VIBE_TYPE {
        NONE, MAJOR_TIC_MARKS, MINOR_TIC_MARKS
    }

    private var vibeType = VIBE_TYPE.NONE
    /**
     * When true, applyPhysics adds a pull toward the nearest major tic mark after each inertia
     * step.
     */
    private var autoCenterOnTickMarks = true
    /**
     * Scales the bounce speed cap by view width. Set in initAfterDimensionsKnown.
     */
    private var screenSizeSpeedFactor = 1.0
    private var ticMarkColor = Color.BLACK
    /**
     * Placeholder sizes used until the global layout listener stores the measured size.
     */
    internal var viewWidth = 200.0
    internal var viewHeight = 400.0
    /**
     * Velocity removed per physics frame when |velocity| is 0.4 or below. It is applied once per
     * frame, whatever the elapsed time.
     */
    private var decelerateAmount = 0.02
    /**
     * Velocity removed per frame when |velocity| is above 0.4, so fast spins fade quickly.
     */
    private var decelerateAmountHighVelocity = 0.2
    /**
     * Initial ring stroke width, replaced once layout is known.
     */
    private var defaultWhiteDialBackgroundWidth = 140f
    /**
     * Cap on |velocity| after bouncing off either end, before screenSizeSpeedFactor is applied.
     */
    private var maxBounceSpeed = 1.5
    private var increments = Increments.DOLLARS
    /**
     * The three molecule thresholds start at -1, which keeps them hidden. The two-ball molecule
     * needs a value of at least 1, and the other two need at least 0.
     */
    private var continueChainThreasholdCents = -1
    private var createChainThresholdCents = -1
    private var createTwoChainsThresholdCents = -1
    /**
     * Length of one tic-crossing vibration in milliseconds.
     */
    private var vibeLengthMs = 20L
    /**
     * Dollar part of the current value, set in setNumberWeAreClosestTo by truncating cents / 100.
     */
    private var indexSelected = -1
    /**
     * Target value for the spin animations. Both animateSpinToZero and animateSpinToDefaultNumber
     * do nothing while it is 0 or less.
     */
    private var centsSuggested = 0
    private var centsMin = 0
    private var centsMax = 0
    /**
     * Listener for value, position, motion and visibility callbacks. It is set in configure and
     * cleared on ON_DESTROY.
     */
    private var ourDelegate: OnValueChangedListener? = null
    /**
     * Number of labelled tic marks, computed in configure. drawDialDetails draws (count - 1) * 5 +
     * 1 marks.
     */
    private var countOfMajorTicMarksToShow = 0
    /**
     * Rotation in radians. It stays within [maxAllowedRotation, 0] under drag, and 0 corresponds
     * to centsMin.
     */
    private var dialPosition = 0.0
    /**
     * Most negative allowed rotation, -(centsMax - centsMin) * 0.3 / centsPerTick.
     */
    private var maxAllowedRotation = 0.0
    /**
     * Position at the last onDialPositionChanged call. reportDialPositionChanged sends deltas
     * against it.
     */
    private var lastReportedPosition = 0.0
    /**
     * Index, rounded from dialPosition / 0.3, of the major tic mark that last caused a vibration.
     * Indices are zero or negative.
     */
    private var wasClosestTo = 0

    //saving top and bottom edge of gradient opaque area for reuse through multiple frame redraws
    private var topOfTopGradient = 0
    /**
     * Top edge of the bottom fade band, which equals the bottom edge of the unmasked window.
     */
    private var topOfBottomGradient = 0
    /**
     * Enables the quarter-circle accent arc in drawDialDetails.
     */
    private var showBlueArc = false

    //Animations
    private var didScroll = false
    private var firstAppearance = false
    /**
     * These three flags pick which per-frame driver onDraw runs. The default-number animation is
     * checked first, then the spin to zero, then physics.
     */
    private var animatingToDefaultNumber = false
    private var animatingFromMax = false
    private var animatingToZero = false
    private var flickCount = 0
    /**
     * Uptime when the current scripted animation started. animatingFromMax and the spin to zero
     * measure progress from here.
     */
    private var startTime: Long = 0
    /**
     * Uptime when the scripted animation ends. The next frame at or after it clears the animation
     * flag.
     */
    private var completeTime: Long = 0
    private var startRadians = 0.0
    /**
     * Animation progress as a fraction of lengthOfAnimationInMS. drawDialDetails also scales the
     * blue arc's sweep by it during the default-number animation.
     */
    private var currentAnimationPosition = 0f
    /**
     * Uptime at which the non-fromMax default animation actually starts moving. Until then it
     * waits out delayBeforeSpinning.
     */
    private var slideStartTime: Long = 0
    /**
     * Rotation target or offset for the scripted animations (see
     * animateToDefaultNumberIfInProgress for how each mode uses it).
     */
    private var destinationRadians = 0.0
    /**
     * Uptime of the previous onDraw that passed the early checks. onDraw derives the physics
     * step's elapsed milliseconds from it.
     */
    private var timeInMS = 0.0
    private var swipeCount = 0
    /**
     * Set once the layout listener has stored a positive size. configure uses it to decide whether
     * to rebuild geometry immediately.
     */
    internal var layoutComplete = false
    /**
     * onDraw draws nothing until configure has set this.
     */
    private var viewIsConfigured = false
    /**
     * Set on ON_DESTROY. onDraw, startAnimation and the layout listener all stop working while it
     * is true.
     */
    internal var viewIsCleanedUp = false
    /**
     * Eases the scripted spins so they start and end slowly. At progress 0.5 it returns 0.5.
     */
    private val slewInterpolator = AccelerateDecelerateInterpolator()
    private var lengthOfAnimationInMS = 0f
    /**
     * Obtained in init from the system vibrator service.
     */
    private val myVib: Vibrator
    /**
     * Counts consecutive frames with |velocity| <= 0.5. areWeNotMoving needs two in a row.
     */
    private var tickWhileVelocityIsZero = 0

    /**
     * Pause in milliseconds before the non-fromMax default animation moves, unless
     * setUseDelayBeforeSpinning(false) was called.
     */
    private var delayStartTime: Long = 1000
    /**
     * Duration of each scripted spin.
     */
    private var kScrollToStartNumberAnimationTimeMS: Long = 1500
    private var useDelayBeforeSpinning = true

    //custom resources
    private val ticDotDiameter = resources.getDimensionPixelSize(R.dimen.tip_dial_tic_dot_diameter)
        .toFloat()
    /**
     * Dimension resources are read once at construction as whole pixels and turned into floats or
     * doubles where the drawing math needs them.
     */
    private val ballRadius =
        resources.getDimensionPixelSize(R.dimen.tip_dial_molecule_ball_radius).toFloat()
    private val ticMarkOffset =
        resources.getDimensionPixelSize(R.dimen.tip_dial_tic_mark_offset)
    private val primaryTicMarkLength =
        resources.getDimensionPixelSize(R.dimen.tip_dial_primary_tic_mark_length)
    private val numberDistFromWheelEdge =
        resources.getDimensionPixelSize(R.dimen.tip_dial_num_dist_from_wheel_edge).toDouble()
    private val primaryTicMarkStrokeWidth =
        resources.getDimensionPixelSize(R.dimen.tip_dial_primary_tick_mark_stroke_width)
            .toFloat()
    private val dashMarkStrokeWidth =
        resources.getDimensionPixelSize(R.dimen.tip_dial_dash_mark_stroke_width).toFloat()
    private val primaryTickMarkDotDiameter =
        resources.getDimensionPixelSize(R.dimen.tip_dial_major_tic_dot_diameter)
            .toFloat()
    private val blueArcStrokeWidth =
        resources.getDimensionPixelSize(R.dimen.tip_dial_blue_arc_stroke_width).toFloat()
    private val dashIntervalOne =
        resources.getDimensionPixelSize(R.dimen.tip_dial_grey_dash_interal_one)
    private val dashIntervalTwo =
        resources.getDimensionPixelSize(R.dimen.tip_dial_grey_dash_interal_two)
    private val greyDashStrokeWidth =
        resources.getDimensionPixelSize(R.dimen.tip_dial_grey_dash_stroke_width)
            .toFloat()
    /**
     * Inset from the wheel edge for the grey dash arc and the blue arc. Both use the same bounding
     * rectangle.
     */
    private val dashRadiusOffset =
        resources.getDimensionPixelSize(R.dimen.tip_dial_grey_dash_radius_offset)
    /**
     * Inset from the wheel edge of the point that each molecule is drawn around.
     */
    private val moleculeRadiusOffset =
        resources.getDimensionPixelSize(R.dimen.tip_dial_molecule_radius_offset)
    private val moleculeStrokeWidth =
        resources.getDimensionPixelSize(R.dimen.tip_dial_molecule_stroke_width).toFloat()
    /**
     * Height of each fade band in the number mask.
     */
    private val heightOfGradientArea =
        resources.getDimensionPixelSize(R.dimen.tip_dial_height_of_gradient_area)
    /**
     * Height of the window between the two fade bands, centred on the view's vertical middle.
     */
    private val heightOfFullOpaqueArea =
        resources.getDimensionPixelSize(R.dimen.tip_dial_height_of_opaque_area)
    /**
     * Lower limit for calculatedWhiteAreaWidth.
     */
    private val dialMinWidth = resources.getDimensionPixelSize(R.dimen.tip_dial_dial_while_min_backing)
    /**
     * Ball offsets for each molecule shape, relative to its anchor point in an unrotated frame.
     * The draw functions rotate them by the molecule's angle.
     */
    private val twoBallB1x = resources.getDimensionPixelSize(R.dimen.two_ball_molecule_b1x)
    private val twoBallB1y = resources.getDimensionPixelSize(R.dimen.two_ball_molecule_b1y)
    private val twoBallB2x = resources.getDimensionPixelSize(R.dimen.two_ball_molecule_b2x)
    private val twoBallB2y = resources.getDimensionPixelSize(R.dimen.two_ball_molecule_b2y)
    private val threeBallB1x = resources.getDimensionPixelSize(R.dimen.three_ball_molecule_b1x)
    private val threeBallB1y = resources.getDimensionPixelSize(R.dimen.three_ball_molecule_b1y)
    private val threeBallB2x = resources.getDimensionPixelSize(R.dimen.three_ball_molecule_b2x)
    private val threeBallB2y = resources.getDimensionPixelSize(R.dimen.three_ball_molecule_b2y)
    private val threeBallB3x = resources.getDimensionPixelSize(R.dimen.three_ball_molecule_b3x)
    private val threeBallB3y = resources.getDimensionPixelSize(R.dimen.three_ball_molecule_b3y)
    private val fourBallB1x = resources.getDimensionPixelSize(R.dimen.four_ball_molecule_b1x)
    private val fourBallB1y = resources.getDimensionPixelSize(R.dimen.four_ball_molecule_b1y)
    private val fourBallB2x = resources.getDimensionPixelSize(R.dimen.four_ball_molecule_b2x)
    private val fourBallB2y = resources.getDimensionPixelSize(R.dimen.four_ball_molecule_b2y)
    private val fourBallB3x = resources.getDimensionPixelSize(R.dimen.four_ball_molecule_b3x)
    private val fourBallB3y = resources.getDimensionPixelSize(R.dimen.four_ball_molecule_b3y)
    private val fourBallB4x = resources.getDimensionPixelSize(R.dimen.four_ball_molecule_b4x)
    private val fourBallB4y = resources.getDimensionPixelSize(R.dimen.four_ball_molecule_b4y)
    /**
     * Returns 0 when the delay has been switched off, so the default animation starts moving on
     * its first frame.
     */
    private fun delayBeforeSpinning(): Long {
        return if (useDelayBeforeSpinning) delayStartTime else 0
    }

    /**
     * Creates every paint from scratch. The tic marks, dots, blue arc and blue molecules take
     * ticMarkColor, so a colour change needs this to run again. arcPaint gets the default ring
     * width here, and the callers restore the measured width afterwards.
     */
    private fun buildColors() {

        val letterPrimarySizeField =
            resources.getDimensionPixelSize(R.dimen.vert_tip_dial_letter_height).toFloat()
        val letterSmallerSizeForCents =
            resources.getDimensionPixelSize(R.dimen.vert_tip_dial_small_letter_height).toFloat()
        val dollarSignSizeField =
            resources.getDimensionPixelSize(R.dimen.tip_dial_dollar_height).toFloat()
        val normalTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        val boldTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        run {
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            textPaint.color = Color.WHITE
            textPaint.style = Paint.Style.FILL
            textPaint.typeface = boldTypeface
            textPaint.textSize = letterPrimarySizeField
            this.textPaint = textPaint
        }
        run {
            val smallerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            smallerTextPaint.color = Color.WHITE
            smallerTextPaint.style = Paint.Style.FILL
            smallerTextPaint.typeface = boldTypeface
            smallerTextPaint.textSize = letterSmallerSizeForCents
            smallTextPaint = smallerTextPaint
        }
        run {
            val dollarSignPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            dollarSignPaint.color = -16732690
            dollarSignPaint.style = Paint.Style.FILL
            dollarSignPaint.typeface = normalTypeface
            dollarSignPaint.textSize = dollarSignSizeField
            this.dollarSignPaint = dollarSignPaint
        }
        run {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            borderPaint.color = -2039584
            borderPaint.style = Paint.Style.FILL
            this.borderPaint = borderPaint
        }
        run {
            val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            arcPaint.color = Color.WHITE
            arcPaint.style = Paint.Style.STROKE
            // Only a starting value; initDialWhiteAreaWidth and setTicMarkColor overwrite it once
            // the layout size is known.
            arcPaint.strokeWidth = defaultWhiteDialBackgroundWidth
            this.arcPaint = arcPaint
        }
        run {
            val frostedArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            frostedArcPaint.color = -1862270977
            frostedArcPaint.style = Paint.Style.FILL
            this.frostedArcPaint = frostedArcPaint
        }
        run {
            val innerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            innerCirclePaint.color = -13388315
            innerCirclePaint.style = Paint.Style.FILL
            this.innerCirclePaint = innerCirclePaint
        }
        run {
            val ticMarkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            ticMarkPaint.color = ticMarkColor
            ticMarkPaint.strokeWidth = primaryTicMarkStrokeWidth
            ticMarkPaint.style = Paint.Style.STROKE
            this.ticMarkPaint = ticMarkPaint
        }
        run {
            val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            dashPaint.color = Color.LTGRAY
            dashPaint.strokeWidth = dashMarkStrokeWidth
            // Dash pattern of dashIntervalOne drawn and dashIntervalTwo skipped, with a phase of 1
            // pixel.
            dashPaint.pathEffect = DashPathEffect(
                floatArrayOf(
                    dashIntervalOne.toFloat(),
                    dashIntervalTwo.toFloat()
                ), 1f
            )
            dashPaint.style = Paint.Style.STROKE
            // This width replaces the dashMarkStrokeWidth set a few lines above, so
            // greyDashStrokeWidth sets the final dash thickness.
            dashPaint.strokeWidth = greyDashStrokeWidth
            this.dashPaint = dashPaint
        }
        run {
            val blueArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            blueArcPaint.color = ticMarkColor
            blueArcPaint.setStrokeWidth(blueArcStrokeWidth)
            blueArcPaint.setStyle(Paint.Style.STROKE)
            this.blueArcPaint = blueArcPaint
        }
        run {
            val ticDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            ticDotPaint.color = ticMarkColor
            ticDotPaint.strokeWidth = ticDotDiameter
            ticDotPaint.style = Paint.Style.FILL
            this.ticDotPaint = ticDotPaint
        }
        run {
            val majorTicDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            majorTicDotPaint.color = ticMarkColor
            majorTicDotPaint.strokeWidth = primaryTickMarkDotDiameter
            majorTicDotPaint.style = Paint.Style.FILL
            this.majorTicDotPaint = majorTicDotPaint
        }
        run {
            val moleculePaintGray = Paint(Paint.ANTI_ALIAS_FLAG)
            moleculePaintGray.color = Color.LTGRAY
            moleculePaintGray.strokeWidth = moleculeStrokeWidth
            moleculePaintGray.style = Paint.Style.FILL_AND_STROKE
            this.moleculePaintGray = moleculePaintGray
        }
        run {
            val moleculePaintBlue = Paint(Paint.ANTI_ALIAS_FLAG)
            moleculePaintBlue.color = ticMarkColor
            moleculePaintBlue.strokeWidth = moleculeStrokeWidth
            moleculePaintBlue.style = Paint.Style.FILL_AND_STROKE
            this.moleculePaintBlue = moleculePaintBlue
        }
    }

    /**
     * Only stores the value. It has an effect the next time one of the spin-to-default or
     * spin-to-zero methods reads centsSuggested.
     */
    fun setDefaultValue(cents: Int) {
        centsSuggested = cents
    }

    /**
     * Sets the range, step and listener, derives the tic mark count and rotation limit, resets the
     * dial to centsMin, and registers for lifecycle events. Example with DOLLARS and a range of 0
     * to 2000 cents: the count is 21 and maxAllowedRotation is -6.0 rad.
     */
    fun configure(
        delegate: OnValueChangedListener,
        centsMin: Int,
        centsMax: Int,
        centsSuggested: Int,
        increments: Increments?,
        owner: LifecycleOwner
    ) {
        this.centsMin = centsMin
        this.centsMax = centsMax
        this.centsSuggested = centsSuggested
        ourDelegate = delegate
        // A null increments keeps the current step, which is DOLLARS unless it was changed
        // earlier.
        if (increments != null) {
            this.increments = increments
        }
        // Whole-dollar difference, where each bound is truncated first. Bounds of 250 and 1075
        // give 10 - 2 = 8.
        countOfMajorTicMarksToShow = this.centsMax / 100 - this.centsMin / 100
        when (this.increments) {
            // DOLLARS adds one mark because both ends are labelled, so 0 to 2000 gives 21.
            // FIFTYCENTS with 0 to 1000 gives 1000 / 50 + 1 = 21, DOLLARFIFTY with 0 to 3000 gives
            // 3000 / 150 + 1 = 21, and TENDOLLARS with 0 to 10000 gives 100 / 10 + 1 = 11.
            Increments.DOLLARS -> countOfMajorTicMarksToShow++
            Increments.FIFTYCENTS -> countOfMajorTicMarksToShow = (this.centsMax - this.centsMin) / 50 + 1
            Increments.DOLLARFIFTY -> countOfMajorTicMarksToShow = (this.centsMax - this.centsMin) / 150 + 1
            Increments.TENDOLLARS -> countOfMajorTicMarksToShow =
                (countOfMajorTicMarksToShow / 10.0).toInt() + 1
        }
        // widthOfNumberArea depends on the increments set just above, so geometry built by an
        // earlier layout pass is rebuilt here.
        if (layoutComplete) { //if the layout was complete it means it came before we found out how many tic marks we needed
            // handle that here so that our widths and heights are correct
            initAfterDimensionsKnown()
        } //else we will handle it when the layout listener fires later
        dialPosition = 0.0
        // Converts the cents range into radians at 0.3 rad per centsPerTick. DOLLARS with 0 to
        // 2000 gives -2000 * 0.3 / 100 = -6.0.
        maxAllowedRotation = -1.0 * (this.centsMax - this.centsMin) * (kRadiansBetweenMajorTicMarks / centsPerTick(this.increments))
        //set our flag to indicate things are configured
        viewIsConfigured = true

        // Register the view with the lifecycle owner
        owner.lifecycle.addObserver(this)
    }

    /**
     * Rebuilds everything that depends on the view size, in order. The origin and maxNumberWidth
     * must be set before initNumberFadeMask and initDialWhiteAreaWidth, because both call
     * dialEdgeRadius, which reads them.
     */
    internal fun initAfterDimensionsKnown() {
        // A width of 1440 gives 1.0 and a width of 720 gives 0.9, so narrower views get a lower
        // bounce cap.
        screenSizeSpeedFactor = viewWidth / 1440 * 0.2 + 0.8
        // The wheel's centre is a half height in from the left edge and at the vertical middle, so
        // the wheel's outer reach equals viewHeight / 2.
        originX = viewHeight / 2
        originY = viewHeight / 2
        maxNumberWidth = widthOfNumberArea()
        initNumberFadeMask()
        initDialWhiteAreaWidth()
    }

    /**
     * Sizes the white ring from the gap between the wheel edge and the origin. Example: height 800
     * gives originX 400; with a radius of 290 the gap is 110, and width 500 gives (500 - 110) / 2
     * = 195, which is then raised to dialMinWidth if smaller.
     */
    private fun initDialWhiteAreaWidth() {
        val radiusOfDial = dialEdgeRadius()
        val dialGap = originX - radiusOfDial
        calculatedWhiteAreaWidth = ((viewWidth - dialGap).toFloat()) / 2
        if (calculatedWhiteAreaWidth < dialMinWidth) {
            calculatedWhiteAreaWidth = dialMinWidth.toFloat()
        }

        arcPaint?.strokeWidth = calculatedWhiteAreaWidth
    }

    /**
     * Builds the shaders, band rectangles, paints and bitmaps for masking the number column.
     * Example: height 800, opaque area 100 and gradient 60 give a top band from 290 to 350, an
     * unmasked window from 350 to 450 and a bottom band from 450 to 510.
     */
    private fun initNumberFadeMask() {
        val halfY = (viewHeight / 2).toInt()
        gradientAreaWidth = originX.toInt() - dialEdgeRadius().toInt()
        topOfTopGradient =
            halfY - heightOfFullOpaqueArea / 2 - heightOfGradientArea
        topOfBottomGradient =
            topOfTopGradient + heightOfFullOpaqueArea + heightOfGradientArea

        //fade top of numbers
        val topGradientEndColor = 0xCCCCCC
        val topGradientStartColor = 0xFFCCCCCC.toInt()
        val shaderStyle = Shader.TileMode.CLAMP

        //fade top of numbers
        shaderTop = LinearGradient(
            0f, topOfTopGradient.toFloat(),
            0f,
            (topOfTopGradient + heightOfGradientArea).toFloat(),
            topGradientStartColor,
            topGradientEndColor,
            shaderStyle
        )

        //fade bottom of numbers
        val bottomGradientStartColor = 0xCCCCCC
        // The bottom band runs the other way, from transparent at its top edge to opaque at its
        // lower edge.
        val bottomGradientEndColor = 0xFFCCCCCC.toInt()
        shaderBot = LinearGradient(
            0f,
            topOfBottomGradient.toFloat(),
            0f,
            (topOfBottomGradient + heightOfGradientArea).toFloat(),
            bottomGradientStartColor,
            bottomGradientEndColor,
            shaderStyle
        )

        //fade top of numbers
        topGradientRect = Rect(
            0,
            topOfTopGradient,
            gradientAreaWidth,
            topOfTopGradient + heightOfGradientArea
        )

        //fade bottom of numbers
        bottomGradientRect = Rect(
            0, topOfBottomGradient,
            gradientAreaWidth,
            topOfBottomGradient + heightOfGradientArea
        )
        // Its colour is irrelevant here, because only the alpha of the mask bitmap, drawn with
        // this paint, affects the result.
        xferPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            //Only drawn pixels are composited onto backing drawing
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
        maskPaint = Paint()
        blitPaint = Paint()

        //create bitmaps as needed for various operations
        freeBitmaps()
        backBufferBitmap =
            Bitmap.createBitmap(viewWidth.toInt(), viewHeight.toInt(), Bitmap.Config.ARGB_8888)
        backBufferCanvas = Canvas(backBufferBitmap!!)
        alphaMaskBitmap =
            Bitmap.createBitmap(viewWidth.toInt(), viewHeight.toInt(), Bitmap.Config.ARGB_8888)
        maskCanvas = Canvas(alphaMaskBitmap!!)
        tempBitmap = Bitmap.createBitmap(viewWidth.toInt(), viewHeight.toInt(), Bitmap.Config.ARGB_8888)
        tempCanvas = Canvas(tempBitmap!!)

    }

    private var shaderTop: LinearGradient? = null
    private var shaderBot: LinearGradient? = null
    private var originX = 0.0
    private var originY = 0.0
    /**
     * Called on every touch or gesture so that a stop is only detected after two fresh near-still
     * frames.
     */
    private fun weAreMoving() {
        tickWhileVelocityIsZero = 0
    }

    /**
     * Two consecutive calls with |velocity| <= 0.5 are needed before it returns true. The first
     * such frame gives a count of 1 and returns false; the second gives 2 and returns true.
     */
    private fun areWeNotMoving(): Boolean { //to try to make sure that the velocity they see = zero is not just a fluke
        if (velocity <= .5 && velocity >= -.5) {
            tickWhileVelocityIsZero++
        } else {
            tickWhileVelocityIsZero = 0
        }
        return tickWhileVelocityIsZero > 1
    }

    /**
     * Forwards every visibility change to the listener as well.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        ourDelegate?.onDialVisibilityChanged(this, visibility)
    }

    /**
     * Runs one frame. It returns early if the view is unconfigured, cleaned up or unsized, then
     * advances motion, vibrates, redraws the offscreen layers, applies the mask, blits the result
     * and reports the position change. All timing comes from SystemClock.uptimeMillis.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!viewIsConfigured) {
            return
        }
        if ( viewIsCleanedUp ) {
            return
        }
        if (viewHeight <= 0 || viewWidth <= 0) {
            return
        }
        // Elapsed time is measured from the previous frame that got this far, or from construction
        // for the first one.
        val currentTime = SystemClock.uptimeMillis().toDouble()
        val elapsed = currentTime - timeInMS
        timeInMS = currentTime
        if ( firstAppearance ) {
            firstAppearance = false
            return
        }
        // A scripted animation takes over completely, so physics and stop detection are skipped
        // while it runs.
        if (animatingToDefaultNumber) {
            animateToDefaultNumberIfInProgress(currentTime.toLong())
        } else if (animatingToZero) {
            animateToZeroIfInProgress(currentTime.toLong())
        } else {
            applyPhysics(elapsed)
            val stoppedMoving = areWeNotMoving()
            // The redraw loop stops, and the listener is told, when the view is not visible or has
            // been nearly still for two frames.
            if (visibility != View.VISIBLE || stoppedMoving) {
                stopAnimation()
                ourDelegate?.onDialStoppedMoving(this)
            }
        }

        //vibrate when crossing tic marks
        vibeOnTicMarkCrossingEvents()

        // Reset the canases
        resetPaint.xfermode = clearMode
        // CLEAR wipes all three offscreen bitmaps to transparent. resetPaint is then put back to
        // SRC.
        backBufferCanvas?.drawPaint(resetPaint)
        maskCanvas?.drawPaint(resetPaint)
        tempCanvas?.drawPaint(resetPaint)
        resetPaint.xfermode = srcMode
        drawBackground(backBufferCanvas)
        drawDialDetails(backBufferCanvas)
        // Runs after the drawing so that the value sent matches the dialPosition used for this
        // frame.
        communicateWhatNumberWeAreClosestTo()

        // clear the mask areas
        maskCanvas?.drawColor(Color.TRANSPARENT)
        // With no shader, the rectangles below are drawn in maskPaint's opaque default colour and
        // keep the back buffer fully.
        maskPaint?.shader = null

        // draw focus areas
        maskPaint?.let {
            // Keeps everything above the top fade band, across the full width.
            maskCanvas?.drawRect(0f, 0f, viewWidth.toFloat(), topOfTopGradient.toFloat(), it)
            // Keeps everything below the bottom fade band.
            maskCanvas?.drawRect(
                0f,
                (topOfBottomGradient + heightOfGradientArea).toFloat(),
                viewWidth.toFloat(),
                viewHeight.toFloat(),
                it
            )
            // Keeps the wheel area to the right of the number column across the masked height.
            // Inside the column, the window between the bands gets no mask paint and is cleared.
            maskCanvas?.drawRect(
                gradientAreaWidth.toFloat(),
                topOfTopGradient.toFloat(),
                viewWidth.toFloat(),
                (topOfBottomGradient + heightOfGradientArea).toFloat(),
                it
            )
        }

        // draw fadeout areas
        maskPaint?.let {
            // Gradient bands blend the column between kept and cleared at the window's edges.
            it.shader = shaderTop
            topGradientRect?.let { rect -> maskCanvas?.drawRect(rect, it) }
            it.shader = shaderBot
            bottomGradientRect?.let { rect -> maskCanvas?.drawRect(rect, it) }
        }

        //render the accumulated bitmaps
        backBufferBitmap?.let { tempCanvas?.drawBitmap(it, 0F, 0F, null) }
        // DST_IN scales the copied back buffer by the mask's alpha.
        alphaMaskBitmap?.let { tempCanvas?.drawBitmap(it, 0f, 0f, xferPaint) }

        //write out the final image
        tempBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, blitPaint)
        }
        // Reports only when the position actually changed since the last report.
        reportDialPositionChanged()
    }

    /**
     * Sends the change since the previous report, not the absolute position. A move from -1.2 to
     * -1.5 sends -0.3.
     */
    private fun reportDialPositionChanged() {
        if (dialPosition != lastReportedPosition) {
            ourDelegate?.onDialPositionChanged(dialPosition - lastReportedPosition)
            lastReportedPosition = dialPosition
        }
    }

    /**
     * The wheel edge lies inside the half height by the label width and the label gap. Example:
     * height 800, label width 90 and gap 20 give 400 - 90 - 20 = 290.
     */
    private fun dialEdgeRadius(): Double {
        return (viewHeight / 2 - maxNumberWidth - numberDistFromWheelEdge)
    }

    /**
     * Draws the white ring and the frosted disc inside it. A stroke of width W centred at radius R
     * - W/2 covers R - W to R. Example: R 290 and W 200 give a ring from 90 to 290 and a frosted
     * disc of radius 90.
     */
    private fun drawBackground(canvas: Canvas?) {
        canvas ?: return
        val radiusNoBorder = dialEdgeRadius()
        val thgetheightOfWhiteArea = radiusNoBorder - calculatedWhiteAreaWidth
        val radiusInsideWhiteArea =
            radiusNoBorder - calculatedWhiteAreaWidth / 2

        //fill in white click and drag area
        arcPaint?.let { canvas.drawCircle(originX.toFloat(), originY.toFloat(), radiusInsideWhiteArea.toFloat(), it) }
        frostedArcPaint?.let { canvas.drawCircle(originX.toFloat(), originY.toFloat(), thgetheightOfWhiteArea.toFloat(), it) }
    }

    /**
     * draws the tic marks and the numbers and the curves in blue and grey
     *
     * @param canvas
     */
    private fun drawDialDetails(canvas: Canvas?) {
        canvas ?: return
        // Radius of the minor tic dots, inside the wheel edge by ticMarkOffset.
        val ticZeroPointLine2X = dialEdgeRadius() - ticMarkOffset
        val ticMarkWidth = primaryTicMarkLength
        // A major tic line runs from half a dot outside the dot radius inward by
        // primaryTicMarkLength.
        val twoPointLineX = ticZeroPointLine2X + ticDotDiameter / 2
        val ticOnePointLineX = twoPointLineX - ticMarkWidth
        val lineValueX = dialEdgeRadius() - ticMarkOffset
        var angleOfFirstNumber = 0.0 //init these to zero
        var angleOfLastNumber = 0.0 //init these to zero

        // this for loop should handle drawing all the tic marks
        val countOfTicMarks = (countOfMajorTicMarksToShow - 1) * 5 + 1
        // 0.3 / 5 = 0.06 rad between adjacent marks.
        val radiansBetweenMinorTicMarks = kRadiansBetweenMajorTicMarks / 5
        for (i in 0 until countOfTicMarks) {
            val isMajorTick =
                i % 5 == 0 //draw a taller long line for the major tic marks to signify this

            //angles used in both drawing steps
            val counterClockwiseAddition = -Math.PI
            // Mark i sits at i * 0.06 + dialPosition - PI. With dialPosition 0, mark 0 is at PI (9
            // o'clock); with dialPosition -0.3, major mark 1 is there instead.
            val dialOriginOffsetAngle =
                i * radiansBetweenMinorTicMarks + dialPosition + counterClockwiseAddition
            // The angles of the first and last marks are kept to bound the grey dash arc.
            if ( i == 0 ) {
                angleOfFirstNumber = dialOriginOffsetAngle
            } else if ( i == countOfTicMarks - 1 ) {
                angleOfLastNumber = dialOriginOffsetAngle
            }

            //start and end points used in the first drawing step
            val line1X = originX + twoPointLineX * cos(dialOriginOffsetAngle)
            val line1Y = originY + twoPointLineX * sin(dialOriginOffsetAngle)
            val line2X = originX + ticOnePointLineX * cos(dialOriginOffsetAngle)
            val line2Y = originY + ticOnePointLineX * sin(dialOriginOffsetAngle)

            // this is the center of the dot used in the second drawing step for minor ticks
            val endPointX = originX + lineValueX * cos(dialOriginOffsetAngle)
            val endPointY = originY + lineValueX * sin(dialOriginOffsetAngle)
            if (isMajorTick) { //draw a tall xmarksthespot line
                ticMarkPaint?.let { canvas.drawLine(line1X.toFloat(), line1Y.toFloat(), line2X.toFloat(), line2Y.toFloat(), it) }
            } else {
                ticDotPaint?.let { canvas.drawCircle(endPointX.toFloat(), endPointY.toFloat(), ticDotDiameter / 2, it) }
            }

            //write out numbers
            if (isMajorTick) {
                // i / 5 is the index of the major mark, which selects the label's cents value.
                drawNumber(canvas, dialOriginOffsetAngle, i / 5, numberStartRadius)
            }
        }

        // Find the min and max angles for the dashes
        val setbackGreyDashLine = dialEdgeRadius().toFloat() - dashRadiusOffset
        val innerDiameterBorder = setbackGreyDashLine.toInt()
        val radiansAdditionForDashPath = 0.1f
        val radiansSubtractionFromEndForDashPath = 0.1f
        // The dash arc starts 0.1 rad past the last mark and stops 0.1 rad before the first.
        // Example with 101 marks at dialPosition 0: the last mark is at 163.8°, the start is
        // 169.5°, and 360 - |(-3.2416 - 2.9584) rad| = 360 - 355.2 gives a sweep of 4.8°, ending
        // at 174.3°.
        val dashStartRadians = angleOfLastNumber.toFloat() + radiansAdditionForDashPath
        val angleForDrawingDashDegrees =
            (dashStartRadians * 180 / Math.PI).toFloat()
        var radiansSubtractionForMaxPath =
            ((angleOfFirstNumber.toFloat() - radiansSubtractionFromEndForDashPath - dashStartRadians) *
                    180 / Math.PI).toFloat()
        if (radiansSubtractionForMaxPath < 0) {
            radiansSubtractionForMaxPath *= -1.0f
        }
        val angleForDrawingDashDegreesMax = 360 - radiansSubtractionForMaxPath

        // Draw the dashes
        val rectangleForMinMaxTicMarks =
            RectF(
                (originX.toInt() - innerDiameterBorder).toFloat(),
                (originY.toInt() - innerDiameterBorder).toFloat(),
                (originX.toInt() + innerDiameterBorder).toFloat(),
                (originY.toInt() + innerDiameterBorder).toFloat()
            )
        dashPaint?.let {
            canvas.drawArc(
                rectangleForMinMaxTicMarks,
                angleForDrawingDashDegrees, angleForDrawingDashDegreesMax, false, it
            )
            
        }

        // Draw the blue arcs
        if (showBlueArc) {
            // In drawArc, 90° points down and the sweep runs clockwise, so a full sweep covers the
            // lower-left quarter up to 9 o'clock.
            val startDegrees = 90f
            val sweepDegreesNormal = 90f
            // During the default-number animation the arc grows with the animation's progress.
            // Otherwise it is drawn in full.
            val fromPercentage =
                if (animatingToDefaultNumber) currentAnimationPosition else 1f
            val sweepDegrees = sweepDegreesNormal * fromPercentage
            blueArcPaint?.let { canvas.drawArc(rectangleForMinMaxTicMarks, startDegrees, sweepDegrees, false, it) }
        }

        // Draw the molecules
        if (drawMolecules) {
            // Each threshold is measured from centsMin, so its angle lines up with the tic mark of
            // the same value.
            val continueChainAngle = getAngleToDrawMolecule(continueChainThreasholdCents - centsMin)
            val createChainAngle = getAngleToDrawMolecule(createChainThresholdCents - centsMin)
            val createTwoChainAngle = getAngleToDrawMolecule(createTwoChainsThresholdCents -centsMin)

            // two ball chain molecule
            if (continueChainThreasholdCents >= 1) {
                drawTwoBallMolecule(canvas, continueChainAngle)
            }

            // three ball chain molecule
            if (createChainThresholdCents >= 0) {
                drawThreeBallMolecule(canvas, createChainAngle)
            }

            // four ball chain molecular
            if (createTwoChainsThresholdCents >= 0) {
                drawFourBallMolecule(canvas, createTwoChainAngle)
            }
        }

    }

    /**
     * The offset angle plus PI plus dialPosition. This is the same direction as the tic marks' -PI
     * form, since the two differ by a full turn, but it is expressed near PI for
     * fetchMoleculePaint's comparison. Example: 500 cents with DOLLARS gives 1.5 + PI +
     * dialPosition.
     */
    private fun getAngleToDrawMolecule(tipAmountOffsetInCents: Int): Double {
        val angleOfThisMolecule = angleForCents(tipAmountOffsetInCents)
        return angleOfThisMolecule + Math.PI + dialPosition
    }

    /**
     * Blue once the dial has turned to within 0.02 rad of the threshold or past it, and grey
     * before that. Example: a 1.5 rad threshold at dialPosition -1.5 gives exactly PI, which is
     * blue.
     */
    private fun fetchMoleculePaint(angleOfThisMolecule: Double): Paint? {
        return if (angleOfThisMolecule - .02 < Math.PI) {
            moleculePaintBlue
        } else {
            moleculePaintGray
        }
    }

    /**
     * Places the molecule's anchor on a circle inset from the wheel edge at the given angle,
     * rotates both ball offsets by that angle with the 2D rotation matrix, and joins the two balls
     * with a line.
     */
    private fun drawTwoBallMolecule(canvas: Canvas, angleOfThisMolecule: Double) {
        //draw starting at 100pct of wheel
        val tipAmountRadius = dialEdgeRadius().toFloat() - moleculeRadiusOffset
        var center2BX = originX + tipAmountRadius * cos(angleOfThisMolecule)
        var center2BY = originY + tipAmountRadius * sin(angleOfThisMolecule)
        var offSetb1x = twoBallB1x.toDouble()
        var offSetb1y = twoBallB1y.toDouble()
        var offSetb2x = twoBallB2x.toDouble()
        var offSetb2y = twoBallB2y.toDouble()

        //Plot coordinates to new overall center range
        val rotateOffSetb1x =
            offSetb1x * cos(angleOfThisMolecule) - offSetb1y * sin(angleOfThisMolecule)
        val rotateOffSetb1y =
            offSetb1x * sin(angleOfThisMolecule) + offSetb1y * cos(angleOfThisMolecule)
        offSetb1x = rotateOffSetb1x
        offSetb1y = rotateOffSetb1y
        val rotateOffSetb2x =
            offSetb2x * cos(angleOfThisMolecule) - offSetb2y * sin(angleOfThisMolecule)
        val rotateOffSetb2y =
            offSetb2x * sin(angleOfThisMolecule) + offSetb2y * cos(angleOfThisMolecule)
        offSetb2x = rotateOffSetb2x
        offSetb2y = rotateOffSetb2y
        val maxX = center2BX + offSetb2x
        val maxY = center2BY + offSetb2y
        center2BX += offSetb1x
        center2BY += offSetb1y
        var position1 = floatArrayOf(center2BX.toFloat(), center2BY.toFloat())
        var position2 = floatArrayOf(maxX.toFloat(), maxY.toFloat())
        val b1Paint = fetchMoleculePaint(angleOfThisMolecule)
        if (b1Paint != null) {
            canvas.drawCircle(position1[0], position1[1], ballRadius,b1Paint )
            canvas.drawCircle(position2[0], position2[1], ballRadius, b1Paint)
            canvas.drawLine(position1[0], position1[1], position2[0], position2[1], b1Paint)
        }
    }

    /**
     * Like the two-ball case, but ball 1 acts as a hub, with lines from it to balls 2 and 3. All
     * three offsets are rotated about the same anchor.
     */
    private fun drawThreeBallMolecule(canvas: Canvas, angleOfThisMolecule: Double) {
        //draw starting at 100pct of wheel
        val tipAmountRadius = dialEdgeRadius().toFloat() - moleculeRadiusOffset
        var thridBallN4x = originX + tipAmountRadius * cos(angleOfThisMolecule)
        var thridBallN4y = originY + tipAmountRadius * sin(angleOfThisMolecule)
        var offSetb1x = threeBallB1x.toDouble()
        var offSetb1y = threeBallB1y.toDouble()
        var offSetb2x = threeBallB2x.toDouble()
        var offSetb2y = threeBallB2y.toDouble()
        var offSetb3x = threeBallB3x.toDouble()
        var offSetb3y = threeBallB3y.toDouble()

        //Plot coordinates to new overall center range
        val rotateOffSetb1x =
            offSetb1x * cos(angleOfThisMolecule) - offSetb1y * sin(angleOfThisMolecule)
        val rotateOffSetb1y =
            offSetb1x * sin(angleOfThisMolecule) + offSetb1y * cos(angleOfThisMolecule)
        offSetb1x = rotateOffSetb1x
        offSetb1y = rotateOffSetb1y
        val rotateOffSetb2x =
            offSetb2x * cos(angleOfThisMolecule) - offSetb2y * sin(angleOfThisMolecule)
        val rotateOffSetb2y =
            offSetb2x * sin(angleOfThisMolecule) + offSetb2y * cos(angleOfThisMolecule)
        offSetb2x = rotateOffSetb2x
        offSetb2y = rotateOffSetb2y
        val rotateOffSetb3x =
            offSetb3x * cos(angleOfThisMolecule) - offSetb3y * sin(angleOfThisMolecule)
        val rotateOffSetb3y =
            offSetb3x * sin(angleOfThisMolecule) + offSetb3y * cos(angleOfThisMolecule)
        offSetb3x = rotateOffSetb3x
        offSetb3y = rotateOffSetb3y
        val threeBallN2x = thridBallN4x
        val fourBallN3y = thridBallN4y
        thridBallN4x += offSetb1x
        thridBallN4y += offSetb1y
        val twoBallN1x = threeBallN2x + offSetb2x
        val twoBallN1y = fourBallN3y + offSetb2y
        val oneBallNowPointX = threeBallN2x + offSetb3x
        val oneBallNowPointY = fourBallN3y + offSetb3y
        var position1 = floatArrayOf(thridBallN4x.toFloat(), thridBallN4y.toFloat())
        var position2 = floatArrayOf(twoBallN1x.toFloat(), twoBallN1y.toFloat())
        var position3 = floatArrayOf(oneBallNowPointX.toFloat(), oneBallNowPointY.toFloat())
        val b1Paint = fetchMoleculePaint(angleOfThisMolecule)
        if (b1Paint != null) {
            canvas.drawCircle(position1[0], position1[1], ballRadius, b1Paint)
            canvas.drawCircle(position2[0], position2[1], ballRadius, b1Paint)
            canvas.drawCircle(position3[0], position3[1], ballRadius, b1Paint)
            canvas.drawLine(position1[0], position1[1], position2[0], position2[1], b1Paint)
            canvas.drawLine(position1[0], position1[1], position3[0], position3[1], b1Paint)
        }
    }


    /**
     * Four-ball version: every offset is rotated by the molecule's angle and added to the anchor,
     * and ball 1 is linked to each of the other three.
     */
    private fun drawFourBallMolecule(canvas: Canvas, angleOfThisMolecule: Double) {
        //draw starting at 100pct of wheel
        val tipAmountRadius = dialEdgeRadius().toFloat() - moleculeRadiusOffset
        var centerOfOverallX = originX + tipAmountRadius * cos(angleOfThisMolecule)
        var centerOfOverallY = originY + tipAmountRadius * sin(angleOfThisMolecule)
        var offSetTwoBallOvalb1x = fourBallB1x.toDouble()
        var offSetTwoBallOvalb1y = fourBallB1y.toDouble()
        var offSetTwoBallOvalb2x = fourBallB2x.toDouble()
        var offSetTwoBallOvalb2y = fourBallB2y.toDouble()
        var offSetTwoBallOvalb3x = fourBallB3x.toDouble()
        var offSetTwoBallOvalb3y = fourBallB3y.toDouble()
        var offSetTwoBallOvalb4x = fourBallB4x.toDouble()
        var offSetTwoBallOvalb4y = fourBallB4y.toDouble()

        //Plot coordinates to new overall center range
        val rotateOffSetTwoBallOvalb1x = offSetTwoBallOvalb1x * Math.cos(angleOfThisMolecule) - offSetTwoBallOvalb1y * Math.sin(angleOfThisMolecule)
        val rotateOffSetTwoBallOvalb1y = offSetTwoBallOvalb1x * Math.sin(angleOfThisMolecule) + offSetTwoBallOvalb1y * Math.cos(angleOfThisMolecule)
        offSetTwoBallOvalb1x = rotateOffSetTwoBallOvalb1x
        offSetTwoBallOvalb1y = rotateOffSetTwoBallOvalb1y
        val rotateOffSetTwoBallOvalb2x = offSetTwoBallOvalb2x * Math.cos(angleOfThisMolecule) - offSetTwoBallOvalb2y * Math.sin(angleOfThisMolecule)
        val rotateOffSetTwoBallOvalb2y = offSetTwoBallOvalb2x * Math.sin(angleOfThisMolecule) + offSetTwoBallOvalb2y * Math.cos(angleOfThisMolecule)
        offSetTwoBallOvalb2x = rotateOffSetTwoBallOvalb2x
        offSetTwoBallOvalb2y = rotateOffSetTwoBallOvalb2y
        val rotateOffSetTwoBallOvalb3x = offSetTwoBallOvalb3x * Math.cos(angleOfThisMolecule) - offSetTwoBallOvalb3y * Math.sin(angleOfThisMolecule)
        val rotateOffSetTwoBallOvalb3y =
            offSetTwoBallOvalb3x * Math.sin(angleOfThisMolecule) + offSetTwoBallOvalb3y * Math.cos(angleOfThisMolecule)
        offSetTwoBallOvalb3x = rotateOffSetTwoBallOvalb3x
        offSetTwoBallOvalb3y = rotateOffSetTwoBallOvalb3y
        val rotateOffSetTwoBallOvalb4x = offSetTwoBallOvalb4x * Math.cos(angleOfThisMolecule) - offSetTwoBallOvalb4y * Math.sin(angleOfThisMolecule)
        val rotateOffSetTwoBallOvalb4y = offSetTwoBallOvalb4x * Math.sin(angleOfThisMolecule) + offSetTwoBallOvalb4y * Math.cos(angleOfThisMolecule)
        offSetTwoBallOvalb4x = rotateOffSetTwoBallOvalb4x
        offSetTwoBallOvalb4y = rotateOffSetTwoBallOvalb4y
        val fourBallN2x = centerOfOverallX
        val fourBallN2y = centerOfOverallY

        // b1 relative to the molecule center
        centerOfOverallX += offSetTwoBallOvalb1x
        centerOfOverallY += offSetTwoBallOvalb1y

        // b2 relative to the molecule center
        val fourBallN3x = fourBallN2x + offSetTwoBallOvalb2x
        val fourBallN3y = fourBallN2y + offSetTwoBallOvalb2y

        // b3 relative to the molecule center
        val fourBallN4x = fourBallN2x + offSetTwoBallOvalb3x
        val fourBallN4y = fourBallN2y + offSetTwoBallOvalb3y

        // b4 relative to the molecule center
        val fourBallN1x = fourBallN2x + offSetTwoBallOvalb4x
        val fourBallN1y = fourBallN2y + offSetTwoBallOvalb4y
        var position1 = floatArrayOf(centerOfOverallX.toFloat(), centerOfOverallY.toFloat())
        var position2 = floatArrayOf(fourBallN3x.toFloat(), fourBallN3y.toFloat())
        val position3 = floatArrayOf(fourBallN4x.toFloat(), fourBallN4y.toFloat())
        val position4 = floatArrayOf(fourBallN1x.toFloat(), fourBallN1y.toFloat())
        val b1Paint = fetchMoleculePaint(angleOfThisMolecule)
        if (b1Paint != null) {
            canvas.drawCircle(position1[0], position1[1], ballRadius, b1Paint)
            canvas.drawCircle(position2[0], position2[1], ballRadius, b1Paint)
            canvas.drawCircle(position3[0], position3[1], ballRadius, b1Paint)
            canvas.drawCircle(position4[0], position4[1], ballRadius, b1Paint)
            canvas.drawLine(position1[0], position1[1], position2[0], position2[1], b1Paint)
            canvas.drawLine(position1[0], position1[1], position3[0], position3[1], b1Paint)
            canvas.drawLine(position1[0], position1[1], position4[0], position4[1], b1Paint)
        }
    }

    /**
     * width needed for the widest number label at the current increments
     */
    private fun widthOfNumberArea(): Float {
        // Widest label for each step: one digit plus ".50" for FIFTYCENTS, two digits plus ".50"
        // for DOLLARFIFTY, and "100" for all others. Larger values can be wider than this
        // measurement.
        return when (increments) {
            Increments.FIFTYCENTS -> {
                textPaint.measureText("8") + smallTextPaint.measureText(".50")
            }

            Increments.DOLLARFIFTY -> {
                textPaint.measureText("10") + smallTextPaint.measureText(".50")
            }

            else -> {
                textPaint.measureText("100")
            }
        }
    }

    /**
     * this function writes out all the numbers that describe dollars/cents on the wheel
     * using the drawTextOnPath technique of drawing.
     *
     * @param canvas
     * @param angleOfNumber
     * @param whichNumber
     */
    private fun drawNumber(
        canvas: Canvas,
        angleOfNumber: Double,
        whichNumber: Int,
        radiusToNumbers: Double
    ) {
        // Draws one label along a straight radial line. The cents suffix sits next to the inner
        // radius, and the dollar digits run outward from the end of the cents. Example: inner
        // radius 330, cents width 40 and dollar width 60 give a cents path from 370 to 330 and a
        // dollar path from 430 to 370.
        val dollarStr = fetchDollarNumberByIndex(whichNumber)
        val centStr = fetchCentsNumberByIndex(whichNumber)

        // Placement
        val angle = angleOfNumber
        val widthOfNUMBERS = textPaint.measureText(dollarStr)
        var cents_area_width = 0.0f
        var length_of_dot = 0.0f
        if (increments == Increments.FIFTYCENTS || increments == Increments.DOLLARFIFTY) {
            length_of_dot = smallTextPaint.measureText(".") // dot size, varies with size
            cents_area_width = smallTextPaint.measureText(centStr) + length_of_dot
            //right justified so we should place left of right hand numbers width left of that char
        }
        // Equal to dialEdgeRadius plus twice numberDistFromWheelEdge, because numberStartRadius
        // already includes one gap.
        val halfwayBetweenOutsideAndInsideOfNumberArea =
            radiusToNumbers + numberDistFromWheelEdge

        //dollar amount(right side)
        val radiansForDollarPath = angle - .06
        val radiansForCentsPath = angle - .01
        val originDistanceToTwoDollarsEndPoint =
            cents_area_width + halfwayBetweenOutsideAndInsideOfNumberArea
        val originDistanceToDollarStartPoint =
            widthOfNUMBERS + originDistanceToTwoDollarsEndPoint

        // two dollar points used in the path constructor
        val twoDollarAxisPointStartX =
            originX + originDistanceToDollarStartPoint * cos(
                radiansForDollarPath
            )
        val twoDollarAxisPointStartY =
            originY + originDistanceToDollarStartPoint * sin(
                radiansForDollarPath
            )
        val twoDollarAxisPointEndX =
            originX + originDistanceToTwoDollarsEndPoint * cos(
                radiansForDollarPath
            )
        val twoDollarAxisPointEndY =
            originY + originDistanceToTwoDollarsEndPoint * sin(
                radiansForDollarPath
            )

        // two cents points used in the path constructor
        val centsAxisPointStartX =
            originX + originDistanceToTwoDollarsEndPoint * cos(
                radiansForCentsPath
            )
        val centsAxisPointStartY =
            originY + originDistanceToTwoDollarsEndPoint * sin(
                radiansForCentsPath
            )
        val centsAxisPointEndX =
            originX + halfwayBetweenOutsideAndInsideOfNumberArea * cos(
                radiansForCentsPath
            )
        val centsAxisPointEndY =
            originY + halfwayBetweenOutsideAndInsideOfNumberArea * sin(
                radiansForCentsPath
            )
        val dollarPath = Path()
        // On an empty path setLastPoint sets the starting point, and drawTextOnPath lays text from
        // there, so the characters run from the outer point toward the centre.
        dollarPath.setLastPoint(
            twoDollarAxisPointStartX.toFloat(),
            twoDollarAxisPointStartY.toFloat()
        )
        dollarPath.lineTo(
            twoDollarAxisPointEndX.toFloat(),
            twoDollarAxisPointEndY.toFloat()
        )
        canvas.drawTextOnPath(dollarStr, dollarPath, 0f, 0f, textPaint)
        if (increments == Increments.FIFTYCENTS || increments == Increments.DOLLARFIFTY) {
            val centsPath = Path()
            centsPath.setLastPoint(
                centsAxisPointStartX.toFloat(),
                centsAxisPointStartY.toFloat()
            )
            centsPath.lineTo(centsAxisPointEndX.toFloat(), centsAxisPointEndY.toFloat())
            // The dot is added here, and its width was already counted in cents_area_width.
            val centStrOutput = ".$centStr"
            canvas.drawTextOnPath(centStrOutput, centsPath, 0f, 0f, smallTextPaint)
        }
    }

    /**
     * return the string used in drawing a full dollar number
     *
     * @param whichNumber
     * @return
     */
    private fun fetchDollarNumberByIndex(whichNumber: Int): String {
        // Label value = centsMin + index * centsPerTick. With FIFTYCENTS and centsMin 0, index 3
        // gives 150 cents, so the dollar part is "1".
        val cents = centsMin + whichNumber * centsPerTick(increments)
        val dollarStr = (cents / 100).toString()
        return dollarStr
    }

    private fun fetchCentsNumberByIndex(whichNumber: Int): String {
        val cents = centsMin + whichNumber * centsPerTick(increments)
        // Always two digits: 150 gives "50" and 105 gives "05".
        val centsStr = "%02d".format(cents % 100)
        return centsStr
    }

    //****************************************************************
    //******************* Handle gestures ****************************
    //****************************************************************
    fun onScroll(distanceX: Float, distanceY: Float): Boolean {
        // Called by outside gesture handling. Only the vertical distance moves the dial, and the
        // result is always false.
        return handleScroll(distanceX, distanceY)
    }

    fun onFling(velocityX: Float, velocityY: Float): Boolean {
        return handleOnFling(velocityX, velocityY)
    }

    /**
     * Drag moves the wheel directly: velocity is zeroed so that no inertia is added, then the
     * redraw loop is started.
     */
    private fun handleScroll(distanceX: Float, distanceY: Float): Boolean {
        weAreMoving()
        ourDelegate?.onDialIsMoving()
        didScroll = true
        velocity = 0.0
        moveWheel(distanceY)
        startAnimation()
        return false
    }

    private fun handleOnFling(velocityX: Float, velocityY: Float): Boolean {
        weAreMoving()
        ourDelegate?.onDialIsMoving()
        // ignore flings that push further past either end of the dial
        if (dialPosition <= maxAllowedRotation && velocityY > 0) {
            return false
        }
        if (dialPosition >= 0 && velocityY < 0) {
            return false
        }
        flickCount++
        val viewConfiguration = ViewConfiguration.get(mContext)
        // Converts a screen fling into radians per second: velocityY / maximum fling velocity *
        // 25, clamped to ±3. A fling at 4% of the maximum gives 1.0, and anything above 12% is
        // clamped.
        velocity = velocityY / viewConfiguration.scaledMaximumFlingVelocity * PIXELS_PER_SECOND * 100.0
        val MAX_VELOCITY = 3
        if (velocity > MAX_VELOCITY) {
            velocity = MAX_VELOCITY.toDouble()
        } else if (velocity < -MAX_VELOCITY) {
            velocity = -MAX_VELOCITY.toDouble()
        }
        startAnimation()
        return false
    }

    /**
     * Touch down freezes the wheel and turns physics off. Touch up turns physics back on so that
     * inertia and snapping resume. The event is always consumed.
     */
    fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            if (didScroll) {
                didScroll = false
                swipeCount++
                weAreMoving()
            }
            allowPhysics = true
        } else if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            allowPhysics = false
            velocity = 0.0 //stop all motion ASAP.
            weAreMoving()
        }
        return true
    }

    /**
     * Dragging the full view height turns the wheel by PI radians. With a height of 800, a move of
     * 80 pixels gives 0.314 rad, about one major mark. Positive distances raise dialPosition
     * toward 0, and the result is clamped to [maxAllowedRotation, 0].
     */
    private fun moveWheel(screenDistance: Float) {
        val ticMarksPerFullArc = Math.PI
        val movementInRad = screenDistance * (ticMarksPerFullArc / viewHeight)
        dialPosition += movementInRad
        if (dialPosition > 0) {
            dialPosition = 0.0
        } else if (dialPosition <= maxAllowedRotation) {
            dialPosition = maxAllowedRotation
        }
        invalidate()
    }

    /**
     * API 26 and above use a one-shot VibrationEffect, and older APIs use the long-duration call.
     * Any exception is logged so that vibration cannot break a frame.
     */
    private fun vibrateIfNotAlreadyVibrating() {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                myVib.vibrate(VibrationEffect.createOneShot(vibeLengthMs,
                    VibrationEffect.DEFAULT_AMPLITUDE))
            } else { //deprecated
                myVib.vibrate(vibeLengthMs)
            }
        } catch (e: Exception) {
            AHTracking.logEvent("VibrateCrash: $e")
        }
    }

    /**
     * Vibrates once per major mark. When dialPosition is within 0.03 rad of a new mark index it
     * vibrates; if a fast spin skips past that window, a jump of two or more indices still
     * vibrates once and resyncs. Example: -0.61 rounds to index -2, 0.01 rad from -0.6.
     */
    private fun vibeOnTicMarkCrossingEvents() {
        if (vibeType === VIBE_TYPE.NONE) {
            return
        }
        val closestTo = (dialPosition / kRadiansBetweenMajorTicMarks).roundToLong().toInt()
        if (Math.abs(closestTo * kRadiansBetweenMajorTicMarks - dialPosition) < .03) {
            if (wasClosestTo != closestTo) {
                wasClosestTo = closestTo
                vibrateIfNotAlreadyVibrating()
            }
        } else {
            if (Math.abs(wasClosestTo - closestTo) > 1) {
                wasClosestTo = closestTo
                vibrateIfNotAlreadyVibrating()
            }
        }
    }

    /**
     * Signed radians from the current position to the nearest major mark. Example: -0.4 rounds to
     * index -1, so the result is -0.3 - (-0.4) = 0.1, meaning the mark lies toward 0.
     */
    private fun currentDistanceToTicMark(): Double {
        val c = (dialPosition / kRadiansBetweenMajorTicMarks).roundToInt()
        return c * kRadiansBetweenMajorTicMarks - dialPosition
    }

    /**
     * semi-realistic physics here for ticmark to ticmark rolling
     *
     * @param msElapsed
     */
    private fun applyPhysics(msElapsed: Double) {
        if (!allowPhysics) {
            return
        }
        // A zero velocity is nudged to +0.000001 here, which slowDownBy below clamps back to zero.
        if (velocity > 0) {
            velocity -= .000001
        } else {
            velocity += .000001
        }
        var newPosition = dialPosition - msElapsed / 1000.0 * velocity
        if (velocity != 0.0) {
            // slow down the velocity a bit
            val decelerate_amount: Double = if (Math.abs(velocity) > 0.4) {
                decelerateAmountHighVelocity
            } else {
                decelerateAmount
            }
            slowDownBy(decelerate_amount)
        }

        // bounce back off either end of the dial
        val currentMaxRotation = maxAllowedRotation
        // Cap on the rebound speed. A maxBounceSpeed of 1.5 and a factor of 0.9 give 1.35.
        val midMaxRotation = maxBounceSpeed * screenSizeSpeedFactor
        // Passing 0 reverses the motion and places the wheel just inside the end. An over-fast
        // rebound is set to +cap, which moves back toward the range.
        if (newPosition > 0) {
            velocity *= -1.0
            if (Math.abs(velocity) > midMaxRotation) {
                velocity = midMaxRotation
            }
            newPosition = -.001
        } else if (newPosition < currentMaxRotation) {
            velocity *= -1.0
            if (Math.abs(velocity) > midMaxRotation) {
                velocity = -midMaxRotation * .95
            }
            newPosition = currentMaxRotation + .001
        }
        // Notifies the listener on every physics frame while |velocity| is below 0.003.
        if (Math.abs(velocity) < .003) {
            ourDelegate?.onDialStoppedMoving(this)
        }

        // we have already allowed for a small amount of physical rotation
        dialPosition = newPosition
        if (!autoCenterOnTickMarks) {
            return
        }

        // attempted a softer kind of selection
        val distToNearestTicMark = currentDistanceToTicMark()
        var delta = .5 * distToNearestTicMark
        val dampening = 50 //higher number = less affect
        // Within 0.02 rad of a mark, a slow, nonzero velocity stops the wheel dead. A faster wheel
        // keeps receiving the pull.
        if (distToNearestTicMark < .02 && distToNearestTicMark > -.02) {
            if (Math.abs(velocity) < .3 && velocity != 0.0) {
                velocity = 0.0 //STOP
            } else {
                delta *= -1.0
                delta *= msElapsed / dampening
                velocity += delta
            }
        } else {
            delta *= -1.0
            delta *= msElapsed / dampening
            velocity += delta
        }
    }

    /**
     * Moves velocity toward zero by amt without letting it change sign.
     */
    private fun slowDownBy(amt: Double) {
        if (velocity > 0) {
            velocity -= amt
            if (velocity < 0) velocity = 0.0
        } else {
            velocity += amt
            if (velocity > 0) velocity = 0.0
        }
    }

    /**
     * Starts the coroutine that calls invalidate every 20 ms until isAnimating is cleared. The
     * guard keeps a second loop from starting and blocks restarting after ON_DESTROY.
     */
    internal fun startAnimation() {
        if (isAnimating || viewIsCleanedUp) {
            return
        }
        isAnimating = true
        coroutineScope.launch {
            while (isAnimating) {
                invalidate()
                delay(20)
            }
        }
    }

    /**
     * Only clears the flag. The loop leaves after its current 20 ms delay.
     */
    private fun stopAnimation() {
        if (!isAnimating) {
            return
        }
        isAnimating = false
    }

    private fun communicateWhatNumberWeAreClosestTo() {
        // Converts rotation back to cents at centsPerTick per 0.3 rad. dialPosition -1.5 with
        // DOLLARS gives 500 cents above centsMin. The value sent to the listener is truncated to
        // Int, while contentDescription gets the Double's text, for example "500.0".
        val tipOffsetInCents = -1 * dialPosition * (centsPerTick(increments) / kRadiansBetweenMajorTicMarks)
        val newCentsTip = centsMin + tipOffsetInCents
        if (ourDelegate != null) {
            ourDelegate!!.onDialViewValueChanged(this, newCentsTip.toInt())
        }
        contentDescription = newCentsTip.toString() // Update for accessibility
        setNumberWeAreClosestTo(newCentsTip / 100)
    }

    private fun setNumberWeAreClosestTo(closestNumberToLeft: Double) {
        indexSelected = closestNumberToLeft.toInt()
    }

    fun setUseDelayBeforeSpinning(useDelay: Boolean) {
        useDelayBeforeSpinning = useDelay
    }

    /**
     * Spins from the current position back to 0 over kScrollToStartNumberAnimationTimeMS. It does
     * nothing unless centsSuggested is positive.
     */
    fun animateSpinToZero() {
        if (centsSuggested <= 0) {
            return
        }
        animatingToZero = true
        destinationRadians = 0.0
        startRadians = dialPosition
        startTime = SystemClock.uptimeMillis()
        completeTime = startTime + kScrollToStartNumberAnimationTimeMS
        lengthOfAnimationInMS = (completeTime - startTime).toFloat()
        startAnimation()
    }

    fun moveSpinToDefaultNumber() {
        // Jumps to the suggested value with no animation. Example: 1500 cents, centsMin 0 and
        // DOLLARS give 15 marks, so dialPosition is -4.5.
        dialPosition = -1 * tickMarkIndexGivenCents(centsSuggested - centsMin) * kRadiansBetweenMajorTicMarks
        invalidate()
    }

    /**
     * Animate spin to the default tip value, either from the start of the dial or,
     * when fromMax is set, from the maximum rotation.
     */
    fun animateSpinToDefaultNumber(fromMax: Boolean = false) {
        if (centsSuggested <= 0) return
        startTime = SystemClock.uptimeMillis()
        if (fromMax) {
            animatingToDefaultNumber = true
            animatingFromMax = true
            // The distance back from the maximum. With a range of 0 to 2000 and a suggestion of
            // 1500 it is -5 * 0.3 = -1.5, so the end position is -6.0 - (-1.5) = -4.5.
            destinationRadians = -1 * tickMarkIndexGivenCents(centsMax - centsSuggested) * kRadiansBetweenMajorTicMarks
            startRadians = maxAllowedRotation
            completeTime = startTime + kScrollToStartNumberAnimationTimeMS
            lengthOfAnimationInMS = (completeTime - startTime).toFloat()
        } else {
            destinationRadians = -1 * tickMarkIndexGivenCents(centsSuggested - centsMin) * kRadiansBetweenMajorTicMarks
            dialPosition = 0.0
            animatingToDefaultNumber = true
            animatingFromMax = false
            slideStartTime = startTime + delayBeforeSpinning()
            completeTime = slideStartTime + kScrollToStartNumberAnimationTimeMS
            lengthOfAnimationInMS = (completeTime - slideStartTime).toFloat()
        }
        startAnimation()

    }

    /**
     * Radians for an offset in cents. Example: 500 cents with DOLLARS gives 0.3 / 100 * 500 = 1.5.
     */
    private fun angleForCents(centOfSectorToDetermineAngle: Int): Float {
        return kRadiansBetweenMajorTicMarks.toFloat() / centsPerTick(increments) * centOfSectorToDetermineAngle
    }

    /**
     * @param centsAmountToTestPosition value of cents to determine the tic mark index of
     * @return tic mark index of cents passed in
     */
    private fun tickMarkIndexGivenCents(centsAmountToTestPosition: Int): Float {
        return centsAmountToTestPosition.toFloat() / centsPerTick(increments)
    }

    // must be called after beginAnimation
    private fun animateToZeroIfInProgress(currentTime: Long) {
        if (animatingToZero && currentTime >= completeTime) { //this is the end
            animatingToZero = false
            return
        }
        if (currentTime < slideStartTime) {
            return
        }
        val timeDelta = (currentTime - startTime).toFloat()
        val x1 = timeDelta / lengthOfAnimationInMS
        currentAnimationPosition = x1
        val interpolatedTime = slewInterpolator.getInterpolation(currentAnimationPosition)
        val angleAmount = startRadians * interpolatedTime
        dialPosition = startRadians - angleAmount
    }

    // must be called after beginAnimation
    private fun animateToDefaultNumberIfInProgress(currentTime: Long) {
        if (animatingToDefaultNumber && currentTime >= completeTime) { //this is the end
            animatingToDefaultNumber = false
            return
        }
        if (currentTime < slideStartTime) {
            return
        }
        var angleAmount: Double
        if (animatingFromMax) {
            val timeDelta = (currentTime - startTime).toFloat()
            currentAnimationPosition = timeDelta / lengthOfAnimationInMS
            val interpolatedTime = slewInterpolator.getInterpolation(currentAnimationPosition)
            angleAmount = destinationRadians * interpolatedTime
            angleAmount = startRadians - angleAmount
        } else {
            angleAmount = destinationRadians
            val timeDelta = (currentTime - slideStartTime).toFloat()
            currentAnimationPosition = timeDelta / lengthOfAnimationInMS
            val interpolatedTime = slewInterpolator.getInterpolation(currentAnimationPosition)
            angleAmount *= interpolatedTime.toDouble()
        }
        dialPosition = angleAmount
    }

    fun setShowBlueArc(show: Boolean) {
        showBlueArc = show
    }

    /**
     * Rebuilds the paints in the new colour. The change appears on the next frame that is drawn.
     */
    fun setTicMarkColor(color: Int) {
        ticMarkColor = color
        // Rebuilds every paint. Once layout is known, arcPaint keeps the measured white ring width.
        buildColors()
        if (layoutComplete) {
            arcPaint?.strokeWidth = calculatedWhiteAreaWidth
        }
    }

    /**
     * Clears the cleanup flag when the owner is created. It does not relaunch the coroutine scope
     * cancelled on destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreated() {
        viewIsCleanedUp = false
    }

    /**
     * Stops all activity: later frames return early, callbacks stop because the listener is
     * dropped, the redraw loop is cancelled and the bitmaps are recycled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroyed() {
        viewIsCleanedUp = true
        ourDelegate = null
        coroutineScope.cancel()
        freeBitmaps()
    }

    /**
     * The canvases are cleared before their bitmaps are recycled, so that onDraw's ?. calls skip
     * drawing instead of touching recycled bitmaps.
     */
    private fun freeBitmaps() {
        tempCanvas = null
        maskCanvas = null
        backBufferCanvas = null
        System.gc()
        tempBitmap?.let {
            it.recycle()
            tempBitmap = null
        }
        backBufferBitmap?.let {
            it.recycle()
            backBufferBitmap = null
        }
        alphaMaskBitmap?.let {
            it.recycle()
            alphaMaskBitmap = null
        }
        System.gc()
    }

    fun setCenterOnTicMarks(autoCenter: Boolean) {
        autoCenterOnTickMarks = autoCenter
    }

    fun setVibeType(newVibeType: VIBE_TYPE) {
        vibeType = newVibeType
    }

    fun setDrawMolecules(drawThem: Boolean) {
        drawMolecules = drawThem
    }

    fun setContinueChainThreshold(cents: Int) {
        continueChainThreasholdCents = cents
    }

    fun setCreateChainThresholdCents(cents: Int) {
        createChainThresholdCents = cents
    }

    fun setCreateTwoChainsThresholdCents(cents: Int) {
        createTwoChainsThresholdCents = cents
    }

    fun setMaxBounceSpeed(speed: Double) {
        maxBounceSpeed = speed
    }

    /**
     * Callbacks from the view. All are made on the main thread from onDraw, the gesture handlers,
     * applyPhysics or setVisibility.
     */
    interface OnValueChangedListener {
        fun onDialViewValueChanged(view: AHVerticalTipDialView, newAmountCents: Int)
        fun onDialVisibilityChanged(view: AHVerticalTipDialView, currentVisibility: Int)
        fun onDialIsMoving()
        fun onDialStoppedMoving(view: AHVerticalTipDialView)
        fun onDialPositionChanged(delta: Double)
    }

    companion object {
        /**
         * Scale factor used only by handleOnFling's velocity conversion.
         */
        private const val PIXELS_PER_SECOND = .25f
        /**
         * Angle between labelled tic marks. The minor spacing is 0.06 rad, and 21 labelled marks
         * span 6.0 rad.
         */
        private const val kRadiansBetweenMajorTicMarks = .3

        /**
         * Cents per labelled tic mark. TENDOLLARS and null both fall through to 1000.
         */
        fun centsPerTick(increment: Increments?): Int {
            when (increment) {
                Increments.DOLLARS -> return 100
                Increments.FIFTYCENTS -> return 50
                Increments.DOLLARFIFTY -> return 150
                else -> {}
            }
            return 1 * 1000
        }
    }

    /**
     * Runs after all property initialisers, so the dimension fields used by buildColors are
     * already set. The paints must exist before any layout callback measures text.
     */
    init {
        myVib= mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        buildColors()
        velocity = 0.0
        timeInMS = SystemClock.uptimeMillis().toDouble()
        // The global layout callback can fire many times. When the size is positive and passes the
        // check below, it stores the size, sets layoutComplete and rebuilds the geometry and
        // bitmaps.
        viewTreeObserver.addOnGlobalLayoutListener {
            if ( viewIsCleanedUp) {
                return@addOnGlobalLayoutListener
            }
            val realW = width
            val realH = height
            if (realW > 0 && realH > 0) {
                if (viewHeight != realW.toDouble() || viewWidth != realH.toDouble()) {
                    viewHeight = realH.toDouble()
                    viewWidth = realW.toDouble()
                    layoutComplete = true
                    initAfterDimensionsKnown()
                }
            }
        }
        // Starts the redraw loop at once. onDraw returns early until configure has run, so the
        // loop keeps going until a configured frame stops it.
        startAnimation()
    }
}
