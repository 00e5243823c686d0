/*
 * Exposes a default public key, read lazily from ActiveHours on first access.
 */
package com.landemex.features.bank.plaidLink

import com.landemex.core.ActiveHours

object PlaidPublicKeyProvider {
    val defaultPublicKey = ActiveHours.getInstance().getString12()
}
