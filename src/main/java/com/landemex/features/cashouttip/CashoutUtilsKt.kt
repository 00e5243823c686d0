@file:JvmName("CashoutUtilsKt")

package com.landemex.features.cashouttip

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import com.ralvorio.cashout.cashout.ui.CashOutDto
import com.ralvorio.core.exceptions.RalvorioException

import kotlin.math.roundToInt

/**
 * For example, 137 cents with factor 25 gives 5.48, which rounds to 5 and returns 125.
 */
internal fun roundCentsToNearestFactor(cents: Int, factor: Int) = (cents.toFloat() / factor).roundToInt() * factor

/**
 * Given a dollar value and a multiple, round the dollar value to the next highest multiple of [multiple].
 */
internal fun roundToNextMultiple(dollars: Int, multiple: Int): Int =
        if (dollars % multiple == 0) dollars else ((dollars + multiple) / multiple) * multiple

/**
 * The listener removes itself first, so function runs once, and it is skipped if the observer is
 * no longer alive.
 */
internal inline fun View.waitForLayout(crossinline function: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!viewTreeObserver.isAlive) return
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            function()
        }
    })
}

/**
 * The cash-out DTO that ActHome starts CashOutActivity with, under KEY_CASHOUT_DTO. A missing extra,
 * or one of another type, throws RalvorioException instead of returning null.
 */
internal val Intent.cashOutDto: CashOutDto
    get() = extras?.get("KEY_CASHOUT_DTO") as? CashOutDto
        ?: throw RalvorioException("Unable to get KEY_CASHOUT_DTO from intent")
