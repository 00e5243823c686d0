/*
 * One consent row, made of label and description string resource IDs plus its leading icon.
 */
package com.ralvorio.bankconnection.akoya.screens

import androidx.annotation.StringRes
import com.ralvorio.design_system.resources.ImageData

data class AkoyaConsentScreenListItem(
    @StringRes val label: Int,
    @StringRes val description: Int,
    val leftIconAsset: ImageData,
)
