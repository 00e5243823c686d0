/*
 * Opens one Savings V2 screen picked by a fixed integer index. Most indexes build a fragment with
 * hard-coded sample arguments and pass it to SavingsV2DebugActivity.showFragment; the others start
 * SavingsV2Activity with a parcelable navigation flow. The launcher is itself a no-argument
 * function, so a caller can keep one per index and trigger it later, and nothing runs until invoke
 * is called. Indexes 0 to 12 show fragments, 13 starts the withdrawal flow, and any other value,
 * including negatives, starts the create-jar flow.
 */
package com.ralvorio.savingsv2.debug

import android.os.Bundle
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.routing.SavingsV2NavigationFlow
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.activitydetail.ActivityDetailDto
import com.ralvorio.savingsv2.activitydetail.ActivityDetailFragment
import com.ralvorio.savingsv2.activitydetail.mock.TransactionDetailMockData
import com.ralvorio.savingsv2.createnewjar.CreateNewJarFragment
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFlowType
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFragment
import com.ralvorio.savingsv2.explainer.ExplainerFragment
import com.ralvorio.savingsv2.jarclosure.JarClosureFragment
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceFragment
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureFragment
import com.ralvorio.savingsv2.jarsuccess.views.JarSuccessFragment
import com.ralvorio.savingsv2.routing.toParcelable
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityFragment
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessFragment
import com.ralvorio.savingsv2.viewjar.ViewJarFragment

/**
 * Implements () -> Unit so an instance can be handed anywhere a plain callback is expected, with
 * the activity and index captured at construction.
 */
internal class DebugScreenLauncher(
    private val activity: SavingsV2DebugActivity,
    private val screenIndex: Int
) : () -> Unit {

    /**
     * Each call builds a new fragment or intent, so invoking twice stacks two separate screens;
     * indexes 1, 6 and 12 all show the same argument-less ViewJarFragment.
     */
    override fun invoke() {
        when (screenIndex) {
            0 -> activity.showFragment(CreateNewJarFragment())
            1 -> activity.showFragment(ViewJarFragment.newInstance())
            2 -> {
                // Uses sample jar id "jar3" with the DEPOSIT flow type.
                val fragment = EnterJarAmountFragment.newInstance(
                    jarId = "jar3",
                    flowType = EnterJarAmountFlowType.DEPOSIT
                )
                activity.showFragment(fragment)
            }
            3 -> {
                // The transfer date is computed on each invoke as today plus two days, so the
                // screen shows a different date depending on when it is opened.
                val fragment = TransferSuccessFragment.newInstance(
                    jarId = "jar1",
                    transferDate = java.time.LocalDate.now().plusDays(2),
                    transferType = com.ralvorio.savingsv2.transfersuccess.model.TransferType.WITHDRAWAL,
                    amountInCents = 10000 // $100 in cents
                )
                activity.showFragment(fragment)
            }
            4 -> {
                activity.showFragment(ExplainerFragment())
            }
            5 -> {
                activity.showFragment(JarSuccessFragment.newInstance("jar1"))
            }
            6 -> {
                activity.showFragment(ViewJarFragment.newInstance())
            }
            7 -> {
                // Arguments are put straight into a Bundle by key instead of through a factory
                // method, so this key string has to stay in step with the key the fragment reads.
                val fragment = JarClosureFragment().apply {
                    arguments = Bundle().apply {
                        putString("jar_id", "debug-jar-id")
                    }
                }
                activity.showFragment(fragment)
            }
            8 -> {
                val fragment = SavingsActivityFragment().apply {
                    arguments = Bundle().apply {
                        putString("jar_id", "debug-jar-id")
                    }
                }
                activity.showFragment(fragment)
            }
            9 -> {
                // The dto is built from mock withdrawal data and stored as a parcelable under
                // "dto".
                activity.showFragment(ActivityDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("dto",
                            ActivityDetailDto.from(TransactionDetailMockData.sampleWithdrawal)
                        )
                    }
                })
            }
            10 -> {
                // This screen takes its jar id under "arg_jar_id", not the "jar_id" key used by
                // indexes 7 and 8.
                activity.showFragment(JarClosureBalanceDisclosureFragment().apply {
                    arguments = Bundle().apply {
                        putString("arg_jar_id", "jar1")
                    }
                })
            }
            11 -> {
                // 10000 cents is the same sample amount as index 3, $100.
                activity.showFragment(JarClosureBalanceFragment.newInstance("jar1", Money.Cents(10000)))
            }
            12 -> {
                activity.showFragment(ViewJarFragment.newInstance())
            }
            13 -> {
                // Unlike the fragment branches, this leaves the debug activity: the flow is
                // converted to a parcelable so it can travel in the intent that starts
                // SavingsV2Activity.
                val parcelableFlow = SavingsV2NavigationFlow.Withdrawal("jar1").toParcelable()
                val intent = SavingsV2Activity.createIntent(activity, parcelableFlow)
                activity.startActivity(intent)
            }
            else -> {
                // CreateJar is passed without a jar id, unlike the Withdrawal flow at index 13.
                val parcelableFlow = SavingsV2NavigationFlow.CreateJar.toParcelable()
                val intent = SavingsV2Activity.createIntent(activity, parcelableFlow)
                activity.startActivity(intent)
            }
        }
    }
}
