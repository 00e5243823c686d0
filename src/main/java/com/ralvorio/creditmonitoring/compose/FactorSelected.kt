package com.ralvorio.creditmonitoring.compose

import com.ralvorio.creditmonitoring.data.CreditFactorType

/**
 * Callback for a selected credit factor type that ignores it.
 */
internal val FactorSelected: (CreditFactorType) -> Unit = {}
