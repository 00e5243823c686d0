/*
 * Publishes the home toolbar's state as a flow by joining home-screen state, enrolled products and
 * notification content cards. observeToolbarModel keeps only Data home states, reduces product
 * results to a set, and combines the three sources. While onboarding is active each combined
 * emission gives a default model; otherwise buildLevelUpToolbarModel builds it. A default model is
 * emitted first because combine emits nothing until every source has produced a value.
 */
package com.ralvorio.home.data.toolbar

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.containsCashOutProduct
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.lib.referrals.model.ReferralIconType
import com.ralvorio.lib.referrals.repo.ReferralHomescreenIconConfigVars
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase
import com.ralvorio.notificationcenter.data.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class LevelUpToolbarRepositoryImpl(
    private val homeRepository: HomeRepository,
    private val userModelPrefs: UserModelPrefs,
    private val referralIconConfigVars: ReferralHomescreenIconConfigVars,
    private val notificationRepository: NotificationRepository,
    private val locationHelper: LocationHelper,
    private val productRepository: ProductRepository,
    private val referralsConfigVars: ReferralConfigVars,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val shouldShowReferralEntryPointUseCase: ShouldShowReferralEntryPointUseCase,
) : LevelUpToolbarRepository {

    /**
     * Runs on every combined emission, so the referral use case, config vars, notification setting
     * and location checks are read again each time rather than cached.
     */
    private suspend fun buildLevelUpToolbarModel(
        loadableProducts: Set<ProductType>,
        homeState: HomeStateModel,
        notificationCount: Int
    ): LevelUpToolbarModel {
        val currentReferralButtonType = if(shouldShowReferralEntryPointUseCase()) {
            ReferralHsButtonType.LiquidGlass
        } else {
            ReferralHsButtonType.None
        }
        // The badge shows only when the share screen has not been seen and the configured icon is
        // the static gift icon.
        val showReferralsIcon = !userModelPrefs.hasSeenShareScreen && referralIconConfigVars.buildStaticText() == ReferralIconType.StaticGiftIcon
        val referralsIconType = referralIconConfigVars.buildStaticText()
        val notificationsEnabled = notificationRepository.isEnabled()
        val hasCashOutProduct = loadableProducts.containsCashOutProduct()
        val showNoPermissionTitle = homeState.earnings.gpsEnabled == true
        // The banner appears only when all of these hold: the user has a cash-out product,
        // location services are off or always-permission is missing, the work location is pending
        // approval or approved, the work email is none of Verified, ToBeVerified or Pending, and
        // earnings do not report gpsEnabled as true. For example, location on without
        // always-permission, location Approved, email in another state and gpsEnabled null give
        // VISIBLE_NO_PERMISSIONS.
        val locationPermissionToolbarStatus = if(
            !hasCashOutProduct
        ) {
            LocationPermissionToolbarStatus.HIDDEN
        } else if (
            (!locationHelper.isLocationServicesEnabled() || !locationHelper.hasAlwaysLocationPermission())
            && (
                        homeState.profile.workLocationStatus == UserProfile.WorkLocationStatus.PendingApproval
                                || homeState.profile.workLocationStatus == UserProfile.WorkLocationStatus.Approved
                        )
            && (
                        homeState.profile.workEmailStatus != UserProfile.WorkEmailStatus.Verified
                                && homeState.profile.workEmailStatus != UserProfile.WorkEmailStatus.ToBeVerified
                                && homeState.profile.workEmailStatus != UserProfile.WorkEmailStatus.Pending
                        )
            && !showNoPermissionTitle
        ) {
            LocationPermissionToolbarStatus.VISIBLE_NO_PERMISSIONS
        } else {
            LocationPermissionToolbarStatus.HIDDEN
        }

        // The reward amount is config text; anything that does not parse as an Int, such as "abc",
        // becomes 0, while "25" becomes 25.
        val referrerRewardAmount = referralsConfigVars.referrerRewardAmount.toIntOrNull() ?: 0

        return LevelUpToolbarModel(
            referralHsButtonType = currentReferralButtonType,
            referralBadgeVisibility = showReferralsIcon,
            referralIconType = referralsIconType,
            notificationVisibility = notificationsEnabled,
            notificationsUnreadCount = notificationCount,
            locationPermissionToolbarStatus = locationPermissionToolbarStatus,
            referrerRewardAmount = referrerRewardAmount,
        )
    }

    override fun observeToolbarModel(): Flow<LevelUpToolbarModel> {
        // Home states that are not Data are dropped rather than mapped to a model.
        val homeState = homeRepository.debitCardStatus.map {
            (it as? UserState.Data)?.data
        }.filterNotNull()

        val productState = productRepository.getLoadableProducts()
            .map {
                // Any result that is not EnrolledProducts data yields an empty set, which keeps
                // the location banner hidden.
                it.dataOrNull<EnrolledProducts>()?.products ?: emptySet()
            }

        return combine(
            homeState,
            productState,
            notificationRepository.observeContentCards(),
        ) { homeModelData, loadableProducts, notificationCount ->
            when {
                // The onboarding flag is read per emission; a change to it alone does not produce
                // a new toolbar model.
                onboardingSharedPrefs.isInOnboarding() -> {
                    LevelUpToolbarModel()
                }

                else -> {
                    buildLevelUpToolbarModel(loadableProducts, homeModelData, notificationCount)
                }

            }
        }.onStart {
            emit(
                LevelUpToolbarModel()
            )
        }
    }
}
