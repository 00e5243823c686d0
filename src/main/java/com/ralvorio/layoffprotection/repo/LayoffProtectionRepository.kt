/*
 * Declares the contract for layoff protection data: a flow of loadable status, several string
 * values, and a suspending refresh that takes an invalidateCache flag.
 */
package com.ralvorio.layoffprotection.repo

import com.ralvorio.core.Loadable
import com.ralvorio.data.home.model.LayoffProtectionStatus
import kotlinx.coroutines.flow.Flow

interface LayoffProtectionRepository {
    val layoffProtectionStatus: Flow<Loadable<LayoffProtectionStatus>>

    val enrollmentLink: String

    val point1: String

    val point2: String

    val tosLink: String

    val privacyLink: String

    val manageLink: String

    suspend fun refresh(invalidateCache: Boolean)
}
