package com.ralvorio.data.marketplace.usecase

import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.config.IsInGoBankingRatesPrimaryGroupUseCase
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Group-membership resolver.
 *
 * Returns true if the current user is in the primary (`GBR`) group; false otherwise.
 *
 * The user's bucket (0..99) comes from a salted SHA-256 hash of the public user guid and
 * is compared against the configured primary group percentage.
 */
class IsInMarketplacePrimaryGroupUseCase(
    private val isInGoBankingRatesPrimaryGroupUseCase: IsInGoBankingRatesPrimaryGroupUseCase,
    private val getPublicUserGuidUseCase: GetPublicUserGuidUseCase
) {
    suspend fun execute(): Boolean {
        val userId = getPublicUserGuidUseCase.execute()

        val configVars = isInGoBankingRatesPrimaryGroupUseCase.configVars

        // With grouping off or no guid, the user is never primary, even at 100 percent.
        if (!configVars.groupingEnabled || userId.isNullOrEmpty()) return false

        // Out-of-range config is clamped, so 150 puts everyone in the group and -5 puts no one.
        val primaryGroupPercent = configVars.primaryGroupPercent.toInt().coerceIn(0, 100)

        // The 0 and 100 cases are decided without hashing.
        val isPrimaryGroup = when (primaryGroupPercent) {
            0 -> false
            100 -> true
            else -> {
                // The same guid and salt always give the same bucket; changing the prefix or salt
                // reshuffles every user.
                val saltedUserId = "$MKTG_ACTIVE_EXPERIMENT_PREFIX:$LIFETIME_EXPERIMENT_SALT:$userId"
                val hash = MessageDigest.getInstance("SHA-256")
                    .digest(saltedUserId.toByteArray(Charsets.UTF_8))
                val groupValue = try {
                    // Bucket from the first 8 bytes of the hash, read as an unsigned number.
                    (ByteBuffer.wrap(hash, 0, 8).long.toULong() % 100u).toInt()
                } catch (e: Exception) {
                    // A failed bucket computation keeps the user out of the primary group.
                    isInGoBankingRatesPrimaryGroupUseCase.loggerManager.logWarningWithCause("[GBR] Failed to compute group value", e)
                    return false
                }
                // Buckets run 0..99, so a percent of 30 admits buckets 0..29, about 30% of users.
                groupValue < primaryGroupPercent
            }
        }

        return isPrimaryGroup
    }

        private companion object {
        const val MKTG_ACTIVE_EXPERIMENT_PREFIX = "mktplc-e06-bank-offer"
        const val LIFETIME_EXPERIMENT_SALT = "gbr-grouping:1"
    }
    }
