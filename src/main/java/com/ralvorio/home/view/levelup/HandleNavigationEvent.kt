/*
 * Turns each LevelUpEvent from the level-up home screen into a UI action. Most branches forward to
 * the fragment's nullable listener, so while no listener is set the event is dropped. Some
 * branches resolve an IntentKey through RoutingComponent.navigator and start the activity here, or
 * open a custom tab. Others act on the fragment's own binding, viewModel or assets. The tooltip
 * branch places the hidden anchor view and shows the popup once, using the text view's visibility
 * as the record of whether it is showing.
 */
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
import com.nhaarman.supertooltips.ToolTip

/**
 * As an extension on LevelUpFragment, this reads the fragment's binding, listener, viewModel and
 * affordableBenefitsNavigation. Branches that call requireActivity or requireContext throw if the
 * fragment is not attached, so events must be handled while it is attached.
 */
internal fun LevelUpFragment.handleNavigationEvent(event: LevelUpEvent) {
    when (event) {
        is LevelUpEvent.ShowTooltip -> {
            // The anchor takes the size the event carries and sits 50 px above the reported point;
            // for example, location (200, 600) gives left margin 200 and top margin 550. Location
            // must hold at least two entries.
            binding.anchorView.layoutParams = CoordinatorLayout.LayoutParams(event.width, event.height).apply {
                setMargins(event.location[0], event.location[1] - 50, 0, 0)
            }

            // The title is set before the visibility check, so a repeated event still updates the
            // text view; the popup copies this text only when it is first built.
            binding.firstToolTipView.text = event.title

            val tooltipAnchor = binding.anchorView

            val tooltipTextView = binding.firstToolTipView
            // Visibility works as a shown flag: while VISIBLE, a repeated ShowTooltip only moves
            // the anchor and retitles the text view; once a click sets it to GONE, the next event
            // builds a fresh popup.
            if (tooltipTextView.visibility != View.VISIBLE) {
                // With attachToRoot false, the text view only supplies layout params and the
                // inflated view is not added to it; the safe cast gives null if the layout root is
                // not a ViewGroup.
                val tooltipView = LayoutInflater.from(tooltipTextView.context).inflate(
                    R.layout.simple_tooltip_layout,
                    tooltipTextView, // Use the text view as the parent view
                    false
                ) as? ViewGroup

                // Copies the title set above into the popup's message view; the safe calls skip
                // this if the view or the message id is missing.
                tooltipView?.findViewById<TextView>(
                    R.id.tooltipMessageTextView
                )?.text = tooltipTextView.text

                // Shows the popup anchored to anchorView, tinted with the tooltip color, shadowed
                // and sliding in from the top; the returned popup is kept so clicks and the arrow
                // can be wired to it.
                val toolTipPoup = tooltipTextView.showToolTipForView(
                    ToolTip()
                        .withContentView(tooltipView)
                        .withColor(tooltipTextView.context.getColor(R.color.simple_tooltip_color))
                        .withShadow()
                        .withAnimationType(ToolTip.AnimationType.FROM_TOP),
                    tooltipAnchor
                )

                // A tap on the popup clears the shown flag checked above, so the next ShowTooltip
                // event builds the popup again.
                toolTipPoup.setOnToolTipViewClickedListener {
                    tooltipTextView.visibility = View.GONE
                }

                // A bias of exactly 0.5f leaves the arrow at its layout position; any other value,
                // compared exactly as a Float, switches to placing it by pixels.
                if (tooltipTextView.arrowHorizontalBias != 0.5f) {
                    // Posting defers the measurement to a later pass of the UI thread, after the
                    // views just shown can be laid out; before layout, the widths read here would
                    // be 0.
                    toolTipPoup.post {
                        val arrowView: ImageView =
                            tooltipTextView.findViewById(R.id.arrow_view)
                        // Despite its name, the array receives both window coordinates; only index
                        // 0 (x) is used.
                        val anchorViewX = IntArray(2)

                        tooltipAnchor.getLocationInWindow(anchorViewX)
                        // The arrow width is the popup's up pointer. The widths are divided as
                        // Int, so an odd anchor width truncates (41 / 2 = 20). Example: anchor x
                        // 100, anchor width 40, arrow width 12, arrow view width 16 gives
                        // 100 + 20 - 12 - 8 = 100.
                        val arrowWidth = toolTipPoup.findViewById<View>(R.id.tooltip_pointer_up).width
                        val translateX =
                            anchorViewX[0].toFloat() + (tooltipAnchor.width / 2) - arrowWidth - (arrowView.width / 2)
                        arrowView.x = translateX
                    }
                }

                // This runs before the posted block, so the arrow image is set before its position
                // is computed; the nullable lookup skips this step when there is no arrow view.
                tooltipTextView.findViewById<ImageView?>(R.id.arrow_view)
                    ?.setImageResource(
                        R.drawable.ic_tooltip_arrow
                    )

                // The flag is set only after the popup and its click listener exist, so a click
                // can always reset it.
                tooltipTextView.visibility = View.VISIBLE
            }
        }
        is LevelUpEvent.ShowHistory -> listener?.showRecentTransactions(null)
        is LevelUpEvent.ShowEarnings -> listener?.showStatementDue()
        is LevelUpEvent.HandleCashoutCardButtonClick -> {
            // A click without a button location (the secondary button) runs the action the same
            // way, with no location.
            val location = event.buttonLocation
            if (location != null) {
                listener?.handleCashoutButtonClick(event.buttonAction, location)
            } else {
                listener?.handleLevelUpAction(event.buttonAction)
            }
        }
        is LevelUpEvent.HandleLevelUpAction -> {
            listener?.handleLevelUpAction(event.action)
        }
        is LevelUpEvent.ShowManageBank -> listener?.showManageBank()
        is LevelUpEvent.ShowBalanceShield -> listener?.showBalanceShield()
        is LevelUpEvent.SavingsCardShowSavings -> listener?.showSavings()
        is LevelUpEvent.CardGoToSettings -> listener?.goToCardSettings(event.cardToken)
        is LevelUpEvent.ShowDebitCard -> listener?.openDebitCardLanding()
        is LevelUpEvent.ShowRalvoRioPayroll -> listener?.showRalvoRioPayroll(event.homeWorkUrl)
        is LevelUpEvent.ReferralsIntroCardClicked -> listener?.navigateToReferral(
            ReferralSourceTag.HomeCard
        )
        is LevelUpEvent.ReferralsFooterCardClicked -> listener?.navigateToReferral(
            ReferralSourceTag.HomeCardFooter
        )
        is LevelUpEvent.ReferralsRewardCardClicked -> listener?.navigateToReferral(
            ReferralSourceTag.HomeCard
        )
        is LevelUpEvent.ShowChangeBank -> listener?.openChangeBankConnection()
        is LevelUpEvent.ShowUpdateBank -> listener?.openBankConnectionUpdate()
        is LevelUpEvent.ShowUnableToConnectBottomSheet -> listener?.showReconnectBankSheet()
        is LevelUpEvent.ShowMissingAccountOrRoutingBottomSheet -> listener?.showSelectBankAccountSheet()
        is LevelUpEvent.ShowProfile -> listener?.navigateToProfile()
        is LevelUpEvent.ShowCardSupportBottomSheet -> listener?.showCardSupportBottomSheet()
        is LevelUpEvent.RecentTransactionsSeeAllClicked -> listener?.showRecentTransactions(
            event.filterType
        )
        is LevelUpEvent.ShowManualPayment -> listener?.showManualPaymentConfirmation()
        is LevelUpEvent.ContactSupport -> listener?.contactSupport()
        is LevelUpEvent.ShowHelpCenter -> listener?.showHelpCenter()
        // Branches without "is" compare against a single event object by equality; branches with
        // "is" match event classes that carry data.
        LevelUpEvent.ShowNotifications -> listener?.showNotifications()
        LevelUpEvent.ShowCreditMonitoringDetailScreen -> {
            // The credit monitoring detail screen goes through the generic action handler with a
            // fixed LevelUpAction, not a dedicated listener method.
            listener?.handleLevelUpAction(
                LevelUpAction.ShowCreditMonitoringDetailScreen
            )
        }
        is LevelUpEvent.ShowShareSheet -> listener?.showShareSheet()
        is LevelUpEvent.ShowCreditMonitoringTos ->
            listener?.handleLevelUpAction(LevelUpAction.ShowCreditMonitoringTos)
        LevelUpEvent.ShowFinancialImpactStory -> listener?.showAppRatingPrompt()
        // The GoPass promo card's story is the GoPass value prop (IntentKey.GoPassOnboarding).
        LevelUpEvent.ShowGoPassStory -> listener?.onGoPassSettings()
        // This path always passes KycPassed, while GotoDDUpgradeFlow passes whatever status its
        // event carries.
        LevelUpEvent.ShowDDAccountUpgradeKYC -> listener?.navigateToDepositAccountFunnel(
            DepositAccountFunnelStatus.KycPassed
        )
        is LevelUpEvent.GotoLsUpgradeFlow -> {
            // Each safe call yields null when cashoutDetails, repaymentDetails or
            // fromCashAmountCents is missing, so showAlertMessage must accept a null cent amount.
            val amountCents = event.transactionDetailsDto.activity.cashoutDetails?.repaymentDetails?.fromCashAmountCents?.value
            listener?.showAlertMessage(amountCents, event.guid)
        }
        is LevelUpEvent.ShowTransactionDetails -> listener?.showTransactionDetails(event.dto)

        // The stay-enrolled event opens the same balance shield screen as ShowBalanceShield.
        LevelUpEvent.ShowStayEnrolledBalanceShield -> listener?.showBalanceShield()
        is LevelUpEvent.GotoDDUpgradeFlow -> listener?.navigateToDepositAccountFunnel(event.depositAccountFunnelStatus)
        is LevelUpEvent.GoToDDUpgradeFlowV2 -> listener?.trackScreenView(
            event.screenContext,
            event.fromMaxIncreaseValueProp
        )
        is LevelUpEvent.ShowDirectDepositDetails -> listener?.showDirectDepositDetails()
        is LevelUpEvent.GoToDDSetupFlow -> listener?.navigateToDirectDepositSetup(event.source)
        // showNeobankDDHowItWorks opens the direct deposit below-threshold (downgrade) explainer.
        is LevelUpEvent.GoToDowngradeExplainerScreen -> listener?.showNeobankDDHowItWorks()
        is LevelUpEvent.GoToRalvoRioCardActivationFlow ->
            listener?.navigateToRalvoRioCardActivation(event.scenario, event.cardDetails)
        is LevelUpEvent.GoToManageAutopay -> listener?.goToManageAutopay()
        is LevelUpEvent.GoToAutopayUpsell -> listener?.navigateToAutopayUpsell(event.source)
        is LevelUpEvent.GoToAutopayUpsellWithRefresh -> listener?.navigateToAutopayUpsellWithRefresh(event.source)
        is LevelUpEvent.GoToCarInsurance -> listener?.navigateToCarInsurance(
            IntentKey.CarInsurance(event.source)
        )
        is LevelUpEvent.GoToProductExploreList -> {
            // The slide (left to right, 450 ms) is started on the root view just before the
            // navigation call.
            binding.root.animateSlideTransition(
                isRightToLeft = false,
                duration = 450L
            )
            // The positions travel as packed Offset values; a missing campaign name is sent as "".
            listener?.navigateToProductExploreList(
                startX = event.fabStartPosition.packedValue,
                endX = event.fabEndPosition.packedValue,
                sourcePageId = event.campaignName.orEmpty()
            )
        }
        is LevelUpEvent.GoToProduct -> {
            // A null deep link path is sent as an empty string; the intent key is passed
            // unchanged.
            listener?.navigateToProductFlow(event.deepLinkPath.orEmpty(), event.intentKey)
        }
        is LevelUpEvent.GoToTransferToLbaAccountFlow -> {
            listener?.goToTransferToLbaAccount()
        }
        LevelUpEvent.CardLockSettingsFailed -> {
            // The card lock failure message comes from a string resource and is styled as an
            // error, placed at the top just below the toolbar; it needs an attached activity.
            DynamicToast(
                activity = requireActivity(),
                message = getString(R.string.card_lock_failed_updating),
                imageResource = R.drawable.ic_error,
                backgroundColor = com.ralvorio.ui.R.color.error_lighter,
                textColor = com.ralvorio.ui.R.color.error,
                toastPosition = DynamicToast.ToastPosition.TOP,
                toastPadding = DynamicToast.ToastPadding.JUST_BELOW_TOOLBAR
            )
        }
        LevelUpEvent.GpsValuePropsScreen -> listener?.openGpsValueProps()
        // The home's work location action opens IntentKey.Settings.WorkLocation.
        is LevelUpEvent.WorkLocationSettings -> listener?.handleLevelUpAction(LevelUpAction.UpdateWorkLocation)
        is LevelUpEvent.PlaySoundAndHapticFeedback -> {
            // A card that is currently locked plays the unlock sound and any other card plays the
            // lock sound; both files are read from the app's assets.
            val soundName = if (event.isCardLocked) "unlockCardSound.mp3" else "lockCardSound.mp3"

            val player = MediaPlayer()
            // Each event creates a new player that releases itself when playback ends, so players
            // are not reused between events.
            player.setOnCompletionListener { it.release() }
            // AssetManager.openFd works only for assets stored uncompressed and throws if the file
            // cannot be opened that way. Closing the descriptor as soon as setDataSource returns
            // is allowed, because the player no longer needs it.
            requireActivity().assets.openFd(soundName).use { descriptor ->
                player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            // prepare is synchronous and blocks the calling thread until the player is ready; it
            // must come before start.
            player.prepare()
            player.start()
            // A 40 ms vibration goes with the sound as haptic feedback.
            VibratorUtils.vibrate(requireActivity(), 40)
        }
        is LevelUpEvent.MakeOneTapPayment ->
            listener?.makeOneTapPayment(event.paymentAmount, event.isClosedCardAccount)
        is LevelUpEvent.ShowNpsFeedbackSurvey -> {
            val intentKey = IntentKey.Support.NpsFeedbackSurvey
            // The intent is resolved and started here rather than through the listener, so this
            // branch works even while the listener is null.
            val intent = RoutingComponent.navigator.resolveIntent(
                context = requireActivity(),
                key = intentKey
            )
            startActivity(intent)
        }
        LevelUpEvent.ShowAwaitingPaycheckFaq -> {
            val intentKey = IntentKey.AwaitingPaycheckFaq
            // Same direct route as the survey: resolve the key with the fragment's activity, then
            // start it.
            val intent = RoutingComponent.navigator.resolveIntent(
                context = requireActivity(),
                key = intentKey
            )
            startActivity(intent)
        }
        is LevelUpEvent.GoToManageDDScreen -> listener?.goToManageDDScreen()
        is LevelUpEvent.GoToTransferSpeedSelection ->
            listener?.goToTransferSpeedSelection()
        LevelUpEvent.GoToQuorumExplainerScreen -> {
            // The explainer is always opened with PromoCard as its source.
            val intentKey = IntentKey.QuorumCampaignExplainerScreen(
                source = IntentKey.QuorumCampaignExplainerScreen.Source.PromoCard
            )
            val intent = RoutingComponent.navigator.resolveIntent(requireActivity(), intentKey)
            startActivity(intent)
        }
        // openTransferFlow opens the recurring bills value prop.
        is LevelUpEvent.ShowRecurringBillsValueProp -> listener?.openTransferFlow()
        is LevelUpEvent.GoToCashoutOnboarding -> listener?.goToCashoutOnboarding()
        LevelUpEvent.RestoreAndRecoveries -> listener?.showRestoreAndRecoveries()
        is LevelUpEvent.RefreshHomeScreen -> viewModel.refreshAll(true)
        LevelUpEvent.GoToMaxBoostGrantScreen -> listener?.goToMaxBoostGrantScreen()
        is LevelUpEvent.GoToAutoRefinanceAssistance ->
            listener?.navigateToAutoRefinance(IntentKey.AutoRefinance(event.source))
        is LevelUpEvent.GoToPrivonor -> listener?.navigateToPrivonor(IntentKey.Privonor(event.source))
        is LevelUpEvent.LaunchPrivonorCatalog -> listener?.navigateToPrivonorCatalog(IntentKey.PrivonorCatalog(event.context))
        is LevelUpEvent.GoToQuickCashBottomSheet -> listener?.navigateToQuickCash(
            FragmentKey.QuickCash(source = event.source)
        )
        is LevelUpEvent.DdIncentivesAlertCardClicked -> listener?.onDdIncentivesAlertCardClicked()
        is LevelUpEvent.DdIncentivesAlertCardClickedNotEnrolledInSavings ->
            listener?.onDdIncentivesAlertCardClickedNotEnrolledInSavings()
        is LevelUpEvent.GoToPersonalLoan ->
            listener?.navigateToPersonalLoan(IntentKey.PersonalLoan(event.source))
        is LevelUpEvent.GoToCashbackRewards -> listener?.navigateToCashbackOffer(event.intentKey)
        is LevelUpEvent.GoToMarketplaceOfferLanding -> {
            // The key is built from the event fields as they stand.
            val intentKey = IntentKey.MarketplacePromoTemplate(
                listingId = event.listingId,
                source = event.source,
                skipLandingPage = event.skipLandingPage,
                webviewProduct = event.webviewProduct
            )
            listener?.navigateToMarketplacePromo(intentKey)
        }
        is LevelUpEvent.AppRatingBannerDismissed ->
            listener?.onAppRatingDismissed(event.dismissType, event.bannerAutoDismissed)

        is LevelUpEvent.AppRatingRatingClicked ->
            listener?.onAppRatingRatingClicked(event.rating)

        is LevelUpEvent.AppRatingRateApp ->
            listener?.rateAppWithRouting(event.rating, event.routingType)
        is LevelUpEvent.GoToActE06Onboarding -> listener?.navigateToEnrollment(event.product)
        is LevelUpEvent.GoToRalvoRioCardOnboarding ->
            listener?.navigateToRalvoRioCardOnboarding(event.intentKey)
        // IntentKey.RecurringTransferOut(skipValueProp = false) opens on its value prop.
        is LevelUpEvent.GoToRecurringTransferOutValueProp -> listener?.openRecurringTransferOut()
        is LevelUpEvent.GoToPayPeriodMax -> listener?.goToPayPeriodMax()
        is LevelUpEvent.GoToPayPeriodMaxCashOutLink -> listener?.goToPayPeriodMaxCashOutLink()
        is LevelUpEvent.GoToPayPeriodMaxExplanation -> listener?.goToPayPeriodMaxExplanation()
        is LevelUpEvent.ShowPromotionCarouselWebView -> CustomTabsLauncher.launch(
            webUrl = event.url,
            activity = requireActivity()
        )
        is LevelUpEvent.ShowEnrolledOfferWebView -> affordableBenefitsNavigation.navigate(
            url = event.url,
            activity = requireActivity(),
            navContext = AvibraWebNavigationContext.OFFERS_CARD,
        )
        is LevelUpEvent.GoToReferralRewardPendingModal ->
            listener?.goToReferralRewardPendingModal(event.isCashOutCtaEnabledInHeroCard)
        is LevelUpEvent.ShowReferrerRewardPendingModal -> listener?.showReferrerRewardPendingModal()
        is LevelUpEvent.ShowReferreeRewardPendingModal -> listener?.showReferreeRewardPendingModal()
        is LevelUpEvent.GoToSavingsV2Tab -> listener?.openSavingsV2(event.depositJarId, event.createJar)
        is LevelUpEvent.ShowProductWebUrl -> CustomTabsLauncher.launch(
            webUrl = event.url,
            activity = requireActivity()
        )
        is LevelUpEvent.GoToNeobankDDHowItWorks -> {
            // Starts the explainer activity with an explicit Intent, without a routing key or the
            // listener.
            startActivity(Intent(requireContext(), NeobankDDHowItWorksActivity::class.java))
        }
    }
}
