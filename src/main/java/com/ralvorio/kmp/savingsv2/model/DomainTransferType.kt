/*
 * Lists three kinds of transfer: withdrawal, deposit and lightning speed.
 */
package com.ralvorio.kmp.savingsv2.model

enum class DomainTransferType {
    WITHDRAWAL,
    DEPOSIT,
    LIGHTNING_SPEED,
}
