package com.ralvorio.routing

/** The in-house onboarding step that FragmentKey.OnboardingInHouse keeps as JSON. */
class FlowStepObject
