/*
 * Declares one top-level compile-time string constant for this package.
 */
package com.landemex.models.viewmodel.base

/**
 * Being const, this value is inlined wherever it is referenced.
 */
const val KEY_STATE = "state"
