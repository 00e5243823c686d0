/*
 * Zero-argument callbacks on an untyped target, chosen by case index. Indexes 0 and 1 both treat
 * the target as EnterWorkAddressViewModelV2 and check location permission. Any other index treats
 * it as ChooseEarningMethodFragment and posts an OnExit fragment result.
 */
package com.ralvorio.workinfo.workaddress

import android.os.Bundle
import com.ralvorio.routing.FragmentAction

class WorkAddressInvoker(
  @JvmField val target: Any,
  @JvmField val caseIndex: Int
) : () -> Any? {
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        (target as EnterWorkAddressViewModelV2).checkLocationPermission()
        return Unit
      }
      1 -> {
        (target as EnterWorkAddressViewModelV2).checkLocationPermission()
        return Unit
      }
      else -> {
        // The cast throws ClassCastException if the target is not that fragment.
        val parentFragmentManager = (target as ChooseEarningMethodFragment).parentFragmentManager
        // The key joins the action's class name with the parent manager's hash code, so the
        // listener must use the same manager instance.
        val requestKey = "${FragmentAction.ChooseEarningsMethod::class.java.name}${parentFragmentManager.hashCode()}"
        val bundle = Bundle()
        bundle.putParcelable("Result", FragmentAction.ChooseEarningsMethod.OnExit)
        parentFragmentManager.setFragmentResult(requestKey, bundle)
        return Unit
      }
    }
  }
}
