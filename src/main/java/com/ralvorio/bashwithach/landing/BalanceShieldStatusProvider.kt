/*
 * Works out whether three related products are on: balance shield, balance alerts and automatic
 * transfers. It returns them as a list of ProductStatus entries with colored or gray images.
 * getProductStatus first loads the home state model and reads a lock flag from its banked EWA
 * status. It then takes the two on/off flags from the home model's balance shield status, or from
 * the cached balance shield settings when the config flag is off or auto transfer is NOTAVAILABLE.
 * A Failure from either source ends the call with Try.Failure and no partial list. The companion
 * object adds a Compose card renderer for product discovery models and a factory for a referral
 * deep link generator.
 */
package com.ralvorio.bashwithach.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.cashout.confirmation.CashOutConfirmationViewModel_Factory_Impl
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXxSmall
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.fileupload.banktransaction.product_discovery_auto_transfer_list_color
import com.ralvorio.fileupload.banktransaction.product_discovery_auto_transfer_list_gray
import com.ralvorio.fileupload.banktransaction.product_discovery_balance_alert_list_color
import com.ralvorio.fileupload.banktransaction.product_discovery_balance_alert_list_gray
import com.ralvorio.fileupload.banktransaction.product_discovery_balance_shield_color
import com.ralvorio.fileupload.banktransaction.product_discovery_balance_shield_gray
import com.ralvorio.home.data.levelup.productdiscovery.ProductDiscoveryCardModel
import com.ralvorio.home.view.levelup.LevelUpCardListener
import com.ralvorio.home.view.levelup.cardproviders.autopay.AutoPayScheduledPaymentCardProvider
import com.ralvorio.home.view.levelup.cards.productdiscovery.RenderContent
import com.ralvorio.home.view.levelup.cards.productdiscovery.RenderError
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.product.ProductId
import com.ralvorio.product.ProductStatus
import com.ralvorio.product.ProductStatusProvider
import com.ralvorio.product.util.ImageVectorFactory
import com.ralvorio.referrals.api.ReferralCodeRepository
import com.ralvorio.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator

import config.BankedEwaUtils

import dagger.internal.Preconditions

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Keeps no mutable fields of its own; all state comes from the four injected dependencies.
 */
class BalanceShieldStatusProvider(
    private val imageVectorFactory: ImageVectorFactory,
    private val homeDataSource: HomeDataSource,
    private val bashConfigVars: BashConfigVars,
    private val balanceShieldCachedDataSource: BalanceShieldCachedDataSource,

    ) : ProductStatusProvider {

    /**
     * On success it returns exactly three statuses, in the order BalanceShield, BalanceAlert,
     * BalanceAutoTransfer. invalidateCache only reaches the cached settings source, so it has no
     * effect when the home model branch is taken.
     */
    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        // Home StateModel
        val model = when (val homeResult = AutoPayScheduledPaymentCardProvider.getHomeStateModel(homeDataSource)) {
            is Result.Success -> homeResult.data
            is Result.Failure -> return Try.Failure(homeResult.error)
        }
        // Banked EWA Status
        val bankedEwaStatus = model.products?.bankedEwaStatus
        // A missing banked EWA status means no lock. When a status is present, the lock shows only
        // if BankedEwaUtils does not consider the user for banked EWA and the status is not
        // Blocked, so a Blocked status never shows the lock.
        val isBlocked = bankedEwaStatus?.let {
            !BankedEwaUtils.isConsideredForBankedEwa(it) && it.status != BankedEwaStatus.Blocked
        } ?: false
        // Balance Shield
        val balanceShieldStatus: BalanceShieldStatus? = model.products?.balanceShieldStatus
        // The home model is used when the config flag is on and auto transfer is not NOTAVAILABLE.
        // A null balanceShieldStatus also takes this branch, because the safe call yields null,
        // which differs from NOTAVAILABLE; that gives (false, false) without touching the cached
        // source. Example: alertsEnabled true with NOTENROLLED gives (true, false).
        val (isEnabled, isAutoTransferEnabled) = if(bashConfigVars.coreBalanceShieldShowNewACHOptionSheet &&
            (balanceShieldStatus?.automaticTransferEnrollmentStatus != BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTAVAILABLE) ){
            // With a status present, any auto-transfer status other than NOTENROLLED counts as
            // enabled here. A null status or a null alertsEnabled counts as off.
            Pair(
                (balanceShieldStatus?.alertsEnabled ?: false),
                (balanceShieldStatus != null && balanceShieldStatus.automaticTransferEnrollmentStatus != BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTENROLLED)
            )
        } else {
            // The refresh is requested before the flow is read, with a null first argument and
            // invalidateCache passed through unchanged.
            balanceShieldCachedDataSource.refresh(null, invalidateCache)
            // Wait for the first settled value of the cached settings
            val loadable = balanceShieldCachedDataSource.flow
                .filter { it !is Loadable.Loading && it !is Loadable.Initial }
                .first()
            // Any value past the filter that is neither Success nor Failure throws
            // IllegalStateException here instead of returning a Try.
            check(loadable is Result.Success || loadable is Result.Failure) { "invalid state" }
            // Only the Result type was checked above, and the payload type is erased at runtime,
            // so the cast to BalanceShieldSettingsControllerData is unchecked.
            @Suppress("UNCHECKED_CAST")
            val bss = when (val settingsResult = loadable as Result<BalanceShieldSettingsControllerData>) {
                is Result.Success -> settingsResult.data
                is Result.Failure -> return Try.Failure(settingsResult.error)
            }
            // In this branch alerts count only when alertsEnabled is exactly true, so null counts
            // as off. Auto transfer counts only for the Enrolled enrollment status.
            Pair(
                (bss.alertsEnabled == true),
                (bss.enrollmentStatus == BalanceShieldSettingsControllerData.EnrollmentStatus.Enrolled)
            )
        }
        // The shield counts as enrolled if either feature is on: (true, false) and (false, true)
        // both give true, and only (false, false) gives false.
        val isEnrolled = isEnabled || isAutoTransferEnabled

        // Each image follows its own flag, so the shield image can be colored while one of the two
        // feature images stays gray.
        val balanceShieldImage = if (isEnrolled) imageVectorFactory.load(product_discovery_balance_shield_color)
                                else imageVectorFactory.load(product_discovery_balance_shield_gray)
        val balanceAlertImage = if (isEnabled) imageVectorFactory.load(product_discovery_balance_alert_list_color)
                                else imageVectorFactory.load(product_discovery_balance_alert_list_gray)
        val autoTransferImage = if (isAutoTransferEnabled) imageVectorFactory.load(product_discovery_auto_transfer_list_color)
                                else imageVectorFactory.load(product_discovery_auto_transfer_list_gray)

        // All three entries share the same isBlocked value and use the same image for both image
        // and enrollButton. Example: (true, false) yields BalanceShield true and colored,
        // BalanceAlert true and colored, BalanceAutoTransfer false and gray.
        return Try.Success(
            listOf(
                ProductStatus(
                    uniqueId = ProductId.BalanceShield,
                    status = isEnrolled,
                    showLockIcon = isBlocked,
                    image = balanceShieldImage,
                    enrollButton = balanceShieldImage,
                ),
                ProductStatus(
                    uniqueId = ProductId.BalanceAlert,
                    status = isEnabled,
                    showLockIcon = isBlocked,
                    image = balanceAlertImage,
                    enrollButton = balanceAlertImage,
                ),
                ProductStatus(
                    uniqueId = ProductId.BalanceAutoTransfer,
                    status = isAutoTransferEnabled,
                    showLockIcon = isBlocked,
                    image = autoTransferImage,
                    enrollButton = autoTransferImage,
                ),
            )
        )
    }

    companion object {
        /**
         * Draws one product discovery card inside RalvorioTheme. The card fills the width, has
         * small padding on start, top and end but none at the bottom, and a background drawn in a
         * rounded shape with corner radius paddingXxSmall.
         */
        @JvmStatic
        @Composable
        fun ProductDiscoveryCard(model: ProductDiscoveryCardModel, listener: LevelUpCardListener) {
            RalvorioTheme {
                // Padding is applied before the background, so the background covers only the area
                // inside that padding.
                val cardModifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = paddingSmall,
                        top = paddingSmall,
                        end = paddingSmall
                    )
                    .background(
                        RalvorioTheme.colors.contentPrimaryOnColor,
                        RoundedCornerShape(paddingXxSmall)
                    )
                Box(
                    modifier = cardModifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Content shows RenderError when its inner model reports isError and
                        // RenderContent otherwise. Loading shows a shimmer placeholder built from
                        // view_product_discovery_card_loading.
                        when (model) {
                            is ProductDiscoveryCardModel.Content -> {
                                if (model.model.isError) {
                                    RenderError(listener)
                                } else {
                                    RenderContent(model.model, listener)
                                }
                            }
                            is ProductDiscoveryCardModel.Loading -> DeepLinkHandlerRepository.ShimmerCardView(
                                CashOutConfirmationViewModel_Factory_Impl.view_product_discovery_card_loading
                            )
                        }
                    }
                }
            }
        }

        /**
         * Builds the generator from the referral code repository and passes it through
         * Preconditions.checkNotNullFromProvides, which throws if the value is null.
         */
        @JvmStatic
        fun provideRalvorioReferralDeepLinkGenerator(referralCodeRepository: ReferralCodeRepository): RalvorioReferralDeepLinkGenerator =
            Preconditions.checkNotNullFromProvides(RalvorioReferralDeepLinkGenerator(referralCodeRepository))
    }
}
