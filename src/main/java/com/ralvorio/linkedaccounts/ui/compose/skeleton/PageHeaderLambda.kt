/*
 * Provides a fixed 120 by 20 dp header placeholder with the loading effect and 4dp rounded
 * corners.
 */
package com.ralvorio.linkedaccounts.ui.compose.skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyLoadingEffect

/**
 * The body does not use the DS receiver, but callers still need a DS receiver in scope to invoke
 * this lambda.
 */
val PageHeaderLambda: @Composable DS.() -> Unit = {
    Box(
        modifier = Modifier
            .size(
                120.dp,
                20.dp
            )
            .applyLoadingEffect(true, RoundedCornerShape(4.dp))
    )
}
