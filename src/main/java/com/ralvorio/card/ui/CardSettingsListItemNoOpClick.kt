/*
 * Click listener that takes no constructor arguments and sends each click, with its view, to
 * dispatch, which returns null in each branch.
 */
package com.ralvorio.card.ui

import android.view.View
import config.DispatchKeys

class CardSettingsListItemNoOpClick : View.OnClickListener {
    override fun onClick(view: View?) {
        dispatch(574035, view)
    }

    fun dispatch(i: Int, vararg obj: Any?): Any? {
        // The branch is the remainder of i by a divisor built from DispatchKeys.key(), so which
        // branch onClick reaches depends on that key.
        when (i % (0x4fac69dd xor DispatchKeys.key())) {
            5841 -> {
                val view = obj[0] as View?
                return null
            }
            else -> return null
        }
    }
}
