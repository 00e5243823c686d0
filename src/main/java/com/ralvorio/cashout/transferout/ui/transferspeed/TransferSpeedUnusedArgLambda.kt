/*
 * Provides three stateless Function2 singletons taking an AnnotatedString and an Int. Each one
 * ignores both arguments and returns Unit.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.ui.text.AnnotatedString

import kotlin.Unit
import kotlin.jvm.functions.Function2

private object TransferSpeedViewTextLambdaSingleton :
    Function2<AnnotatedString, Int, Unit> {
    /**
     * Both parameters are accepted only to match the Function2 shape.
     */
    override fun invoke(
        infoCardLsHeader: AnnotatedString,
        unusedLocalUri: Int,
    ) {
    }
}

private object TransferSpeedViewTextSingleton1 : Function2<AnnotatedString, Int, Unit> {
    override fun invoke(it :AnnotatedString, localUri :Int) {
  
    }
}

private object TransferSpeedViewTextSingleton2 : Function2<AnnotatedString, Int, Unit> {
    override fun invoke(it :AnnotatedString, compound :Int) {
  
    }
}
