/*
 * Holds a composable lambda that draws an Image from a drawable resource id, with a string
 * resource as its content description for accessibility.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

internal val EarlyPayIconLambda: @Composable () -> Unit = {
    Image(painterResource(2131232766), stringResource(2131953206))
}
