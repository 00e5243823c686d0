/*
 * Pairs a header button's icon image with the action run on click.
 */
package com.ralvorio.support.survey.compose

import com.ralvorio.design_system.resources.ImageData

data class HeaderButtonData(val icon: ImageData, val onClick: () -> Unit)
