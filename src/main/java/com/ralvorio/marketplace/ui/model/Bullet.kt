/*
 * Pairs an image with a line of text; Standard promo content lists these.
 */
package com.ralvorio.marketplace.ui.model

import com.ralvorio.design_system.resources.ImageData

data class Bullet(
    val imageData: ImageData,
    val text: String
)
