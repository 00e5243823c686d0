/*
 * Enumerates the activation notes the app tells apart, and only one is defined.
 */
package com.ralvorio.datacashout.data

enum class ActivationNote {
    PayrollInactiveActivation
}
