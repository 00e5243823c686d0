/*
 * Pairs a header icon with the action to run when it is clicked.
 */
package com.ralvorio.support.survey.compose

import com.ralvorio.design_system.resources.ImageData

data class HeaderButton(
    val icon: ImageData,
    val onClick: () -> Unit,
)
