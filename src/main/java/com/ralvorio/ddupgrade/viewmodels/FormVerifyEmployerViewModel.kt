/*
 * Exposes verify-employer state as read-only LiveData and, through its companion, supplies a
 * BalanceShieldComponent from the component manager of the given Context, building one from four
 * parent components when none is registered yet. The Context passed in must implement
 * ComponentManagerProvider, or the cast in getComponent throws ClassCastException.
 */
package com.ralvorio.ddupgrade.viewmodels

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.balanceshieldV3.di.BalanceShieldComponent
import com.ralvorio.balanceshieldV3.di.DaggerBalanceShieldComponent
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.ddupgrade.directdeposit.directdepositform.verifyemployer.VerifyEmployerState
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.network.nativeapi.model.PushNotificationPermissionStatusInfo
import com.ralvorio.workinfo.editpayinfo.PreviousDateDecorator
import dagger.internal.Preconditions

class FormVerifyEmployerViewModel : ViewModel() {
  internal val _state = MutableLiveData<VerifyEmployerState>()
  val state: LiveData<VerifyEmployerState> = _state

  companion object {
    @JvmStatic
    fun faqScreenState(state: MutableState<DSAccordionItem.State>): DSAccordionItem.State {
      // Reading value inside a composable subscribes that composition to the state, so the caller
      // recomposes when the accordion state changes.
      return state.value
    }

    // Reuses the registered component, or builds and registers a new one.
    @JvmStatic
    fun getComponent(context: Context): BalanceShieldComponent {
      val componentManager = (context as ComponentManagerProvider).componentManager
      return componentManager.getComponent<BalanceShieldComponent>(BalanceShieldComponent::class.java)
        ?: run {
          // Each parent component goes through Preconditions.checkNotNull, so a missing one fails
          // here with a NullPointerException instead of later inside the built component.
          val component = DaggerBalanceShieldComponent.builder()
            .homeDataComponent(
              Preconditions.checkNotNull(
                PushNotificationPermissionStatusInfo.getHomeDataComponent(componentManager, context)))
            .bashDataComponent(Preconditions.checkNotNull(
              BashStatusModel.getBashDataComponent(componentManager, context)))
            .libConfigVarsComponent(Preconditions.checkNotNull(
              CardPayDaySummaryViewModel.getLibConfigVarsComponent(componentManager, context)))
            .appDataComponent(Preconditions.checkNotNull(
              PreviousDateDecorator.getAppDataComponent(componentManager)))
            .build()
          // The component is registered before it is returned, so the lookup above can find it on
          // a later call.
          componentManager.addComponent(component)
          component
        }
    }
  }
}
