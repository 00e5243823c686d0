package com.ralvorio.configvars.multiproduct

/**
 * FakeMultiProductConfigVars starts at Standard; the other two are reached only through
 * setOnboardingScenario.
 */
enum class RalvoRioCardOnboardingScenario {
    Standard,
    LoginContinuation,
    DirectContinuation
}
