package com.ralvorio.savings.automation.setup

/**
 * Events for the setup success step, neither of which carries data.
 */
enum class AutoSaveSetupSuccessEvent {
    ShowLoading,
    Finish
}
