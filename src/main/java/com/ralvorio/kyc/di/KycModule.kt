/*
 * Dagger provisions for the KYC graph: an address validator repository backed by the native API
 * holder, a tracker, and the screen and flow content repositories, each built from the logger
 * manager. Only the address validator repository is KycScope-scoped, so it is created at most once
 * per component. Every other binding here produces a new object at each injection.
 * NativeApiHolder.nativeApi must be set before anything first requests the validator repository.
 */
package com.ralvorio.kyc.di

import com.welmetor.v2.NativeApiHolder
import com.ralvorio.kyc.configvars.KycAddressScreenContentRepository
import com.ralvorio.kyc.configvars.KycAddressScreenContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycConfirmationScreenContentRepository
import com.ralvorio.kyc.configvars.KycConfirmationScreenContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycContactInfoScreenContentRepository
import com.ralvorio.kyc.configvars.KycContactInfoScreenContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycDobScreenContentRepository
import com.ralvorio.kyc.configvars.KycDobScreenContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycDocumentVerificationScreenContentRepository
import com.ralvorio.kyc.configvars.KycDocumentVerificationScreenContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycFailureScreenContentRepository
import com.ralvorio.kyc.configvars.KycFailureScreenContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycFlowContentRepository
import com.ralvorio.kyc.configvars.KycFlowContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycOtpScreenContentRepository
import com.ralvorio.kyc.configvars.KycOtpScreenContentRepositoryImpl
import com.ralvorio.kyc.configvars.KycSsnLast4ScreenConfigVars
import com.ralvorio.kyc.configvars.KycSsnLast4ScreenConfigVarsImpl
import com.ralvorio.kyc.configvars.KycSsnScreenContentRepository
import com.ralvorio.kyc.configvars.KycSsnScreenContentRepositoryImpl
import com.ralvorio.kyc.tracker.KYCTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.ui.widgets.addressvalidator.NativeApiAddressValidatorRepository
import dagger.Module
import dagger.Provides

@Module
internal class KycModule {
    /**
     * Because it is scoped, the null check below runs only on the first request, and later
     * requests reuse the repository built then.
     */
    @KycScope
    @Provides
    fun providesRepository(): NativeApiAddressValidatorRepository {
        // A null nativeApi throws IllegalStateException at injection time, which fails whatever
        // object was being built.
        return NativeApiAddressValidatorRepository(
            NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized.")
        )
    }

    /**
     * Unscoped: each injection point gets its own content repository instance.
     */
    @Provides
    fun provideContactInfoContentRepository(
        loggerManager: LoggerManager
    ): KycContactInfoScreenContentRepository =
        KycContactInfoScreenContentRepositoryImpl(loggerManager)

    /**
     * The three analytics dependencies are not provided in this module, so Dagger must resolve
     * them elsewhere in the component graph. A new tracker is built on each request.
     */
    @Provides
    fun provideKYCTracker(
        manager: TrackingManager,
        cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
        earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics
    ): KYCTracker = KYCTracker(
        manager,
        cardFunnelAnalytics,
        earlyPayFunnelAnalytics
    )

    /**
     * The method name says config vars, but the binding it supplies is the address screen content
     * repository.
     */
    @Provides
    fun provideKycAddressUiConfigVars(
        loggerManager: LoggerManager
    ): KycAddressScreenContentRepository =
        KycAddressScreenContentRepositoryImpl(loggerManager)

    @Provides
    fun provideKycConfirmationScreenContentRepository(
        loggerManager: LoggerManager
    ): KycConfirmationScreenContentRepository =
        KycConfirmationScreenContentRepositoryImpl(loggerManager)

    /**
     * Like the other screen providers, this only passes the logger manager into the
     * implementation's constructor.
     */
    @Provides
    fun provideKycDobUiConfigVars(
        loggerManager: LoggerManager
    ): KycDobScreenContentRepository =
        KycDobScreenContentRepositoryImpl(loggerManager)

    @Provides
    fun provideKycDocumentVerificationUiContentRepository(
        loggerManager: LoggerManager
    ): KycDocumentVerificationScreenContentRepository =
        KycDocumentVerificationScreenContentRepositoryImpl(loggerManager)

    @Provides
    fun provideKycFailureUiConfigVars(
        loggerManager: LoggerManager
    ): KycFailureScreenContentRepository =
        KycFailureScreenContentRepositoryImpl(loggerManager)

    @Provides
    fun provideKycOtpUiConfigVars(
        loggerManager: LoggerManager
    ): KycOtpScreenContentRepository =
        KycOtpScreenContentRepositoryImpl(loggerManager)

    /**
     * This one returns a config-vars type rather than a content repository, but it is built the
     * same way.
     */
    @Provides
    fun provideKycSsnLast4UiConfigVars(
        loggerManager: LoggerManager
    ): KycSsnLast4ScreenConfigVars =
        KycSsnLast4ScreenConfigVarsImpl(loggerManager)

    @Provides
    fun provideKycSsnUiConfigVars(
        loggerManager: LoggerManager
    ): KycSsnScreenContentRepository =
        KycSsnScreenContentRepositoryImpl(loggerManager)

    /**
     * Supplies the flow-wide content repository, unscoped like the screen-level ones.
     */
    @Provides
    fun provideKycUiConfigVars(
        loggerManager: LoggerManager
    ): KycFlowContentRepository =
        KycFlowContentRepositoryImpl(loggerManager)
}
