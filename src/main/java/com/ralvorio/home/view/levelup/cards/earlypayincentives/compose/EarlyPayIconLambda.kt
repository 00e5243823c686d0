package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import androidx.compose.ui.res.stringResource

/**
 * The resource IDs are raw integers, so regenerated resources can silently point them at something
 * else.
 */
internal val EarlyPayIconLambda: @Composable () -> Unit = {
    Image(u6.a(2131232766, currentComposer, 0), stringResource(2131953206))
}
