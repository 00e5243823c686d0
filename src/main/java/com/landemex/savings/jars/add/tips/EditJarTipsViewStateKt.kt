@file:JvmName("EditJarTipsViewStateKt")

package com.landemex.savings.jars.add.tips

import kotlin.math.abs
import kotlin.math.log10

/** Number of decimal digits in this value. */
fun Int.length(): Int =
    if (this == 0) 1 else log10(abs(this.toDouble())).toInt() + 1
