/*
 * Reduces a home dto's payroll state to four flags and uses them to place a user in a job change
 * experiment variant. fromDto reads the home, cash out and finance states, and resolveVariant maps
 * the flags to DDA, LBA or Control.
 */
package com.ralvorio.domain.home.alert.jobchange

import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState

class CheckJobChangeFeatureVariantUseCase {
    data class InputParam(
        val isDDAPayrollSetup: Boolean,
        val isDDAPayrollActive: Boolean,
        val isLBAPayrollSetup: Boolean,
        val isLBAPayrollActive: Boolean
    ) {
        companion object {
            /**
             * Each flag is false when its state is not the Data subtype or a nested value is null;
             * DDA setup needs enrollment status Enrolled.
             */
            fun fromDto(homeDto: HomeApiDto): InputParam =
                InputParam(
                    isDDAPayrollSetup = (homeDto.userHomeState as? UserState.Data)?.data?.products?.depositAccountStatus?.enrollmentStatus == ProductEnrollmentStatus.Enrolled,
                    isDDAPayrollActive = (homeDto.cashOutState as? UserCashOutState.Data)?.data?.isPayrollActiveFromRalvorioExpress ?: false,
                    isLBAPayrollSetup = (homeDto.userFinanceState as? UserFinanceState.Data)?.data?.payrollSetup ?: false,
                    isLBAPayrollActive = (homeDto.userFinanceState as? UserFinanceState.Data)?.data?.payrollActiveCurrent ?: false
                )
        }
    }

    companion object {
        fun resolveVariant(inputParams: InputParam): JobChangeFeatureVariant {
            // DDA needs DDA setup with no payroll active on either side; the LBA setup flag is not
            // read. LBA needs LBA setup and every other flag false.
            val isDDAVariant = inputParams.isDDAPayrollSetup && !inputParams.isDDAPayrollActive && !inputParams.isLBAPayrollActive
            val isLBAVariant = !inputParams.isDDAPayrollSetup && !inputParams.isDDAPayrollActive && inputParams.isLBAPayrollSetup && !inputParams.isLBAPayrollActive

            // The order does not matter, since LBA requires DDA setup false and DDA requires it
            // true. All four flags false gives Control.
            return when {
                isDDAVariant -> JobChangeFeatureVariant.VariantDDA
                isLBAVariant -> JobChangeFeatureVariant.VariantLBA

                // for users with null financeState/cashOutState/homeState they should get control
                else -> JobChangeFeatureVariant.Control// Control group or other cases
            }
        }
    }
}
