/*
 * Gives each rewards page fragment a position, which createArgsWithPosition writes into the
 * arguments and mPosition reads back under one shared key.
 */
package com.landemex.ui.fragments.rewardCashBack

import android.os.Bundle
import com.landemex.ui.fragments.FragBaseV2

abstract class FragRewardAboutPageBase : FragBaseV2() {
    protected val mPosition: Int
        get() {
            val bundle = arguments
            // If the arguments or the key are missing, this yields position 0.
            return bundle?.getInt(KEY_POSITION, 0) ?: 0
        }

    companion object {
        private const val KEY_POSITION = "position"

        fun createArgsWithPosition(position: Int): Bundle {
            val result = Bundle()
            result.putInt(KEY_POSITION, position)
            return result
        }
    }

}
