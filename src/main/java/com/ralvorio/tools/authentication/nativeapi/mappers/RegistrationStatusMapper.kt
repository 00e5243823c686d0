/*
 * Converts registration statuses between the network model's RegistrationStatus, which is imported
 * here, and the platform services' RegistrationStatus, which is written with its full package
 * name. Both directions map each constant to the one with the same name, so the two functions undo
 * each other.
 */
package com.ralvorio.tools.authentication.nativeapi.mappers

import com.ralvorio.network.nativeapi.model.RegistrationStatus

/**
 * Reads a status received from the API. With no else branch, a status added to the network enum
 * stops this from compiling until it gets a case.
 */
fun RegistrationStatus.toPlatformRegistrationStatus(): com.ralvorio.platform.services.authentication.RegistrationStatus {
    return when (this) {
        RegistrationStatus.Invalid -> {
            com.ralvorio.platform.services.authentication.RegistrationStatus.Invalid
        }

        RegistrationStatus.Valid -> {
            com.ralvorio.platform.services.authentication.RegistrationStatus.Valid
        }

        RegistrationStatus.Btg -> {
            com.ralvorio.platform.services.authentication.RegistrationStatus.Btg
        }

        RegistrationStatus.AwaitingEmailVerification -> {
            com.ralvorio.platform.services.authentication.RegistrationStatus.AwaitingEmailVerification
        }

        RegistrationStatus.EmailVerified -> {
            com.ralvorio.platform.services.authentication.RegistrationStatus.EmailVerified
        }
    }
}

/**
 * Returns the network model type, so Btg on the platform side becomes Btg in the network model,
 * and a new platform constant likewise needs a case here.
 */
fun com.ralvorio.platform.services.authentication.RegistrationStatus.toPlatformRegistrationStatusApi(): RegistrationStatus {
    return when (this) {
        com.ralvorio.platform.services.authentication.RegistrationStatus.Invalid -> {
            RegistrationStatus.Invalid
        }

        com.ralvorio.platform.services.authentication.RegistrationStatus.Valid -> {
            RegistrationStatus.Valid
        }

        com.ralvorio.platform.services.authentication.RegistrationStatus.Btg -> {
            RegistrationStatus.Btg
        }

        com.ralvorio.platform.services.authentication.RegistrationStatus.AwaitingEmailVerification -> {
            RegistrationStatus.AwaitingEmailVerification
        }

        com.ralvorio.platform.services.authentication.RegistrationStatus.EmailVerified -> {
            RegistrationStatus.EmailVerified
        }
    }
}
