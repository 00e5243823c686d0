/*
 * A custom getter that builds a new composable lambda calling SolidLineView each time it is read.
 */
package com.ralvorio.network.payrollprovider.model

import androidx.compose.runtime.Composable

val OnSolidLineViewFetched: @Composable () -> Unit
    get() {
        return { SolidLineView() }
    }
