/*
 * Contract for a suspending check that answers whether to show the referral entry point.
 */
package com.ralvorio.lib.referrals.usecase

public interface ShouldShowReferralEntryPointUseCase {

    public suspend operator fun invoke(): Boolean

  }
