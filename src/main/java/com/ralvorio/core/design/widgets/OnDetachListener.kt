/*
 * Declares one callback, onDetach, taking no arguments and returning nothing.
 */
package com.ralvorio.core.design.widgets

interface OnDetachListener {
    fun onDetach()
}
