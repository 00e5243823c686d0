package com.ralvorio.home.view.levelup

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.ddupgrade.directdeposit.NeobankDDHowItWorksActivity
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.product.util.animateSlideTransition
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.data.affordablebenefits.AvibraWebNavigationContext
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.gms.common.api.internal.r
import com.nhaarman.supertooltips.a

/**
 * Maps each LevelUpEvent to a view change, a direct activity start or a listener call. Listener
 * calls use safe calls, so those events are dropped without effect while listener is null.
 */
internal fun LevelUpFragment.handleNavigationEvent(event: LevelUpEvent) {
    when (event) {
        is LevelUpEvent.ShowTooltip -> {
            binding.tooltipAnchor.layoutParams = CoordinatorLayout.LayoutParams(event.width, event.height).apply {
                // The top margin is the reported y minus 50 raw pixels, not dp. For example,
                // location (120, 800) gives a left margin of 120 and a top margin of 750. location
                // must hold at least two entries.
                setMargins(event.location[0], event.location[1] - 50, 0, 0)
            }

            binding.tooltipView.text = event.title

            val tooltipAnchor = binding.tooltipAnchor

            val tooltipTextView = binding.tooltipView
            // The popup is built only while the text view is not visible, so repeated ShowTooltip
            // events do not stack popups. The anchor position and title above are still updated
            // each time.
            if (tooltipTextView.visibility != View.VISIBLE) {
                // attachToRoot is false, so the text view only supplies layout params and the view
                // is not added to it. If the cast fails, tooltipView is null and the message text
                // below is skipped.
                val tooltipView = LayoutInflater.from(tooltipTextView.context).inflate(
                    R.layout.simple_tooltip_layout,
                    tooltipTextView, // Use the text view as the parent view
                    false
                ) as? ViewGroup

                tooltipView?.findViewById<TextView>(
                    R.id.tooltipMessageTextView
                )?.text = tooltipTextView.text

                val toolTipPoup = tooltipTextView.show(
                    r().apply {
                        c = tooltipView
                        a_3 = tooltipTextView.context.getColor(R.color.simple_tooltip_color)
                        b = true
                        d = a.FROM_TOP
                    },
                    tooltipAnchor
                )

                // Hiding the text view on tap lets the visibility check above build a fresh popup
                // on the next ShowTooltip.
                toolTipPoup.setOnToolTipViewClickedListener {
                    tooltipTextView.visibility = View.GONE
                }

                // The arrow is moved only when the bias is not the centred 0.5f. The work is
                // posted because widths read before layout are 0.
                if (tooltipTextView.arrowHorizontalBias != 0.5f) {
                    toolTipPoup.post {
                        val arrowView: ImageView =
                            tooltipTextView.findViewById(R.id.arrow_view)
                        val anchorViewX = IntArray(2)

                        tooltipAnchor.getLocationInWindow(anchorViewX)
                        // The widths are divided as Int, so an odd anchor width truncates (41 / 2
                        // = 20). Example: anchor x 100, anchor width 40, arrow width 12, arrow
                        // view width 16 gives 100 + 20 - 12 - 8 = 100.
                        val translateX =
                            anchorViewX[0].toFloat() + (tooltipAnchor.width / 2) - tooltipTextView.arrow.width - (arrowView.width / 2)
                        arrowView.x = translateX
                    }
                }

                tooltipTextView.findViewById<ImageView?>(R.id.arrow_view)
                    ?.setImageResource(
                        R.drawable.ic_tooltip_arrow
                    )

                // This is set last, so the tooltip only counts as showing once the popup, listener
                // and arrow are configured.
                tooltipTextView.visibility = View.VISIBLE
            }
            // Runs whether or not a new popup was built, so a tooltip that is already showing is
            // still marked as shown.
            viewModel.markTooltipAsShown(event.id)
        }
        is LevelUpEvent.ShowHistory -> listener?.navigateToEnrolledOffer(event.item)
        is LevelUpEvent.ShowEarnings -> listener?.showStatementDue()
        is LevelUpEvent.HandleCashoutCardButtonClick -> {
            listener?.handleCashoutButtonClick(event.buttonAction, event.buttonLocation)
        }
        is LevelUpEvent.HandleLevelUpAction -> {
            listener?.handleLevelUpAction(event.action)
        }
        is LevelUpEvent.ShowManageBank -> listener?.showPromoCarousel()
        is LevelUpEvent.ShowBalanceShield -> listener?.openMenu()
        is LevelUpEvent.SavingsCardShowSavings -> listener?.navigateToNotifications()
        is LevelUpEvent.CardGoToSettings -> listener?.navigateToSavingsTab(event.cardToken)
        is LevelUpEvent.ShowDebitCard -> listener?.navigateToHome()
        is LevelUpEvent.ShowRalvoRioPayroll -> listener?.openExternalUrl(event.homeWorkUrl)
        is LevelUpEvent.ReferralsIntroCardClicked -> listener?.navigateToReferral(
            ReferralSourceTag.HomeCard
        )
        is LevelUpEvent.ReferralsFooterCardClicked -> listener?.navigateToReferral(
            ReferralSourceTag.HomeCardFooter
        )
        is LevelUpEvent.ReferralsRewardCardClicked -> listener?.navigateToNotifications()
        is LevelUpEvent.ShowChangeBank -> listener?.closeLevelUpScreen()
        is LevelUpEvent.ShowUpdateBank -> listener?.finishHomeFlow()
        is LevelUpEvent.ShowUnableToConnectBottomSheet -> listener?.showCashoutFlow()
        is LevelUpEvent.ShowMissingAccountOrRoutingBottomSheet -> listener?.navigateToTransferSpeed()
        is LevelUpEvent.ShowCardSupportBottomSheet -> listener?.navigateToCardSettings()
        is LevelUpEvent.ShowProfile -> listener?.onHomeReturned()
        is LevelUpEvent.RecentTransactionsSeeAllClicked -> listener?.showRecentTransactions(
            event.filterType
        )
        is LevelUpEvent.ShowManualPayment -> listener?.trackScreenView(event.isClosedCardAccount)
        is LevelUpEvent.ContactSupport -> listener?.showBalanceShield()
        is LevelUpEvent.ShowHelpCenter -> listener?.showAutoPayManage()
        // Branches written without "is" match singleton objects by equality rather than by type.
        LevelUpEvent.ShowNotifications -> listener?.showShareSheet()
        LevelUpEvent.ShowCreditMonitoringDetailScreen -> {
            listener?.handleLevelUpAction(
                LevelUpAction.ShowCreditMonitoringDetailScreen
            )
        }
        is LevelUpEvent.ShowShareSheet -> listener
        is LevelUpEvent.ShowCreditMonitoringTos ->
            listener?.handleLevelUpAction(LevelUpAction.ShowCreditMonitoringTos)
        LevelUpEvent.ShowFinancialImpactStory -> listener?.showAppRatingPrompt()
        LevelUpEvent.ShowGoPassStory -> listener?.showPayPeriodMax()
        LevelUpEvent.ShowDDAccountUpgradeKYC -> listener?.navigateToDepositAccountFunnel(
            DepositAccountFunnelStatus.KycPassed
        )
        is LevelUpEvent.GotoLsUpgradeFlow -> {
            // Any null link in this chain makes amountCents null, and that null is passed on
            // unchanged.
            val amountCents = event.transactionDetailsDto.activity.cashoutDetails?.repaymentDetails?.fromCashAmountCents?.value
            listener?.showAlertMessage(amountCents, event.guid)
        }
        is LevelUpEvent.ShowTransactionDetails -> listener?.showTransactionDetails(event.dto)

        LevelUpEvent.ShowStayEnrolledBalanceShield -> listener?.showLoadingIndicator()
        is LevelUpEvent.GotoDDUpgradeFlow -> listener?.navigateToDepositAccountFunnel(event.depositAccountFunnelStatus)
        is LevelUpEvent.GoToDDUpgradeFlowV2 -> listener?.trackScreenView(
            event.screenContext,
            event.fromMaxIncreaseValueProp
        )
        is LevelUpEvent.ShowDirectDepositDetails -> listener?.showCreditScore()
        is LevelUpEvent.GoToDDSetupFlow -> listener?.navigateToDirectDepositSetup(event.source)
        is LevelUpEvent.GoToDowngradeExplainerScreen -> listener?.navigateToCardActivation()
        is LevelUpEvent.GoToRalvoRioCardActivationFlow ->
            listener?.navigateToRalvoRioCardActivation(event.scenario, event.cardDetails)
        is LevelUpEvent.GoToManageAutopay -> listener?.openTransferFlow()
        is LevelUpEvent.GoToAutopayUpsell -> listener?.navigateToAutopayUpsellWithRefresh(event.source)
        is LevelUpEvent.GoToAutopayUpsellWithRefresh -> listener?.navigateToAutopayUpsell(event.source)
        is LevelUpEvent.GoToCarInsurance -> listener?.navigateToCarInsurance(
            IntentKey.CarInsurance(event.source)
        )
        is LevelUpEvent.GoToProductExploreList -> {
            // The slide animation starts before the listener navigates. Both run from the same
            // event, and the animation lasts 450 ms.
            binding.contentContainer.animateSlideTransition(
                isRightToLeft = false,
                duration = 450L
            )
            listener?.navigateToProductExploreList(
                fabStartPosition = event.fabStartPosition,
                fabEndPosition = event.fabEndPosition,
                campaignName = event.campaignName
            )
        }
        is LevelUpEvent.GoToProduct -> {
            listener?.navigateToProductFlow(event.deepLinkPath, event.intentKey)
        }
        is LevelUpEvent.GoToTransferToLbaAccountFlow -> {
            listener?.showCreditMonitoringTos()
        }
        LevelUpEvent.CardLockSettingsFailed -> {
            DynamicToast(
                context = requireActivity(),
                message = getString(R.string.card_lock_failed_updating),
                place = DynamicToast.ToastPosition.TOP,
                padding = DynamicToast.ToastPadding.JUST_BELOW_TOOLBAR,
                textResId = com.ralvorio.ui.R.color.error,
                borderResId = com.ralvorio.ui.R.color.error_lighter,
                iconResId = R.drawable.ic_error
            )
        }
        LevelUpEvent.GpsValuePropsScreen -> listener?.navigateToCashbackRewards()
        is LevelUpEvent.WorkLocationSettings -> listener?.setRefreshing(event.launchPermissionFlow)
        is LevelUpEvent.PlaySoundAndHapticFeedback -> {
            // The lock state picks the file: a locked card plays the unlock sound, and an unlocked
            // card plays the lock sound.
            val soundName = if (event.isCardLocked) "unlockCardSound.mp3" else "lockCardSound.mp3"

            // Both names must exist in the activity's assets, because openFd throws if the file is
            // not found.
            val descriptor = requireActivity().assets.openFd(soundName)
            val player = MediaPlayer()
            player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            // prepare() is synchronous, so the file is loaded on the calling thread before
            // playback starts.
            player.prepare()
            player.start()
            // The vibration is triggered right after playback starts, so sound and haptics begin
            // together.
            VibratorUtils.vibrate(requireActivity(), 40)
        }
        is LevelUpEvent.MakeOneTapPayment ->
            listener?.showCashOutSheet(event.paymentAmount, event.isClosedCardAccount)
        is LevelUpEvent.ShowNpsFeedbackSurvey -> {
            // This is resolved through RoutingComponent.navigator and started here, so it works
            // even while listener is null. requireActivity throws if the fragment is not attached.
            val intentKey = IntentKey.Support.NpsFeedbackSurvey
            val intent = RoutingComponent.navigator.resolveIntent(
                context = requireActivity(),
                intentKey = intentKey
            )
            startActivity(intent)
        }
        LevelUpEvent.ShowAwaitingPaycheckFaq -> {
            // This follows the same direct route as the survey above and does not depend on
            // listener.
            val intentKey = IntentKey.AwaitingPaycheckFaq
            val intent = RoutingComponent.navigator.resolveIntent(
                context = requireActivity(),
                intentKey = intentKey
            )
            startActivity(intent)
        }
        is LevelUpEvent.GoToManageDDScreen ->
            listener?.navigateToProductFlow(null, IntentKey.DirectDeposit.LandingPage)
        is LevelUpEvent.GoToTransferSpeedSelection ->
            listener?.showPaycheckTileFaq()
        LevelUpEvent.GoToQuorumExplainerScreen -> {
            // The source is fixed to PromoCard for every launch from this screen.
            val intentKey = IntentKey.QuorumCampaignExplainerScreen(
                source = IntentKey.QuorumCampaignExplainerScreen.Source.PromoCard
            )
            val intent = RoutingComponent.navigator.resolveIntent(requireActivity(), intentKey)
            startActivity(intent)
        }
        is LevelUpEvent.ShowRecurringBillsValueProp -> listener?.refreshHome()
        is LevelUpEvent.GoToCashoutOnboarding -> listener?.navigateToProfile()
        LevelUpEvent.RestoreAndRecoveries -> listener?.showDepositFaq()
        is LevelUpEvent.RefreshHomeScreen -> viewModel.refreshAll(forceRefresh = true)
        LevelUpEvent.GoToMaxBoostGrantScreen -> listener?.goBack()
        is LevelUpEvent.GoToAutoRefinanceAssistance ->
            listener?.navigateToAutoRefinance(IntentKey.AutoRefinance(event.source))
        is LevelUpEvent.GoToPrivonor -> listener?.navigateToPrivonor(IntentKey.Privonor(event.source))
        is LevelUpEvent.LaunchPrivonorCatalog -> listener?.navigateToPrivonorCatalog(IntentKey.PrivonorCatalog(event.context))
        is LevelUpEvent.GoToQuickCashBottomSheet -> listener?.navigateToQuickCash(
            FragmentKey.QuickCash(source = event.source)
        )
        is LevelUpEvent.DdIncentivesAlertCardClicked -> listener?.navigateToNotifications()
        is LevelUpEvent.DdIncentivesAlertCardClickedNotEnrolledInSavings -> listener?.hideLoadingIndicator()
        is LevelUpEvent.GoToPersonalLoan ->
            listener?.navigateToPersonalLoan(IntentKey.PersonalLoan(event.source))
        is LevelUpEvent.GoToCashbackRewards -> listener?.navigateToCashbackOffer(event.intentKey)
        is LevelUpEvent.GoToMarketplaceOfferLanding -> {
            // The key is built from the event fields as they stand, and event.webviewProduct is
            // passed as actToUrl.
            val intentKey = IntentKey.MarketplacePromoTemplate(
                listingId = event.listingId,
                source = event.source,
                skipLandingPage = event.skipLandingPage,
                actToUrl = event.webviewProduct
            )
            listener?.navigateToMarketplacePromo(intentKey)
        }
        is LevelUpEvent.AppRatingBannerDismissed ->
            listener?.onAppRatingDismissed(event.dismissType, event.bannerAutoDismissed)

        is LevelUpEvent.AppRatingRatingClicked ->
            listener?.showErrorMessage(event.rating)

        is LevelUpEvent.AppRatingRateApp ->
            listener?.rateAppWithRouting(event.rating, event.routingType)
        is LevelUpEvent.GoToActE06Onboarding -> listener?.navigateToEnrollment(event.product)
        is LevelUpEvent.GoToRalvoRioCardOnboarding ->
            listener?.navigateToRalvoRioCardOnboarding(event.intentKey)
        is LevelUpEvent.GoToRecurringTransferOutValueProp ->
            listener?.onDismissAll()
        is LevelUpEvent.GoToPayPeriodMax -> listener?.showNmlsDisclosure()
        is LevelUpEvent.GoToPayPeriodMaxCashOutLink -> listener?.showHelpCenter()
        is LevelUpEvent.GoToPayPeriodMaxExplanation -> listener
        is LevelUpEvent.ShowPromotionCarouselWebView -> CustomTabsLauncher.launch(
            urlString = event.url,
            context = requireActivity()
        )
        is LevelUpEvent.ShowEnrolledOfferWebView -> navigationUseCase.navigate(
            url = event.url,
            context = requireActivity(),
            screenContext = AvibraWebNavigationContext.OFFERS_CARD,
        )
        is LevelUpEvent.GoToReferralRewardPendingModal ->
            listener?.setDirectDepositSetupVisible(event.isCashOutCtaEnabledInHeroCard)
        is LevelUpEvent.ShowReferrerRewardPendingModal -> listener?.showSavingsSheet()
        is LevelUpEvent.ShowReferreeRewardPendingModal -> listener?.showPendingTransfers()
        is LevelUpEvent.GoToSavingsV2Tab ->
            listener?.showWebPage(event.depositJarId, event.createJar)
        is LevelUpEvent.ShowProductWebUrl -> CustomTabsLauncher.launch(
            urlString = event.url,
            context = requireActivity()
        )
        is LevelUpEvent.GoToNeobankDDHowItWorks -> {
            // This is started directly with requireContext, which throws if the fragment is not
            // attached.
            startActivity(Intent(requireContext(), NeobankDDHowItWorksActivity::class.java))
        }
    }
}
