/*
 * Local KYC outcomes filled by the mapper, where each private value equals its case name.
 */
package com.ralvorio.data.creditmonitoring.mappers

enum class KycStatus(private val value: String) {
    Success("Success"),
    KycSoftFail("KycSoftFail"),
    KycHardFail("KycHardFail"),
    ConflictWithAnotherAccount("ConflictWithAnotherAccount"),
    NotVerified("NotVerified")
}
