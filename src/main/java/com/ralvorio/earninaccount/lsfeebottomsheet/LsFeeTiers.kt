/*
 * Holds one fee tier as a Cents range plus standard and actual fees, and adds a Lifecyclable.start
 * extension that merges an optional Context into custom parameters before calling initialize.
 */
package com.ralvorio.earninaccount.lsfeebottomsheet

import android.content.Context

import com.ralvorio.core.models.Cents
import com.ralvorio.platform.common.Lifecyclable
import com.ralvorio.platform.common.LifecycleResult

internal data class LsFeeTiers(
        val start: Cents,
        val end: Cents,
        val standardFee: Cents,
        val actualFee: Cents
) {
    companion object {

        @JvmStatic
        fun Lifecyclable.start(
                context: Context? = null,
                customParams: Map<String, Any?>? = null
        ): LifecycleResult {
            // A null map becomes an empty copy, and the caller's map is never mutated; a non-null
            // context replaces any existing "context" entry.
            val params = customParams.orEmpty().toMutableMap()
            context?.let { params["context"] = it }
            return initialize(params)
        }

    }
}
