/*
 * A function object that hands each PinPadView it receives to disableClipping.
 */
package com.ralvorio.authentication.base.compose

import com.ralvorio.authentication.base.views.PinPadView

class PinPadViewConfigurer: (PinPadView) -> Unit {
    override fun invoke(view: PinPadView) {
        disableClipping(view)
    }
}
