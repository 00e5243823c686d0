package com.ralvorio.creditmonitoring.data

import com.ralvorio.creditmonitoring.onboarding.loading.OnboardingLoadingViewModel.LoadingEvent
import com.ralvorio.ui.util.livedata.SingleEvent

typealias SaveKycState = SingleEvent<LoadingEvent>
