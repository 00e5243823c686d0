/*
 * Composable body that calls the composer's X() when the low two bits of its second argument equal
 * 2 and E() returns true. Otherwise it loads a drawable resource and passes it, with the theme's
 * foreground color, to s1.a. ToolbarIndicatorSingletons wraps INSTANCE in a ComposableLambdaImpl.
 */
package com.ralvorio.fileupload.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.material.s1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

internal class ToolbarIndicatorPainterLambda : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
        } else {
            val painter = painterResource(2131232766)
            s1.a(painter, null, null, RalvorioTheme.colors(composer).foreground(), composer, 48, 4)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ToolbarIndicatorPainterLambda()
    }
}
