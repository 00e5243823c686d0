/*
 * Holds one bank feature's icon, title and description for display.
 */
package com.ralvorio.linkedaccounts.ui.compose

import com.ralvorio.design_system.resources.ImageData

data class BankFeatureItemData(
    val icon: ImageData,
    val title: String,
    val description: String,
)
