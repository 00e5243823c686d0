/*
 * Holds compiled patterns shared by the contact-form validity checks.
 */
package com.ralvorio.kyc.compose.states

object ContactInfoScreenStateUtils {
    val namePattern = "^[a-zA-Z\\- ]*$".toRegex()
    val emailPattern = "^[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+$".toRegex()
    val phonePattern = "^[0-9]{10}$".toRegex()
}
