/*
 * Supplies the feature's Dagger bindings: trackers, pricing use cases, the card-scanning stack and
 * the upgrade repository. Providers marked with the feature scope give one instance per component,
 * and the rest run again on every request. The card scanner combines the scoped text recognizer
 * with the IO dispatcher, so each new scanner reuses one recognizer.
 */
package com.ralvorio.lightningspeed.di

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker
import com.ralvorio.lightningspeed.datamodel.LightningSpeedDataModel
import com.ralvorio.lightningspeed.tracking.DebitCardTracker
import com.ralvorio.lightningspeed.tracking.UnifiedDebitCardUpsellTracker
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.cardscanner.CardScanner
import com.ralvorio.ui.util.cardscanner.CardScannerImpl
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
object LightningSpeedModule {
    @LightningSpeedScope
    @Provides
    fun providesDebitCardTracker(tracker: TrackingManager) = DebitCardTracker(tracker)

    /**
     * Returns the Kotlin object itself, so every injection gets the same instance even without a
     * scope.
     */
    @Provides
    fun provideLightningSpeedDataModel() = LightningSpeedDataModel

    @LightningSpeedScope
    @Provides
    fun providesLightningSpeedActionTracker(sharedPrefsRepository: SharedPrefsRepository) =
        LightningSpeedActionTracker(sharedPrefsRepository)

    @Provides
    fun provideGetDynamicPricingLightningSpeedLabelUseCase() = GetDynamicPricingLightningSpeedLabelUseCase()

    @Provides
    fun provideGetDynamicPricingLightningSpeedFeeUseCase() = GetDynamicPricingLightningSpeedFeeUseCase()

    /**
     * This is scoped so that every CardScanner built by this component shares one ML Kit
     * recognizer client.
     */
    @LightningSpeedScope
    @Provides
    fun provideTextRecognizer(): TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    @LightningSpeedScope
    @Provides
    fun providesAHEncryptAES(): AHEncryptAES = AHEncryptAES()

    @Provides
    fun provideCardUtils() = CardUtils

    /**
     * This is unscoped, so each request creates a new CardScannerImpl; the IoDispatcher qualifier
     * selects the dispatcher bound under that annotation.
     */
    @Provides
    fun provideCardScanner(textRecognizer: TextRecognizer,@IoDispatcher dispatcher: CoroutineDispatcher): CardScanner = CardScannerImpl(textRecognizer, dispatcher)

    @LightningSpeedScope
    @Provides
    fun providesUnifiedDebitCardUpsellTracker(tracker: TrackingManager) = UnifiedDebitCardUpsellTracker(
        tracker
    )

    /**
     * Binds the repository interface to its implementation; CashoutApi is not provided in this
     * module, so another binding in the graph must supply it.
     */
    @Provides
    fun provideLsUpgradeRepository(
        cashOutApi: com.ralvorio.network.cashout.api.CashoutApi
    ): com.ralvorio.lightningspeed.upgrade.data.LsUpgradeRepository =
        com.ralvorio.lightningspeed.upgrade.data.LsUpgradeRepositoryImpl(cashOutApi)
}
