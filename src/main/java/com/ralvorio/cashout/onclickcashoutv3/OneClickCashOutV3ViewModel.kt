/*
 * Exposes a one-click cash-out state backed by the SavedStateHandle entry "state" and a separate
 * event stream, and records at construction whether the DTO's subscription is active. Dagger
 * builds it through the assisted Factory: the caller supplies the per-screen SavedStateHandle and
 * DTO, and the graph supplies the repository and tip-default config vars. The companion
 * republishes string resource ids and an injector lookup as static members for Java callers.
 */
package com.ralvorio.cashout.onclickcashoutv3

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.ralvorio.cashout.datamodels.LowerTipDefaultsConfigVars
import com.ralvorio.cashout.oneclickcashout.OneClickCashOutEvent
import com.ralvorio.cashout.oneclickcashout.OneClickCashOutState
import com.ralvorio.data.home.model.isActiveSubscription
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class OneClickCashOutV3ViewModel @AssistedInject constructor(
        @Assisted val savedStateHandle: SavedStateHandle,
        @Assisted val dto: OneClickCashOutV3Dto,
        val repo: OneClickCashOutV3Repository,
        val lowerTipDefaultsConfigVars: LowerTipDefaultsConfigVars

) : ViewModel() {

    /**
     * Starts false but is overwritten in init at once, because property initializers and init
     * blocks run in declaration order; it stays writable afterwards.
     */
    var isEnrolledInGoPass = false
    /**
     * Reads and observes the handle's "state" key, so the value is kept with the saved state and
     * must be written through the handle under that same key.
     */
    val state: LiveData<OneClickCashOutState> = savedStateHandle.getLiveData("state")

    /**
     * The mutable source is public, and event below exposes the same object typed as read-only
     * LiveData.
     */
    val _event = MutableLiveData<SingleEvent<OneClickCashOutEvent>>()
    val event: LiveData<SingleEvent<OneClickCashOutEvent>> = _event

    init {
        isEnrolledInGoPass = dto.subscriptionInfoModel.isActiveSubscription
    }

    @AssistedFactory
    interface Factory {
        /**
         * The parameter named cashOut receives the whole DTO, not just the CashOut record.
         */
        fun create(savedStateHandle: SavedStateHandle, cashOut: OneClickCashOutV3Dto): OneClickCashOutV3ViewModel
    }


    companion object {
        /**
         * Each JvmField is a mutable static copy of an R.string id, assigned when the companion is
         * first initialized.
         */
        @JvmField var ralvorio_express = R.string.ralvorio_express
        @JvmField var ralvorio_card = R.string.ralvorio_card
        @JvmField var ok = R.string.ok
        @JvmField var tip_yourself = R.string.tip_yourself
        @JvmField var statement_error = R.string.statement_error
        @JvmField var statement_no_statements = R.string.statement_no_statements
        @JvmField var statement_title = R.string.statement_title
        @JvmField var monthly_card = R.string.monthly_card
        @JvmField var statement_preview_unavailable = R.string.statement_preview_unavailable
        @JvmField var deposit_account = R.string.deposit_account
        @JvmField var secured_account = R.string.secured_account
        @JvmField var product_statements_title = R.string.product_statements_title

        @JvmStatic
        internal fun getInjector(activity: Activity): SupportComponent = activity.injector


    }
}
