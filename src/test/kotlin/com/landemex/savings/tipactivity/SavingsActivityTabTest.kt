package com.landemex.savings.tipactivity

import android.os.Looper
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.landemex.savings.R
import com.landemex.savings.SavingsActivity
import com.landemex.savings.SavingsViewModel
import com.landemex.savings.bankactivity.BankActivityActivity
import com.landemex.savings.bankactivity.BankActivityFragment
import com.landemex.savings.bankactivity.BankActivityRepository
import com.landemex.savings.bankactivity.BankActivityViewModel
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.jars.TipJarViewModel
import com.landemex.savings.jars.single.SingleTipJarViewModel
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.models.TipJar
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.GetAllTipJarsMobileResponse
import com.welmetor.swagger_v2.model.GetSavingsFundTransfersForUserResponse
import com.welmetor.swagger_v2.model.GetSavingsTransactionsForUserResponse
import com.welmetor.swagger_v2.model.SavingsTransactionFundsTransferState
import com.welmetor.swagger_v2.model.SavingsTransactionFundsTransfersDetails
import com.welmetor.swagger_v2.model.SavingsTransactionState
import com.welmetor.swagger_v2.model.SavingsTransactionType
import com.welmetor.swagger_v2.model.SavingsTransactionWithDetails
import com.welmetor.swagger_v2.model.SavingsUserBalanceTotals
import com.welmetor.swagger_v2.model.StandardTipJarSettings
import com.welmetor.swagger_v2.model.TipJarMobile
import com.welmetor.swagger_v2.model.TipJarType
import com.welmetor.swagger_v2.model.UserLimits
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Savings' activity tab as the app reaches it (SavingsActivity, as CashoutSuccessActivity opens it, then its third tab):
// the tab lists the account's savings transactions under a balance header whose "bank activity" link opens
// BankActivityActivity, which lists the account's bank transfers. The savings API is the outside service.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsActivityTabTest {

    // The paged lists load on the arch IO executor; here they load on the calling thread and answer on the main looper.
    @Before
    fun setUp() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) { android.os.Handler(Looper.getMainLooper()).post(runnable) }
        override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
    })

    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    private val app get() = ApplicationProvider.getApplicationContext<ComponentApp>()

    // SavingsActivity as CashoutSuccessActivity opens it (the account's tip jars as "userdata"), its view models over [api].
    private fun openSavings(api: com.welmetor.swagger_v2.api.SavingsApi): SavingsActivity {
        com.welmetor.swagger_v2.ApiModule.serializer = com.ralvorio.network.NetworkModule.jsonSerializer
        val serializer = com.landemex.savings.di.DataModule.provideJsonSerializer()
        val userModel = SavingsUserModel(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)), serializer)
        val repository = SavingsApiRepository(api, fakeOf(), userModel, serializer)
        app.componentManager.register(fakeOf<SavingsComponent>(
            "getSavingsViewModelFactory" to object : SavingsViewModel.Factory {
                override fun create(privateAccount: Boolean?, userData: String?, savedStateHandle: SavedStateHandle) =
                    SavingsViewModel(privateAccount, userData, savedStateHandle, userModel, serializer)
            },
            "getTipJarViewModelFactory" to object : TipJarViewModel.Factory {
                override fun create(onboardingEvent: OnboardingEvent, savedStateHandle: SavedStateHandle) =
                    TipJarViewModel(onboardingEvent, savedStateHandle, userModel, repository)
            },
            "getSingleTipJarViewModelFactory" to object : SingleTipJarViewModel.Factory {
                override fun create(tipJar: TipJar) = SingleTipJarViewModel(tipJar, userModel)
            },
            "getTipActivityViewModel" to TipActivityViewModel(userModel) { TipActivityRepository(it, repository) },
            "getBankActivityViewModel" to BankActivityViewModel(userModel, repository) { BankActivityRepository(it, repository) }))
        val jar = TipJarMobile(7, TipJarType.StandardTipJar, "Trip", 10_000, 2_500, StandardTipJarSettings(quickTipAmountCents1 = 100, quickTipAmountCents2 = 500, quickTipAmountCents3 = 1_000))
        val userData = serializer.serialize(GetAllTipJarsMobileResponse(listOf(jar), SavingsUserBalanceTotals(0, 0, 2_500, 2_500, 0, 0, 0, UserLimits())))!!

        val activity = Robolectric.buildActivity(SavingsActivity::class.java, SavingsActivity.getStartIntent(app, false, userData))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    // The activity's own tab row (the tip-jar page holds another view under its id).
    private fun tabs(activity: SavingsActivity) =
        (activity.findViewById<android.view.View>(R.id.container).parent as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) as TabLayout }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun activityTabListsTransactionsAndItsBankLinkOpensTheBankTransfers() {
        val deposit = SavingsTransactionWithDetails(11, 1_700_000_000_000, 1_700_000_000_000, 1, 7, SavingsTransactionType.Deposit,
            SavingsTransactionState.Complete, "", 2_500, SavingsTransactionFundsTransferState.Complete, 21, "Trip", TipJarType.StandardTipJar,
            "For the trip", false, false)
        val transfer = SavingsTransactionFundsTransfersDetails(21, 1_700_000_000_000, 1_700_000_000_000, 1_700_000_000_000, 1_700_000_000_000,
            0, "", SavingsTransactionType.Deposit, SavingsTransactionFundsTransferState.PendingAchCreation, 4_000, 11, false)
        val api = fakeOf<com.welmetor.swagger_v2.api.SavingsApi>(
            "getSavingsTransactions" to ApiResponse.Success(GetSavingsTransactionsForUserResponse(listOf(deposit))),
            "getSavingsFundsTransfers" to ApiResponse.Success(GetSavingsFundTransfersForUserResponse(listOf(transfer))))
        val activity = openSavings(api)
        val looper = shadowOf(Looper.getMainLooper())
        val tabs = tabs(activity)
        assertEquals("Activity", tabs.getTabAt(2)!!.text)
        tabs.getTabAt(2)!!.select()
        val main = activity.supportFragmentManager.fragments.single()
        looper.idle()
        val tab = main.childFragmentManager.fragments.filterIsInstance<TipActivityFragment>().single()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("$25"), texts(list, R.id.text_total)) // the balance header
        assertEquals(listOf("Deposit $25"), texts(list, R.id.text_header))

        list.getChildAt(0).findViewById<TextView>(R.id.text_bank_activity).performClick()
        looper.idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BankActivityActivity::class.java.name, started.component?.className)

        val bank = Robolectric.buildActivity(BankActivityActivity::class.java, started)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        looper.idle()
        val transfers = (bank.supportFragmentManager.findFragmentById(R.id.container) as BankActivityFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Transfer pending"), texts(transfers, R.id.text_header))
        assertEquals(listOf("$40"), texts(transfers, R.id.text_amount))
    }

    // The first tab, the public tip feed, lists the social feed's messages (its client reads the feed endpoint that the
    // app sets at start; here an interceptor answers for the server).
    @Test
    fun feedTabListsThePublicFeedsMessages() {
        val feed = com.welmetor.swagger_v2.model.SocialFeedResponse(listOf(com.welmetor.swagger_v2.model.SocialFeedMessageResponse(
            5, 9, 1_700_000_000_000, 1_700_000_000_000, "Thanks for the tip!", false, "tip", "Ana", "")))
        val paths = mutableListOf<String>()
        com.welmetor.swagger_v2.ApiModule.networkInterface = com.ralvorio.testsupport.fake { name, _ -> if (name.endsWith("Endpoint")) "https://feed.test" else "" }
        com.welmetor.swagger_v2.ApiModule.client = okhttp3.OkHttpClient.Builder().addInterceptor { chain ->
            paths += chain.request().url.encodedPath
            okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(okhttp3.ResponseBody.create("application/json".toMediaType(), com.ralvorio.network.NetworkModule.jsonSerializer.serialize(feed)!!)).build()
        }.build()
        val activity = openSavings(fakeOf())
        tabs(activity).getTabAt(0)!!.let { assertEquals("Tip feed", it.text); it.select() }
        val main = activity.supportFragmentManager.fragments.single()
        var shown = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            main.childFragmentManager.fragments.filterIsInstance<com.landemex.savings.feed.FeedFragment>().singleOrNull()?.view
                ?.let { shown = texts(it.findViewById(R.id.recycler_view), R.id.text_message) }
            if (shown.isNotEmpty()) return@repeat
            Thread.sleep(50) // the client answers on the IO dispatcher
        }
        assertEquals(listOf("Thanks for the tip!"), shown)
        assertEquals("/external/publicfeed/getPublicFeed", paths.first())
    }

    // A footer set on the activity tab's list (below its balance header and one deposit) is counted and is what the last
    // row gives, so the list lays it out as a row of its own.
    @Test
    fun aFooterIsTheActivityListsLastRow() {
        val deposit = SavingsTransactionWithDetails(11, 1_700_000_000_000, 1_700_000_000_000, 1, 7, SavingsTransactionType.Deposit,
            SavingsTransactionState.Complete, "", 2_500, SavingsTransactionFundsTransferState.Complete, 21, "Trip", TipJarType.StandardTipJar,
            "For the trip", false, false)
        val activity = openSavings(fakeOf("getSavingsTransactions" to ApiResponse.Success(GetSavingsTransactionsForUserResponse(listOf(deposit)))))
        tabs(activity).getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<TipActivityFragment>().single()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as TipActivityPaginatedAdapter
        val footer = adapter.getItem(1)!! // the deposit's row model, reused as the footer
        adapter.footer = footer

        assertEquals(3, adapter.itemCount)
        assertSame(footer, adapter.getItem(2))
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(2))
        assertEquals(listOf("Deposit $25", "Deposit $25"), texts(list, R.id.text_header))
    }
}
