/*
 * Builds the contact support screen model for one of three fixed cases, chosen when the view model
 * is created. The variation passed to the assisted factory selects the description string, the
 * tracking screen and, for the two check cases, a help link; all three cases use the same past pay
 * day title. Strings are resolved through the context held by the injected fetch use case, so each
 * call to createScreenModel reads resources again and returns a new model.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportScreenModel
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportVariation
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.usecase.FetchJobChangeContactSupportUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class JobChangeContactSupportViewModel @AssistedInject constructor(
    @Assisted private val variation: JobChangeContactSupportVariation,
    private val fetchJobChangeContactSupportUseCase: FetchJobChangeContactSupportUseCase,
    internal val eventTracker: JobChangeEventTracker,
) : ViewModel() {

    /**
     * The when is an expression with no else branch, so adding a variation value will not compile
     * until a case is added here.
     */
    fun createScreenModel(): JobChangeContactSupportScreenModel {
        return when (variation) {
            // Direct deposit paid as usual passes no links argument, so the model's default for
            // links applies.
            JobChangeContactSupportVariation.DDA_PAID_NORMALLY -> {
                JobChangeContactSupportScreenModel(
                    title = fetchJobChangeContactSupportUseCase.context.getString(R.string.ralvorio_transfer_out_title_past_pay_day),
                    description = fetchJobChangeContactSupportUseCase.context.getString(R.string.ralvorio_transfer_out_summary_paid_us_vc_s),
                    screen = JobChangeScreen.CONTACT_SUPPORT_DDA_PAID_NORMALLY
                )
            }

            // Direct deposit paid by check adds a link as a label-and-address pair built with to;
            // the LBA case below uses the same label and address.
            JobChangeContactSupportVariation.DDA_PAID_VIA_CHECK -> {
                JobChangeContactSupportScreenModel(
                    title = fetchJobChangeContactSupportUseCase.context.getString(R.string.ralvorio_transfer_out_title_past_pay_day),
                    description = fetchJobChangeContactSupportUseCase.context.getString(R.string.ralvorio_transfer_out_summary_paid_via_check),
                    screen = JobChangeScreen.CONTACT_SUPPORT_DDA_PAID_VIA_CHECK,
                    links = fetchJobChangeContactSupportUseCase.context.getString(R.string.ralvorio_transfer_out_check_link) to
                            "https://help.example/hc/en-us/articles/360042962093-I-recently-received-a-paper-check-instead-of-direct-deposit-Can-I-transfer-out"
                )
            }

            JobChangeContactSupportVariation.LBA_PAID_VIA_CHECK -> {
                JobChangeContactSupportScreenModel(
                    title = fetchJobChangeContactSupportUseCase.context.getString(R.string.ralvorio_transfer_out_title_past_pay_day),
                    description = fetchJobChangeContactSupportUseCase.context.getString(R.string.ralvorio_transfer_out_summary_lba_paid_via_check),
                    screen = JobChangeScreen.CONTACT_SUPPORT_LBA_PAID_VIA_CHECK,
                    links = fetchJobChangeContactSupportUseCase.context.getString(R.string.ralvorio_transfer_out_check_link) to
                            "https://help.example/hc/en-us/articles/360042962093-I-recently-received-a-paper-check-instead-of-direct-deposit-Can-I-transfer-out"
                )
            }
        }
    }

    /**
     * The variation is the only runtime argument; every other dependency comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(variation: JobChangeContactSupportVariation): JobChangeContactSupportViewModel
    }
}
