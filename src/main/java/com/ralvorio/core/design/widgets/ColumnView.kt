/*
 * Builds one vertical strip of single-character rows for a scrolling ticker. It is a ScrollView
 * holding a vertical LinearLayout, and addDigitRange appends TextView rows, made by
 * ScrollingTickerUtils.createTickerView, for the steps between an old and a new character.
 * onMeasure caps the view to one row's height, so only one row shows at a time and the rest is
 * reached by scrolling; getHeightOfColumn gives the full strip height for that. Most branches skip
 * a row whose text equals the current last row, so repeated calls do not stack duplicates.
 * getCurrentText and toString read the rows back and assume every row is a TextView.
 */
package com.ralvorio.core.design.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.children
import com.ralvorio.core.design.widgets.views.ScrollingTickerUtils
import kotlin.random.Random

/**
 * Lint's ViewConstructor check is silenced because the required row-height and style parameters
 * mean this view can only be built from code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val heightOfEachDigitView: Int,
    private val textStyle: Int,
    private val textColor: Int,
    private val textAlpha: Float,
    private val addExtraBottomPadding: Boolean

) : ScrollView(context, attrs, defStyle) {

    /**
     * Inner strip that owns all rows. It is the ScrollView's only child, and every view added to
     * it must be a TextView for getPreviousChild, getCurrentText and toString to work.
     */
    private val column = LinearLayout(context)
    val parentContainer: LinearLayout get() = column

    init {
        column.orientation = LinearLayout.VERTICAL
        column.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The ticker itself gets wrap-content LinearLayout params, but its height is still capped
        // to one row by onMeasure.
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addView(this.column)
        this.layoutParams = layoutParams
    }

    /**
     * Returns the last row, or null when the strip is empty; the cast throws if the last child is
     * not a TextView.
     */
    private fun getPreviousChild(): TextView? {
        return if (column.childCount > 0) {
            column.getChildAt(column.childCount - 1) as TextView
        } else {
            null
        }
    }

    /**
     * True when the strip is empty or its last row's text differs from the digit, e.g. a last row
     * of "4" gives false for 4 and true for 5.
     */
    fun isNotPreviousDigit(digit: Int): Boolean {
        val prev = getPreviousChild()
        return null == prev || prev.text.toString() != "$digit"
    }

    /**
     * Appends the rows that take the strip from startDigit to endDigit; the branch depends on
     * whether each side passes ScrollingTickerUtils.isNumeric or is a single space.
     */
    fun addDigitRange(startDigit: String, endDigit: String) {

        if (ScrollingTickerUtils.isNumeric(startDigit) && ScrollingTickerUtils.isNumeric(endDigit)) {
            val rangeStart = startDigit.toInt()
            val rangeEnd = endDigit.toInt()
            // Counting up, e.g. 3 to 6 adds 4, 5, 6; the start digit itself is not added here. The
            // check looks at rangeEnd, so nothing is added if the strip already ends with "6",
            // otherwise every step is.
            if (rangeEnd > rangeStart) {
                (rangeStart + 1..rangeEnd).forEach {
                    if (isNotPreviousDigit(rangeEnd)) {
                        column.addView(
                            ScrollingTickerUtils.createTickerView(
                                context,
                                it.toString(),
                                textStyle,
                                textColor,
                                textAlpha,
                                addExtraBottomPadding
                            )
                        )
                    }
                }
            } else if (rangeEnd < rangeStart) {
                // Wrap around through 9 -> 0 until the end digit is reached
                val list = mutableListOf<Int>()
                // Example: start 7, end 2 collects 7, 8, 9, 0, 1 here and 2 just after; each is
                // skipped only if it matches the row before it, so a 7 already ending the strip is
                // not repeated.
                var value = rangeStart
                while (rangeEnd != value) {
                    list.add(value)
                    value = (value + 1) % 10
                }
                list.add(rangeEnd)
                list.forEach {
                    if (isNotPreviousDigit(it)) {
                        column.addView(
                            ScrollingTickerUtils.createTickerView(
                                context,
                                it.toString(),
                                textStyle,
                                textColor,
                                textAlpha,
                                addExtraBottomPadding
                            )
                        )
                    }
                }
                if (isNotPreviousDigit(rangeEnd)) {
                    column.addView(
                        ScrollingTickerUtils.createTickerView(
                            context,
                            rangeEnd.toString(),
                            textStyle,
                            textColor,
                            textAlpha,
                            addExtraBottomPadding
                        )
                    )
                }
            } else {
                // Same digit on both sides: add it once, unless it already ends the strip.
                if (isNotPreviousDigit(rangeEnd)) {
                    column.addView(
                        ScrollingTickerUtils.createTickerView(
                            context,
                            rangeEnd.toString(),
                            textStyle,
                            textColor,
                            textAlpha,
                            addExtraBottomPadding
                        )
                    )
                }
            }
        } else if (startDigit == " " && ScrollingTickerUtils.isNumeric(endDigit)) {
            // A blank row comes first, then 25 to 34 filler rows of digits 0 to 8 (both random
            // upper bounds are exclusive), then the target; none of these rows is checked against
            // the previous one.
            column.addView(
                ScrollingTickerUtils.createTickerView(
                    context,
                    " ",
                    textStyle,
                    textColor,
                    textAlpha,
                    addExtraBottomPadding
                )
            )
            // Random filler digits so a newly appearing digit seems to spin in
            IntArray(Random.nextInt(25, 35)) { Random.nextInt(0, 9) }.asIterable().forEach { digit ->
                column.addView(
                    ScrollingTickerUtils.createTickerView(
                        context,
                        digit.toString(),
                        textStyle,
                        textColor,
                        textAlpha,
                        addExtraBottomPadding
                    )
                )
            }
            column.addView(
                ScrollingTickerUtils.createTickerView(
                    context,
                    endDigit,
                    textStyle,
                    textColor,
                    textAlpha,
                    addExtraBottomPadding
                )
            )
        } else if (ScrollingTickerUtils.isNumeric(startDigit) && endDigit == " ") {
            (startDigit.toInt() downTo 0).forEach { digit ->
                if (isNotPreviousDigit(digit)) {
                    // Counting down to 0, e.g. 3 gives 3, 2, 1, 0, skipping any row equal to the
                    // one before it; the strip then ends on an empty-text row, not a space.
                    column.addView(
                        ScrollingTickerUtils.createTickerView(
                            context,
                            digit.toString(),
                            textStyle,
                            textColor,
                            textAlpha,
                            addExtraBottomPadding
                        )
                    )
                }
            }
            column.addView(
                ScrollingTickerUtils.createTickerView(
                    context,
                    "",
                    textStyle,
                    textColor,
                    textAlpha,
                    addExtraBottomPadding
                )
            )
        } else if (startDigit == " " && !ScrollingTickerUtils.isNumeric(endDigit)) {
            // Blank to a non-digit: add the blank row and then the character, both skipped
            // together when the strip already ends with that character.
            val prev = getPreviousChild()
            if (prev == null || prev.text.toString() != endDigit) {
                column.addView(
                    ScrollingTickerUtils.createTickerView(
                        context,
                        startDigit,
                        textStyle,
                        textColor,
                        textAlpha,
                        addExtraBottomPadding
                    )
                )
                column.addView(
                    ScrollingTickerUtils.createTickerView(
                        context,
                        endDigit,
                        textStyle,
                        textColor,
                        textAlpha,
                        addExtraBottomPadding
                    )
                )
            }
        } else {
            // Every other pair, including two non-digits: only startDigit is added, and only if it
            // is not already the last row; endDigit is not used here.
            val prev = getPreviousChild()
            if (prev == null || prev.text.toString() != startDigit) {
                column.addView(
                    ScrollingTickerUtils.createTickerView(
                        context,
                        startDigit,
                        textStyle,
                        textColor,
                        textAlpha,
                        addExtraBottomPadding
                    )
                )
            }
        }
    }

    /**
     * Concatenates the text of every row, top to bottom, not just the visible one; e.g. rows 7, 8,
     * 9 give "789".
     */
    fun getCurrentText(): String = children.fold("") { accString, onYAxisItem ->
        accString + (onYAxisItem as LinearLayout).children.fold("") { accXelem, xAxeItem ->
            accXelem + (xAxeItem as TextView).text
        }
    }

    /**
     * Full strip height, e.g. 6 rows at 40 px gives 240; this assumes every row is exactly
     * heightOfEachDigitView tall.
     */
    fun getHeightOfColumn(): Int = column.childCount * heightOfEachDigitView

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Replaces the parent's height spec with AT_MOST one row height, so the view shows at most
        // one row whatever space it is offered; the width spec passes through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                heightOfEachDigitView,
                MeasureSpec.AT_MOST
            )
        )
    }

    /**
     * Debug text for each ScrollView child (the strip), giving its row count and each row's text,
     * e.g. " count 3 values  7  8  9".
     */
    override fun toString(): String = this.children.fold(""){
            acc, child ->
        acc + " count ${(child as LinearLayout).children.count()} values " +
                (child as ViewGroup).children.fold(""){  acc, text -> acc+"  ${(text as TextView).text}"}
    }

    companion object
}
