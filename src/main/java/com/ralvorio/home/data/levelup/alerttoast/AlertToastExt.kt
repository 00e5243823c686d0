/*
 * Helpers that compare toast states and find the provider for a toast type.
 */
package com.ralvorio.home.data.levelup.alerttoast

import com.ralvorio.ui.widgets.alert.AlertToastType

/**
 * Null matches only null, Hide matches Hide, and Show matches a Show whose alertToastObject is
 * equal.
 */
fun AlertToastState?.isSameState(other: AlertToastState?): Boolean {
    if (this == null) return other == null
    if (this is AlertToastState.Show) return other is AlertToastState.Show && alertToastObject == other.alertToastObject
    if (this is AlertToastState.Hide) return other is AlertToastState.Hide
    return false
}

/**
 * Returns the first supporting provider in iteration order, or null.
 */
fun Iterable<AlertToastProvider>.findProviderFor(type: AlertToastType): AlertToastProvider? {
    return this.find { it.supports(type) }
}
