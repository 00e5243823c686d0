package com.ralvorio.configvars.multiproduct

/**
 * FakeMultiProductConfigVars starts at Standard; the other two are reached only through
 * ralvoRioCardOnboardingScenario's setter.
 */
enum class RalvoRioCardOnboardingScenario {
    Standard,
    LoginContinuation,
    DirectContinuation
}
