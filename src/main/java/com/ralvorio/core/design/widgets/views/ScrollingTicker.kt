/*
 * Shows a number as a horizontal row of digit columns after a fixed leading sign view, and rolls
 * each column from its old digit to its new one. setTickerData derives a per-second rate from the
 * data's start and stop times, shows the value due now through updateValue, and schedules a Timer
 * whose task posts a TickerUpdateRunnable to the view's handler every animation interval.
 * updateValue formats and pads the old and new amounts, updateColumns creates, reuses or removes
 * ColumnView children to match them, and performAnimation scrolls the columns. currentValue is
 * shared with the runnable, which reads it as the previous amount and writes the new one after
 * each tick; -1 marks that nothing has been shown yet.
 */
package com.ralvorio.core.design.widgets.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.view.children

import com.ralvorio.core.design.R
import com.ralvorio.core.design.widgets.ColumnView
import com.ralvorio.core.design.widgets.OnDetachListener
import com.ralvorio.core.design.widgets.TickerData
import com.ralvorio.core.design.widgets.TickerUtils
import com.ralvorio.core.design.widgets.compose.ScrollingTickerListener

import java.time.Duration
import java.time.LocalDateTime
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ScrollingTicker @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  LinearLayout(context, attrs, defStyle) {
  /**
   * Receives onTick after each column animation ends and from the runnable's final tick;
   * stopTicking sets it to null.
   */
  var tickListener: ScrollingTickerListener? = null
  /**
   * A non-null timer means ticking is scheduled: setTickerData creates one only while this is
   * null, and stopTicking cancels and clears both the timer and its task.
   */
  var timer: Timer? = null
  var timerTask: TimerTask? = null
  /**
   * Set by the first performAnimation call, so the slide-in can play only on the first animation.
   */
  private var animationStarted = false
  /**
   * Column children in display order without the sign view, so entry i is child i + 1;
   * updateColumns keeps it in step with the children.
   */
  private val columnViews: MutableList<ColumnView> = ArrayList()
  /**
   * -1 means no amount shown yet: updateValue then treats the old amount as an empty string and
   * TickerUpdateRunnable recomputes from elapsed time instead of adding an increment.
   */
  var currentValue: Float = -1F

  /**
   * When true the leading view has empty text and applyTextStyle leaves it unstyled.
   */
  private val noDollarSign: Boolean
  /**
   * "dollar" keeps only the part before the decimal point, "cents" only the part after it, and any
   * other value, including the empty default, keeps the whole formatted string.
   */
  private val valueFormat: String
  var onDetachListener: OnDetachListener? = null

  private var textAppearance: Int
  @ColorRes private var textColor: Int

  /**
   * A digit "1" that is never added to the row; its measured height is passed to every new
   * ColumnView.
   */
  private val sizingView: TextView
  private var measuredHeight: Int = 0

  /**
   * Scrolls every column from scrollY 0 to its full column height over replaceViewDuration with
   * deceleration, adding a 1.5 second slide from 50 px left only on the first call when slide is
   * set. Every child after the sign view must be a ColumnView whose first child is a LinearLayout,
   * or the casts throw.
   */
  fun performAnimation(targetValue: Int, replaceViewDuration: Long, slide: Boolean) {
    // The first child is the leading sign view, so only the columns after it are animated
    for ((i, view) in children.withIndex()) {
      if (i != 0) {
        // Columns whose first child holds exactly one view have nothing to roll and are not
        // animated.
        if ((((view as ColumnView).getChildAt(0) ?: throw IndexOutOfBoundsException()) as LinearLayout).childCount != 1) {
          val animation = ObjectAnimator.ofInt(
            view,
            "scrollY",
            // value to animate from
            0,
            // value to animate to
            view.getHeightOfColumn()
          )
          animation.duration =
            replaceViewDuration
          animation.interpolator = DecelerateInterpolator()

          animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              val tmpView = (animation as ObjectAnimator).target as ColumnView
              // Once the scroll ends, all but the last view of the container are removed so the
              // column is left with its final digit; the listener therefore fires once per
              // animated column.
              while (tmpView.parentContainer.childCount > 1) {
                val card =
                  tmpView.parentContainer
                card.removeViewAt(0)
              }

              // Notify the listener on a tick
              tickListener?.let {
                // Round the input down to a multiple of 100
                var roundedAmount = Math.floor(targetValue / 100.0).toInt() * 100
                // For a target of 1234, floor(12.34) * 100 passes 1200.
                it.onTick?.invoke(roundedAmount)
              }
            }
          })

          val slideAnim =
            ObjectAnimator.ofFloat(
              view,
              "translationX",
              // value to animate from
              -50f,
              // value to animate to
              0f
            )
          slideAnim.duration = 1500

          val animSet = AnimatorSet()
          // check if the animation should slide
          if (!animationStarted && slide) {
            // The slide runs together with the scroll; on later calls only the scroll plays.
            animSet.playTogether(animation, slideAnim)
          } else {
            animSet.playTogether(animation)
          }

          animSet.start()
        }
      }
    }
    // Set even when no column was animated, so no later call slides.
    animationStarted = true
  }

  /**
   * Stores the style and color for columns created later, re-measures the digit height from
   * sizingView, and restyles the sign view unless noDollarSign is set; columns already in the row
   * keep their old style.
   */
  fun applyTextStyle(@StyleRes textAppearance: Int, @ColorRes textColor: Int) {
    this.textAppearance = textAppearance
    this.textColor = textColor

    sizingView.setTextAppearance(textAppearance)
    sizingView.measure(0, 0)
    measuredHeight = sizingView.measuredHeight

    requestLayout()

    if (!noDollarSign) {
      val tickerView = (getChildAt(0) as TextView)
      tickerView.setTextAppearance(textAppearance)
      tickerView.setTextColor(tickerView.context.getColor(textColor))
    }
  }

  /**
   * Clamps both amounts to non-negative, formats them with precision, trims them per valueFormat,
   * left-pads the old one to the new length, then rebuilds the columns and animates toward
   * newAmount truncated to an Int.
   */
  fun updateValue(
    oldAmount: Float,
    newAmount: Float,
    animationDuration: Long,
    precision: Int,
    slide: Boolean
  ) {
    var oldAmount = oldAmount
    var newAmount = newAmount

    // -1 is left untouched as the nothing-shown marker instead of being clamped to 0.
    if (oldAmount != -1f) oldAmount = oldAmount.coerceIn(0f, Float.MAX_VALUE)
    newAmount = newAmount.coerceIn(0f, Float.MAX_VALUE)

    val formattedOldAmount =
      if (oldAmount == -1f) "" else TickerUtils.formatWithPrecision(
        oldAmount,
        precision
      )
    val formattedNewAmount =
      TickerUtils.formatWithPrecision(newAmount, precision)

    var finalOldAmount = formattedOldAmount
    var finalNewAmount = formattedNewAmount

    if (valueFormat == "dollar") {
      finalOldAmount = finalOldAmount.substringBefore(".")
      finalNewAmount = finalNewAmount.substringBefore(".")
    } else if (valueFormat == "cents") {
      // The string itself is the fallback, so an amount with no decimal point is kept whole.
      finalOldAmount = finalOldAmount.substringAfter(".", finalOldAmount)
      finalNewAmount = finalNewAmount.substringAfter(".", finalNewAmount)
    }

    val finalNewAmountLength = finalNewAmount.length
    val finalOldAmountLength = finalOldAmount.length

    // With no previous amount the difference is 0, so every column is reused by position or
    // appended rather than inserted at the front.
    val digitDifference = if ((finalOldAmount.isNotEmpty()))
      finalNewAmountLength - finalOldAmountLength
    else
      0

    // Pad the old amount on the left up to the new amount's length and blank out its zeros,
    // so both amounts have the same number of columns.
    if (finalOldAmountLength < finalNewAmountLength) {
      if (finalNewAmountLength >= 0) {
        var paddedLength = finalOldAmount.length
        // An empty old amount becomes a run of spaces as long as the new amount.
        if (paddedLength == 0) {
          finalOldAmount = String.format(
            Locale.getDefault(),
            "%-" + finalNewAmountLength + "s",
            ""
          )
        } else {
          while (paddedLength < finalNewAmountLength) {
            finalOldAmount = " " + finalOldAmount
            paddedLength++
          }
        }
        // Every zero in the padded string becomes a blank, not only the padding: old "105" against
        // new "1050" becomes " 1 5".
        finalOldAmount = finalOldAmount.replace("0", " ", true)
      }
    }

    updateColumns(
      digitDifference, finalOldAmount, finalNewAmount
    )
    // The truncated value only feeds the listener's rounded tick value.
    performAnimation(newAmount.toInt(), animationDuration, slide)
  }


  /**
   * Sets all the Ticker data that is needed to initiate an animation.
   *
   * @param tickerData The entire tickerData recipe needed to start an animation
   * @param listener onTick callback when this Ticker View has a digit value change.
   */
  fun setTickerData(tickerData: TickerData, listener: ScrollingTickerListener?) {
    tickListener = listener
    val timeInterval: Long = tickerData.animationInterval
    val totalValueToBeAdded: Long = tickerData.valueToBeAdded
    val startTime: LocalDateTime = tickerData.tickStartTime
    val endTime: LocalDateTime = tickerData.tickStopTime
    // valueToBeAdded is spread evenly over the whole seconds between start and stop, and each tick
    // adds interval milliseconds times that rate over 1000; 3600 over one hour is 1 per second, so
    // a 500 ms interval adds 0.5 per tick. With start and stop in the same second the Double
    // division gives infinity or NaN.
    val ratePerSecond: Double =
      totalValueToBeAdded.toDouble() / Duration.between(startTime, endTime).seconds
    val tickIncrement: Double = timeInterval * ratePerSecond / 1000
    var startValue = 0F
    val now = LocalDateTime.now()
    // The value due now: interpolated inside the window, startValue plus valueToBeAdded at or
    // after the stop, and the bare startValue before the start.
    when{
      now.isAfter(tickerData.tickStartTime) && now.isBefore(tickerData.tickStopTime) ->{
        startValue =
          (Duration.between(
            tickerData.tickStartTime,
            LocalDateTime.now()
          ).seconds * ratePerSecond + tickerData.startValue.toDouble()).toFloat()
      }
      !now.isBefore(tickerData.tickStopTime) ->{
        startValue = tickerData.startValue.toFloat() + tickerData.valueToBeAdded
      }
      else ->{
        startValue = tickerData.startValue.toFloat()
      }
    }
    // On the first call without animating the start value, currentValue is set to the value due
    // now, so updateValue gets nearly equal old and new amounts instead of rolling up from
    // nothing; otherwise it stays as it was, -1 on a fresh view.
    if (timer == null && tickerData.isAnimateStartValue.not()) {
      currentValue = when {
        LocalDateTime.now()
          .isAfter(tickerData.tickStopTime) -> (tickerData.valueToBeAdded + tickerData.startValue).toFloat()
        LocalDateTime.now()
          .isBefore(tickerData.tickStartTime) -> tickerData.startValue.toFloat()
        else -> (Duration.between(
          tickerData.tickStartTime,
          LocalDateTime.now()
        ).seconds * ratePerSecond + tickerData.startValue.toDouble()).toFloat()
      }
    }
    updateValue(
      currentValue,
      startValue,
      tickerData.animationDuration,
      tickerData.precision,
      tickerData.isAnimateStartValue
    )
    // Stored so the first timer tick continues from this amount.
    currentValue = startValue
    // Scheduled only before the stop time and only once; a second call while the timer runs
    // replaces the listener and updates the display but keeps the original schedule.
    if (LocalDateTime.now().isBefore(endTime) && timer == null) {
      timer = Timer()
      if (timerTask != null) {
        timerTask!!.cancel()
        timerTask = null
      }
      val task = object : TimerTask() {
        override fun run() {
          // The task runs on the Timer's background thread, so the update is posted to the view's
          // handler; while the view is detached the handler is null and that tick is dropped.
          val mainHandler = this@ScrollingTicker.handler
          mainHandler?.post(
            TickerUpdateRunnable(
              this@ScrollingTicker,
              tickerData, tickIncrement, ratePerSecond, false
            )
          )
        }
      }
      timerTask = task
      // First run after one interval, then repeated with a fixed delay of one interval.
      timer?.schedule(task, tickerData.animationInterval, tickerData.animationInterval)
    }
  }

  /**
   * Stops ticking the current ticker view and removes the listener
   */
  fun stopTicking() {
    tickListener = null
    // Cancelling the timer drops its scheduled runs, but a runnable already posted to the handler
    // still executes.
    timer?.cancel()
    timer = null
    timerTask?.cancel()
    timerTask = null
  }

  /**
   * Adds the leading view as child 0 before any column exists; performAnimation, applyTextStyle
   * and the insert position in updateColumns all depend on it staying first.
   */
  init {

    orientation = HORIZONTAL
    layoutTransition = LayoutTransition()

    val styledAttributes: TypedArray =
      getContext().obtainStyledAttributes(attrs, R.styleable.ScrollingTicker)

    // Styleable attributes are read by index: 2 for noDollarSign, 1 for the format, 3 for the text
    // appearance and 0 for the color, each with a fallback.
    noDollarSign = styledAttributes.getBoolean(2, false)
    valueFormat = styledAttributes.getString(1) ?: ""
    textAppearance =
      styledAttributes.getResourceId(
        3,
        2132017746
      )
    textColor =
      styledAttributes.getResourceId(
        0,
        2131099894
      )
    // The TypedArray must be recycled once all attributes have been read.
    styledAttributes.recycle()

    // Leading view: empty when noDollarSign is set, otherwise the "$" sign
    if (noDollarSign) {
      addView(
        ScrollingTickerUtils.createTickerView(
          context,
          "",
          textAppearance,
          textColor,
          1f,
          false
        )
      )
    } else {
      addView(
        ScrollingTickerUtils.createTickerView(
          context,
          "$",
          textAppearance,
          textColor,
          1f,
          false
        )
      )
    }

    // Cents digits get a bottom padding, so the sizing view is built the same way and its height
    // matches the cents columns.
    val isCents: Boolean = valueFormat == "cents"

    // This view is only used to measure the height of a single digit.
    sizingView = ScrollingTickerUtils.createTickerView(
      context,
      "1",
      textAppearance,
      textColor,
      1f,
      isCents
    )
    sizingView.measure(0, 0)
    measuredHeight = sizingView.measuredHeight
  }

  /**
   * Matches the ColumnView children to two amounts and gives each column the range from its old to
   * its new character. With equal lengths, a positive digitDifference inserts that many new
   * columns after the sign view for the first positions, and a zero difference reuses columns by
   * position and appends missing ones. When the new amount is shorter, trailing columns are
   * removed and the rest are re-ranged from "0".
   */
  fun updateColumns(
    digitDifference: Int,
    amountA: String,
    amountB: String
  ) {
    var digitDifference = digitDifference
    val currentColumns: MutableList<ColumnView> = columnViews

    var finalAmountA = amountA
    var finalAmountB = amountB

    // Trimming is repeated because TickerUpdateRunnable passes untrimmed strings; strings already
    // trimmed by updateValue come out unchanged.
    if (valueFormat == "dollar") {
      finalAmountA = amountA.substringBefore(".")
      finalAmountB = amountB.substringBefore(".")
    } else if (valueFormat == "cents") {
      finalAmountA = amountA.substringAfter(".", amountA)
      finalAmountB = amountB.substringAfter(".", amountB)
      // Cents strings never insert columns; positions are matched directly.
      digitDifference = 0
    }
    val arrayA = finalAmountA.toCharArray()
    val arrayB = finalAmountB.toCharArray()

    if (arrayA.size == arrayB.size) {
      // Position for an inserted column, right after the leading sign view
      var idx = 1
      val length = finalAmountA.length
      for (index in 0 until length) {
        var columnView: ColumnView? = null
        var insertNewView = false

        if (digitDifference == 0) {
          // Reuse the column at this position if there is one
          if (currentColumns.isNotEmpty() && currentColumns.size > index) {
            columnView = currentColumns[index]
          }
        } else if (digitDifference > 0) {
          // The amount gained digits: insert a new column
          digitDifference--
          insertNewView = true
        } else {
          digitDifference++
        }
        val oldDigit = finalAmountA[index].toString()
        val newDigit = finalAmountB[index].toString()

        if (columnView == null) {

          // Generate the view based on background and text size
          val tempView: ColumnView = ColumnView(
            context,
            null,
            0,
            measuredHeight,
            textAppearance,
            textColor,
            1f,
            valueFormat == "cents"
          )

          // Assign the digit to the view
          tempView.addDigitRange(
            oldDigit,
            newDigit
          )

          if (insertNewView) {
            // add to the view indexed after the $
            addView(tempView, idx)

            // the column list has no entry for the $ view
            currentColumns.add(idx - 1, tempView)
            // Advancing idx keeps consecutive inserted columns in left-to-right order.
            idx++
          } else {
            // append
            addView(tempView)

            // add to the end of the array
            currentColumns.add(tempView)
          }
        } else {
          // Updating a currently existing view
          columnView.addDigitRange(
            oldDigit,
            newDigit
          )
        }
      }
    } else if (arrayB.size < arrayA.size) {
      // The new amount has fewer digits: drop the extra trailing columns
      val differenceSize: Int = arrayA.size - arrayB.size

      // Removes from the end of the row, so the rightmost columns go, and keeps columnViews the
      // same length as the column children.
      for (index in 0 until differenceSize) {
        removeViewAt(getChildCount() - 1)
        currentColumns.removeAt(currentColumns.size - 1)
      }

      // Re-animating everything since the value has decreased.
      val changeSize: Int = amountB.length
      // Example: old "1000", new "999" removes one column, then the remaining three each roll from
      // "0" to "9".
      for (i in 0 until changeSize) {

        val columnView: ColumnView? =
          if (currentColumns.isNotEmpty() && currentColumns.size > i) currentColumns[i] else null

        columnView?.addDigitRange(
          "0",
          amountB[i].toString()
        )
      }
    }
  }

  /**
   * The timer is not cancelled here; that is left to the onDetach handler or a stopTicking call.
   */
  override fun onDetachedFromWindow() {
    onDetachListener?.onDetach()
    super.onDetachedFromWindow()
  }

  /**
   * TickerUpdateRunnable reads this as the previously shown amount.
   */
  fun getStartValue(): Float = currentValue

  /**
   * Dims the whole row; the sign and the columns keep an alpha of 1, so it applies once.
   */
  fun setTextAlpha(alpha: Float) {
    this.alpha = alpha
    this.sizingView.alpha = alpha
    // Alpha does not affect measurement, so the height stays the same, but a layout pass is still
    // requested.
    this.sizingView.measure(0, 0)
    this.measuredHeight = sizingView.measuredHeight
    requestLayout()
  }

  companion object
}
