/*
 * Shows a money value as a row of per-character scrolling columns and can advance that value over
 * time. Child 0 is always a symbol view, either "$" or empty text, and every later child is a
 * ColumnView, kept in the same order in listOfColumns. setValue or setValueCents formats both
 * ends, updateColumnViews reuses or inserts columns so each holds a start and an end character,
 * and performAnimation scrolls them. startTicking shows the first value and starts a
 * java.util.Timer whose tasks post tick onto the view's handler. Each tick adds a fixed step to
 * startValue until the stop time, and then stopTicking cancels the timer.
 */
package com.ralvorio.core.design.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.ralvorio.core.design.R
import com.ralvorio.core.design.widgets.ScrollingTickerUtils.getDigitView
import com.ralvorio.core.design.widgets.ScrollingTickerUtils.getEndValueBasedOnCurrentTime
import com.ralvorio.core.design.widgets.ScrollingTickerUtils.getLeftPaddedString
import com.ralvorio.core.design.widgets.TickerUtils.areConditionsForTickingMet
import com.ralvorio.core.design.widgets.TickerUtils.formatCents
import com.ralvorio.core.design.widgets.TickerUtils.formatMoney
import com.ralvorio.core.design.widgets.TickerUtils.getStartValue
import com.ralvorio.core.design.widgets.TickerUtils.getTimeDiffInSecsFromNowTill
import com.ralvorio.core.design.widgets.TickerUtils.getValuePerAnimationInterval
import com.ralvorio.core.design.widgets.TickerUtils.getValuePerSecond
import java.time.LocalDateTime
import java.util.Timer
import java.util.TimerTask

class ScrollingTicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Never added to the layout; it is measured only to give heightTxt, the height of one digit in
     * the current text style.
     */
    private lateinit var dummyTextView: TextView
    /**
     * The timer and task are non-null only while ticking; startTimer does nothing while a timer
     * exists, and stopTicking sets both back to null.
     */
    private var animationTimer: Timer? = null
    private var animationTask: TimerTask? = null
    /**
     * Cleared by stopTicking, so column animations that end after a stop report nothing.
     */
    private var tickListener: OnTickListener? = null
    /**
     * -1f marks a value not yet set, and tick checks for it to derive the start from the clock.
     * While ticking it holds the last value shown, and each tick adds its step to it.
     */
    var startValue = -1f
        private set
    var onDetachListener: OnDetachListener? = null

    private val omitDollarSign: Boolean
    private val denomination: String
    private var textStyle: Int
    private var textAlpha = 1f
    private var textColor: Int
    /**
     * Holds the ColumnViews in child order, so list index i is child i + 1, because child 0 is the
     * symbol view.
     */
    private var listOfColumns: MutableList<ColumnView> = mutableListOf()
    /**
     * Measured height of the reference digit, passed to every new ColumnView as its width
     * argument.
     */
    private var heightTxt: Int


    //region init block

    init {
        orientation = HORIZONTAL
        // Animates the layout as updateColumnViews adds columns.
        layoutTransition = LayoutTransition()
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ScrollingTicker)

        omitDollarSign =
            typedArray.getBoolean(R.styleable.ScrollingTicker_omitDollarSign, false)
        // A missing attribute gives "", which matches neither "dollar" nor "cents", so the full
        // formatted string is shown.
        denomination = typedArray.getString(R.styleable.ScrollingTicker_denominationType).orEmpty()
        textStyle = typedArray.getResourceId(
            R.styleable.ScrollingTicker_textStyle,
            R.style.H2
        )
        textColor = typedArray.getResourceId(
            R.styleable.ScrollingTicker_android_textColor,
            R.color.content_primary
        )

        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be read again.
        typedArray.recycle()

        // The symbol view is added even when omitted, as empty text, so columns always start at
        // child index 1; insertPosition, performAnimation and reset rely on this.
        if (omitDollarSign) {
            addView(getDigitView(context, "", textStyle, textColor, textAlpha))
        } else addView(getDigitView(context, "$", textStyle, textColor, textAlpha))

        dummyTextView = getDigitView(context, "1", textStyle, textColor, textAlpha)
        // UNSPECIFIED specs let the digit take its natural height in the chosen style.
        dummyTextView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        heightTxt = dummyTextView.measuredHeight
    }

    /**
     * Remeasures the reference digit to refresh the column height and requests a new layout
     */
    private fun checkForRelayout() {
        // A spec of 0 is UNSPECIFIED with size 0, the same spec used in init, so the height is
        // remeasured for the current style before the layout is requested.
        dummyTextView.measure(0, 0)
        heightTxt = dummyTextView.measuredHeight
        requestLayout()
    }

    //endregion

    //region public methods

    fun grabCurrentColumnView(index: Int): ColumnView? {
        // Returns null when index is at or past the number of columns, including when there are
        // none; updateColumnViews then creates a new column.
        return when {
            listOfColumns.isNotEmpty() && listOfColumns.size > index -> {
                listOfColumns.get(index)
            }
            else -> null
        }
    }


    /**
     * Set values for each of the [ColumnView] in the ScrollingTicker
     *
     * @param startValue start value of the ticker
     * @param endValue end value of the ticker
     */
    fun setValue(
        startValue: Float,
        endValue: Float,
        animationDuration: Long,
        precision: Int
    ) {
        // Negative inputs are raised to 0 before formatting.
        val startValueBounded = startValue.coerceIn(0f, Float.MAX_VALUE)
        val endValueBounded = endValue.coerceIn(0f, Float.MAX_VALUE)

        var start = if (startValueBounded == -1f) "" else formatMoney(startValueBounded, precision)
        var end = formatMoney(endValueBounded, precision)

        // "dollar" keeps the whole part and "cents" keeps the part after the point; when there is
        // no point, substringBefore and substringAfter return the whole string.
        when {
            denomination == "dollar" -> {
                start = start.substringBefore(".")
                end = end.substringBefore(".")
            }
            denomination == "cents" -> {
                start = start.substringAfter(".")
                end = end.substringAfter(".")
            }
        }

        val startCharArray = start.toCharArray()
        val endCharArray = end.toCharArray()

        val endLength = endCharArray.size
        val startLength = startCharArray.size
        // For example, start "9.99" and end "10.00" give 5 - 4 = 1, meaning one new leading
        // column.
        val diffBetweenStartAndEndColumns = if (startCharArray.isNotEmpty()) {
            endLength - startLength
        } else {
            0
        }
        updateColumnViews(
            when {
                // A shorter start is padded to the end's length, because updateColumnViews only
                // updates columns when both strings have the same length.
                startCharArray.size < endCharArray.size -> {
                    getLeftPaddedString(endCharArray.size, start)
                }
                else -> {
                    start
                }
            },
            end,
            diffBetweenStartAndEndColumns
        )
        // The end value is truncated to Int for the tick listener.
        performAnimation(animationDuration, endValueBounded.toInt())
    }

    /**
     * Formats with formatCents, never pads, and passes a diff of 0, so columns are reused by
     * position and missing ones are appended. A start of -1f becomes an empty string.
     */
    fun setValueCents(
        startValue: Float,
        endValue: Float,
        animationDuration: Long
    ) {
        val start =
            if (startValue == -1f) "" else formatCents(startValue)
        val end = formatCents(endValue)

        updateColumnViews(
            start,
            end,
            0
        )
        performAnimation(animationDuration, endValue.toInt())
    }

    /**
     * Set alpha on the ticker view. A relayout is also requested.
     */
    fun setTextAlpha(alpha: Float) {
        // Sets alpha on the whole layout, so the symbol view and all columns fade together.
        this.alpha = alpha
        dummyTextView.alpha = alpha
        checkForRelayout()
    }

    /**
     * Only the reference digit and the symbol view restyle now; the stored style and color
     * resource are used for columns created later.
     */
    fun setTextAppearance(textAppearance: Int, textColor: Int) {
        this.textStyle = textAppearance
        this.textColor = textColor
        dummyTextView.setTextAppearance(textAppearance)
        checkForRelayout()
        // When the symbol is omitted, child 0 keeps its original style.
        if (!omitDollarSign) {
            (getChildAt(0) as TextView).setTextAppearance(textAppearance)
            (getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    (getChildAt(0) as TextView).context,
                    textColor
                )
            )
        }
    }

    /**
     * Starts ticking between animation interval period of time.
     *
     * @param tickerData The tickerData to be used for the start/stop point for ticking
     * @param tickListener Will send the current value at every tick when the method is called.
     */
    fun startTicking(
        tickerData: TickerData,
        tickListener: OnTickListener?,
        isHandlingCents: Boolean
    ) {
        this.tickListener = tickListener

        val intervalPeriod = tickerData.animationInterval
        val valueToBeAdded = tickerData.valueToBeAdded
        val startTime = tickerData.tickStartTime
        val endTime = tickerData.tickStopTime

        // The rate is derived from the start and stop times and valueToBeAdded, then scaled to one
        // animation interval.
        val valuePerSec = getValuePerSecond(startTime, endTime, valueToBeAdded)
        val valuePerTick = getValuePerAnimationInterval(valuePerSec, intervalPeriod)

        // The end value for the first redraw reflects how much should have accrued by now.
        val newEndValue = getEndValueBasedOnCurrentTime(tickerData, valuePerSec)

        // Only a call made before a timer exists resets startValue from the clock; later calls
        // keep the running value. With isAnimateStartValue set, startValue stays as it was and may
        // still be -1f.
        if (animationTimer == null) {
            if (!tickerData.isAnimateStartValue) {
                this.startValue = when {
                    // Past the stop time the full total is shown, between start and stop the value
                    // accrued so far, and before the start the plain start value.
                    LocalDateTime.now().compareTo(tickerData.tickStopTime) > 0 -> (tickerData.startValue + tickerData.valueToBeAdded).toFloat()
                    LocalDateTime.now().compareTo(tickerData.tickStartTime) >= 0 -> getStartValue(
                        tickerData.startValue,
                        getTimeDiffInSecsFromNowTill(tickerData.tickStartTime),
                        valuePerSec
                    ).toFloat()
                    else -> tickerData.startValue.toFloat()
                }
            }


        }
        if (isHandlingCents) {
            setValueCents(
                startValue,
                newEndValue,
                tickerData.animationDuration
            )
        } else {
            setValue(
                startValue,
                newEndValue,
                tickerData.animationDuration,
                tickerData.precision
            )
        }
        // The value just shown becomes the base to which each tick adds its step.
        startValue = newEndValue
        // No timer is started once the stop time has passed.
        if (LocalDateTime.now().compareTo(tickerData.tickStopTime) < 0) {
            startTimer(tickerData, valuePerTick, valuePerSec, isHandlingCents)
        }
    }


    /**
     * Stops ticking
     */
    fun stopTicking() {
        // Timer.cancel drops scheduled runs, but a tick already posted to the handler can still
        // run afterwards.
        tickListener = null
        if (animationTimer != null) {
            animationTimer?.cancel()
            animationTimer = null
        }
        if (animationTask != null) {
            animationTask?.cancel()
            animationTask = null
        }
    }


    //region private methods

    /**
     * Updates the [ColumnView]s from the old state to the new one, adding columns where needed.
     *
     * @param startValue value of pre-animation
     * @param endValue   end value of post-animation.
     * @param diffBetweenStartAndEndColumns number of leading columns to insert when positive
     */

    internal fun updateColumnViews(
        startValue: String,
        endValue: String,
        diffBetweenStartAndEndColumns: Int
    ) {
        var startValueMoney = startValue
        var endValueMoney = endValue
        // Reaches 0 as new columns are inserted; after that, existing columns are reused by
        // position.
        var diff = diffBetweenStartAndEndColumns
        var shouldPrependBlankView = false
        // new leading columns go right after the symbol view
        var insertPosition = 1

        when {
            denomination == "dollar" -> {
                startValueMoney = startValueMoney.substringBefore(".")
                endValueMoney = endValueMoney.substringBefore(".")
            }
            denomination == "cents" -> {
                startValueMoney = startValueMoney.substringAfter(".")
                endValueMoney = endValueMoney.substringAfter(".")
                // Cents values never insert leading columns.
                diff = 0
            }
        }

        val startCharArray = startValueMoney.toCharArray()
        val endCharArray = endValueMoney.toCharArray()

        // When the lengths differ, no column changes.
        if (startCharArray.size == endCharArray.size) {
            var position = 0
            endValueMoney.map {
                var currentView: ColumnView? = null
                // Tracing "9.99" padded to 5 characters against "10.00" with diff 1: the first
                // character inserts a column at child 1 and drops diff to 0, then positions 1 to 4
                // reuse the old columns, which have shifted to list indices 1 to 4.
                when {
                    diff == 0 -> {
                        currentView = grabCurrentColumnView(
                            position
                        )
                        shouldPrependBlankView = false
                    }
                    diff > 0 -> {
                        shouldPrependBlankView = true
                        diff--
                    }
                    else -> {
                        shouldPrependBlankView = false
                        diff++
                    }
                }
                val currentValue = startValueMoney[position].toString()
                val newEndValue = endCharArray[position].toString()

                if (currentView == null) {
                    // The digit height and text style are passed as the width and heightView
                    // arguments.
                    val currentValueTxt = ColumnView(
                        this.context,
                        width = heightTxt,
                        heightView = textStyle,
                        textColor = textColor,
                        textAlpha = textAlpha
                    )

                    currentValueTxt.setValue(
                        currentValue,
                        newEndValue
                    )

                    if (shouldPrependBlankView) {
                        addView(currentValueTxt, insertPosition)
                        // listOfColumns has no entry for the symbol view, so child index
                        // insertPosition maps to list index insertPosition - 1.
                        listOfColumns.add(insertPosition - 1, currentValueTxt)
                        insertPosition++
                    } else {
                        addView(currentValueTxt)
                        listOfColumns.add(currentValueTxt)
                    }
                } else {
                    currentView.setValue(currentValue, newEndValue)
                }
                position++
            }
        }
    }

    //region listeners
    internal fun updateTickListener(currentValue: Int) {
        if (tickListener != null) {
            // Rounds down to a multiple of 100, so 12345 is reported as 12300 and -50 as -100.
            tickListener?.onTick(value = (kotlin.math.floor(currentValue/100.0)*100).toInt())
        }
    }

    /**
     * Starts the internal timer to begin the ticking from starting to end time
     *
     * @param tickerData The tickerData to be used for the start/stop point for ticking
     * @param valuePerAnimationInterval How much value is needed to be add per animation interval in order to hit the desired
     * valueToBeAdded in the desired time between start and stop times.
     */
    private fun startTimer(
        tickerData: TickerData,
        valuePerAnimationInterval: Double,
        valuePerSecond: Double,
        isHandlingCents: Boolean
    ) {
        // A running timer is kept, so repeated calls neither stack timers nor replace its data.
        if (animationTimer == null) {
            animationTimer = Timer()
            if (animationTask != null) {
                animationTask?.cancel()
                animationTask = null
            }
            animationTask = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread, and posting to the view's
                    // handler moves tick onto the UI thread. While the view is detached, handler
                    // is null and those runs are skipped.
                    handler?.post {
                        tick(
                            tickerData,
                            valuePerAnimationInterval,
                            valuePerSecond,
                            isHandlingCents
                        )
                    }
                }
            }

            // Both the first delay and the period are animationInterval milliseconds.
            animationTimer?.schedule(
                animationTask,
                tickerData.animationInterval,
                tickerData.animationInterval
            )
        }
    }

    /**
     * Ticks the previous value to the new value based on a value and valuePerAnimationInterval
     *
     * @param tickerData The tickerData to be used for the start/stop point for ticking
     * @param valuePerAnimationInterval How much value is needed to be add per animation interval in order to hit the desired
     * valueToBeAdded in the desired time between start and stop times.
     */

    internal fun tick(
        tickerData: TickerData,
        valuePerAnimationInterval: Double,
        valuePerSecond: Double,
        isHandlingCents: Boolean
    ) {
        // Adding a Float to a Double yields a Double, so the step keeps its fractional part until
        // the toFloat at the end.
        var newEndValue = startValue + valuePerAnimationInterval
        when {
            (TickerUtils.areConditionsForTickingMet(
                tickerData.tickStartTime,
                tickerData.tickStopTime
            )) -> {
                // If startValue is still -1f, the value is rebuilt from the clock instead of
                // adding a step to the sentinel.
                newEndValue = if (startValue == -1f) getStartValue(
                    tickerData.startValue,
                    getTimeDiffInSecsFromNowTill(tickerData.tickStartTime),
                    valuePerSecond
                ) else newEndValue

                // Checked again because time passes between the two checks, so a tick that crosses
                // the stop time skips the redraw.
                if (areConditionsForTickingMet(
                        tickerData.tickStartTime,
                        tickerData.tickStopTime
                    )
                ) {
                    setValue(
                        startValue,
                        newEndValue.toFloat(),
                        tickerData.animationDuration,
                        tickerData.precision
                    )
                }

                // startValue advances even when the redraw was skipped.
                startValue = newEndValue.toFloat()
            }

            // After the stop time, a non-zero total is shown once as the final value.
            LocalDateTime.now().compareTo(tickerData.tickStopTime) > 0 && (tickerData.valueToBeAdded != 0L) -> {
                val value = (tickerData.startValue + tickerData.valueToBeAdded).toFloat()
                // Called before stopTicking because stopTicking clears the listener; the later
                // column animations then report nothing.
                updateTickListener(value.toInt())
                stopTicking()
                if (isHandlingCents) {
                    setValueCents(
                        startValue,
                        value,
                        tickerData.animationDuration
                    )
                } else {
                    setValue(
                        startValue,
                        value,
                        tickerData.animationDuration,
                        tickerData.precision
                    )

                }
            }

            // With nothing to add, ticking simply stops without a redraw.
            LocalDateTime.now().compareTo(tickerData.tickStopTime) > 0 -> {
                stopTicking()
            }
        }
    }

//endregion

    //region animation update listeners

    /**
     * Scrolls every column that holds more than one digit to its last digit
     *
     * @param animationDuration duration of each column's scroll animation
     * @param endValue value reported to the tick listener when a column finishes scrolling
     */
    private fun performAnimation(animationDuration: Long, endValue: Int) {
        // Index 0 is the symbol view; every later child is cast to ColumnView.
        for (columnView in children.withIndex()) {
            if (columnView.index != 0) {
                val currentColumnView = columnView.value as ColumnView

                // A column whose first child holds a single view has nothing to scroll.
                when {
                    (currentColumnView.children.iterator().next() as LinearLayout).childCount == 1 -> Unit
                    else -> {

                        // Scrolls from the top to the column's full height, which brings the last
                        // digit into view.
                        val animation = ObjectAnimator.ofInt(
                            columnView.value,
                            "scrollY",
                            0,
                            currentColumnView.getHeightOfColumn()
                        )
                        animation.duration = animationDuration
                        animation.interpolator = AccelerateDecelerateInterpolator()
                        animation.addListener(object : AnimatorListenerAdapter() {
                            // clearExtraViews then trims the column, and the listener is called
                            // once for each animated column with the same endValue.
                            override fun onAnimationEnd(animation: Animator) {
                                ((animation as ObjectAnimator).target as ColumnView).clearExtraViews()
                                updateTickListener(endValue)
                            }
                        })
                        animation.start()
                    }


                }
            }
        }

    }

    //endregion


    //region lifecycle methods

    public override fun onDetachedFromWindow() {
        // Listeners run before the view's own detach handling.
        onDetachListener?.onDetach()
        super.onDetachedFromWindow()
    }

    //endregion

    //region public methods


    /**
     * Resets the ScrollingTicker to a blank state, keeping only the leading symbol view
     */
    fun reset() {
        // Removes columns from the end until only the symbol view at index 0 is left, and stops
        // any ticking.
        listOfColumns.clear()
        while (childCount > 1) {
            removeViewAt(childCount - 1)
        }
        stopTicking()
    }

    //endregion

    companion object

}
//endregion
