/*
 * Hosts the job change flow: on creation it caches the entry point, preloads uncollected cash out
 * data, and only then emits the event that opens the entry screen. Screens drive navigation
 * through the JobChangeNavigator interface. Activity results and user intents become navigation
 * events on the same LiveData stream, each wrapped in SingleEvent so it is handled once.
 */
package com.ralvorio.jobchange.viewmodel

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.jobchange.model.JobChangeEntryPoint
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.usecase.CacheJobChangeEntryPointUseCase
import com.ralvorio.jobchange.usecase.PreloadJobChangeDataUseCase
import com.ralvorio.jobchange.usecase.routing.OnNewBankConnectionSuccessRoutingUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

internal class JobChangeHomeViewModel @AssistedInject constructor(
    @Assisted entryPoint: JobChangeEntryPoint,
    cacheJobChangeEntryPointUseCase: CacheJobChangeEntryPointUseCase,
    private val onNewBankConnectionSuccessRoutingUseCase: OnNewBankConnectionSuccessRoutingUseCase,
    private val preloadJobChangeDataUseCase: PreloadJobChangeDataUseCase,
    internal val eventTracker: JobChangeEventTracker,
) : ViewModel(), JobChangeNavigator {

    private val mutableNavEvents = MutableLiveData<SingleEvent<JobChangeNavEvent>>()
    val navEvents: LiveData<SingleEvent<JobChangeNavEvent>> = mutableNavEvents

    init {
        // The entry point is cached synchronously before the preload starts, so it is stored
        // before the first screen is opened.
        cacheJobChangeEntryPointUseCase.invoke(entryPoint)
        viewModelScope.launch {
            preloadJobChangeDataUseCase.preloadUncollectedCashOutData()
            // Posted only after the preload has suspended and returned, so the entry screen opens
            // with that data already loaded; setting value directly works because viewModelScope
            // runs on the main thread.
            mutableNavEvents.value = SingleEvent(JobChangeNavEvent.GoToEntryScreen)
        }
    }

    /**
     * Used by the screens and by both processIntent overloads, so every later navigation goes
     * through this one setter.
     */
    override fun navigate(navEvent: JobChangeNavEvent) {
        mutableNavEvents.setSingleEventValue(navEvent)
    }

    /** A flow launched from the job change screens came back; only a completed one moves on. */
    fun processIntent(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            navigate(onNewBankConnectionSuccessRoutingUseCase())
        }
    }

    fun processIntent(intent: JobChangeUserIntent) {
        when (intent) {
            // Leaving restore and recovery still ends the job change, on its completion screen.
            JobChangeUserIntent.CancelRestoreAndRecoveryFlow -> navigate(JobChangeNavEvent.GoToJobChangeCompletionScreen)
        }
    }


    @AssistedFactory
    interface Factory {
        fun create(jobChangeEntryPoint: JobChangeEntryPoint): JobChangeHomeViewModel
    }
}
