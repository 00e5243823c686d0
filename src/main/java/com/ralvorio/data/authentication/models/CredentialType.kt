/*
 * Lists the three credential kinds: Biometric, Usl and Pin.
 */
package com.ralvorio.data.authentication.models

enum class CredentialType {
    Biometric,
    Usl,
    Pin
}
