/*
 * Chooses the priority support department for the current user by testing each department in enum
 * order against account type, employer ID and a chat flag, then returning the first match's name.
 * A companion helper forwards link styling to addColorSpan.
 */
package com.ralvorio.support.zendesk.util

import android.text.SpannableString
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.model.RalvorioAccountType
import com.ralvorio.data.support.HelpCenterDataModel

class PriorityRoutingUseCase(
  @JvmField val prefs: UserModelPrefs,
  @JvmField val cardSharedPrefs: MutableCardSharedPrefs,
  @JvmField val sharedPrefsRepository: SharedPrefsRepository,
) {
  fun getDepartmentToRoute(): String? {
    // Names are looked up by each department's value, then mapIndexed compares list positions with
    // those values. Every branch runs eagerly, and filterNotNull().firstOrNull() then keeps the
    // earliest match, or null when none qualifies.
    return HelpCenterDataModel.PriorityRoutingDepartment.values().map {
      HelpCenterDataModel.priorityRoutingDepartmentName.getOrDefault(it.value, "")
    }.mapIndexed { index, departmentName ->
      when {
        index == HelpCenterDataModel.PriorityRoutingDepartment.RalvorioExpress.value -> {
          val ralvorioAccountType = HomeStateSharedPrefs(sharedPrefsRepository).ralvorioAccountType
          val hideRalvorioExpressRouting = when (ralvorioAccountType) {
            RalvorioAccountType.BasicExpress -> prefs.hasRecentlyReceivedDirectDeposit
            else -> false
          }

          // The name is returned only when the account is BasicExpress and a direct deposit was
          // recently received; any other account type yields null.
          if (!hideRalvorioExpressRouting) {
            null
          } else {
            departmentName
          }
        }
        index == HelpCenterDataModel.PriorityRoutingDepartment.Walgreens.value -> {
          // Employer IDs are stored as strings, so getEmployerId() is converted with toString()
          // before the lookup.
          if (HelpCenterDataModel.employerIdsForWalgreen.contains(prefs.getEmployerId().toString())) {
            departmentName
          } else {
            null
          }
        }
        index == HelpCenterDataModel.PriorityRoutingDepartment.HomeDepot.value -> {
          if (HelpCenterDataModel.homeDepotChatEnabled &&
            HelpCenterDataModel.employerIdsForHomeDepot.contains(prefs.getEmployerId().toString())
          ) {
            departmentName
          } else {
            null
          }
        }
        else -> {
          null
        }
      }
    }.filterNotNull().firstOrNull()
  }

  companion object {
    @JvmStatic
    fun addPinkUnderlineColorSpan(
      string: SpannableString,
      textToLink: String,
      color: Int,
      clickHandler: () -> Unit,
    ) {
      // Passes true as the fixed third argument on every call.
      string.addColorSpan(textToLink, color, true, clickHandler)
    }
  }
}
