/*
 * Declares a use case that is called as a function and returns a Flow of unspecified element type.
 */
package com.ralvorio.lib.referrals.usecase

import kotlinx.coroutines.flow.Flow

interface CalculatePendingRefereeRewards {
    operator fun invoke(): Flow<*>
}
