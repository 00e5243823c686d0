package com.ralvorio.cashout.transferout.ui

import androidx.fragment.app.Fragment

/**
 * The fragment's host as a [T]: the parent fragment when it is one, else the activity when it is
 * one, else null (the lookup HeaderFragmentCallback spells out).
 */
internal inline fun <reified T> Fragment.listener(): T? =
    (parentFragment as? T) ?: (activity as? T)
