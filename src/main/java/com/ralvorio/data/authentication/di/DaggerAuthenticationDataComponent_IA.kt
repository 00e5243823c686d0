/*
 * Lays out a support screen that fills all available space, as a column stacked from the top and
 * aligned to the start edge. It shows a header wired to the back callback, then the title and
 * description from the supplied screen data, then an action button. It keeps no state of its own,
 * and both user actions go straight to the caller's callbacks.
 */
@file:JvmName("DaggerAuthenticationDataComponent_IA")

package com.ralvorio.data.authentication.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.configvars.paycheckrouter.PaycheckRouterSupportScreenData
import com.ralvorio.earninaccount.paycheckrouter.compose.HeaderContent
import com.ralvorio.earninaccount.paycheckrouter.compose.SupportActionButton
import com.ralvorio.earninaccount.paycheckrouter.compose.SupportTitleAndBody

@Composable
fun PaycheckRouterSupportScreen(
    supportScreenData: PaycheckRouterSupportScreenData,
    onBackPress: () -> Unit,
    onContactSupportPress: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderContent(onBackPress)
        SupportTitleAndBody(
            supportScreenData.title,
            supportScreenData.description,
        )
        SupportActionButton(
            supportScreenData.buttonText,
            onContactSupportPress,
        )
    }
}
