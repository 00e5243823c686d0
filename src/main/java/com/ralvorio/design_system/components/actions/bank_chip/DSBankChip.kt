/*
 * Describes a bank chip by its width mode and the image it displays.
 */
package com.ralvorio.design_system.components.actions.bank_chip

import com.ralvorio.design_system.resources.ImageData

object DSBankChip {

    data class Properties(
        val size: Size,
        val imageData: ImageData,
    )

    enum class Size {
        Hug,
        Fill
    }
}
