package com.ralvorio.core.design.util.extensions

import android.content.Context
import android.util.TypedValue

/** Pixels for [dp] density-independent pixels on this context's display. */
fun Context.dpToPx(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)

fun dpToPx(context: Context, dp: Int): Float = context.dpToPx(dp)
