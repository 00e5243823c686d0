/*
 * Chooses where the flow goes when the user picks the same-employer path. It reads the home state,
 * cash out and finance models from the home repository and keeps each one only when its call
 * returns Result.Success. It turns them into four payroll flags and passes these to
 * CheckJobChangeFeatureVariantUseCase.resolveVariant. The returned variant maps to the DDA screen,
 * the LBA screen or exit.
 */
package com.ralvorio.jobchange.usecase.routing

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserCashoutModel
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.domain.home.alert.jobchange.JobChangeFeatureVariant
import com.ralvorio.jobchange.navigation.JobChangeNavEvent

class OnSameEmployerFlowSelectedRoutingUseCase(
    private val homeRepository: HomeRepository,
    private val checkJobChangeFeatureVariantUseCase: CheckJobChangeFeatureVariantUseCase
) {
    suspend operator fun invoke(): JobChangeNavEvent {
        val homeState: HomeStateModel? = (homeRepository.getHomeStateModel() as? Result.Success)?.data
        val cashout: UserCashoutModel? = (homeRepository.getUserCashoutModel() as? Result.Success)?.data
        val finance: UserFinanceModel? = (homeRepository.getUserFinanceModel() as? Result.Success)?.data

        // A missing home state or any null link in this chain makes the comparison false, so a
        // failed load counts as not enrolled.
        val isEnrolled = homeState?.products?.depositAccountStatus?.enrollmentStatus == ProductEnrollmentStatus.Enrolled

        // A failed load or a null field defaults to false, so each flag is true only when its
        // model says so.
        val isSdkPayroll = cashout?.isPayrollActiveFromRalvorioExpress ?: false
        val setupPayrollConnected = finance?.payrollSetup ?: false
        val activeNow = finance?.payrollActiveCurrent ?: false

        val featureVariant = CheckJobChangeFeatureVariantUseCase.resolveVariant(
            CheckJobChangeFeatureVariantUseCase.InputParam(
                isDDAPayrollSetup = isEnrolled,
                isDDAPayrollActive = isSdkPayroll,
                isLBAPayrollSetup = setupPayrollConnected,
                isLBAPayrollActive = activeNow
            )
        )

        // This when is used as an expression with no else branch, so it must name every variant,
        // and a new variant needs its own branch here.
        return when (featureVariant) {
            JobChangeFeatureVariant.VariantDDA -> JobChangeNavEvent.GoToSameEmployerDDAScreen
            JobChangeFeatureVariant.VariantLBA -> JobChangeNavEvent.GoToSameEmployerLBAScreen
            JobChangeFeatureVariant.Control -> JobChangeNavEvent.Exit
        }
    }
}
