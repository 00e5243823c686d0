package com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments

import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankInfo
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.model.TransferOutOrigin
import com.ralvorio.data.home.model.TransferOutStatus
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.upcomingrepayments.UpcomingRepaymentCardContentModel
import com.ralvorio.home.data.levelup.upcomingrepayments.UpcomingRepaymentCardModel

import com.ralvorio.home.view.levelup.LevelUpDataModel
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.buildStyleableText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

// The provider as HomeModule (still left out of the build) builds it, with the real level-up copy (remote defaults); the home state, the product
// store, the payroll lookup and the remote flags are the outside services.
@RunWith(RobolectricTestRunner::class)
class UpcomingRepaymentCardProviderTest {

    private fun transfer(bank: String, amount: Int, restore: String, status: TransferOutStatus = TransferOutStatus.Fulfilled) = TransferOut(
        "g-$bank", BankInfo(bank, "12"), BankInfo("Card", "00"), Cents(amount), Cents(0), Cents(0), Cents(amount),
        ZonedDateTime.parse("${restore}T12:00:00Z"), null, null, status, TransferOutOrigin.RegularFlow,
    )

    private fun user(vararg uncollected: TransferOut, deposit: DepositAccountStatus = DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null)) =
        UserState.Data(
            HomeStateModel(
                homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
                profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(uncollected = uncollected.toList()),
                products = ProductStatusModelV2(
                    deposit, CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                    bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
                ),
            ),
        )

    private suspend fun card(
        finance: UserState,
        products: Loadable<EnrolledProducts> = Result.Success(EnrolledProducts(setOf(ProductType.CashOut))),
        payroll: Boolean = false,
    ) = UpcomingRepaymentCardProvider(
        LevelUpDataModel,
        fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(finance)),
        fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(products)),
        fakeOf<IsActiveRalvoRioPayrollUseCase>("asFlow" to flowOf(Result.Success(payroll))),
        fakeOf<MultiProductConfigVars>("isEnabled" to true),
        fakeOf<ManualRestoreConfig>("getTransferOutFilterList" to listOf("CollectionFailed")),
    ).cardFlow.first() as UpcomingRepaymentCardModel

    private val transfers = arrayOf(
        transfer("Wells", 700, "2024-05-20", TransferOutStatus.Collecting),
        transfer("Chase", 2500, "2024-05-09", TransferOutStatus.Created),
        transfer("Citi", 1050, "2024-05-09"),
        transfer("Chase", 800, "2024-05-09"),
        transfer("Ally", 9999, "2024-05-01", TransferOutStatus.CollectionFailed),
    )

    @Test
    fun theEarliestRepaymentDayIsTotalledWithItsBanksAndDate() = runTest {
        val content = (card(user(*transfers)) as UpcomingRepaymentCardModel.Contents).content
        assertEquals(
            UpcomingRepaymentCardContentModel(
                balanceDollars = "$43".buildStyleableText(),
                balanceCents = "50\u00A2".buildStyleableText(),
                repaymentDetails = "from Chase and Citi May 9, 2024".buildStyleableText(),
                ctaButton = StyleableText(2131956850),
                isRepayButtonEnabled = true,
            ),
            content,
        )
    }

    @Test
    fun payrollUsersGetThePaycheckCopyAndOtherStatesHideOrWait() = runTest {
        val payroll = (card(user(transfer("Chase", 2500, "2024-05-09", TransferOutStatus.Created)), payroll = true) as UpcomingRepaymentCardModel.Contents).content
        assertEquals("from upcoming paycheck May 9, 2024".buildStyleableText(), payroll.repaymentDetails)
        assertEquals(StyleableText(2131956851), payroll.ctaButton)
        assertEquals(false, payroll.isRepayButtonEnabled)

        val activeDeposit = DepositAccountStatus(ProductEnrollmentStatus.Enrolled, false, DirectDepositToDdaStatus.Active, null, null, null)
        assertSame(UpcomingRepaymentCardModel.Hidden, card(user(*transfers, deposit = activeDeposit)))
        assertSame(UpcomingRepaymentCardModel.Hidden, card(user(transfers.last())))
        assertSame(UpcomingRepaymentCardModel.Hidden, card(user(*transfers), Result.Success(EnrolledProducts(setOf(ProductType.Savings)))))
        assertSame(UpcomingRepaymentCardModel.Loading, card(user(*transfers), Loadable.Loading()))
        assertSame(UpcomingRepaymentCardModel.Error, card(UserState.Error(RalvorioException("home down"))))
    }
}
