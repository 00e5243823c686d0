package com.ralvorio.savingsv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvorio.kmp.savingsv2.routing.SavingsV2NavigationFlow
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.routing.AndroidScreenController
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow

/**
 * Hosts one savings V2 flow: the screens the flow's router picks are shown in
 * outer_content_container, and the activity finishes once their back stack is empty.
 */
class SavingsV2Activity : AppCompatActivity() {

    internal lateinit var screenControllerFactory: AndroidScreenController.Factory

    internal lateinit var viewModel: SavingsV2ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        injector.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.outer_content_container })
        @Suppress("DEPRECATION")
        val flow = (intent.getParcelableExtra<ParcelableNavigationFlow>(EXTRA_NAVIGATION_FLOW)
            ?: ParcelableNavigationFlow.AutoSave()).toNavigationFlow()
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                injector.savingsV2ViewModelFactory.create(
                    flow,
                    screenControllerFactory.create(supportFragmentManager),
                ) as T
        })[SavingsV2ViewModel::class.java]
        supportFragmentManager.addOnBackStackChangedListener(SavingsV2BackStackListener(this))
        // Back goes through the router, which keeps the flow's step: one screen back, or out of the flow from its first
        onBackPressedDispatcher.addCallback(this) { viewModel.router.start() }
    }

    companion object : IntentResolver<IntentKey.SavingsV2.SetUpAutoSave> {
        private const val EXTRA_NAVIGATION_FLOW = "navigation_flow"

        fun createIntent(context: Context, flow: ParcelableNavigationFlow): Intent =
            Intent(context, SavingsV2Activity::class.java).putExtra(EXTRA_NAVIGATION_FLOW, flow)

        override fun getStartIntent(context: Context, key: IntentKey.SavingsV2.SetUpAutoSave): Intent =
            createIntent(context, ParcelableNavigationFlow.AutoSave())

        private fun ParcelableNavigationFlow.toNavigationFlow(): SavingsV2NavigationFlow =
            when (this) {
                is ParcelableNavigationFlow.Withdrawal -> SavingsV2NavigationFlow.Withdrawal(jarId)
                is ParcelableNavigationFlow.CreateJar -> SavingsV2NavigationFlow.CreateJar
                is ParcelableNavigationFlow.JarClosure -> SavingsV2NavigationFlow.JarClosure(jarId)
                is ParcelableNavigationFlow.Deposit -> SavingsV2NavigationFlow.Deposit(jarId)
                is ParcelableNavigationFlow.AutoSave -> SavingsV2NavigationFlow.AutoSave(jarId, isCreatingJar, isOnboarding)
                is ParcelableNavigationFlow.SavingsActivity -> SavingsV2NavigationFlow.SavingsActivity(jarId)
            }
    }
}
