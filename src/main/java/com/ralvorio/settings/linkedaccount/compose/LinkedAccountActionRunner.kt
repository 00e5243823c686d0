/*
 * Acts as a single no-argument callback that performs one of six unrelated actions, picked by
 * caseIndex when invoke runs. The three untyped values from the constructor are cast differently
 * in each branch. The branches are: closing a modal and reporting a bank connection id, forwarding
 * feedback text with its tags, toggling a help-center category, reporting the
 * notification-permission outcome, a guarded h1.H call, and refreshing and storing an entry
 * through a1.b.
 */
package com.ralvorio.settings.linkedaccount.compose

import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.camera2.internal.C0
import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.settings.linkedaccount.LinkedAccountContent
import com.ralvorio.support.zendesk.feedbackv2.FeedbackViewState
import com.ralvorio.support.zendesk.helpcenter.adapter.HelpCenterExpandableRecyclerViewAdapter
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.helpcenter.viewholder.CategoryViewHolder
import io.privonor.core.net.PlaytimeEvent
import io.privonor.core.net.RequestOrigin
import io.privonor.sdk.internal.PrivonorActivity
import io.privonor.sdk.internal.a1
import io.privonor.sdk.internal.g1
import io.privonor.sdk.internal.h1
import io.privonor.sdk.internal.i
import java.util.Collections

/** Runs one of several bundled actions, chosen by [caseIndex]. */
class LinkedAccountActionRunner(
  val delegate: Any?,
  val target: Any?,
  val argument: Any?,
  val caseIndex: Int,
) : Function0<Any?> {
  /**
   * Each branch casts delegate, target and argument to its own expected types, so a mismatched
   * combination throws ClassCastException. Cases 0 to 2 return Unit and the others return null.
   */
  override fun invoke(): Any? =
    when (caseIndex) {
      // The modal is closed whether or not bankInfo exists. The callback runs only when bankInfo
      // is non-null, and it receives that bank's connectionId.
      0 -> {
        val modalState = argument as MutableState<DSModal.State>
        modalState.value = DSModal.State(false)
        val bank = (delegate as LinkedAccountContent).bankInfo
        if (bank != null) {
          (target as (String?) -> Any?).invoke(bank.connectionId)
        }
        Unit
      }
      1 -> {
        (delegate as Function2<Any?, Any?, Any?>).invoke(
          (argument as MutableState<DSTextField.State>).value.content, (target as FeedbackViewState).tags
        )
        Unit
      }
      2 -> {
        val holder = delegate as CategoryViewHolder
        val category = target as ExpandableCategory
        // The flag is flipped in place before animating, so the icon animates toward the new
        // state, and the same list is then handed back to the adapter.
        category.isExpanded = !category.isExpanded
        holder.animateExpansionIcon(category.isExpanded, true)
        val adapter = argument as HelpCenterExpandableRecyclerViewAdapter
        adapter.submitList(adapter.currentList)
        Unit
      }
      3 -> {
        val activity = delegate as PrivonorActivity
        val permissions = target as Array<String>
        // Grant results are read at the same index as the permission, so the IntArray must be at
        // least as long as the array. For example, POST_NOTIFICATIONS with result 0
        // (PERMISSION_GRANTED) produces the accepted event, while any other value produces the
        // rejected one. Other permissions are skipped.
        for (index in permissions.indices) {
          val result = (argument as IntArray)[index]
          if ("android.permission.POST_NOTIFICATIONS" == permissions[index]) {
            val source = when (result == PackageManager.PERMISSION_GRANTED) {
              true -> PlaytimeEvent("notification_permission_accepted", RequestOrigin.USER)
              false -> PlaytimeEvent("notification_permission_rejected", RequestOrigin.USER)
            }
            activity.t.a(activity, source)
          }
        }
        null
      }
      4 -> {
        (delegate as g1).c?.let {
          val container = target as C0
          // h1.H runs only when g1's c is non-null and equals the container's d.
          if (it == container.d as String?) {
            h1.H(argument as Context, container)
          }
        }
        null
      }
      else -> {
        val context = delegate as Context
        val id = target as String?
        val entry = a1.b.a(context).n(id) ?: i().apply { c = id }
        entry.f_2 = System.currentTimeMillis()
        entry.h = argument as String?
        a1.b.a(context).m(Collections.singleton(entry))
        null
      }
    }
}
