/*
 * Builds the home-screen paycheck tile from the early-pay state, the product-enrollment funnel
 * summaries and the enrolled products, returning either Hidden or a Content model with title,
 * description, format arguments, bold words, buttons, calendar data and analytics params. The one
 * suspend method first derives shared values from the most recent deposit and the funnel statuses.
 * It returns Hidden for UnEnrolled or Ineligible early-pay funnels, and otherwise has
 * EarlyPayHeroCardMapper.resolveScenario pick a scenario and the calendar use case build calendar
 * days for it. Each scenario branch then fills a copy of one base state model, using the helper
 * for money, timestamps and fallback titles and the tracker for event params. Description format
 * arguments are appended to one per-call list, so the order of the add calls in a branch fixes the
 * order of the placeholders.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.EarlyPayEnrollmentStatus
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.PayrollProviderSwitchStatus
import com.ralvorio.data.earlypay.models.TransferToLbaStatus
import com.ralvorio.data.home.model.ProductEnrollment
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.findFunnelSummaryByProductName
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.earlypay.CtaButton
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileStateModel
import com.ralvorio.home.data.levelup.earlypay.PaycheckTileCtaButtonBehavior
import com.ralvorio.home.usecases.CheckManualDDSetupConfirmedUseCase
import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetPayCycleCalendarDaysForScenarioUseCase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Holds only read-only references to its collaborators and no mutable fields, so nothing carries
 * over from one mapToPaycheckTileStateModel call to the next apart from what the injected use
 * cases and helpers return.
 */
class EarlyPayPaycheckTileMapper(
    private val checkManualDDSetupConfirmedUseCase: CheckManualDDSetupConfirmedUseCase,
    earlyPayHeroCardMapper: EarlyPayHeroCardMapper,
    private val getPayCycleCalendarDaysForScenarioUseCase: GetPayCycleCalendarDaysForScenarioUseCase,
    private val paycheckTileMapperHelper: EarlyPayPaycheckTileMapperHelper,
    private val tracker: EarlyPayPaycheckTileTracker,
    private val isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase,
) {

    /**
     * Returns Hidden or Content for the current state. A null enrollment, or one without funnel
     * summaries, leaves both funnel statuses at Unknown, so it does not trigger the early Hidden
     * return. A non-null directDepositTypeIdOverride counts as a confirmed manual direct-deposit
     * setup whatever the use case reports. The method is suspend, so it must be called from a
     * coroutine.
     */
    internal suspend fun mapToPaycheckTileStateModel(
        enrollment: ProductEnrollment?,
        earlyPayState: EarlyPayState,
        enrolledProducts: EnrolledProducts,
        directDepositTypeIdOverride: String?,
    ): EarlyPayPaycheckTileCardModel {
        // Carries only the expected employer name; every Content branch copies this model, so the
        // name reaches every visible tile.
        val baseStateModel =
            EarlyPayPaycheckTileStateModel(expectedEmployerName = earlyPayState.expectedEmployerName)
        val mostRecentDeposit = earlyPayState.mostRecentDeposit
        // Is true only when a most recent deposit exists and its transfer status is
        // NoFundsRemainingToTransfer; a null deposit yields null on the left, which is not equal,
        // so false. Passed to scenario resolution.
        val hasFilledDepositCashedOutFlow =
            mostRecentDeposit?.transferToLbaStatus == TransferToLbaStatus.NoFundsRemainingToTransfer
        // Looks the summary up by the product name "earlypay"; a null enrollment or null summary
        // list leaves it null.
        val earlyPayFunnelSummary =
            enrollment?.funnelSummaries?.let { findFunnelSummaryByProductName("earlypay", it) }
        // A missing summary becomes Unknown, which passes the Hidden check and falls into the else
        // branches of the eligible-scenario CTA choice.
        val earlyPayFunnelSummaryEnrollmentStatus =
            earlyPayFunnelSummary?.status ?: ProductEnrollmentFunnelSummary.Status.Unknown
        // The cash-out summary is found the same way, by the name "cashout", and is read only by
        // the eligible-tile visibility rule below.
        val cashOutFunnelSummary =
            enrollment?.funnelSummaries?.let { findFunnelSummaryByProductName("cashout", it) }
        val cashOutFunnelSummaryStatus =
            cashOutFunnelSummary?.status ?: ProductEnrollmentFunnelSummary.Status.Unknown
        val depositAmountCents = mostRecentDeposit?.depositAmountCents
        // Holds the same value as depositAmountCents, unformatted; each branch formats it later
        // through the helper or the formatMoney extension.
        val formattedDepositAmount = depositAmountCents
        val formattedCashOutTimestamp = mostRecentDeposit?.lbaArrivalDateUtc
        // Lightning-speed enrollment decides whether the speed-selection CTA is offered and which
        // pending-setup description and date are used.
        val isEnrolledInLightningSpeed =
            earlyPayState.enrollmentStatus == EarlyPayEnrollmentStatus.Enrolled
        // takeIf turns counts below one into null, so later code treats a count of 0 as no early
        // days; for example, 0 leads DD_ARRIVED_IN_LBA to use get_paid_early_description.
        val trackingEarlyPayDaysCount = mostRecentDeposit?.earlyPayDaysCount?.takeIf { it >= 1 }
        // This fallback label is used only in the DD_ARRIVED_IN_LBA bank argument when the deposit
        // has no bank name.
        val trackingBankName = mostRecentDeposit?.bankName ?: "your bank account"
        val formattedTransferStartTimestamp = mostRecentDeposit?.processingStartedDateUtc
        val trackingLbaLast4 = mostRecentDeposit?.lbaLast4
        // Builds the one bold phrase for the early-days text, for example 1 gives "1 day early"
        // and 3 gives "3 days early"; it stays null when the count is null.
        val jointDescriptionBoldTexts = trackingEarlyPayDaysCount?.let {
            listOf(
                if (trackingEarlyPayDaysCount == 1) "$trackingEarlyPayDaysCount day early"
                else "$trackingEarlyPayDaysCount days early"
            )
        }
        // This use case runs before the Hidden check, so it is called even for tiles that end up
        // hidden.
        val hasConfirmedManualDdSetup =
            checkManualDDSetupConfirmedUseCase.execute() || directDepositTypeIdOverride != null
        // Only a Complete payroll-provider switch counts; any other status, including null, gives
        // false.
        val jointPayrollSwitchStatus =
            earlyPayState.payrollProviderSwitchStatus == PayrollProviderSwitchStatus.Complete
        // Is true whenever a most recent deposit object exists, whatever its amount or transfer
        // status.
        val hasAtLeastOneSuccessfulDeposit = mostRecentDeposit?.let { true } ?: false

        // Returning here skips the experiment use case, scenario resolution and calendar building
        // for unenrolled or ineligible users.
        if (earlyPayFunnelSummaryEnrollmentStatus == ProductEnrollmentFunnelSummary.Status.UnEnrolled ||
            earlyPayFunnelSummaryEnrollmentStatus == ProductEnrollmentFunnelSummary.Status.Ineligible
        ) {
            return EarlyPayPaycheckTileCardModel.Hidden
        }

        // The experiment trigger below is true only when all four inputs are false: this flag,
        // confirmed manual setup, a complete payroll switch and an existing deposit.
        val isNeobankDdUpgradeExperiment = isNeobankDDUpgradeExperimentEnabledUseCase.execute()

        // Determine we are to show the user the Neobank DD paycheck tile experiment
        val shouldTriggerNeobankDDPaycheckTileExperiment = (
                !isNeobankDdUpgradeExperiment &&
                        !hasConfirmedManualDdSetup &&
                        !jointPayrollSwitchStatus &&
                        !hasAtLeastOneSuccessfulDeposit)

        // Resolve which scenario to show
        val scenarioToShow = EarlyPayHeroCardMapper.resolveScenario(
            earlyPayState,
            hasFilledDepositCashedOutFlow,
            true,
            earlyPayFunnelSummaryEnrollmentStatus,
            shouldTriggerNeobankDDPaycheckTileExperiment
        )

        // The eligible tile is hidden when there are no pay period dates and cash out is completed
        val shouldShowEarlyPayTooltip =
            (earlyPayState.currentPayPeriodStartDate != null || earlyPayState.currentPayPeriodEndDate != null) ||
                    cashOutFunnelSummaryStatus != ProductEnrollmentFunnelSummary.Status.Completed

        // Get the calendar data for this scenario
        val payCycleCalendarDays =
            getPayCycleCalendarDaysForScenarioUseCase.build(earlyPayState, scenarioToShow)

        // Starts empty for each call; the WAITING_FOR_NON_FIRST_DD, DD_PROCESSING, DD_ON_THE_WAY,
        // FULL_DD_CASHED_OUT, DD_ARRIVED_IN_LBA and awaiting branches append to it in placeholder
        // order, while the eligible and DD-waiting branches never touch it.
        val joinedDescriptionTextArgs = mutableListOf<String?>()

        // The when is the return value, but the returns inside branches leave the whole function
        // with Hidden at once.
        return when (scenarioToShow) {
            // Shows the tile unless both pay-period dates are null and cash-out is Completed; for
            // example, start and end both null with cash-out Completed gives Hidden, while any one
            // date gives Content.
            EarlyPayScenario.ELIGIBLE_FOR_EARLY_PAY -> {
                if (!shouldShowEarlyPayTooltip) {
                    return EarlyPayPaycheckTileCardModel.Hidden
                }

                // An explicit title is set only when there are no calendar days; with calendar
                // data the title stays null.
                val titleText =
                    if (payCycleCalendarDays == null) R.string.paycheck_tile_title_early_pay_no_show else null

                // Every funnel status other than Ineligible gets the beta label.
                val topCtaText = when (earlyPayFunnelSummaryEnrollmentStatus) {
                    ProductEnrollmentFunnelSummary.Status.Ineligible -> R.string.paycheck_tile_cta_get_it_early
                    else -> R.string.get_me_paid_early_beta_cta
                }

                // Declared without values; the when below assigns both on every path, which
                // Kotlin's definite-assignment check requires before they are read.
                val topCtaClickBehavior: PaycheckTileCtaButtonBehavior
                val topCtaAnalyticsText: String

                when (earlyPayFunnelSummaryEnrollmentStatus) {
                    // A Completed funnel sends the user to direct-deposit setup and tags the click
                    // "viewSetup"; Unknown and every other status go to onboarding tagged
                    // "resumeSetup".
                    ProductEnrollmentFunnelSummary.Status.Completed -> {
                        topCtaClickBehavior = PaycheckTileCtaButtonBehavior.DD_SETUP
                        topCtaAnalyticsText = "viewSetup"
                    }

                    ProductEnrollmentFunnelSummary.Status.Ineligible -> {
                        topCtaClickBehavior = PaycheckTileCtaButtonBehavior.EARLYPAY_ONBOARDING
                        topCtaAnalyticsText = "getItEarlyEarlyPayEligible"
                    }

                    else -> {
                        topCtaClickBehavior = PaycheckTileCtaButtonBehavior.EARLYPAY_ONBOARDING
                        topCtaAnalyticsText = "resumeSetup"
                    }
                }

                // The eligible tile uses a primary CTA and a fixed description without format
                // arguments.
                EarlyPayPaycheckTileCardModel.Content(
                    state = baseStateModel.copy(
                        topCtaButton = CtaButton(
                            title = topCtaText,
                            hierarchy = DSButton.Hierarchy.Primary,
                            buttonBehavior = topCtaClickBehavior,
                            buttonContext = topCtaAnalyticsText,
                        ),
                        calendarData = payCycleCalendarDays,
                        titleText = titleText,
                        descriptionText = R.string.paycheck_tile_no_show_description,
                    ),
                    additionalEventParams = tracker.getEventProperties(
                        scenario = scenarioToShow,
                        isEnrolledInLightningSpeed = isEnrolledInLightningSpeed,
                        calendarData = payCycleCalendarDays,
                    ),
                )
            }

            // Waiting for a first direct deposit shows a secondary button to direct-deposit setup;
            // the title comes from fallbackIfMissing, checked against the calendar days, with
            // direct_deposit_title as the fallback.
            EarlyPayScenario.WAITING_FOR_FIRST_DD -> {
                val titleText = paycheckTileMapperHelper.fallbackIfMissing(
                    valueToCheck = payCycleCalendarDays,
                    fallbackValue = R.string.direct_deposit_title,
                )

                // The description takes no format arguments, so the shared argument list stays
                // unused on this path.
                EarlyPayPaycheckTileCardModel.Content(
                    state = baseStateModel.copy(
                        topCtaButton = CtaButton(
                            title = R.string.give_paycheck_tile_cta_confirm_direct_deposit,
                            hierarchy = DSButton.Hierarchy.Secondary,
                            buttonBehavior = PaycheckTileCtaButtonBehavior.DD_SETUP,
                            buttonContext = "viewSetup",
                        ),
                        calendarData = payCycleCalendarDays,
                        titleText = titleText,
                        descriptionText = R.string.manual_dd_skipped,
                    ),
                    additionalEventParams = tracker.getEventProperties(
                        scenario = scenarioToShow,
                        isEnrolledInLightningSpeed = isEnrolledInLightningSpeed,
                        calendarData = payCycleCalendarDays,
                    ),
                )
            }

            // Uses the same button, title logic and tracking as WAITING_FOR_FIRST_DD; only the
            // description value differs.
            EarlyPayScenario.WAITING_FOR_DD_15_DAYS_PASSED -> {
                val titleText = paycheckTileMapperHelper.fallbackIfMissing(
                    valueToCheck = payCycleCalendarDays,
                    fallbackValue = R.string.direct_deposit_title,
                )

                EarlyPayPaycheckTileCardModel.Content(
                    state = baseStateModel.copy(
                        topCtaButton = CtaButton(
                            title = R.string.give_paycheck_tile_cta_confirm_direct_deposit,
                            hierarchy = DSButton.Hierarchy.Secondary,
                            buttonBehavior = PaycheckTileCtaButtonBehavior.DD_SETUP,
                            buttonContext = "viewSetup",
                        ),
                        calendarData = payCycleCalendarDays,
                        titleText = titleText,
                        descriptionText = 2131955634,
                    ),
                    additionalEventParams = tracker.getEventProperties(
                        scenario = scenarioToShow,
                        isEnrolledInLightningSpeed = isEnrolledInLightningSpeed,
                        calendarData = payCycleCalendarDays,
                    ),
                )
            }

            // For a later direct deposit, the description depends on the lightning enrollment, the
            // calendar data and how far away the expected date is.
            EarlyPayScenario.WAITING_FOR_NON_FIRST_DD -> {
                // This base text is used whenever no date-specific description can be built.
                val descriptionText = when {
                    isEnrolledInLightningSpeed -> R.string.paycheck_tile_pending_direct_deposit_setup_lightning_description
                    else -> R.string.paycheck_tile_pending_direct_deposit_setup_description
                }

                // Without calendar days the base description is used with no arguments, so
                // descriptionFormatArgs ends up null further down.
                val descriptionMapResult = when (payCycleCalendarDays) {
                    null -> DescriptionResult(
                        descriptionText = descriptionText,
                        formatArgs = emptyList(),
                    )

                    else -> {
                        // Lightning users are counted against the expected lightning pay date,
                        // everyone else against the current pay-period end date.
                        val payPeriodEndDate = when {
                            isEnrolledInLightningSpeed -> earlyPayState.expectedLightningSpeedPayDate
                            else -> earlyPayState.currentPayPeriodEndDate
                        }

                        when (payPeriodEndDate) {
                            null -> DescriptionResult(
                                descriptionText = descriptionText,
                                formatArgs = emptyList(),
                            )

                            else -> {
                                // LocalDate.parse expects ISO yyyy-MM-dd text; any other form
                                // throws DateTimeParseException, which is not caught here and
                                // leaves the method.
                                val payPeriodEndDateParsed = LocalDate.parse(payPeriodEndDate)
                                // now() reads the system clock in the default time zone, so
                                // "today" and "tomorrow" follow the device's local date.
                                val today = LocalDate.now()
                                val tomorrow = today.plusDays(1)

                                // Matches by date equality: today, tomorrow, and everything else,
                                // including past dates.
                                when (payPeriodEndDateParsed) {
                                    // Same-day text: one argument, the employer name or an empty
                                    // string, with "today" bolded.
                                    today -> {
                                        val descriptionTextArgs =
                                            listOf(earlyPayState.expectedEmployerName.orEmpty())
                                        val boldWords = listOf("today")

                                        DescriptionResult(
                                            descriptionText = R.string.paycheck_tile_lightning_speed_pending_setup_same_day_description,
                                            formatArgs = descriptionTextArgs,
                                            boldWords = boldWords,
                                        )
                                    }

                                    // Next-day text takes the same single employer argument, with
                                    // "tomorrow" bolded.
                                    tomorrow -> {
                                        val descriptionTextArgs =
                                            listOf(earlyPayState.expectedEmployerName.orEmpty())
                                        val boldWords = listOf("tomorrow")

                                        DescriptionResult(
                                            descriptionText = R.string.paycheck_tile_lightning_speed_pending_setup_next_day_description,
                                            formatArgs = descriptionTextArgs,
                                            boldWords = boldWords,
                                        )
                                    }

                                    else -> {
                                        // Counts whole days from today, for example a date five
                                        // days ahead gives 5; a past date gives a negative number,
                                        // which is passed on as is.
                                        val numDaysUntilDate =
                                            ChronoUnit.DAYS.between(today, payPeriodEndDateParsed).toInt()

                                        // Formats the date at the start of that day in the system
                                        // zone; a null result from formatDate becomes an empty
                                        // string.
                                        val dateNameString =
                                            DateUtils.formatDate(payPeriodEndDateParsed.atStartOfDay(java.time.ZoneId.systemDefault())).orEmpty()

                                        // Placeholder order for the future-date text: employer
                                        // name, day count as text, formatted date.
                                        val pendingDDSetupDescriptionArgs = listOf(
                                            earlyPayState.expectedEmployerName.orEmpty(),
                                            numDaysUntilDate.toString(),
                                            dateNameString,
                                        )

                                        // An empty date string is dropped, so nothing is bolded
                                        // when formatting failed.
                                        val boldWords = listOf(dateNameString)
                                            .filter { it.isNotEmpty() }

                                        DescriptionResult(
                                            descriptionText = R.string.paycheck_tile_lightning_speed_pending_setup_future_date_description,
                                            formatArgs = pendingDDSetupDescriptionArgs,
                                            boldWords = boldWords,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Copies this branch's arguments into the shared list; if there are none, null is
                // passed as descriptionFormatArgs instead of an empty list.
                joinedDescriptionTextArgs.addAll(descriptionMapResult.formatArgs)

                // The title comes from fallbackIfMissing with expected_paycheck as the fallback.
                val titleText = paycheckTileMapperHelper.fallbackIfMissing(
                    valueToCheck = payCycleCalendarDays,
                    fallbackValue = R.string.expected_paycheck,
                )

                EarlyPayPaycheckTileCardModel.Content(
                    state = baseStateModel.copy(
                        topCtaButton = when {
                            // Only users not enrolled in lightning speed get the primary CTA that
                            // opens speed selection.
                            !isEnrolledInLightningSpeed -> CtaButton(
                                title = R.string.paycheck_tile_cta_get_it_early,
                                hierarchy = DSButton.Hierarchy.Primary,
                                buttonBehavior = PaycheckTileCtaButtonBehavior.SPEED_SELECTION,
                                buttonContext = "getItEarlySpeedSelection",
                            )

                            else -> null
                        },
                        calendarData = payCycleCalendarDays,
                        titleText = titleText,
                        descriptionText = descriptionMapResult.descriptionText,
                        descriptionFormatArgs = if (joinedDescriptionTextArgs.isNotEmpty()) joinedDescriptionTextArgs else null,
                        descriptionBoldWords = descriptionMapResult.boldWords,
                    ),
                    additionalEventParams = tracker.getEventProperties(
                        scenario = scenarioToShow,
                        isEnrolledInLightningSpeed = isEnrolledInLightningSpeed,
                        calendarData = payCycleCalendarDays,
                    ),
                )
            }

            // Processing deposit: the arguments are, in order, the formatted amount, the formatted
            // transfer-start timestamp and the start time of day.
            EarlyPayScenario.DD_PROCESSING -> {
                val titleText = paycheckTileMapperHelper.fallbackIfMissing(
                    valueToCheck = payCycleCalendarDays,
                    fallbackValue = R.string.direct_deposit_recommended,
                )

                // The formatted amount may be null; then nothing is bolded, but the null is still
                // added as the first argument.
                val formattedCashOutAmount =
                    paycheckTileMapperHelper.formatMoney(customMoneyAmount = formattedDepositAmount)
                val moneyValueBoldDescription =
                    formattedCashOutAmount?.let { listOf(formattedCashOutAmount) }

                joinedDescriptionTextArgs.add(formattedCashOutAmount)

                val transferStartTimestampFormatted =
                    paycheckTileMapperHelper.formatTimestamp(formattedTransferStartTimestamp)

                joinedDescriptionTextArgs.add(transferStartTimestampFormatted)

                // Formats only the time of day with the pattern h:mm a in US locale, for example
                // 9:05 AM; it is null when there is no start timestamp.
                val transferStartTimeFormatted = formattedTransferStartTimestamp?.getOrNull()
                    ?.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))

                joinedDescriptionTextArgs.add(transferStartTimeFormatted)

                EarlyPayPaycheckTileCardModel.Content(
                    state = baseStateModel.copy(
                        calendarData = payCycleCalendarDays,
                        titleText = titleText,
                        descriptionText = R.string.paycheck_tile_description_early_pay_fnf_cash_out_submitted,
                        descriptionFormatArgs = joinedDescriptionTextArgs,
                        descriptionBoldWords = moneyValueBoldDescription,
                    ),
                    additionalEventParams = tracker.getEventProperties(
                        scenario = scenarioToShow,
                        isEnrolledInLightningSpeed = isEnrolledInLightningSpeed,
                        calendarData = payCycleCalendarDays,
                    ),
                )
            }

            // Deposit on the way: the arguments are, in order, the formatted amount and the
            // formatted LBA arrival timestamp.
            EarlyPayScenario.DD_ON_THE_WAY -> {
                val titleText = paycheckTileMapperHelper.fallbackIfMissing(
                    valueToCheck = payCycleCalendarDays,
                    fallbackValue = R.string.home_ralvorio_card,
                )

                // The amount is formatted here for the bold words and again below for the argument
                // list, both from the same cents value.
                val boldedCashOutAmount =
                    paycheckTileMapperHelper.formatMoney(customMoneyAmount = formattedDepositAmount)

                val moneyValueBoldDescription =
                    boldedCashOutAmount?.let { listOf(boldedCashOutAmount) }

                joinedDescriptionTextArgs.add(
                    paycheckTileMapperHelper.formatMoney(
                        customMoneyAmount = formattedDepositAmount
                    )
                )

                val cashedOutTimestampFormatted =
                    paycheckTileMapperHelper.formatTimestamp(formattedCashOutTimestamp)

                joinedDescriptionTextArgs.add(cashedOutTimestampFormatted)

                EarlyPayPaycheckTileCardModel.Content(
                    state = baseStateModel.copy(
                        calendarData = payCycleCalendarDays,
                        titleText = titleText,
                        descriptionText = R.string.paycheck_tile_description_cashed_out,
                        descriptionFormatArgs = joinedDescriptionTextArgs,
                        descriptionBoldWords = moneyValueBoldDescription,
                    ),
                    additionalEventParams = tracker.getEventProperties(
                        scenario = scenarioToShow,
                        isEnrolledInLightningSpeed = isEnrolledInLightningSpeed,
                        calendarData = payCycleCalendarDays,
                    ),
                )
            }

            // Fully cashed-out deposit: shown only when the deposit, secured-available and LBA
            // transfer amounts all exist.
            EarlyPayScenario.FULL_DD_CASHED_OUT -> {
                // We only show this tile if the deposit, secured available and transferred amounts are not null.
                val mostRecentDepositUnsecuredAmount = mostRecentDeposit?.securedAvailableAmountCents
                val mostRecentCashoutTransferAmount = mostRecentDeposit?.lbaTransferAmountCents

                // Determine whether the user is enrolled in the RalvoRio Card.
                val isEnrolledInRalvoRioCard = enrolledProducts.isRalvoRioCardEnrolled

                // Picks the text and amount: not enrolled in the card gives the deposit text and
                // amount. Deposit 50000 with secured 50000 gives the fully secured text and the
                // secured amount. Deposit 50000 with secured 20000, or deposit 0 with secured 0,
                // gives the partially secured text and the deposit amount.
                val neobankFullDdCashedOutDescription = when {
                    // The null checks come before the enrollment check, so even users without the
                    // card see Hidden when any of the three amounts is missing; they also let the
                    // later cases read value without safe calls.
                    formattedDepositAmount == null -> null
                    mostRecentDepositUnsecuredAmount == null -> null
                    mostRecentCashoutTransferAmount == null -> null

                    // Default to the deposit amount description for users without the RalvoRio Card.
                    !isEnrolledInRalvoRioCard -> {
                        FullDdCashedOutDescriptionResult(
                            descriptionTextRes = R.string.paycheck_tile_cashed_out_to_felix_card_description_eip,
                            displayAmount = formattedDepositAmount.formatMoney()
                        )
                    }

                    formattedDepositAmount.value > 0 &&
                            formattedDepositAmount.value == mostRecentDepositUnsecuredAmount.value -> {
                        FullDdCashedOutDescriptionResult(
                            descriptionTextRes = R.string.paycheck_tile_cashed_out_to_felix_card_fully_secured_description,
                            displayAmount = mostRecentDepositUnsecuredAmount.formatMoney()
                        )
                    }

                    // Partial secured available, transferred remaining
                    else -> {
                        FullDdCashedOutDescriptionResult(
                            descriptionTextRes = R.string.paycheck_tile_cashed_out_to_felix_card_partially_secured_description,
                            displayAmount = formattedDepositAmount.formatMoney()
                        )
                    }
                }

                // A null result means a required amount was missing, so the tile is hidden.
                if (neobankFullDdCashedOutDescription == null) {
                    return EarlyPayPaycheckTileCardModel.Hidden
                }

                // The displayed amount is the description's format argument
                joinedDescriptionTextArgs.add(neobankFullDdCashedOutDescription.displayAmount)

                // The title comes from fallbackIfMissing with reward_chase as the fallback.
                val titleText = paycheckTileMapperHelper.fallbackIfMissing(
                    valueToCheck = payCycleCalendarDays,
                    fallbackValue = R.string.reward_chase,
                )

                // Bolds the display amount when present; a null amount gives no bold words.
                val boldedAnalyticsText = when (neobankFullDdCashedOutDescription.displayAmount) {
                    null -> null
                    else -> listOf(neobankFullDdCashedOutDescription.displayAmount)
                }

                EarlyPayPaycheckTileCardModel.Content(
                    state = baseStateModel.copy(
                        calendarData = payCycleCalendarDays,
                        titleText = titleText,
                        descriptionText = neobankFullDdCashedOutDescription.descriptionTextRes,
                        descriptionFormatArgs = joinedDescriptionTextArgs,
                        descriptionBoldWords = boldedAnalyticsText,
                    ),
                    additionalEventParams = tracker.getEventProperties(
                        scenario = scenarioToShow,
                        isEnrolledInLightningSpeed = isEnrolledInLightningSpeed,
                        calendarData = payCycleCalendarDays,
                    ),
                )
            }

            // Deposit arrived: the arguments are, in order, the formatted amount, the bank label
            // and the formatted arrival timestamp.
            EarlyPayScenario.DD_ARRIVED_IN_LBA -> {
                joinedDescriptionTextArgs.add(
                    paycheckTileMapperHelper.formatMoney(customMoneyAmount = formattedDepositAmount)
                )
                // For example, bank "Bank" with last4 "1234" gives "Bank *1234"; without last4
                // only the bank name, or "your bank account", is shown.
                joinedDescriptionTextArgs.add(
                    if (trackingLbaLast4 != null) "$trackingBankName *$trackingLbaLast4" else trackingBankName
                )
                joinedDescriptionTextArgs.add(
                    paycheckTileMapperHelper.formatTimestamp(formattedCashOutTimestamp)
                )

                // An explicit title is set only when there are no calendar days.
                val titleText =
                    if (payCycleCalendarDays == null) R.string.tasks_pending_get_next_paycheck_early_text else null

                // Lightning-enrolled users get no CTA; others get the speed-selection button.
                val topCtaButton = if (isEnrolledInLightningSpeed) {
                    null
                } else {
                    CtaButton(
                        title = R.string.paycheck_tile_cta_get_it_early,
                        hierarchy = DSButton.Hierarchy.Primary,
                        buttonBehavior = PaycheckTileCtaButtonBehavior.SPEED_SELECTION,
                        buttonContext = "getItEarlySpeedSelection",
                    )
                }

                // With a valid early-days count the description is null, and the tile shows the
                // day count with its bold phrase instead.
                val descriptionText =
                    if (trackingEarlyPayDaysCount == null) R.string.get_paid_early_description else null

                // The amount is formatted once more here, only to build the bold-word list.
                val depositAmountFormatted =
                    paycheckTileMapperHelper.formatMoney(customMoneyAmount = formattedDepositAmount)

                EarlyPayPaycheckTileCardModel.Content(
                    state = baseStateModel.copy(
                        topCtaButton = topCtaButton,
                        calendarData = payCycleCalendarDays,
                        titleText = titleText,
                        earlyPayDaysCount = trackingEarlyPayDaysCount,
                        earlyPayDaysBoldWords = jointDescriptionBoldTexts,
                        descriptionText = descriptionText,
                        descriptionFormatArgs = joinedDescriptionTextArgs,
                        descriptionBoldWords = depositAmountFormatted?.let { listOf(depositAmountFormatted) },
                    ),
                    additionalEventParams = tracker.getEventProperties(
                        scenario = scenarioToShow,
                        isEnrolledInLightningSpeed = isEnrolledInLightningSpeed,
                        calendarData = payCycleCalendarDays,
                    ),
                )
            }

            // Missed and awaiting paychecks share one tile with the employer name and the
            // formatted awaiting date as arguments, and a Learn more FAQ button at the bottom.
            EarlyPayScenario.MISSED_PAYCHECK,
            EarlyPayScenario.AWAITING_PAYCHECK,
            -> {
                joinedDescriptionTextArgs.add(earlyPayState.expectedEmployerName.orEmpty())

                // A null awaiting date gives an empty string; a non-ISO date makes LocalDate.parse
                // throw.
                val awaitingPaycheckDateString = earlyPayState.awaitingPaycheckDate
                    ?.let { LocalDate.parse(it) }
                    ?.let { DateUtils.formatDate(it.atStartOfDay(java.time.ZoneId.systemDefault())) }
                    .orEmpty()

                joinedDescriptionTextArgs.add(awaitingPaycheckDateString)

                // The state's calendar data is forced to null here, while the tracker still
                // receives the computed calendar days.
                EarlyPayPaycheckTileCardModel.Content(
                    state = baseStateModel.copy(
                        calendarData = null,
                        titleText = R.string.expected_paycheck,
                        descriptionText = R.string.expected_paycheck_description,
                        bottomCtaButton = CtaButton(
                            title = R.string.learn_more,
                            hierarchy = DSButton.Hierarchy.Secondary,
                            buttonBehavior = PaycheckTileCtaButtonBehavior.AWAITING_PAYCHECK_FAQ,
                            buttonContext = "learnMore",
                        ),
                        descriptionFormatArgs = joinedDescriptionTextArgs,
                    ),
                    additionalEventParams = tracker.getEventProperties(
                        scenario = scenarioToShow,
                        isEnrolledInLightningSpeed = isEnrolledInLightningSpeed,
                        calendarData = payCycleCalendarDays,
                    ),
                )
            }

            // Failed-to-send deposits and an unresolved scenario both produce Hidden.
            EarlyPayScenario.DD_FAILED_TO_SEND,
            EarlyPayScenario.NO_SCENARIO,
            ->
                EarlyPayPaycheckTileCardModel.Hidden
        }
    }
}
