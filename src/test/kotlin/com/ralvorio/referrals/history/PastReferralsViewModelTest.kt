package com.ralvorio.referrals.history

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.referrals.model.PastReferralResponse
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory
import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import com.ralvorio.network.addressbook.model.AddressBookResponse
import com.ralvorio.network.addressbook.model.ContactMethod
import com.ralvorio.network.addressbook.model.ContactTypeEnum
import com.ralvorio.network.addressbook.model.Invite
import com.ralvorio.network.addressbook.model.InviteState
import com.ralvorio.network.addressbook.model.InviteStatusEnum
import com.ralvorio.network.referrals.model.CampaignData
import com.ralvorio.network.referrals.model.CurrentStepName
import com.ralvorio.network.referrals.model.OutboundReferralData
import com.ralvorio.network.referrals.model.RewardKind
import com.ralvorio.network.referrals.model.RewardState
import com.ralvorio.network.referrals.model.TrackingState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.addressbook.repository.AddressBookRepository
import com.ralvorio.testsupport.fake
import com.ralvorio.tracking.models.ReferralSourceTag
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ralvorio.data.referrals.model.ReferralPaginationHeaderData as Headers

// The view model as its assisted factory builds it; the referrals endpoint, the address book and the config are fakes.
@RunWith(RobolectricTestRunner::class)
class PastReferralsViewModelTest {

    private val scheduler = TestCoroutineScheduler()
    @Before fun main() = Dispatchers.setMain(StandardTestDispatcher(scheduler))
    @After fun reset() = Dispatchers.resetMain()

    private val pages = mutableListOf<Try<PastReferralResponse>>()
    private val requested = mutableListOf<Int>()
    private val invites = listOf(
        Invite("i1", listOf(InviteState(InviteStatusEnum.Invited, ContactMethod(ContactTypeEnum.EmailAddress, "home", "ann@mail.com"))), givenName = "ann"),
        Invite("i2", listOf(InviteState(InviteStatusEnum.Invited, ContactMethod(ContactTypeEnum.PhoneNumber, "cell", "5550100")))),
    )

    private val config = fake<ReferralConfigVars> { name, _ ->
        when (name) {
            "getDialogBody" -> "Joined {referral_joined_date}"
            "getPromoCampaignLimit" -> 25
            "getRewardCap" -> 50
            "getLandingPageUrl" -> "campaign"
            else -> null
        }
    }

    private fun viewModel() = PastReferralsViewModel_Factory_Impl(
        PastReferralsViewModel_Factory(
            Provider { fake<TrackingManager> { _, _ -> null } },
            Provider { fake<OutboundReferralsRepository> { name, args -> if (name == "fetchReferrals") { requested += args!![0] as Int; pages.removeAt(0) } else null } },
            Provider { fake<ReferralShareFactory> { _, _ -> null } },
            Provider { fake<AddressBookRepository> { name, _ -> if (name == "fetchAddressBook") Try.Success(AddressBookResponse(invites)) else null } },
            Provider { config },
        )
    ).create(PastReferralsScreenContext.LongFormReferralScreen, ReferralSourceTag.Home).also { scheduler.advanceUntilIdle() }

    private fun referral(id: String, step: CurrentStepName, tracking: TrackingState?, granted: String? = null) = OutboundReferralData(
        "JOHN", "Smith", "guid", CampaignData("Spring", 20, RewardKind.TipJarDollars),
        RewardState(step, "2024-11-05T10:00:00", id, rewardGrantedTimestamp = granted), "code", tracking,
    )

    private fun page(number: Int, hasNext: Boolean, vararg data: OutboundReferralData) =
        Try.Success(PastReferralResponse(data.toList(), Headers(10, 20, number, 2, hasNext, number > 1)))

    private fun ReferralsListViewState.contents() = referralListItems.filterIsInstance<ReferralListItem.Content>()

    @Test
    fun referralsMapStatusesDatesAndNamesAndEmailInvitesFollowWithALoaderWhenMoreRemain() {
        pages += page(1, hasNext = true,
            referral("r1", CurrentStepName.RewardGranted, TrackingState.RewardGranted, granted = "2024-12-01T08:00:00"),
            referral("r2", CurrentStepName.EligibleForReward, TrackingState.Joined, granted = "bad date"))
        val live = viewModel().listStateLiveData.also { it.observeForever { } }
        scheduler.advanceUntilIdle()
        val state = live.value!!

        assertEquals(ReferralListItem.FooterLoading, state.referralListItems.last())
        val (granted, eligible, invite) = state.contents()
        assertEquals(ReferralListItem.Content("r1", "John Smith", "Joined Nov 2024", PastReferralStatus.Completed,
            PastReferralTrackingStatus.Completed, 20, "12/01/2024", 0, "Spring"), granted)
        assertEquals(PastReferralStatus.Pending to PastReferralTrackingStatus.Joined, eligible.referralStatus to eligible.referralTrackingStatus)
        assertEquals("--", eligible.referralRewardDate)
        assertEquals(ReferralListItem.Content("i1", "ann@mail.com A.", "", PastReferralStatus.Pending,
            PastReferralTrackingStatus.Invited, 25, "", 50, "campaign"), invite)
        assertEquals(3, state.contents().size)
        assertEquals(listOf(1), requested)
    }

    @Test
    fun theNextPageKeepsEarlierReferralsWithoutDoublingInvitesAndAFailedPageDropsTheLoader() {
        pages += page(1, hasNext = true, referral("r1", CurrentStepName.ReferralAttributed, TrackingState.Joined))
        val vm = viewModel()
        val live = vm.listStateLiveData.also { it.observeForever { } }
        pages += page(2, hasNext = true, referral("r2", CurrentStepName.ReferralAttributed, TrackingState.UsedRalvoRio))
        vm.fetchTransactions()
        scheduler.advanceUntilIdle()
        assertEquals(listOf("r1", "r2", "i1"), live.value!!.contents().map { it.referralId })
        assertEquals(listOf(1, 2), requested)

        val events = mutableListOf<PastReferralListEvent>()
        vm.events.observeForever { events += it.content }
        val down = RalvorioException("down")
        pages += Try.Failure(down)
        vm.fetchTransactions()
        scheduler.advanceUntilIdle()
        assertEquals(listOf<PastReferralListEvent>(PastReferralListEvent.NetworkError(down)), events)
        assertEquals(listOf("r1", "r2", "i1"), live.value!!.contents().map { it.referralId })
        assertEquals(false, live.value!!.hasMore)
    }

    @Test
    fun aFailedSecondPageKeepsTheFirstPagesRows() {
        pages += page(1, hasNext = true, referral("r1", CurrentStepName.ReferralAttributed, TrackingState.Joined))
        pages += Try.Failure(RalvorioException("down"))
        val vm = viewModel()
        val live = vm.listStateLiveData.also { it.observeForever { } }
        vm.fetchTransactions()
        scheduler.advanceUntilIdle()
        assertEquals(listOf("r1", "i1"), live.value!!.contents().map { it.referralId })
        assertEquals(listOf(1, 2), requested)
    }
}
