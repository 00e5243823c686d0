/*
 * Supplies the two login pages, phone login at position 0 and email/password login at position 1,
 * both built with the same existing-account info. Its companion holds a back-navigation helper
 * that lowers a flow step position.
 */
package com.ralvorio.authentication.login.password

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvorio.authentication.login.password.email.LoginPasswordFragment
import com.ralvorio.authentication.login.password.phone.FragmentPhoneLogin
import com.ralvorio.authentication.models.ExistingUserSignupInfo
import com.ralvorio.network.creditmonitoring.model.CreditScoreFactors
import com.ralvorio.stepcontroller.FlowStepInterface

class LoginFragmentAdapter(
  private val existingUserSignupInfoInfo: ExistingUserSignupInfo?,
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
  /**
   * Fixed at two so the pager only asks for the positions createFragment handles.
   */
  override fun getItemCount(): Int {
    return 2
  }

  override fun createFragment(position: Int): Fragment {
    // A position outside 0..1 throws IllegalStateException.
    return when (position) {
      0 -> FragmentPhoneLogin.newInstance(existingUserSignupInfoInfo)
      1 -> LoginPasswordFragment.newInstance(existingUserSignupInfoInfo)
      else -> throw IllegalStateException("Unknown position: $position")
    }
  }

  companion object {
    /**
     * Steps the flow back by one position when the given step is in the mainline list.
     */
    @JvmStatic
    fun onNavigateBack(fsi: FlowStepInterface, stepName: String) {
      // The > 0 check keeps the position from going negative. For example, position 3 becomes 2
      // and position 0 stays 0.
      if (CreditScoreFactors.stepNameExistsInMainlineList(fsi, stepName) && fsi.flowStepPosition > 0) {
        fsi.flowStepPosition -= 1
      }
    }
  }
}
