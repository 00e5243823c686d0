package com.ralvorio.data.balanceshield.usecase

import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.balanceshield.model.BannerUiState
import com.ralvorio.data.balanceshield.model.BashStatusModel.AutomaticTransferEnrollmentStatus
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Builds the terms-update banner of the balance shield settings from the bash config vars.
 */
class GetBannerUiStateUseCase constructor(
    private val bashConfigVars: BashConfigVars,
) {
    /**
     * Only a user enrolled without the fee gets the banner: their automatic transfers switch off
     * at the fee cut-off date ({CUTOFF_DATE} in the description). Every other status has none.
     */
    operator fun invoke(
        automaticTransferEnrollmentStatus: AutomaticTransferEnrollmentStatus
    ): BannerUiState? =
        if (automaticTransferEnrollmentStatus == AutomaticTransferEnrollmentStatus.ENROLLED_WITHOUT_FEE) {
            BannerUiState(
                title = bashConfigVars.coreBalanceShieldBannerTitle,
                description = bashConfigVars.coreBalanceShieldBannerDescription.replace(
                    "{CUTOFF_DATE}",
                    DateUtils.parseDateTime(bashConfigVars.feeCutoffDate, ZoneOffset.UTC)
                        ?.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)) ?: ""
                ),
                ctaLabel = bashConfigVars.coreBalanceShieldBannerCta
            )
        } else {
            null
        }
}
