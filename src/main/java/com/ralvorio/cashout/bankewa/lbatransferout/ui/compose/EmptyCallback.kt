/*
 * No-op callback: kind 0 casts its argument to String and any other kind casts it to Int, so an
 * argument of the wrong type throws ClassCastException and nothing else happens.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose

class EmptyCallback(@JvmField val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as String
                LbaTransferOutViewsLambda624007111.classInitMarker
            }
            else -> {
                value as Int
                LbaTransferOutViewsLambda624007111.classInitMarker
            }
        }
    }

}
