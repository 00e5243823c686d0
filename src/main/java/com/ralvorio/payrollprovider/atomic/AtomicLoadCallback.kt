package com.ralvorio.payrollprovider.atomic

/**
 * What a Transact event receiver hands its events to: [block] takes a close's or finish's result and
 * whether the user left by hand, [callback] an interaction's name.
 */
interface AtomicLoadCallback {
    val block: (AtomicHandler.AtomicResult, Boolean) -> Unit
    val callback: ((String) -> Unit)?
}
