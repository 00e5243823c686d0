/*
 * Builds the intro screen's view state once, when the view model is created. For Cashout Link
 * enrollment, the title, placeholder and message come from config vars; for every other product
 * they are fixed English strings. Progress comes from the step-progress use case for the
 * "employer_selection_intro" step. The enrollment product is supplied at runtime through the
 * assisted Factory, while the config vars and use case are injected.
 */
package com.ralvorio.workinfo.ui.employerintro

import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

class EmployerSelectionIntroViewModel @AssistedInject constructor(
  val cashOutLinkConfigVars: CashOutLinkConfigVars,
  private val getStepProgressUseCase: GetStepProgressUseCase,
  @Assisted val enrollmentProduct: EnrollmentProduct
) : ViewModel() {

  /**
   * The initial value is computed eagerly in the initializer, so config vars and progress are read
   * only once per view model instance.
   */
  val state =
    MutableStateFlow(
      EmployerSelectionIntroViewState(
        titleText = when (enrollmentProduct) {
          EnrollmentProduct.CashoutLink -> cashOutLinkConfigVars.copyText85
          else -> "Where do you work?"
        },
        placeholderText = when (enrollmentProduct) {
          EnrollmentProduct.CashoutLink -> cashOutLinkConfigVars.copyText65
          else -> "Enter company name"
        },
        messageText = when (enrollmentProduct) {
          EnrollmentProduct.CashoutLink -> cashOutLinkConfigVars.copyText72
          else -> "We need to verify your employment to get you access to your earnings."
        },
        progress = getStepProgressUseCase.getStepProgress(
          step = "employer_selection_intro"
        )
      )
    )

  @AssistedFactory
  interface Factory {
    // Callers pass the enrollment product here, because Dagger cannot provide it and it decides
    // every text branch above.
    fun create(enrollmentProduct: EnrollmentProduct): EmployerSelectionIntroViewModel
  }
}
