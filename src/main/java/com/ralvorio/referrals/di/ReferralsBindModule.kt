/*
 * Tells Dagger which concrete class serves each referral interface, with no factory code: each
 * @Binds method only names an implementation and the type it is served as. Two multibinding sets
 * are built with @IntoSet. The first is a Set<ContactSuggestionFilter> holding two filters, and
 * the second is a Set<CloseFriendsSuggestionStrategy> holding eleven strategies, and whatever
 * injects either set receives all its elements. Dagger must be able to construct every
 * implementation named here, through an @Inject constructor or another binding in the component
 * graph.
 */
package com.ralvorio.referrals.di

import com.ralvorio.referrals.addressbook.repository.AddressBookRepository
import com.ralvorio.referrals.addressbook.repository.AddressBookRepositoryImpl
import com.ralvorio.referrals.incentivized.addressbookv3.CloseFriendsSuggestionUseCase
import com.ralvorio.referrals.incentivized.addressbookv3.CloseFriendsSuggestionUseCaseImpl
import com.ralvorio.referrals.incentivized.addressbookv3.ContactSuggestionFilter
import com.ralvorio.referrals.incentivized.addressbookv3.NonUsPhoneNumberFilter
import com.ralvorio.referrals.incentivized.addressbookv3.UserOwnContactFilter
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendsStrategyRegistry
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendsSuggestionStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CustomRingtoneStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.EmojiInNameStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.IceContactStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.NamingAffinityStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.NoLastNameStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.NonWorkEmailStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.PopulatedFieldsStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.ReferralInviteSuggestionStrategiesProvider
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.RelationStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.SameLastNameStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.StarredContactStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.WeightedSuggestionStrategy
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class ReferralsBindModule {

    /**
     * Anything asking for ReferralInviteSuggestionStrategiesProvider, including the getter on
     * ReferralsComponent, receives CloseFriendsStrategyRegistry.
     */
    @Binds
    abstract fun bindReferralSuggestionStrategiesProvider(impl: CloseFriendsStrategyRegistry): ReferralInviteSuggestionStrategiesProvider

    @Binds
    @IntoSet
    abstract fun bindNonUsPhoneNumberFilter(impl: NonUsPhoneNumberFilter): ContactSuggestionFilter

    @Binds
    @IntoSet
    abstract fun bindUserOwnContactFilter(impl: UserOwnContactFilter): ContactSuggestionFilter

    @Binds
    abstract fun bindCloseFriendsSuggestionUseCase(impl: CloseFriendsSuggestionUseCaseImpl): CloseFriendsSuggestionUseCase

    /**
     * Served wherever AddressBookRepository is injected; this is a different type from
     * LocalAddressBookContactsRepository, which ReferralsModule provides.
     */
    @Binds
    abstract fun bindAddressBookRepository(impl: AddressBookRepositoryImpl):  AddressBookRepository

    /**
     * First of the eleven elements of Set<CloseFriendsSuggestionStrategy>. Each strategy is its
     * own element, so removing one binding drops that strategy for every consumer of the set.
     */
    @Binds
    @IntoSet
    abstract fun bindEmojiInNameStrategy(impl: EmojiInNameStrategy): CloseFriendsSuggestionStrategy

    @Binds
    @IntoSet
    abstract fun bindIceContactStrategy(impl: IceContactStrategy): CloseFriendsSuggestionStrategy

    @Binds
    @IntoSet
    abstract fun bindCustomRingtoneStrategy(impl: CustomRingtoneStrategy): CloseFriendsSuggestionStrategy

    @Binds
    @IntoSet
    abstract fun bindStarredContactStrategy(impl: StarredContactStrategy): CloseFriendsSuggestionStrategy

    @Binds
    @IntoSet
    abstract fun bindRelationStrategy(impl: RelationStrategy): CloseFriendsSuggestionStrategy

    @Binds
    @IntoSet
    abstract fun bindSameLastNameStrategy(impl: SameLastNameStrategy): CloseFriendsSuggestionStrategy

    @Binds
    @IntoSet
    abstract fun bindNoLastNameStrategy(impl: NoLastNameStrategy): CloseFriendsSuggestionStrategy

    @Binds
    @IntoSet
    abstract fun bindNonWorkEmailStrategy(impl: NonWorkEmailStrategy): CloseFriendsSuggestionStrategy

    @Binds
    @IntoSet
    abstract fun bindNamingAffinityStrategy(impl: NamingAffinityStrategy): CloseFriendsSuggestionStrategy

    @Binds
    @IntoSet
    abstract fun bindPopulatedFieldsStrategy(impl: PopulatedFieldsStrategy): CloseFriendsSuggestionStrategy

    /**
     * Eleventh and last element of the strategy set, contributed the same way as the ten above.
     */
    @Binds
    @IntoSet
    abstract fun bindWeightedStrategy(impl: WeightedSuggestionStrategy): CloseFriendsSuggestionStrategy
}
