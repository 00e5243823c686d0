/*
 * Builds the payroll Level Up card and publishes it through a state flow. Each toggle re-runs one
 * refresh pass. The pass checks the config and the active status, then loads early pay deposit
 * status alongside the first page of employees. It turns each employee into a private Employee
 * record holding the chosen paycheck and its dates, picks one record by date priority, and maps
 * that record to a Content model with a status, a progress value and analytics parameters.
 * mutableCardFlow is the only shared state: a pass writes Hidden, Loading(false), Loading(true)
 * and then either Content or Hidden, and observers see each step in that order.
 */
package com.ralvorio.home.view.levelup.cardproviders.earninpayroll

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePaycheckStatusModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollPaycheckModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollPaycheckStatusModel
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCase
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.home.data.levelup.earninpayroll.RalvoRioPayrollCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Provides RalvoRio Payroll Level Up card functionality
 *
 */
class RalvoRioPayrollCardProvider(
    private val config: RalvoRioPayrollConfig,
    private val isActiveUseCase: IsActiveRalvoRioPayrollUseCase,
    private val isEarlyPayEmployerUseCase: IsEarlyPayEmployerUseCase,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
    private val clockProvider: ClockProvider,
) : LevelUpCardProvider<RalvoRioPayrollCardModel> {

  /**
   * Intentionally a no-op, so the card state is left unchanged and the next toggle rebuilds the
   * card from scratch.
   */
  override fun dismiss() {
    // RalvoRioPayroll card is not dismissible
  }

  /**
   * The enabled flag is ignored, so every call runs a full refresh. coroutineScope ties the async
   * early pay load to this call, so toggle returns only after that child finishes, even when
   * refreshContent returns early.
   */
  override suspend fun toggle(enabled: Boolean) {
    coroutineScope {
      refreshContent()
    }
  }

  /**
   * Starts as Empty and is written only by refreshContent. cardFlow exposes it read-only.
   */
  private val mutableCardFlow =
      MutableStateFlow<RalvoRioPayrollCardModel>(RalvoRioPayrollCardModel.Empty)
  override val cardFlow: StateFlow<RalvoRioPayrollCardModel> = mutableCardFlow.asStateFlow()

  /**
   * Internal model combining employee with chosen paycheck and displayed start.
   */
  private data class Employee(
      val employee: RalvoRioPayrollEmployeePaycheckStatusModel,
      val checkToDisplay: RalvoRioPayrollPaycheckModel?,
      val isEarlyPay: Boolean,
      val earlyPayReceived: Boolean,
      val derivedCheckDate: LocalDate?,
      val derivedStartDate: LocalDate,
      val isPendingEmployerConfirmation: Boolean,
      val paycheckPosted: Boolean,
  )

  /**
   * Every early exit writes Hidden before returning, so a failed or empty step never leaves the
   * card stuck in Loading.
   */
  private suspend fun CoroutineScope.refreshContent() {
    // No secondary toggle? Then hide the card
    if (!config.isSecondaryEnabled) {
      // A disabled secondary flag hides the card before any repository or use case call is made.
      mutableCardFlow.value = RalvoRioPayrollCardModel.Hidden
      return
    }
    // Show loading state
    mutableCardFlow.value = RalvoRioPayrollCardModel.Loading(isVisible = false)
    //Async call to two endpoints(early pay and down the stream)
    val isActiveResult = isActiveUseCase.execute()
    // A failed active check hides the card instead of showing an error state.
    if (isActiveResult is Result.Failure) {
      mutableCardFlow.value = RalvoRioPayrollCardModel.Hidden
      return
    }
    // Any result that is not a Failure is treated as a Success<Boolean> here. An inactive result
    // (false) hides the card.
    if (!(isActiveResult as Result.Success<Boolean>).data) {
      mutableCardFlow.value = RalvoRioPayrollCardModel.Hidden
      return
    }
    // The visible loading state is published only after the active check passes, so inactive users
    // never see a loading card.
    mutableCardFlow.value = RalvoRioPayrollCardModel.Loading(isVisible = true)
    // The early pay load runs alongside the employee fetch. It triggers refresh(false), then waits
    // for the first emission that is not Loading, and valueOrNull turns that emission into
    // EarlyPayState or null. It is awaited only after the employee checks pass.
    val earlyPayDataAsync = async {
      directDepositApiRepository.refresh(false)
      directDepositApiRepository.observeDirectDepositStatus()
          .filter { it !is Loadable.Loading }
          .first()
          .valueOrNull()
    }
    // Fetch the first page of employees
    val employeesResult =
        ralvoRioPayrollRepository.fetchEmployeesPage(
            pageNumber = 1,
            pageSize = 2,
        )

    // An error from the employee page hides the card.
    if (employeesResult is Result.Failure) {
      mutableCardFlow.value = RalvoRioPayrollCardModel.Hidden
      return
    }

    // pageSize is 2, so at most two employees take part in the choice below.
    val employees =
        (employeesResult as Result.Success<RalvoRioPayrollPaycheckStatusModel>).data.employees

    // With no employees there is nothing to display.
    if (employees.isEmpty()) {
      mutableCardFlow.value = RalvoRioPayrollCardModel.Hidden
      return
    }

    // If every employee has no paychecks, hide the card
    if (employees.all { it.pastPaychecks.isEmpty() && it.expectedPaychecks.isEmpty() }) {
      mutableCardFlow.value = RalvoRioPayrollCardModel.Hidden
      return
    }

    // earlyPayData may be null; in that case every employee goes through select.
    val earlyPayData = earlyPayDataAsync.await()

    // Build internal employee representations
    val employeeRepresentations: List<Employee> =
        employees.mapNotNull { employee ->
          val today = LocalDate.now(clockProvider.clock())

          // Tries to match the early pay current pay period to one paycheck by exact periodBegin
          // and periodEnd. If nothing matches it returns null, and the caller falls back to
          // select. Otherwise it returns one of four records, chosen by the arrival date of the
          // most recent deposit.
          fun getEarlyPayModifiedPaycheck(
              employee: RalvoRioPayrollEmployeePaycheckStatusModel,
              earlyPayData: EarlyPayState,
              today: LocalDate
          ) : Employee? {
            val paychecks = employee.expectedPaychecks + employee.pastPaychecks
            // Parse early pay dates, and last update
            val earlyPayStartDate =
              earlyPayData.currentPayPeriodStartDate?.let { LocalDate.parse(it) }
            // LocalDate.parse needs ISO yyyy-MM-dd text. Any other text throws, and the exception
            // leaves refreshContent.
            val earlyPayEndDate = earlyPayData.currentPayPeriodEndDate?.let { LocalDate.parse(it) }
            // Null when the deposit, its arrival date or its value is absent. That leads to the
            // no-arrival branch below.
            val arrivalDate = earlyPayData
              .mostRecentDeposit?.lbaArrivalDateUtc?.getOrNull()?.toLocalDate()

            // Find our Early Pay Paycheck
            val earlyPayPaycheck = paychecks.firstOrNull {
              it.periodBegin == earlyPayStartDate && it.periodEnd == earlyPayEndDate
            }
            // No matching early pay paycheck
            if (earlyPayPaycheck == null) return null

            // Populate paycheck dates
            val checkDate = earlyPayPaycheck.checkDate
            // Paychecks with a later checkDate are candidates, and the one with the earliest
            // periodBegin wins. Example: a match paid Mar 15 and candidates paid Mar 29 and Apr 12
            // give Mar 29.
            val nextOriginalPaycheck = paychecks
              .filter { it.checkDate > checkDate }.minByOrNull { it.periodBegin }
            // Among paychecks paid before the match, the one with the latest periodBegin gives the
            // start of the progress bar.
            val previousOriginalPaycheck = paychecks
              .filter { it.checkDate < checkDate }.maxByOrNull { it.periodBegin }
            // With no earlier paycheck, the bar starts at the matched period's own periodBegin.
            val startSeen = previousOriginalPaycheck?.checkDate
              ?: earlyPayPaycheck.periodBegin
            // If the deposit arrived before yesterday, move on from the early pay paycheck
            if (arrivalDate != null && arrivalDate < today.minusDays(1)) {
              // Moving on starts the new period at the early pay paycheck's checkDate, not at the
              // arrival date.
              if (nextOriginalPaycheck != null) {
                // Show the next paycheck, starting from the early pay check date
                return Employee(
                  employee = employee,
                  checkToDisplay = nextOriginalPaycheck,
                  isEarlyPay = true,
                  earlyPayReceived = false,
                  derivedCheckDate = nextOriginalPaycheck.checkDate,
                  derivedStartDate = checkDate,
                  isPendingEmployerConfirmation = false,
                  paycheckPosted = false,
                )
              } else {
                // If no next paycheck found, derivedCheckDate and checkToDisplay will be null
                return Employee(
                  employee = employee,
                  checkToDisplay = null,
                  isEarlyPay = true,
                  earlyPayReceived = false,
                  derivedCheckDate = null,
                  derivedStartDate = checkDate,
                  isPendingEmployerConfirmation = true,
                  paycheckPosted = false,
                )
              }
            } else {
              // Early pay has arrived, use the arrival date
              if (arrivalDate != null) {
                // derivedCheckDate becomes the arrival date, so the priority picks this record on
                // the day of arrival or the day after. paycheckPosted true routes it to case #3 or
                // #4.
                return Employee(
                  employee = employee,
                  checkToDisplay = earlyPayPaycheck,
                  isEarlyPay = true,
                  earlyPayReceived = true,
                  derivedCheckDate = arrivalDate,
                  derivedStartDate = startSeen,
                  isPendingEmployerConfirmation = false,
                  paycheckPosted = true,
                )
              } else {
                // No arrival date, use the paycheck date
                return Employee(
                  employee = employee,
                  checkToDisplay = earlyPayPaycheck,
                  isEarlyPay = true,
                  earlyPayReceived = false,
                  derivedCheckDate = checkDate,
                  derivedStartDate = startSeen,
                  isPendingEmployerConfirmation = false,
                  paycheckPosted = false,
                )
              }
            }
          }

          // The early pay path is taken only when the employer qualifies and deposit data loaded.
          // Both branches yield a non-null Employee, so the list holds one record per employee.
          return@mapNotNull if (isEarlyPayEmployerUseCase.isEarlyPayEmployer(employee) && earlyPayData != null) {
            val modifiedEmployee = getEarlyPayModifiedPaycheck(
              employee = employee,
              earlyPayData = earlyPayData,
              today = today
            )
            // A missing period match falls back to the ordinary selection.
            modifiedEmployee ?: select(employee, today)
          } else {
            select(employee, today)
          }
        }

    if (employeeRepresentations.isEmpty()) {
      mutableCardFlow.value = RalvoRioPayrollCardModel.Hidden
      return
    }

    val today = LocalDate.now(clockProvider.clock())

    // Pick the employee to display based on the prioritized rules
    // Get today's paycheck, then yesterday
    val employeeToDisplay =
        employeeRepresentations.firstOrNull {
          // The priority is: a record paying today, then one paying yesterday, then the earliest
          // non-null derivedCheckDate, then the first pending record, then the last record.
          // Pending records are excluded from the first three steps. Example: records dated Mar 12
          // and Mar 20 with today Mar 10 pick Mar 12.
          it.derivedCheckDate == today && !it.isPendingEmployerConfirmation
        } ?: employeeRepresentations.firstOrNull {
      it.derivedCheckDate == today.minusDays(1) && !it.isPendingEmployerConfirmation
    }
        // Then the smallest derived check date
        ?: employeeRepresentations
            .filter { !it.isPendingEmployerConfirmation && it.derivedCheckDate != null }
            .minByOrNull { it.derivedCheckDate ?: LocalDate.MAX }
        // Then pending employer confirmation
        ?: employeeRepresentations.firstOrNull { it.isPendingEmployerConfirmation }
        // Otherwise the last employee
        ?: employeeRepresentations.last()


    // Now use the employee we chose for display
    val localDate = LocalDate.now(clockProvider.clock())
    // The order of branches matters. Pending is tested first, so a record with no paycheck never
    // reaches the pay day branches. Case #4 needs paycheckPosted, so an unposted paycheck dated
    // yesterday falls to #5.
    val content =
        when {
          // #1 - Pending employer confirmation
          employeeToDisplay.isPendingEmployerConfirmation ->
              buildPendingContent(employeeToDisplay, localDate)
          // #2 - Pay day without posted transaction
          !employeeToDisplay.paycheckPosted && employeeToDisplay.derivedCheckDate == localDate ->
              buildContent(
                  employee = employeeToDisplay,
                  localDate = localDate,
                  isPayDay = true,
              )
          // #3 - Pay day with posted transaction
          employeeToDisplay.paycheckPosted && employeeToDisplay.derivedCheckDate == localDate ->
              buildContent(
                  employee = employeeToDisplay,
                  localDate = localDate,
                  isPayDay = false,
              )
          // #4 - Paycheck posted yesterday
          employeeToDisplay.paycheckPosted &&
              employeeToDisplay.derivedCheckDate == localDate.minusDays(1) -> {
            // The start date comes from derivedStartDate, while the end label comes from the
            // paycheck's own checkDate. For early pay these can differ from the arrival date used
            // to pick this case.
            val startDate = employeeToDisplay.derivedStartDate
            val paycheckToDisplay = employeeToDisplay.checkToDisplay
            if (paycheckToDisplay == null) {
              buildPendingContent(employeeToDisplay, localDate)
            } else {
              // paydayScale gives 0.90 or 0.95 here when an early pay arrival came two days or one
              // day before the paycheck's checkDate.
              RalvoRioPayrollCardModel.Content(
                  employerName = employeeToDisplay.employee.employerName,
                  employerAvatarUrl = null,
                  employerInitials = initials(employeeToDisplay.employee.employerName),
                  daysUntilPaycheck = 0,
                  paydayStart = DateUtils.formatDate(startDate) ?: "",
                  paydayEnd = DateUtils.formatDate(paycheckToDisplay.checkDate) ?: "",
                  progressPercentage = paydayScale(employeeToDisplay, localDate),
                  earlyPayEnabled = employeeToDisplay.isEarlyPay,
                  earlyPayReceived = employeeToDisplay.earlyPayReceived,
                  homeWorkUrl = config.linkUrl,
                  paycheckStatus =
                      RalvoRioPayrollCardModel.PaycheckStatus.PAID_YESTERDAY,
                          additionalAnalyticsParams = analyticsParams(employeeToDisplay, localDate),
              )
            }
          }
          // #5 - Upcoming paycheck
          else -> {
            val employerName = employeeToDisplay.employee.employerName
            val initials = initials(employerName)
            val checkDate = employeeToDisplay.derivedCheckDate
            val startDate = employeeToDisplay.derivedStartDate
            val paycheckToDisplay = employeeToDisplay.checkToDisplay

            if (paycheckToDisplay == null || checkDate == null) {
              buildPendingContent(employeeToDisplay, localDate)
            } else {
              // Negative distances are clamped to 0. Example: start Mar 1, check Mar 15, today Mar
              // 8 gives 7 of 14 days, a scale of 0.5, and daysUntil 7. A zero or reversed period
              // gives 0.
              val daysUntil = ChronoUnit.DAYS.between(localDate, checkDate).toInt().coerceAtLeast(0)
              val totalPeriodDays = ChronoUnit.DAYS.between(startDate, paycheckToDisplay.checkDate)
              val elapsedDays = ChronoUnit.DAYS.between(startDate, localDate)
              val scale =
                if (totalPeriodDays > 0) {
                  (elapsedDays.toFloat() / totalPeriodDays.toFloat()).coerceIn(0f, 1f)
                } else 0f

              RalvoRioPayrollCardModel.Content(
                  employerName = employerName,
                  employerAvatarUrl = null,
                  employerInitials = initials,
                  daysUntilPaycheck = daysUntil,
                  paydayStart = DateUtils.formatDate(startDate) ?: "",
                  paydayEnd = DateUtils.formatDate(paycheckToDisplay.checkDate) ?: "",
                  progressPercentage = scale,
                  earlyPayEnabled = employeeToDisplay.isEarlyPay,
                  earlyPayReceived = employeeToDisplay.earlyPayReceived,
                  homeWorkUrl = config.linkUrl,
                  paycheckStatus =
                      RalvoRioPayrollCardModel.PaycheckStatus.UPCOMING,
                          additionalAnalyticsParams = analyticsParams(employeeToDisplay, localDate),
              )
            }
          }
        }

    // This is the only write of a finished Content in a pass, so observers never see a half-built
    // card.
    mutableCardFlow.value = content
  }

  /**
   * Select which paycheck (and derived start date) for a single employee.
   */
  private fun select(
      employee: RalvoRioPayrollEmployeePaycheckStatusModel,
      today: LocalDate,
  ): Employee {

    // Posted paycheck whose payday is today, else yesterday
    val postedRecent =
      employee.pastPaychecks.firstOrNull{it.checkDate == today}
        ?: employee.pastPaychecks.firstOrNull{it.checkDate == today.minusDays(1)}
    // select prefers, in order: a posted paycheck paid today or yesterday; an expected paycheck
    // paid today before 9 pm in Los Angeles; the nearest later expected paycheck; and finally a
    // pending record with no paycheck.
    if (postedRecent != null) {
      val startDate =
          deriveStartDate(employee = employee, paycheck = postedRecent)
      return Employee(
          employee = employee,
          checkToDisplay = postedRecent,
          isEarlyPay = false,
          earlyPayReceived = false,
          derivedCheckDate = postedRecent.checkDate,
          derivedStartDate = startDate,
          isPendingEmployerConfirmation = false,
          paycheckPosted = true
      )
    }

    // Expected paycheck with payday == today
    val expectedToday = employee.expectedPaychecks.find { it.checkDate == today }

    // If time is after 9 pm Pacific, then we should not include today's paycheck
    val zoneId = ZoneId.of("America/Los_Angeles")
    // The clock's instant is converted to Los Angeles local time, whatever the device zone.
    // isAfter is strict, so exactly 21:00:00 still counts as before the cutoff.
    val currentTimeInPst = clockProvider.clock().instant().atZone(zoneId).toLocalTime()
    val isAfter9pmPst = currentTimeInPst.isAfter(LocalTime.of(21, 0))

    // After the cutoff, today's expected paycheck is skipped. The next step only looks at dates
    // after today, so the next later paycheck is used.
    if (expectedToday != null && !isAfter9pmPst) {
      val startDate = deriveStartDate(employee = employee, paycheck = expectedToday)
      return Employee(
          employee = employee,
          checkToDisplay = expectedToday,
          isEarlyPay = false,
          earlyPayReceived = false,
          derivedCheckDate = expectedToday.checkDate,
          derivedStartDate = startDate,
          isPendingEmployerConfirmation = false,
          paycheckPosted = false
      )
    }

    // Next expected paycheck after today
    val nextExpected =
        employee.expectedPaychecks.filter { it.checkDate > today }.minByOrNull { it.checkDate }
    // The nearest later expected paycheck is chosen by checkDate, not periodBegin.
    if (nextExpected != null) {
      val startDate = deriveStartDate(employee = employee, paycheck = nextExpected)
      return Employee(
          employee = employee,
          checkToDisplay = nextExpected,
          isEarlyPay = false,
          earlyPayReceived = false,
          derivedCheckDate = nextExpected.checkDate,
          derivedStartDate = startDate,
          isPendingEmployerConfirmation = false,
          paycheckPosted = false
      )
    }

    // No upcoming paycheck found: use the check date of the furthest paycheck as the start date
    // (either the furthest expected paycheck or furthest past paycheck, whichever is latest)
    val allPaychecks = employee.expectedPaychecks + employee.pastPaychecks
    // With no paychecks at all the start falls back to today. isPendingEmployerConfirmation true
    // sends this record to buildPendingContent.
    val furthestPaycheck = allPaychecks.maxByOrNull { it.checkDate }
    val furthestDate = furthestPaycheck?.checkDate ?: today
    return Employee(
      employee = employee,
      checkToDisplay = null,
      isEarlyPay = false,
      earlyPayReceived = false,
      derivedCheckDate = null,
      derivedStartDate = furthestDate,
      isPendingEmployerConfirmation = true,
      paycheckPosted = false
    )
  }

  // Helper: builds content for PENDING state
  private fun buildPendingContent(
      employee: Employee,
      localDate: LocalDate,
  ): RalvoRioPayrollCardModel.Content {
    // Used for pending records and as the fallback whenever a record has no paycheck to show.
    val employerName = employee.employee.employerName
    val initials = initials(employerName)

    // For pending state, we either:
    // 1. Use the most recent past paycheck dates if it exists
    // 2. Or use the derived start date and localDate as the upcoming date
    val mostRecentPastPaycheck = employee.employee.pastPaychecks.maxByOrNull { it.checkDate }

    // When past paychecks exist, the range shown is the latest one's periodBegin to its checkDate,
    // whatever was derived. Otherwise it runs from derivedStartDate to today.
    val startDate =
        if (mostRecentPastPaycheck != null) {
          DateUtils.formatDate(mostRecentPastPaycheck.periodBegin) ?: ""
        } else {
          // If no past paychecks, use the derived start date
          DateUtils.formatDate(employee.derivedStartDate) ?: ""
        }

    val formattedUpcomingDate =
        if (mostRecentPastPaycheck != null) {
          DateUtils.formatDate(mostRecentPastPaycheck.checkDate) ?: ""
        } else {
          // If no specific upcoming date, use localDate
          DateUtils.formatDate(localDate) ?: ""
        }

    // In pending state, we set the scale to full (1.0)
    val scale = 1.0f

    return RalvoRioPayrollCardModel.Content(
        employerName = employerName,
        employerAvatarUrl = null,
        employerInitials = initials,
        daysUntilPaycheck = 0, // Pending state is always 0 days away
        paydayStart = startDate,
        paydayEnd = formattedUpcomingDate,
        progressPercentage = scale,
        earlyPayEnabled = employee.isEarlyPay,
        earlyPayReceived = employee.earlyPayReceived,
        homeWorkUrl = config.linkUrl,
        paycheckStatus = RalvoRioPayrollCardModel.PaycheckStatus.PENDING_EMPLOYER_CONFIRMATION,
        additionalAnalyticsParams = analyticsParams(employee, localDate)
    )
  }

  // Helper: builds content for PAY_DAY state
  private fun buildContent(
      employee: Employee,
      localDate: LocalDate,
      isPayDay: Boolean,
  ): RalvoRioPayrollCardModel.Content {
    val employerName = employee.employee.employerName
    val initials = initials(employerName)

    // Validate paycheckToDisplay exists before proceeding
    val paycheckToDisplay = employee.checkToDisplay
    // Pay day cases can reach here without a paycheck, so the builder falls back to pending
    // content instead of failing.
    if (paycheckToDisplay == null) {
      return buildPendingContent(employee, localDate)
    }

    val startDate = DateUtils.formatDate(employee.derivedStartDate) ?: ""
    val paycheckToDisplayCheckDate = DateUtils.formatDate(paycheckToDisplay.checkDate) ?: ""

    // isPayDay true means the paycheck is not yet posted, so the status is PENDING_TODAY. false
    // means it has posted, so it is PAID_TODAY.
    val paycheckStatus =
        if (!isPayDay) {
              RalvoRioPayrollCardModel.PaycheckStatus.PAID_TODAY
            } else {
              RalvoRioPayrollCardModel.PaycheckStatus.PENDING_TODAY
            }

    val scale = paydayScale(employee, localDate)

    return RalvoRioPayrollCardModel.Content(
        employerName = employerName,
        employerAvatarUrl = null,
        employerInitials = initials,
        daysUntilPaycheck = 0, // Pay day is always 0 days away
        paydayStart = startDate,
        paydayEnd = paycheckToDisplayCheckDate,
        progressPercentage = scale,
        earlyPayEnabled = employee.isEarlyPay,
        earlyPayReceived = employee.earlyPayReceived,
        homeWorkUrl = config.linkUrl,
        paycheckStatus = paycheckStatus,
        additionalAnalyticsParams = analyticsParams(employee, localDate)
    )
  }

  /**
   * The companion helpers read only their arguments, so they can be called from any pass.
   */
  private companion object {

    // Helper: derive start date for a paycheck within an employee
    private fun deriveStartDate(
        employee: RalvoRioPayrollEmployeePaycheckStatusModel,
        paycheck: RalvoRioPayrollPaycheckModel,
    ): LocalDate {
      // Same rule as the early pay start: take the latest-period paycheck paid before this one and
      // use its checkDate. Example: paychecks paid Mar 1 and Mar 15 give Mar 15 a start of Mar 1.
      // With no earlier paycheck, the start is this paycheck's periodBegin.
      val pool = employee.expectedPaychecks + employee.pastPaychecks

      return pool
          .filter { it.checkDate < paycheck.checkDate }
          .maxByOrNull { it.periodBegin }
          ?.checkDate
          ?: paycheck.periodBegin
    }

    /**
     * Example: "Smith and Jones" becomes "Smith Jones", giving "SJ". Empty tokens from double
     * spaces are dropped by mapNotNull. An empty name gives an empty string.
     */
    private fun initials(name: String): String {
      val split =
          name.replace(" and ", " ")
              .split(" ")
              .take(2) // keep first two (Alphanumeric)
              .mapNotNull { it.firstOrNull()?.uppercaseChar() }
              .joinToString(separator = "")
      // Names of one word give a single letter and fall back to the first two characters, so
      // "Oak" gives "OA".
      return split.takeIf { it.length > 1 } ?: run {
        name.take(2).uppercase() // for employer name with one word
      }
    }

    /**
     * isPayrollCM is always present. The period and early pay keys are added only when a paycheck
     * is shown. daysTillPaycheck can be negative, for example "-1" for a paycheck dated yesterday.
     */
    private fun analyticsParams(employee: Employee, localDate: LocalDate): MutableMap<String, Any> {
      val analyticsParams = mutableMapOf<String, Any>()
      analyticsParams["isPayrollCM"] = true
      if (employee.checkToDisplay != null) {
          analyticsParams["payPeriodStartDateSeen"] = employee.derivedStartDate.toString()
          analyticsParams["payPeriodEndDateSeen"] = employee.checkToDisplay.checkDate.toString()
          analyticsParams["isEarlyPay"] = employee.isEarlyPay
          analyticsParams["isEarlyPayReceived"] = employee.earlyPayReceived
          if (employee.derivedCheckDate != null) {
              analyticsParams["daysTillPaycheck"] =
                  ChronoUnit.DAYS.between(localDate, employee.derivedCheckDate)
                      .toInt()
                      .toString()
          }
      }
      return analyticsParams
    }

    /**
     * Only early pay records with a paycheck get a partial bar: 0.90 when the checkDate is two or
     * more days away, 0.95 when it is one day away. Every other case gives a full bar of 1.
     */
    private fun paydayScale(employee: Employee, localDate: LocalDate): Float {
      if (employee.isEarlyPay) {
        val checkToDisplay = employee.checkToDisplay
        if (checkToDisplay != null) {
          val daysUntil = ChronoUnit.DAYS.between(localDate, checkToDisplay.checkDate).toInt()
          if (daysUntil >= 2) return 0.90f
          if (daysUntil == 1) return 0.95f
        }
      }
      return 1f
    }
  }
}

/**
 * The date is formatted as the start of that day in the device zone. A null date is passed on as
 * null, and callers replace a null result with an empty string.
 */
private fun DateUtils.formatDate(date: LocalDate?): String? = formatDate(date?.atStartOfDay(ZoneId.systemDefault()))
