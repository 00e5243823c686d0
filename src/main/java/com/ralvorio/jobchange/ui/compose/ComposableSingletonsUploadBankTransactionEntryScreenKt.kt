/*
 * Keeps two fixed composable lambdas: the first shows UploadBankTransactionEntryScreen with two
 * empty callbacks, and the second runs that first lambda inside themedSurface so it picks up the
 * theme.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface

internal object ComposableSingletonsUploadBankTransactionEntryScreenKt {
    @JvmField
    val `lambda-1`: @Composable () -> Unit =
        {
            UploadBankTransactionEntryScreen(
                { },
                { },
            )
        }

    // Wraps the screen content in the themed surface.
    @JvmField
    val `lambda-2`: @Composable () -> Unit =
        {
            themedSurface { `lambda-1`() }
        }
}
