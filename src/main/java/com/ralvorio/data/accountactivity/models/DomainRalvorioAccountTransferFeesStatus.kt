package com.ralvorio.data.accountactivity.models

/**
 * Each constant's string value equals its own name.
 */
enum class DomainRalvorioAccountTransferFeesStatus(private val value: String) {
    /**
     * The fee is expected to be charged.
     */
    PENDING("PENDING"),

    /**
     * The fee has been charged.
     */
    COMPLETED("COMPLETED"),

    /**
     * The fee is no longer expected to be charged.
     */
    CANCELLED("CANCELLED")
}
