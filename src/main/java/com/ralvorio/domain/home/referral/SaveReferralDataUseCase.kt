/*
 * Declares one no-argument action, execute, that returns nothing.
 */
package com.ralvorio.domain.home.referral

interface SaveReferralDataUseCase {
    fun execute()
}
