/*
 * Base class for medical billing pages that carry a position index in their arguments.
 * createArgsWithPosition writes the index, and position reads it back, giving 0 when it is absent.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import com.landemex.ui.fragments.FragBaseV2

open class FragMedicalBillingPageBase : FragBaseV2() {

    val position: Int
        get() = arguments?.getInt(KEY_POSITION, 0) ?: 0

    companion object {
        const val KEY_POSITION = "position"

        fun createArgsWithPosition(position: Int): Bundle {
            return Bundle().apply {
                putInt(KEY_POSITION, position)
            }
        }
    }

}
