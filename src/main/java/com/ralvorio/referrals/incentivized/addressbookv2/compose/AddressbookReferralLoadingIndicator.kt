/*
 * Draws a full-screen loading overlay: a themed overlay background that fills the available space,
 * with a circular spinner centred in it. A key-derived slot selects it, and two slots draw the
 * same overlay. The slots differ only in the value returned, Unit for one and null for the other,
 * so a caller can tell the two paths apart.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.theme.DS

import config.DispatchKeys

/**
 * Purpose: Shows the loading UI (overlay background + centered spinner).
 * Inputs: None.
 * Outputs: Renders a loader that takes the clicks on the screen area it covers.
 */
internal object AddressbookReferralLoadingIndicator {
    @Composable
    fun dispatch(key: Int, vararg args: Any?): Any? = composeLoadingIndicator(key, *args)

    @Composable
    private fun composeLoadingIndicator(key: Int, vararg args: Any?): Any? = when (val slot = key % (0x4fac69dd xor DispatchKeys.seed())) {
        1, 4951 -> {
            Column(
                modifier = Modifier
                    .background(DS.colors.background.overlay.value)
                    .fillMaxSize()
                    .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {},
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(color = DS.colors.foreground.inverse.primary.value)
            }
            // Only the generic invoke path reports Unit back
            if (slot == 4951) Unit else null
        }
        else -> null
    }

}
