/*
 * Decides whether to show the savings KYC bottom sheet, limiting it to at most once per day. Both
 * the config flag and the deposit-block check must pass. A true result records the current time in
 * shared preferences.
 */
package com.landemex.models.viewmodel

import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.savings.block.IDepositBlockUseCase
import java.util.Date
import java.util.concurrent.TimeUnit

class ShouldShowSavingsKycBottomSheetUseCase(
    private val depositBlockUseCase: IDepositBlockUseCase,
    private val savingsConfigVars: SavingsConfigVars,
    private val savingsSharedPrefs: SavingsSharedPrefs
) {
    suspend fun execute(): Boolean {
        if (!savingsConfigVars.isTipYourselfKycInterceptEnabled) return false
        if (!depositBlockUseCase.shouldShowKycBottomSheet()) return false

        val today = Date()
        val lastShownDate = savingsSharedPrefs.lastKycBottomSheetDate
        if (lastShownDate != null) {
            val diff = today.time - lastShownDate.time
            val daysSinceShown = TimeUnit.MILLISECONDS.toDays(diff)
            // toDays truncates, so 23h59m since the last showing gives 0 and blocks, while 24h
            // gives 1 and allows. A clock set backwards gives a negative value and also blocks.
            if (daysSinceShown < 1) {
                return false
            }
        }

        // Saving the date here makes a true result consume the day's allowance, even if the sheet
        // is never displayed.
        savingsSharedPrefs.lastKycBottomSheetDate = today
        return true
    }
}
