/*
 * Wraps a cashback activity repository in a paginated view model that reloads its list only when
 * the rewards balance it holds changes. The companion create obtains it through a factory scoped
 * to the activity, so later calls for the same activity get the existing instance and their
 * balance argument is not used.
 */
package com.landemex.models.viewmodel.cahsback

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.landemex.models.viewmodel.common.AHPaginatedViewModel
import com.landemex.repositories.rewards.cashback.CashbackActivityRepository

class CashBackActivityViewModel(
    cashbackActivityRepository: CashbackActivityRepository,
    private var rewardsBalance: Int
) : AHPaginatedViewModel(cashbackActivityRepository) {
  override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    // No-op
  }

  override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    // No-op
  }

  /**
   * With a stored balance of 500, a call with 500 returns without reloading, while a call with 650
   * stores 650 and reloads the list.
   */
  fun reloadListIfNeeded(newBalance: Int) {
    if (rewardsBalance == newBalance) {
      return
    }

    rewardsBalance = newBalance
    reloadList()
  }

  companion object {
    // Share the view model with the activity
    fun create(
        activity: FragmentActivity,
        cashbackActivityRepository: CashbackActivityRepository,
        rewardBalance: Int
    ): CashBackActivityViewModel {
      return ViewModelProviders.of(
          activity,
          object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and builds this type
            // whatever class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
              return CashBackActivityViewModel(
                  cashbackActivityRepository,
                  rewardBalance
              )
                  as T
            }
          }
      )
          .get(CashBackActivityViewModel::class.java)
    }
  }
}
