/*
 * Linearly interpolates cent amounts for animators, truncating: 100 to 200 at 0.25 gives 125.
 */
package com.ralvorio.savings.views

import android.animation.TypeEvaluator

internal class CentsEvaluator : TypeEvaluator<Int>{
    override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
        return (startValue + fraction * (endValue - startValue)).toInt()
    }
}
