/*
 * Pairs an icon image with its background colour; every TransactionIconUseCase implementation
 * returns this type.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.resources.ImageData

data class TransactionIconConfig(
    val icon: ImageData,
    val backgroundColor: Color
)
