/*
 * Gives a coroutine scope tied to a lifecycle owner, where coroutines run on the main dispatcher
 * under a supervisor job. The scope observes its owner from construction and cancels its running
 * coroutines each time the owner pauses. The companion also holds a full-screen loader composable
 * and a shortcut to the referrals component builder.
 */
package com.landemex.util.coroutines

import com.ralvorio.design_system.components.feedback.loader.Loader
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest
import com.ralvorio.referrals.di.DaggerReferralsComponent
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

class UiScope(owner: LifecycleOwner) : CoroutineScope, DefaultLifecycleObserver {

  /**
   * A SupervisorJob keeps one failing child from cancelling its siblings or the scope.
   */
  val job: CompletableJob = SupervisorJob()
  override val coroutineContext: CoroutineContext = Dispatchers.Main + job

  init {
    owner.lifecycle.addObserver(this)
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    // Only the children are cancelled, so the job stays active and coroutines launched after a
    // later resume still run.
    coroutineContext.cancelChildren()
  }

  companion object {
    // full-screen loader on the accent background, with the status bar in the same color
    @JvmStatic
    @Composable
    fun UslScreen() {
      val sysUiController = rememberSystemUiController()
      val backgroundColor = DS.colors.background.accent.blue.value
      // SideEffect applies the status-bar color again after each successful recomposition, which
      // keeps it matching the background.
      SideEffect {
        sysUiController.setStatusBarColor(backgroundColor, true)
      }
      Box(modifier = Modifier.background(backgroundColor).fillMaxSize()) {
        DS.Loader(DSLoader.Properties(DSLoader.Size.Large),
          Modifier.align(Alignment.Center))
      }
    }

    @JvmStatic
    fun builder(): DaggerReferralsComponent.Builder = DaggerReferralsComponent.builder()
  }
}
