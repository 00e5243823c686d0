/*
 * Builds a full-width layout node that shows the bold 60 sp text "$0", coloured with the theme's
 * amountTextColor, with one span item carrying currencySymbolStyle over positions 0 to 1. Node
 * setup keeps a fixed order: the measure policy from Arrangement.Center and Alignment.Top, then
 * the local map, then the composite key hash, then the materialized modifier, and only then the
 * text. The single INSTANCE is the one wrapped by ComposableSingletonsLbaTransferOutViews.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.w0
import androidx.compose.material.a4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.autofill.r
import androidx.compose.ui.Modifier

import com.ralvorio.cashout.transferout.ui.enteramount.currencySymbolStyle
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

import unnamed.ToStringHelper

// Row showing a "$0" placeholder amount.
internal class LbaTransferOutViewsLambda182175218 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The skip branch calls X() and builds nothing, and it runs only when the low two bits of
        // changed equal 2 and E() returns true; any other flag value rebuilds the whole node.
        if ((changed and 3) == 2 && (composer as ComposerImpl).E()) {
            composer.X()
        } else {
            val modifier = Modifier.fillMaxWidth(1.0f)
            val measurePolicy = w0.a(Arrangement.Center, androidx.compose.ui.Alignment.Top, composer, 6)
            val composerImpl = composer as ComposerImpl
            // The hash is taken before the node starts so that it can be compared with P() below;
            // ToStringHelper.B runs when S is true or the two values differ.
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materializedModifier = androidx.compose.ui.a.c(composer, modifier)
            val factory = androidx.compose.ui.node.j.b
            composerImpl.h0()
            // S picks k(factory) over r0(), and the same flag also forces the key-hash update
            // below.
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.r0()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.j.g)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.j.f)
            val setCompositeKeyHash = androidx.compose.ui.node.j.j
            if (composerImpl.S || composerImpl.P() != hashCode) {
                ToStringHelper.B(hashCode, composerImpl, hashCode, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.j.d)

            // The builder ends up holding the two characters "$0" and spans has exactly one entry,
            // so the loop below handles a single span.
            val builder = StringBuilder(16)
            val spans = ToStringHelper.A()
            ArrayList<Any?>()
            spans.add(androidx.compose.ui.text.d(currencySymbolStyle, 0, 1, null, 8))
            builder.append("\$0")
            val text = builder.toString()
            val ranges = ArrayList<Any?>(spans.size)
            val size = spans.size
            var index = 0
            // r.d converts one span into ranges and returns the next index
            while (index < size) {
                index = r.d(builder, spans[index] as androidx.compose.ui.text.d, ranges, index, 1)
            }
            val annotatedText = androidx.compose.ui.text.AnnotatedString(text, ranges)

            a4.c(annotatedText, null, RalvorioTheme.getColors(composer).amountTextColor(), 60.sp, FontWeight.Bold,
                androidx.compose.ui.text.font.j.c, 0L, null, 0L, 0, false, 0, 0, null, null, null,
                composer, 199680, 0, 262034)
            composerImpl.r(true)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = LbaTransferOutViewsLambda182175218()
    }
}
