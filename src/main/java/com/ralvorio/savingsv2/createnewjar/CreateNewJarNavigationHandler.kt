/*
 * Builds the create-jar view model and carries out the create-jar screen's navigation events for
 * one fragment. Index 0 ignores its argument and creates the view model from the injector's
 * factories. Other indices accept GoBack and NavigateToAutoSave. During onboarding, both post a
 * SavingsV2Onboarding result to the parent fragment manager instead of navigating. Outside
 * onboarding, GoBack presses back, and NavigateToAutoSave hands the jar to the router and advances
 * it.
 */
package com.ralvorio.savingsv2.createnewjar

import android.os.Bundle


import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.routing.FragmentAction
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.di.injector as savingsV2Injector

import kotlin.NoWhenBranchMatchedException

/**
 * caseIndex 0 builds the view model. Any other index treats the argument as a navigation event.
 */
class CreateNewJarNavigationHandler(val fragment: CreateNewJarFragment, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * For index 0 the argument is ignored.
     */
    override fun invoke(argument: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // CreateNewJarFragment
                val injector = this.fragment.savingsV2Injector
                // The onboarding flag is read once here; later reads don't reach the use case.
                return injector.createNewJarViewModelFactory.create(this.fragment.savingsV2Injector.createNewJarUseCaseFactory.create(this.fragment.isOnboarding))
            }
            else -> {
                // CreateNewJarFragment
              when (argument) {
                  CreateNewJarNavigationEvent.GoBack -> {
                      // In onboarding nothing is popped here. Only a listener on the parent
                      // fragment manager, registered under the key below, learns that creation was
                      // skipped.
                      if (this.fragment.isOnboarding) {
                          val fragmentManager = this.fragment.parentFragmentManager
                          val ignored = FragmentAction.SavingsV2Onboarding.OnJarCreationIgnored
                          if (ignored != null) {
                              // The key is the class name followed by the manager's hash code. The
                              // listener must build it from the same parent fragment manager.
                              val key = "${FragmentAction.SavingsV2Onboarding::class.java.name}${fragmentManager.hashCode()}"
                              fragmentManager.setFragmentResult(key, Bundle().apply {
                                  this.putParcelable(
                                      "Result",
                                      ignored
                                  )
                              })
                          }
                      } else {
                          // requireActivity throws IllegalStateException if the fragment is no
                          // longer attached.
                          this.fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                      }
                      return Unit
                  }
                  else -> {
                      // The is-check smart-casts argument, which makes jarName and jarId readable
                      // below.
                      if (argument is CreateNewJarNavigationEvent.NavigateToAutoSave) {
                          if (this.fragment.isOnboarding) {
                              val fragmentManager = this.fragment.parentFragmentManager
                              // Only the OnJarCreated marker is posted. The jar name and id are
                              // not passed on the onboarding path.
                              val created = FragmentAction.SavingsV2Onboarding.OnJarCreated
                              if (created != null) {
                                  val key = "${FragmentAction.SavingsV2Onboarding::class.java.name}${fragmentManager.hashCode()}"
                                  fragmentManager.setFragmentResult(key, Bundle().apply {
                                      this.putParcelable(
                                          "Result",
                                          created
                                      )
                                  })
                              }
                          } else {
                              // The CreateJar parameter reaches the router before next() is
                              // called, so the router already holds the jar when it advances.
                              this.fragment.savingsV2ViewModel.router.handleParameter(SavingsV2RouterParameter.CreateJar(argument.jarName, argument.jarId))
                              this.fragment.savingsV2ViewModel.router.next()
                          }
                      } else {
                          // Any other argument, null included, ends here.
                          throw NoWhenBranchMatchedException()
                      }
                  }
              }
            }
        }
        // Every navigation branch that completes returns Unit; only index 0 returns a value.
        return Unit
    }

}
