/*
 * Maps a user's payroll flags to one of the job change feature variants. The nested
 * InputParam.create builds the four flags from a HomeApiDto, reading the home, cash-out and
 * finance states only when each is in its Data form. Invoke then picks DDA, LBA or Control from
 * those flags.
 */
package com.ralvorio.data.home.alert.jobchange

import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.domain.home.alert.jobchange.JobChangeFeatureVariant

/**
 * Use case que determina qué variante de nuestro Job Change Feature
 * implementar en la UI. Existen tres posibles variantes.
 *
 * 1. Variante DDA: [InputParam.isDDAPayrollSetup] es verdadero, mientras
 *    que [InputParam.isDDAPayrollActive] y [InputParam.isLBAPayrollActive]
 *    son falsos.
 * 2. Variante LBA: [InputParam.isLBAPayrollSetup] es verdadero, mientras
 *    que [InputParam.isDDAPayrollSetup], [InputParam.isDDAPayrollActive] y
 *    [InputParam.isLBAPayrollActive] son falsos.
 * 3. Control: cualquier otro caso.
 */
class CheckJobChangeFeatureVariantUseCase {
    operator fun invoke(inputParam: InputParam): JobChangeFeatureVariant {
        // DDA needs deposit payroll set up and neither payroll active, and it ignores the LBA
        // setup flag: DDA setup true and LBA setup true with nothing active still gives DDA.
        val isVariantDDA = inputParam.isDDAPayrollSetup && !inputParam.isDDAPayrollActive &&
            !inputParam.isLBAPayrollActive
        // LBA requires DDA setup to be false while DDA requires it true, so the two variants can
        // never both match.
        val isVariantLBA = !inputParam.isDDAPayrollSetup && !inputParam.isDDAPayrollActive &&
            inputParam.isLBAPayrollSetup && !inputParam.isLBAPayrollActive

        return when {
            isVariantDDA -> JobChangeFeatureVariant.VariantDDA
            isVariantLBA -> JobChangeFeatureVariant.VariantLBA
            else -> JobChangeFeatureVariant.Control
        }
    }

    data class InputParam(
        val isDDAPayrollSetup: Boolean,
        val isDDAPayrollActive: Boolean,
        val isLBAPayrollSetup: Boolean,
        val isLBAPayrollActive: Boolean
    ) {
        companion object {
            internal fun create(homeApiDto: HomeApiDto): InputParam {
                val homeState = (homeApiDto.userHomeState as? UserState.Data)?.data
                // Deposit setup counts only when the enrollment status is exactly Enrolled; a null
                // chain compares unequal and gives false.
                val homeDepositEnrolled = homeState?.products?.depositAccountStatus?.enrollmentStatus
                val cashOutState = (homeApiDto.cashOutState as? UserCashOutState.Data)?.data
                val financeState = (homeApiDto.userFinanceState as? UserFinanceState.Data)?.data

                // Any state that is not Data, or any null nested field, becomes false, so a home
                // response with no Data states falls through to Control.
                return InputParam(
                    isDDAPayrollSetup = homeDepositEnrolled == ProductEnrollmentStatus.Enrolled,
                    isDDAPayrollActive = cashOutState?.isPayrollActiveFromRalvorioExpress ?: false,
                    isLBAPayrollSetup = financeState?.payrollSetup ?: false,
                    isLBAPayrollActive = financeState?.payrollActiveCurrent ?: false
                )
            }
        }
    }
}
