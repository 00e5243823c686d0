/*
 * Fetches payroll messages through the repository's getRecoveryWindow call and maps each into a
 * PayrollInfoMessage, keeping text and display and translating the data-layer section enum into
 * the settings SectionName. A failed fetch returns PayrollInfo.Error, and nothing is cached, so
 * each invoke makes a new request.
 */
package com.ralvorio.settings.usecases

import com.ralvorio.core.Try
import com.ralvorio.data.settings.model.PayrollMessage
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.settings.mappers.PayrollInfoMessageMapper
import com.ralvorio.settings.models.PayrollInfo
import com.ralvorio.settings.models.PayrollInfoMessage
import com.ralvorio.settings.models.SectionName

public class GetPayrollInfoUseCase(
    private val settingsDataRepository: SettingsDataRepository,
    mapper: PayrollInfoMessageMapper
) {

    public suspend operator fun invoke(): PayrollInfo {
        return when (val result = settingsDataRepository.getRecoveryWindow()) {
            is Try.Failure -> PayrollInfo.Error
            is Try.Success -> {
                PayrollInfo.Data(
                        messages = result.value.messages.map {
                            // Arguments are positional (text, display, then section), so their
                            // order must match the PayrollInfoMessage constructor.
                            PayrollInfoMessage(
                                it.text,
                                it.display,
                                when (it.sectionName) {
                                    PayrollMessage.SectionName.Frequency -> SectionName.Frequency
                                    PayrollMessage.SectionName.FullTime -> SectionName.FullTime
                                    PayrollMessage.SectionName.Holiday -> SectionName.Holiday
                                    PayrollMessage.SectionName.NextPayCheck -> SectionName.NextPayCheck
                                    PayrollMessage.SectionName.NextPayCheckDate -> SectionName.NextPayCheckDate
                                    PayrollMessage.SectionName.PayCycle -> SectionName.PayCycle
                                    // Unknown has no settings counterpart, so such messages keep
                                    // their text but carry a null section; because this when is
                                    // exhaustive, a newly added data-layer section will not
                                    // compile until it is mapped here.
                                    PayrollMessage.SectionName.Unknown -> null
                                }
                            )
                        }
                )
            }
        }
    }
}
