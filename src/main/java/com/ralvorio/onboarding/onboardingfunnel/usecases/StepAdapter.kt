/*
 * Decides whether an onboarding step is the RalvoRioCard intro, and builds the KYC enrollment step
 * for a given product. The KYC builder maps the product to a default KYC source and a header
 * string. It then lets an EWA payroll flag replace only the source and applies one fixed set of
 * header buttons. It wraps the result in an IntentKey.Kyc inside a ProductEnrollmentStep. Both
 * functions live in the companion and read only their arguments, so no instance or call order is
 * needed.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVars
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.onboarding.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.stepcontroller.OnboardingStep
import com.ralvorio.stepcontroller.Steps
import com.ralvorio.tracking.models.ScreenContext

/**
 * The config vars and trace are internal, so code in the same module can read them; the companion
 * functions below use none of them.
 */
class StepAdapter(
    internal val multiProductConfigVars: MultiProductConfigVars,
    internal val workInfoConfigVars: WorkInfoConfigVars,
    internal val bankExplainV2ConfigVars: BankExplainV2ConfigVars,
    internal val lightningSpeedConfigVars: LightningSpeedConfigVars,
    internal val savingsV2ConfigVars: SavingsV2ConfigVars,
    internal val launchViewCompleted: LaunchViewCompleted
) {

    companion object {
        /**
         * A null step gives false. Either of the two step ids counts, but only for the RalvoRioCard
         * product.
         */
        fun isRalvoRioCardIntro(step: OnboardingStep?, product: EnrollmentProduct) =
            (step?.id == Steps.EmployerSelectionIntro.value || step?.id == Steps.ChooseRalvorioMethod.value)
                && product == EnrollmentProduct.RalvoRioCard

        /**
         * The same intentKey string is passed both into the Kyc key and into the
         * ProductEnrollmentStep, so the two always carry matching keys.
         */
        fun buildKycStep(
            isEwaPayroll: Boolean,
            intentKey: String,
            product: EnrollmentProduct,
            context: ScreenContext?
        ): ProductEnrollmentStep {

            // As an expression this when must cover every product, so a new EnrollmentProduct will
            // not compile until it gets a branch. Savings, SavingsPrivonor and SavingsV2 share one
            // header but keep distinct sources.
            val (defaultSource: IntentKey.Kyc.Source, headerId: Int) = when (product) {
                EnrollmentProduct.RalvoRioCard, EnrollmentProduct.EarlyPay -> Pair(
                    IntentKey.Kyc.Source.EarlyPay(),
                    R.string.create_new_password_toolbar_header)
                EnrollmentProduct.CashOut, EnrollmentProduct.CashoutLink -> Pair(
                    IntentKey.Kyc.Source.CashOut,
                    R.string.onboarding_kyc_cashout_header)
                EnrollmentProduct.SavingsPrivonor -> Pair(IntentKey.Kyc.Source.SavingsPrivoNor, R.string.onboarding_kyc_savings_header)
                EnrollmentProduct.Savings -> Pair(IntentKey.Kyc.Source.Savings, R.string.onboarding_kyc_savings_header)
                EnrollmentProduct.SavingsV2 -> Pair(IntentKey.Kyc.Source.SavingsV2, R.string.onboarding_kyc_savings_header)
                EnrollmentProduct.CreditMonitoring -> Pair(IntentKey.Kyc.Source.CreditMonitoring, R.string.kyc_header_credit_monitoring)
            }

            // Only the source is overridden: for CashOut with isEwaPayroll true, the source
            // becomes EwaPayroll while the header stays onboarding_kyc_cashout_header.
            val source = if (isEwaPayroll) {
                IntentKey.Kyc.Source.EwaPayroll
            } else defaultSource

            // Every screen shows the close button. All screens but SSN leave the other Buttons
            // parameters at their defaults; SSN passes two values by position.
            val screenHeaders = IntentKey.Kyc.ScreenHeadersConfig(
                contactInfoScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true),
                addressScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true),
                dateOfBirthScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true),
                ssnScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(false, true),
                prefillOtpScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true),
                kycConfirmationDetailsScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true))

            // Tracking uses product.analyticsName as its context, separate from the nullable
            // screen context passed alongside it.
            return ProductEnrollmentStep(
                IntentKey.Kyc(
                    source,
                    headerId,
                    IntentKey.Kyc.KycTrackingParams(context = product.analyticsName),
                    context,
                    screenHeaders,
                    intentKey),
                intentKey)
        }
    }
}
