/*
 * Declares a Dagger factory type for ReferralCodeRepository that adds no members of its own.
 */
package com.ralvorio.data.referrals.di;

import com.ralvorio.data.referrals.repo.ReferralCodeRepository;

import dagger.internal.Factory;

public final class ReferralsDataModule_ProvideReferralCodeRepositoryFactory implements Factory<ReferralCodeRepository> {
}
