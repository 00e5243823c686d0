package com.ralvorio.data.home.model

/** The kind of account the user holds. */
enum class RalvorioAccountType {
    BasicExpress,
    FullAccount,
    FullAccountPendingCardActivation,
}
