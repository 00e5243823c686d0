/*
 * Pairs a lock state with optional literal text or a string resource id.
 */
package com.landemex.util.tuples

import androidx.annotation.StringRes

class LockUiTuple(
        val lockState: LockState,
        val lockText: String? = null,
        @StringRes val lockTextId: Int? = null
)
