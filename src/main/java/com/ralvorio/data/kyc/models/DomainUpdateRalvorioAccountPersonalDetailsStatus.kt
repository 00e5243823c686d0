/*
 * Enumerates four outcomes of updating account personal details; each constant stores a private
 * string equal to its name.
 */
package com.ralvorio.data.kyc.models

enum class DomainUpdateRalvorioAccountPersonalDetailsStatus(private val value: String) {
    Success("Success"),
    KycSoftFail("KycSoftFail"),
    KycHardFail("KycHardFail"),
    ConflictWithAnotherAccount("ConflictWithAnotherAccount")
}
