package com.ralvorio.cashout.oneclickcashoutv3

import android.os.Bundle
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.databinding.FragOneClickCashOutV3Binding
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCaseImpl
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVarsImpl
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVarsImpl
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.showDialog
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The one-click cash-out sheet V3 as the home screen opens it (a new sheet with its dto under "key_dto", shown by class
// name): the cash-out component injects it and builds its view model, whose texts the sheet shows (default scenario).
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OneClickCashOutBottomSheetDialogFragmentV3Test {

    @Test
    fun showsTheHeaderBodyAndButtonTexts() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val eligibility = UpdatedOccV3EligibilityCriteriaConfigVarsImpl()
        val maximize = MaximizeOccAmountConfigVarsImpl()
        val repository = OneClickCashOutV3Repository(OneClickCashOutV3DataModel(eligibility), CashOutSuccessStringsDataModel,
            CashOutSharedPrefs(app.sharedPrefsRepository()), GoPassConfigVars(inert()), CashoutE32ConfigVarsImpl(), eligibility,
            maximize, IsMaximizeAmountScenarioUseCaseImpl(maximize), CashOutLinkConfigVarsImpl())
        val models = OneClickCashOutV3ViewModel_Factory_Impl(OneClickCashOutV3ViewModel_Factory(Provider { repository },
            Provider { GetDynamicPricingLightningSpeedFeeUseCase() }, Provider { LowerTipDefaultsConfigVarsImpl() },
            Provider { inert<com.ralvorio.platform.services.logger.LoggerManager>() }, Provider { DynamicPricingConfigVarsImpl() }))
        val trackers = OneClickCashOutV3AnalyticsTracker_Factory_Impl(OneClickCashOutV3AnalyticsTracker_Factory(Provider { ScreenLog().manager }))
        app.componentManager.register(inert<CashOutInternalComponent> { name, args ->
            when (name) {
                "inject" -> (args!![0] as OneClickCashOutBottomSheetDialogFragmentV3).run {
                    analyticsTrackerFactory = trackers
                    rumUserManager = inert()
                    homeToCashOutSummary = HomeToCashOutSummary(inert())
                    launchViewCompleted = LaunchViewCompleted(inert())
                }
                "getOneClickCashOutV3ViewModelFactory" -> models
                "hashCode" -> 0
                else -> null
            }
        })
        val dto = OneClickCashOutV3Dto(
            cashOut = CashOut("co-1", null, Cents(3000), Cents(300), 1),
            lightningSpeedStatusInfo = null,
            subscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
            isUserEligibleForTiplessCashOut = false,
            cashOutFlowData = cashOutFlow(Cents(3000)),
            isCashOutLinkEnabled = false,
        )

        val sheet = plainHost().showDialog(OneClickCashOutBottomSheetDialogFragmentV3().apply {
            arguments = Bundle().apply { putParcelable("key_dto", dto) }
        })

        val binding = FragOneClickCashOutV3Binding.bind(sheet.requireView())
        assertEquals("Want to transfer \$30 again?", binding.amountText.text.toString())
        assertEquals("Make it easy: we’ll apply \$3 and \$0 Lightning Speed fee to get your money even faster.", binding.noteText.text.toString())
        assertEquals("Transfer Out", binding.cashOutButton.findViewById<TextView>(R.id.text).text.toString())
        assertEquals("Change transfer out", binding.confirmButton.text.toString())
    }
}
