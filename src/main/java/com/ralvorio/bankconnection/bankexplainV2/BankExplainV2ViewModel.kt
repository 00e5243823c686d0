/*
 * Builds the bank-connection explainer screen's state and turns its button presses into one-shot
 * navigation events. viewState combines the product list with the debit-card status, stays Loading
 * until both have loaded, and then picks its content by enrollmentProduct. RalvoRioCard, EarlyPay
 * and CashoutLink each get fixed content for that product. Any other product gets general content
 * that switches parts of itself by cash-out-link enrollment status and adds step progress.
 * Handlers emit on the events flow that the screen collects, and connectBank checks sign-up access
 * before choosing a destination.
 */
package com.ralvorio.bankconnection.bankexplainV2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.bankexplainV2.models.BankExplainV2Event
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVars
import com.ralvorio.configvars.bankExplainV2.CashOutLinkBankExplainContent
import com.ralvorio.configvars.bankExplainV2.EarlyPayBankExplainerContent
import com.ralvorio.configvars.bankExplainV2.RalvoRioCardBankExplainContent
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toStateFlow
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.authentication.usecases.SignUpAccess
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.hasCashOutLinkWithAnyStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.routing.StepConfiguration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.collections.emptyList

/**
 * enrollmentProduct is fixed for the view model's lifetime and picks the viewState branch.
 * homeRepository and productRepository are plain constructor parameters, read only while viewState
 * is being set up.
 */
internal class BankExplainV2ViewModel(
    private val signUpAccessUseCase: GetSignUpHasGrantedAccessUseCase,
    private val authenticationConfigVars: AuthenticationConfigVars,
    private val bankSelectorConfigVars: BankSelectorConfigVars,
    val enrollmentProduct: EnrollmentProduct,
    private val bankExplainV2ConfigVars: BankExplainV2ConfigVars,
    private val getStepProgressUseCase: GetStepProgressUseCase,
    @Suppress("UnusedPrivateProperty")
    private val externalDocumentConfigVars: ExternalDocumentConfigVars,
    homeRepository: HomeRepository,
    productRepository: ProductRepository,
    private val stepConfiguration: StepConfiguration?,
): ViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is lost. The one-slot buffer holds a
     * single pending event for a slow collector; once it is full, tryEmit returns false and the
     * caller's event is dropped.
     */
    private val mutableEvents = MutableSharedFlow<BankExplainV2Event>(
        extraBufferCapacity = 1
    )
    /**
     * Read-only view of mutableEvents, so only this class can emit.
     */
    val events = mutableEvents.asSharedFlow()

    /**
     * Built on first access and then reused by every branch and every re-emission of viewState, so
     * the smaller-screen config values are read only once.
     */
    private val smallerScreenContent: BankExplainV2ViewState.SmallerScreenContent by lazy {
        BankExplainV2ViewState.SmallerScreenContent(
            headerText = bankExplainV2ConfigVars.smallerHeaderText,
            learnMoreButton = bankExplainV2ConfigVars.smallerLearMoreButton,
            legalText = bankExplainV2ConfigVars.smallerLegalText,
            bottomSheetCtaButton = bankExplainV2ConfigVars.smallerBottomSheetCtaText,
            bottomSheetTitle = bankExplainV2ConfigVars.smallerBottomSheetTitle,
            ctaText = bankExplainV2ConfigVars.smallerScreenCtaText,
        )
    }

    /**
     * Because combine is used, the whole when is re-run each time either source emits. Config
     * content and step progress are therefore fetched again on each update.
     */
    val viewState: StateFlow<Loadable<BankExplainV2ViewState>> =
        combine(
            productRepository.getLoadableProducts(),
            homeRepository.debitCardStatus
        ) { loadableProducts, debitCardStatus ->
            when {
                // This check comes first, so even the product branches, which never read either
                // value, wait until both sources have left their loading state. For example,
                // loaded products with a still-loading debit status yield Loading().
                loadableProducts is Loadable.Loading ||
                debitCardStatus is UserState.Loading -> Loadable.Loading()
                // The RalvoRioCard branch leaves the subheader empty, has no smaller-screen
                // bullets and no step progress, hides the close button, and uses RalvoRioCard
                // legal content.
                enrollmentProduct == EnrollmentProduct.RalvoRioCard -> {
                    val ralvoRioCardContent = bankExplainV2ConfigVars.getRalvoRioCardContent()
                    val mainContent = BankExplainV2ViewState(
                        headerText = ralvoRioCardContent.headerText,
                        subHeaderText = "",
                        bulletPoints = ralvoRioCardContent.bulletPoints.bulletPoints.map {
                            // Null icon, title or text become empty strings, so a partly filled
                            // config bullet still renders.
                            BankExplainV2ViewState.BulletPoint(
                                imageName = it.icon.orEmpty(),
                                title = it.title.orEmpty(),
                                description = it.text.orEmpty(),
                            )
                        },
                        smallerScreenBulletPoints = emptyList(),
                        secondaryBulletPointsTitle = ralvoRioCardContent.secondaryTitle,
                        secondaryBulletPoints = ralvoRioCardContent.secondaryContent.bulletPoints.map {
                            // highlightedText keeps the nullable title, unlike the other fields
                            // here, which fall back to empty strings.
                            BankExplainV2ViewState.SecondaryBulletPoint(
                                imageName = it.icon.orEmpty(),
                                description = it.text.orEmpty(),
                                highlightedText = it.title,
                            )
                        },
                        ctaText = ralvoRioCardContent.ctaText,
                        stepProgress = null,
                        showCloseButton = false,
                        smallerScreenContent = smallerScreenContent,
                        legalContent =  BankExplainV2ViewState.LegalContent.RalvoRioCard,
                    )
                    Result.Success(mainContent)
                }
                // Unlike the RalvoRioCard branch, this one does not set showCloseButton or
                // legalContent, so both take the constructor defaults.
                enrollmentProduct == EnrollmentProduct.EarlyPay -> {
                    // The EarlyPay content object is fetched on every rebuild rather than once.
                    val earlyPayBankExplainerContent = bankExplainV2ConfigVars.getEarlyPayContent()
                    val mainContent = BankExplainV2ViewState(
                        headerText = earlyPayBankExplainerContent.headerText,
                        subHeaderText = "",
                        bulletPoints = earlyPayBankExplainerContent.bulletPoints.bulletPoints.map {
                            BankExplainV2ViewState.BulletPoint(
                                imageName = it.icon.orEmpty(),
                                title = it.title.orEmpty(),
                                description = it.text.orEmpty(),
                            )
                        },
                        smallerScreenBulletPoints = emptyList(),
                        secondaryBulletPointsTitle = earlyPayBankExplainerContent.secondaryTitle,
                        secondaryBulletPoints = earlyPayBankExplainerContent.secondaryContent.bulletPoints.map {
                            BankExplainV2ViewState.SecondaryBulletPoint(
                                imageName = it.icon.orEmpty(),
                                description = it.text.orEmpty(),
                                highlightedText = it.title,
                            )
                        },
                        ctaText = earlyPayBankExplainerContent.ctaText,
                        stepProgress = null,
                        smallerScreenContent = smallerScreenContent,
                    )
                    Result.Success(mainContent)
                }
                // The CashoutLink branch has the same shape as EarlyPay: it passes the same fields
                // and leaves the close button and legal content unset.
                enrollmentProduct == EnrollmentProduct.CashoutLink -> {
                    val cashOutFeesContent = bankExplainV2ConfigVars.getCashOutLinkContent()
                    val mainContent = BankExplainV2ViewState(
                        headerText = cashOutFeesContent.headerText,
                        subHeaderText = "",
                        bulletPoints = cashOutFeesContent.bulletPoints.bulletPoints.map {
                            BankExplainV2ViewState.BulletPoint(
                                imageName = it.icon.orEmpty(),
                                title = it.title.orEmpty(),
                                description = it.text.orEmpty(),
                            )
                        },
                        smallerScreenBulletPoints = emptyList(),
                        secondaryBulletPointsTitle = cashOutFeesContent.secondaryTitle,
                        secondaryBulletPoints = cashOutFeesContent.secondaryContent.bulletPoints.map {
                            BankExplainV2ViewState.SecondaryBulletPoint(
                                imageName = it.icon.orEmpty(),
                                description = it.text.orEmpty(),
                                highlightedText = it.title,
                            )
                        },
                        ctaText = cashOutFeesContent.ctaText,
                        stepProgress = null,
                        smallerScreenContent = smallerScreenContent,
                    )
                    Result.Success(mainContent)
                }
                else -> {
                    // Fee content is shown while the cash-out link enrollment was never started or is still in progress
                    val showFees = with(debitCardStatus as? UserState.Data) {
                        this?.data?.productEnrollment?.funnelSummaries?.hasCashOutLinkWithAnyStatus(
                            ProductEnrollmentFunnelSummary.Status.NeverEnrolled,
                            ProductEnrollmentFunnelSummary.Status.Started
                        )
                    } ?: false
                    val introLabel = bankExplainV2ConfigVars.headerText
                    val introSubtitle = bankExplainV2ConfigVars.subHeaderText
                    val noteText = bankExplainV2ConfigVars.ctaText
                    // Only the main bullets and the secondary title switch on showFees.
                    val summaryBullets = if (showFees) {
                        bankExplainV2ConfigVars.bulletPointsContentForCashOutLink
                    } else {
                        bankExplainV2ConfigVars.bulletPointsContent
                    }
                    val advancesBulletPoints = summaryBullets.bulletPoints.map {
                        BankExplainV2ViewState.BulletPoint(
                            imageName = it.icon.orEmpty(),
                            title = it.title ?: "",
                            description = it.text.orEmpty()
                        )
                    }
                    // The arguments are positional, in the same icon, title, text order as the
                    // named version above, so reordering BulletPoint's parameters would change
                    // this silently. This fallback branch is the only one that fills
                    // smallerScreenBulletPoints.
                    val detailBulletPoints = bankExplainV2ConfigVars.smallerScreenBulletPointsContent.bulletPoints.map {
                        BankExplainV2ViewState.BulletPoint(
                            it.icon.orEmpty(),
                            it.title ?: "",
                            it.text.orEmpty(),
                        )
                    }
                    // The title switches on showFees, but qualificationBulletPoints below always
                    // comes from secondaryBulletPointsContent.
                    val qualificationTitle = if (showFees) {
                        bankExplainV2ConfigVars.secondaryBulletPointsTitleForCashOutLink
                    } else {
                        bankExplainV2ConfigVars.secondaryBulletPointsTitle
                    }
                    val qualificationBulletPoints = bankExplainV2ConfigVars.secondaryBulletPointsContent.bulletPoints.map {
                        BankExplainV2ViewState.SecondaryBulletPoint(
                            imageName = it.icon.orEmpty(),
                            description = it.text.orEmpty(),
                            highlightedText = it.title,
                        )
                    }

                    // Only the fallback branch reports step progress, under the step key
                    // "bank_connection"; the product branches pass null.
                    val progress = getStepProgressUseCase.getStepProgress("bank_connection")

                    // When stepConfiguration is null, showCloseButton defaults to true, so the
                    // close button shows unless a configuration turns it off.
                    Result.Success(
                        BankExplainV2ViewState(
                            headerText = introLabel,
                            subHeaderText = introSubtitle,
                            bulletPoints = advancesBulletPoints,
                            smallerScreenBulletPoints = detailBulletPoints,
                            secondaryBulletPointsTitle = qualificationTitle,
                            secondaryBulletPoints = qualificationBulletPoints,
                            ctaText = noteText,
                            stepProgress = progress,
                            showCloseButton = stepConfiguration?.isCloseEnabled ?: true,
                            smallerScreenContent = smallerScreenContent,
                        )
                    )
                }
            }
        }.toStateFlow(viewModelScope, Loadable.Loading())

    /**
     * The same StateFlow instance as viewState, exposed under a second name.
     */
    val viewStateFlow = viewState

    /**
     * Runs in viewModelScope, so the access check is cancelled if the view model is cleared, and
     * then no event is emitted.
     */
    fun connectBank() {
        viewModelScope.launch {
            // signUpAccessUseCase is called through its invoke operator. Only SignUpAccess.Granted
            // leads to navigation.
            when(val accessToScreen = signUpAccessUseCase()) {
                is SignUpAccess.Granted -> {
                    // The bank-selector experiment flag is read at click time, so a change to it
                    // applies to the next press.
                    if (bankSelectorConfigVars.experimentEnabled) {
                        mutableEvents.tryEmit(
                            BankExplainV2Event.GoToBankSelector
                        )
                    } else {
                        mutableEvents.tryEmit(
                            BankExplainV2Event.GoToConnectBank
                        )
                    }
                }
                else -> {
                    // Every non-Granted result maps to the same error event, carrying the
                    // cannotChangeBanks text, whatever the specific reason.
                    mutableEvents.tryEmit(
                        BankExplainV2Event.AccessError(
                            message = authenticationConfigVars.cannotChangeBanks,
                        )
                    )
                }
            }
        }
    }

    /**
     * Re-read from config on each access rather than cached.
     */
    val useV3: Boolean
        get() = bankExplainV2ConfigVars.isActE26V3Enabled

    /**
     * The return value of tryEmit is ignored, so a back press arriving while the buffer is full is
     * dropped.
     */
    fun onBackClicked() {
        mutableEvents.tryEmit(BankExplainV2Event.OnBack)
    }

    /**
     * Uses the same fire-and-forget emission as onBackClicked.
     */
    fun onDismissClicked() {
        mutableEvents.tryEmit(BankExplainV2Event.OnDismiss)
    }

    /**
     * Continue goes through the same access check and routing as connectBank.
     */
    fun onContinueClicked() = connectBank()

    /**
     * Sends the cardholder agreement link from externalDocumentConfigVars for the screen to open.
     */
    fun onAgreementClicked() {
        mutableEvents.tryEmit(BankExplainV2Event.OpenUrl(externalDocumentConfigVars.cardholderAgreementLink))
    }

    /**
     * Emits the event only; this view model does not choose where the disclosures come from.
     */
    fun onViewDisclosuresClicked() {
        mutableEvents.tryEmit(BankExplainV2Event.OnViewDisclosures)
    }

    /**
     * Takes only the per-screen values, the enrollment product and an optional step configuration.
     * The implementation must supply the remaining constructor dependencies.
     */
    interface Factory {
        fun create(enrollment: EnrollmentProduct, stepConfiguration: StepConfiguration?): BankExplainV2ViewModel
    }
}
