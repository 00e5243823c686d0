package com.ralvorio.maxes.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial expanded-row state: Int.MIN_VALUE means no row is expanded.
class CreateMutableStateLambda : () -> MutableState<Int> {
    /**
     * Int.MIN_VALUE never equals a row index from 0 to 3, so no row starts expanded.
     */
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(Int.MIN_VALUE)
    }
}
