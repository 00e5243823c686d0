/*
 * Builds the stream of models for a level-up card that reminds the user about card repayment. It
 * does this by combining a local dismissed flag, the account API state and the card and user
 * state. Loading in either source yields Loading, while errors, dismissal or non-data states yield
 * Hidden. Once both sources hold data, a security interest alert is produced when enabled and
 * available; otherwise checks for closed accounts, disabled reminders, a recent one-tap payment
 * and missing fields may hide the card. What remains is sorted into a repayment scenario by due
 * status, amount due and whole days until the due date, then turned into a CardRepaymentAlert with
 * configured text, dismissibility, an autopay toggle flag and analytics properties.
 */
package com.ralvorio.home.view.levelup.cardproviders.repayment

import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.model.CardPaymentDueStatus
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel
import com.ralvorio.home.data.levelup.repayment.RepaymentCardAlertScenario
import com.ralvorio.home.data.levelup.repayment.choosePair
import com.ralvorio.home.data.levelup.repayment.isOneTapPayment
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import java.util.Date
import kotlin.math.abs
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * Reads feature flags and day thresholds from configVars, card text templates from
 * stringsConfigVars, account data from apiDataSource, card and user state from homeRepository, and
 * the last one-tap payment timestamp from sharedPrefs; all of these are read inside cardFlow each
 * time it recomputes.
 */
class RalvoRioCardRepaymentCardProvider(
    private val configVars: RalvorioAccountConfigVars,
    private val stringsConfigVars: RalvoRioCardRepaymentStringsConfigVars,
    private val apiDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository,
    private val sharedPrefs: HomeStateSharedPrefs
) : LevelUpCardProvider<RalvoRioCardRepaymentModel> {

    // Val for tracking visibility togle
    private val hiddenState = MutableStateFlow(false)

    /**
     * Has no effect, so the card's visibility here depends only on dismiss and on the data flowing
     * into cardFlow.
     */
    override suspend fun toggle(visible: Boolean) {}

    /**
     * Hides the card for as long as this provider lives by flipping hiddenState, which makes
     * combine re-run and emit Hidden.
     */
    override fun dismiss() {
        hiddenState.value = true
    }

    /**
     * combine re-runs this block with the latest value of all three sources whenever any of them
     * emits, and only after each has emitted at least once; the branches are ordered so loading
     * beats errors and dismissal, which in turn beat any computed alert.
     */
    override val cardFlow: Flow<RalvoRioCardRepaymentModel> =
        combine(
            hiddenState,
            apiDataSource.ralvorioAccountFlow,
            homeRepository.debitCardStatus
        ) { isHidden, accountResponse, userState ->
            when {
                // Loading State when either call is in progress
                (accountResponse is RalvorioAccountApiState.Loading) || (userState is UserState.Loading) ->
                    RalvoRioCardRepaymentModel.Loading(false)
                // In case of errors in any call, show hidden state
                (accountResponse is RalvorioAccountApiState.Error) || (userState is UserState.Error) || isHidden ->
                    RalvoRioCardRepaymentModel.Hidden
                // Success state will be returned when both calls returned a valid response

                (accountResponse !is RalvorioAccountApiState.Data) || (userState !is UserState.Data) -> {
                    // Catches any other state the two sources may hold, and lets the else branch
                    // below smart-cast both responses to their Data types.
                    RalvoRioCardRepaymentModel.Hidden
                }

                else -> {
                    // Unqualified names below, such as products, amountDue or isAutoPayOn, resolve
                    // against the account data and user data receivers opened here.
                    with(accountResponse.data) {
                        with(userState.data) {
                            // The clock is read once here for the one-tap payment window; the
                            // days-until-due calculation reads it again, in seconds.
                            val currentTimeInMilliseconds = Date().time
                            var alertInfo: RalvoRioCardRepaymentModel.SecurityInterestAlert? = null
                            // The security interest alert is built only when the flag is on and
                            // both the balance flag and the scheduled date are present; the string
                            // resource is picked by whether the balance is sufficient.
                            if (configVars.securityInterestAlertEnabled) {
                                val hasSufficientBalance = hasEnoughBalanceForSecurityInterest
                                val scheduledDate = scheduledSecurityInterestExerciseDate
                                if (hasSufficientBalance != null && scheduledDate != null) {
                                    alertInfo = RalvoRioCardRepaymentModel.SecurityInterestAlert(
                                        scheduledDate,
                                        if (hasSufficientBalance) {
                                            R.string.picker_file_source
                                        } else {
                                            R.string.dashboard_now_and_then_card_description
                                        },
                                        hasSufficientBalance
                                    )
                                }
                            }
                            // A security interest alert takes precedence over every later check,
                            // including closed accounts, disabled reminders and a recent one-tap
                            // payment.
                            if (alertInfo != null) {
                                alertInfo
                            } else if (products?.cardStatus?.enrollmentStatus == ProductEnrollmentStatus.UnEnrolled &&
                                products?.cardStatus?.cardAccountStatus in listOf(
                                    CardProductStatus.CardAccountStatus.ClosedThirdPartyFraud,
                                    CardProductStatus.CardAccountStatus.ClosedBankruptcy,
                                    CardProductStatus.CardAccountStatus.ClosedDeceased,
                                    CardProductStatus.CardAccountStatus.ClosedChargedOff
                                )
                            ) {
                                // Unenrolled cards closed for third-party fraud, bankruptcy, death
                                // or charge-off get no repayment card at all; other closed
                                // statuses carry on and only affect the autopay toggle further
                                // down.
                                RalvoRioCardRepaymentModel.Hidden
                            } else if (!configVars.isCardStatementRemindersEnabled || !configVars.isCardStatementRemindersEnabled) {
                                // With statement reminders turned off in config, no repayment card
                                // is shown.
                                RalvoRioCardRepaymentModel.Hidden
                            } else {
                                // A stored timestamp of 0 means no one-tap payment is recorded;
                                // otherwise the card stays hidden for 30 minutes after it, e.g. a
                                // timestamp of 1,000,000 ms keeps it hidden while the clock reads
                                // below 2,800,000 ms.
                                if ((
                                            sharedPrefs.getRalvoRioCardOneTapPaymentTimestamp() != 0L &&
                                                    currentTimeInMilliseconds < (sharedPrefs.getRalvoRioCardOneTapPaymentTimestamp() + 30.minutes.inWholeMilliseconds)
                                            )
                                ) {
                                    RalvoRioCardRepaymentModel.Hidden
                                } else {
                                    // Local copies of the receiver properties give stable values
                                    // for the null checks and smart casts below.
                                    val isAutopayOn = isAutoPayOn
                                    val amountDue = amountDue
                                    val reservedBalance = securedAccountReservedBalanceInCents
                                    val cardPaymentDueStatus = cardPaymentDueStatus
                                    val paymentDueDate = paymentDueDate
                                    // Treats paymentDueDate as epoch seconds, since the current
                                    // time in seconds is subtracted from it; the difference is
                                    // divided by 86,400 and truncated toward zero, so 36 hours
                                    // ahead gives 1, 12 hours overdue gives 0 and 30 hours overdue
                                    // gives -1.
                                    val daysUntilDue =
                                        paymentDueDate?.let {
                                            it.minus(Date().time / 1000).toDouble()
                                                .div(1.days.inWholeSeconds)
                                                .toInt()
                                        }
                                    // Any missing due date, amount, reserved balance or due status
                                    // hides the card instead of producing a scenario.
                                    if (daysUntilDue == null || amountDue == null || reservedBalance == null || cardPaymentDueStatus == null) {
                                        RalvoRioCardRepaymentModel.Hidden
                                    } else {
                                        // One-tap is offered only when the reserved secured
                                        // balance covers a non-zero amount due; for example, 5,000
                                        // cents reserved against 3,000 due gives true, while 0 due
                                        // gives false whatever is reserved.
                                        val isOneTapPaymentAvailable =
                                            reservedBalance >= amountDue && amountDue != Cents(0)

                                        // Classifies the reminder; a null scenario means no alert
                                        // applies and ends in Hidden below.
                                        val alertScenario =
                                            when (cardPaymentDueStatus) {
                                                // Past due scenarios
                                                CardPaymentDueStatus.PastDue,
                                                CardPaymentDueStatus.Delinquent -> {
                                                    // An amount due of zero or less counts as paid; such
                                                    // a past-due account gets the autopay nudge only
                                                    // when autopay is known to be off, so a null autopay
                                                    // flag yields no scenario.
                                                    val isPaidInFull = amountDue <= Cents(0)
                                                    when {
                                                        isPaidInFull ->
                                                            if (isAutopayOn == false) {
                                                                RepaymentCardAlertScenario.PaidPastDueAutoPayReminder
                                                            } else {
                                                                null
                                                            }
                                                        // A past-due status with an amount owed but a due
                                                        // date less than one whole day behind falls to the
                                                        // null branch; only dates at least a day overdue
                                                        // reach here.
                                                        daysUntilDue < 0 -> {
                                                            val isDelinquentRemindersEnabled = configVars.isDelinquentRemindersEnabled
                                                            if (!isDelinquentRemindersEnabled) {
                                                                // With delinquent reminders disabled, every account
                                                                // at least a day overdue with an amount due gets
                                                                // plain PastDue, so Delinquent and CloseToChargedOff
                                                                // can only arise when the flag is on.
                                                                RepaymentCardAlertScenario.PastDue(isOneTapPaymentAvailable)
                                                            } else {
                                                                val daysOverdue = abs(daysUntilDue)
                                                                val intervalEndDay = configVars.delinquentReminderEndDay
                                                                val intervalStartDay = configVars.delinquentReminderStartDay

                                                                // With a start day of 30 and an end day of 60, 10
                                                                // days overdue gives PastDue, 45 gives Delinquent
                                                                // and 75 gives CloseToChargedOff; any count fitting
                                                                // neither of the first two ranges falls through to
                                                                // CloseToChargedOff.
                                                                when {
                                                                    daysOverdue in 1..<intervalStartDay ->
                                                                        RepaymentCardAlertScenario.PastDue(isOneTapPaymentAvailable)

                                                                    daysOverdue <= intervalEndDay &&
                                                                        daysOverdue >= intervalStartDay ->
                                                                        RepaymentCardAlertScenario.Delinquent(
                                                                            isOneTapPaymentAvailable
                                                                        )

                                                                    else ->
                                                                        RepaymentCardAlertScenario.CloseToChargedOff(
                                                                            isOneTapPaymentAvailable
                                                                        )
                                                                }
                                                            }
                                                        }
                                                        else -> null
                                                    }
                                                }

                                                else -> {
                                                    // For accounts not past due, no reminder is shown
                                                    // when autopay is on, when nothing is due, when the
                                                    // due date has passed or when it lies more than
                                                    // autoPayReminderStartDay days ahead.
                                                    val isLimitsPermitted = amountDue != Cents(0)
                                                    if (isAutopayOn == true ||
                                                        !isLimitsPermitted ||
                                                        daysUntilDue < 0 ||
                                                        daysUntilDue > configVars.autoPayReminderStartDay
                                                    ) {
                                                        null
                                                    } else {
                                                        val intervalEndDay = configVars.autoPayReminderEndDay
                                                        val intervalStartDay = configVars.autoPayReminderStartDay
                                                        // Branches are checked in order, so the autopay
                                                        // window wins over any overlap with the fixed
                                                        // windows; with a start of 10, an end of 7 and
                                                        // maxRepaymentDays of 6, 8 days gives
                                                        // AutoPayReminder, 5 gives UpperIntervalDaysBefore,
                                                        // 3 LowerIntervalDaysBefore, 1 DueOneDayBefore and 0
                                                        // DueToday, while uncovered counts give null.
                                                        when {
                                                            daysUntilDue in intervalEndDay..intervalStartDay ->
                                                                RepaymentCardAlertScenario.AutoPayReminder

                                                            daysUntilDue in 4..configVars.maxRepaymentDays ->
                                                                RepaymentCardAlertScenario.UpperIntervalDaysBefore(
                                                                    isOneTapPaymentAvailable
                                                                )

                                                            daysUntilDue in 2..<4 ->
                                                                RepaymentCardAlertScenario.LowerIntervalDaysBefore(
                                                                    isOneTapPaymentAvailable
                                                                )

                                                            daysUntilDue == 1 ->
                                                                RepaymentCardAlertScenario.DueOneDayBefore(
                                                                    isOneTapPaymentAvailable
                                                                )

                                                            daysUntilDue == 0 ->
                                                                RepaymentCardAlertScenario.DueToday(
                                                                    isOneTapPaymentAvailable
                                                                )

                                                            else -> null
                                                        }
                                                    }
                                                }
                                            }
                                        // Both autopay-reminder scenarios need an enrolled card;
                                        // every other scenario is built whether or not the card is
                                        // enrolled.
                                        if (alertScenario == null ||
                                            ((
                                                    !products.isCardEnrolled() &&
                                                            alertScenario is RepaymentCardAlertScenario.AutoPayReminder
                                                    ) ||
                                                    (
                                                            !products.isCardEnrolled() &&
                                                                    alertScenario is RepaymentCardAlertScenario.PaidPastDueAutoPayReminder
                                                            ))
                                        ) {
                                            RalvoRioCardRepaymentModel.Hidden
                                        } else {
                                            // Destructures the final title and description, after
                                            // the template placeholders have been filled in.
                                            val (cardTitle, cardDescription) =
                                                with(stringsConfigVars) {
                                                    // Used as an expression with no else, this when must
                                                    // cover every scenario subtype, so adding a subtype
                                                    // fails to compile until it gets text here; the
                                                    // reserved and not-reserved variants go to
                                                    // choosePair along with the scenario's one-tap flag.
                                                    when (alertScenario) {
                                                        is RepaymentCardAlertScenario.AutoPayReminder ->
                                                            Pair(
                                                                repaymentAutoPayReminderTitle,
                                                                repaymentAutoPayReminderDescription
                                                            )

                                                        is RepaymentCardAlertScenario.UpperIntervalDaysBefore ->
                                                            choosePair(
                                                                repaymentDueInConfiguredDaysReservedTitle,
                                                                repaymentDueInConfiguredDaysReservedDescription,
                                                                repaymentDueInConfiguredDaysNotReservedTitle,
                                                                repaymentDueInConfiguredDaysNotReservedDescription,
                                                                alertScenario.isOneTapPayment
                                                            )

                                                        is RepaymentCardAlertScenario.LowerIntervalDaysBefore ->
                                                            choosePair(
                                                                repaymentDueInDaysReservedTitle,
                                                                repaymentDueInDaysReservedDescription,
                                                                repaymentDueInDaysNotReservedTitle,
                                                                repaymentDueInDaysNotReservedDescription,
                                                                alertScenario.isOneTapPayment
                                                            )

                                                        is RepaymentCardAlertScenario.DueOneDayBefore ->
                                                            choosePair(
                                                                repaymentDueTomorrowReservedTitle,
                                                                repaymentDueTomorrowReservedDescription,
                                                                repaymentDueTomorrowNotReservedTitle,
                                                                repaymentDueTomorrowNotReservedDescription,
                                                                alertScenario.isOneTapPayment
                                                            )

                                                        is RepaymentCardAlertScenario.DueToday ->
                                                            choosePair(
                                                                repaymentDueTodayReservedTitle,
                                                                repaymentDueTodayReservedDescription,
                                                                repaymentDueTodayNotReservedTitle,
                                                                repaymentDueTodayNotReservedDescription,
                                                                alertScenario.isOneTapPayment
                                                            )

                                                        is RepaymentCardAlertScenario.PastDue ->
                                                            choosePair(
                                                                repaymentPastDueReservedTitle,
                                                                repaymentPastDueReservedDescription,
                                                                repaymentPastDueNotReservedTitle,
                                                                repaymentPastDueNotReservedDescription,
                                                                alertScenario.isOneTapPayment
                                                            )

                                                        is RepaymentCardAlertScenario.PaidPastDueAutoPayReminder ->
                                                            Pair(
                                                                repaymentPreviouslyPastDueTitle,
                                                                repaymentPreviouslyPastDueDescription
                                                            )

                                                        is RepaymentCardAlertScenario.Delinquent ->
                                                            choosePair(
                                                                repaymentDelinquentReservedTitle,
                                                                repaymentDelinquentReservedDescription,
                                                                repaymentDelinquentNotReservedTitle,
                                                                repaymentDelinquentNotReservedDescription,
                                                                alertScenario.isOneTapPayment
                                                            )

                                                        is RepaymentCardAlertScenario.CloseToChargedOff ->
                                                            choosePair(
                                                                repaymentCloseToChargedOffReservedTitle,
                                                                repaymentCloseToChargedOffReservedDescription,
                                                                repaymentCloseToChargedOffNotReservedTitle,
                                                                repaymentCloseToChargedOffNotReservedDescription,
                                                                alertScenario.isOneTapPayment
                                                            )
                                                    }
                                                }.let { (title, description) ->
                                                    val formatedTitle =
                                                        title.replace(
                                                            "{NUMBER_OF_DAYS}",
                                                            daysUntilDue.toString()
                                                        )
                                                    // Only the title receives the day count and only the
                                                    // description receives the amount; in overdue
                                                    // scenarios daysUntilDue is negative, so a title
                                                    // containing {NUMBER_OF_DAYS} would show a value
                                                    // such as -3.
                                                    val formattedDescription =
                                                        description.replace(
                                                            "{PAYMENT_AMOUNT_DUE}",
                                                            amountDue.formatMoney()
                                                        )
                                                    formatedTitle to formattedDescription
                                                }
                                            // Past due alerts can't be dismissed
                                            var cardDismissible =
                                                alertScenario !is RepaymentCardAlertScenario.PastDue &&
                                                        alertScenario !is RepaymentCardAlertScenario.Delinquent &&
                                                        alertScenario !is RepaymentCardAlertScenario.CloseToChargedOff

                                            // Unenrolled cards that were closed at the customer's
                                            // request, closed for first-party fraud or simply
                                            // closed still show the alert, but with the autopay
                                            // toggle hidden; the other closed statuses were
                                            // filtered out earlier.
                                            val shouldHideAutoPayToggle =
                                                products?.cardStatus?.enrollmentStatus == ProductEnrollmentStatus.UnEnrolled &&
                                                    products?.cardStatus?.cardAccountStatus in listOf(
                                                        CardProductStatus.CardAccountStatus.ClosedAtCustomerRequest,
                                                        CardProductStatus.CardAccountStatus.ClosedFirstPartyFraud,
                                                        CardProductStatus.CardAccountStatus.Closed
                                                    )

                                            // Scenario specific analytics properties
                                            val isDelinquentRemindersEnabled = configVars.isDelinquentRemindersEnabled
                                            // These entries are merged into the analytics map
                                            // below, and their keys differ from its fixed keys, so
                                            // nothing there is overwritten.
                                            val scenarioProperties = mutableMapOf<String, String>()
                                            // With delinquent reminders off, PastDue is reported
                                            // as the text Past Due, the paid-after-past-due case
                                            // adds no key and upcoming scenarios report the day
                                            // count.
                                            if (!isDelinquentRemindersEnabled) {
                                                val paymentDueInXDays =
                                                    when {
                                                        alertScenario is RepaymentCardAlertScenario.PastDue -> "Past Due"
                                                        alertScenario !is RepaymentCardAlertScenario.PaidPastDueAutoPayReminder ->
                                                            daysUntilDue.toString()
                                                        else -> null
                                                    }
                                                if (paymentDueInXDays != null) {
                                                    scenarioProperties["paymentDueInXDays"] = paymentDueInXDays
                                                }
                                            } else {
                                                // With the flag on, upcoming scenarios report days
                                                // until due and overdue ones report the positive
                                                // days past due; for example, a daysUntilDue of -45
                                                // is reported as 45.
                                                when (alertScenario) {
                                                    is RepaymentCardAlertScenario.AutoPayReminder,
                                                    is RepaymentCardAlertScenario.LowerIntervalDaysBefore,
                                                    is RepaymentCardAlertScenario.UpperIntervalDaysBefore,
                                                    is RepaymentCardAlertScenario.DueOneDayBefore,
                                                    is RepaymentCardAlertScenario.DueToday -> {
                                                        scenarioProperties["paymentDueInXDays"] = daysUntilDue.toString()
                                                    }

                                                    is RepaymentCardAlertScenario.PastDue,
                                                    is RepaymentCardAlertScenario.Delinquent,
                                                    is RepaymentCardAlertScenario.CloseToChargedOff -> {
                                                        scenarioProperties["daysPastDue"] = abs(daysUntilDue).toString()
                                                    }

                                                    is RepaymentCardAlertScenario.PaidPastDueAutoPayReminder -> {}
                                                }
                                            }

                                            // Maps scenarios to the analytics card name, grouping
                                            // the three overdue levels under one name and the four
                                            // upcoming windows under Repayment Reminder.
                                            val cardName =
                                                when (alertScenario) {
                                                    is RepaymentCardAlertScenario.AutoPayReminder -> "Autopay Reminder"
                                                    is RepaymentCardAlertScenario.PaidPastDueAutoPayReminder ->
                                                        "Autopay Reminder After Past Due Payment"
                                                    is RepaymentCardAlertScenario.PastDue,
                                                    is RepaymentCardAlertScenario.Delinquent,
                                                    is RepaymentCardAlertScenario.CloseToChargedOff -> "Repayment Past Due Reminder"
                                                    else -> "Repayment Reminder"
                                                }
                                            // The two autopay scenarios take precedence for the
                                            // button label; otherwise the scenario's one-tap flag
                                            // picks between the two payment labels.
                                            val buttonText =
                                                if (alertScenario is RepaymentCardAlertScenario.AutoPayReminder ||
                                                    alertScenario is RepaymentCardAlertScenario.PaidPastDueAutoPayReminder
                                                ) {
                                                    "Turn on autopay"
                                                } else if (alertScenario.isOneTapPayment) {
                                                    "One-tap payment"
                                                } else {
                                                    "Make a payment"
                                                }
                                            val analyticsProperties =
                                                mutableMapOf(
                                                    "cardType" to "Repayment Date Reminder Card",
                                                    "cardName" to cardName,
                                                    "buttonName" to "Primary Action",
                                                    "buttonText" to buttonText
                                                )
                                            analyticsProperties.putAll(scenarioProperties)

                                            // The model carries the filled-in text, the scenario,
                                            // the raw amount and day count, and the dismissible,
                                            // toggle and analytics values.
                                            RalvoRioCardRepaymentModel.CardRepaymentAlert(
                                                cardTitle,
                                                cardDescription,
                                                alertScenario,
                                                amountDue,
                                                daysUntilDue,
                                                cardDismissible,
                                                shouldHideAutoPayToggle,
                                                analyticsProperties
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.onStart {
            // Emits a loading model straight away, because combine emits nothing until all three
            // sources have produced a value.
            emit(RalvoRioCardRepaymentModel.Loading(false))
        }
}
