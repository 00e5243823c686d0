package com.ralvorio.support.survey.compose

import com.ralvorio.design_system.resources.ImageData

/**
 * File-private, so only code in this file can construct or read it.
 */
private data class HeaderButtonData(val icon: ImageData, val onClick: () -> Unit)
