package com.landemex.savings.tipactivity

import android.os.Looper
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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

    // The paged lists load on the arch IO executor; here they load on the calling thread.
    @Before
    fun setUp() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        override fun isMainThread() = true
    })

    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun activityTabListsTransactionsAndItsBankLinkOpensTheBankTransfers() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        com.welmetor.swagger_v2.ApiModule.serializer = com.ralvorio.network.NetworkModule.jsonSerializer
        val serializer = com.landemex.savings.di.DataModule.provideJsonSerializer()
        val userModel = SavingsUserModel(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)), serializer)
        val deposit = SavingsTransactionWithDetails(11, 1_700_000_000_000, 1_700_000_000_000, 1, 7, SavingsTransactionType.Deposit,
            SavingsTransactionState.Complete, "", 2_500, SavingsTransactionFundsTransferState.Complete, 21, "Trip", TipJarType.StandardTipJar,
            "For the trip", false, false)
        val transfer = SavingsTransactionFundsTransfersDetails(21, 1_700_000_000_000, 1_700_000_000_000, 1_700_000_000_000, 1_700_000_000_000,
            0, "", SavingsTransactionType.Deposit, SavingsTransactionFundsTransferState.PendingAchCreation, 4_000, 11, false)
        val api = fakeOf<com.welmetor.swagger_v2.api.SavingsApi>(
            "getSavingsTransactions" to ApiResponse.Success(GetSavingsTransactionsForUserResponse(listOf(deposit))),
            "getSavingsFundsTransfers" to ApiResponse.Success(GetSavingsFundTransfersForUserResponse(listOf(transfer))))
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
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // The activity tab (its tab selects the pager's third page).
        val main = activity.supportFragmentManager.fragments.single()
        main.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).setCurrentItem(2, false)
        looper.idle()
        val tab = main.childFragmentManager.fragments.filterIsInstance<TipActivityFragment>().single()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        fun texts(parent: RecyclerView, id: Int) = (0 until parent.childCount).mapNotNull { parent.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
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
        transfers.measure(0, 0); transfers.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Transfer pending"), texts(transfers, R.id.text_header))
        assertEquals(listOf("$40"), texts(transfers, R.id.text_amount))
    }
}
