package com.ralvorio.balanceshieldv4.data

/**
 * Represents the possible transfer methods.
 *
 * ```
 * ACH - Automated Clearing House transfer method.
 *
 * LS - Transfer method that carries a fee unless one is already pending.
 *
 * NONE - No transfer method selected.
 * ```
 */
enum class BashTransferMethod(val value: String) {
    /**
     * findOptionByMethodValue matches on these value strings, so changing one breaks lookups of
     * that method.
     */
    ACH("ACH"),
    LS("LS"),
    NONE("NONE"),
}
