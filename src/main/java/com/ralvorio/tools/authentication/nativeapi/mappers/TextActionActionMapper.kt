/*
 * Maps the action attached to a text action in both directions between the platform
 * TextAction.Action, which is imported here, and the network model's TextAction.Action. Each
 * function is a when over every constant that returns the constant of the same name on the other
 * side. The two mappings are therefore inverses, and a round trip leaves an action unchanged. Both
 * are internal to the module; toPlatformTextAction uses the network-to-platform direction for the
 * optional action of a text action.
 */
package com.ralvorio.tools.authentication.nativeapi.mappers

import com.ralvorio.platform.services.authentication.TextAction

/**
 * Converts a platform action into the network model. The when is the return value and has no else
 * branch, so it must cover every constant. Adding a constant to the platform enum makes this fail
 * to compile until a matching network constant and case exist.
 */
internal fun TextAction.Action.toActionApi(): com.ralvorio.network.nativeapi.model.TextAction.Action {
    return when (this) {
        // NoAction is mapped like any other constant, to the network NoAction, rather than to
        // null.
        TextAction.Action.NoAction -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.NoAction
        }

        TextAction.Action.NewBankAccountSetup -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.NewBankAccountSetup
        }

        TextAction.Action.UpdateBankAccountLogin -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateBankAccountLogin
        }

        TextAction.Action.VisitBankAccountWebsite -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.VisitBankAccountWebsite
        }

        TextAction.Action.ContactCustomerService -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.ContactCustomerService
        }

        TextAction.Action.UpdateUserProfile -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateUserProfile
        }

        TextAction.Action.SetUpPayroll -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.SetUpPayroll
        }

        TextAction.Action.UpdateWorkLocation -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateWorkLocation
        }

        TextAction.Action.UpdateEmployer -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateEmployer
        }

        TextAction.Action.UpdateBankNumbers -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateBankNumbers
        }

        TextAction.Action.DisableAutomagicEarnings -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.DisableAutomagicEarnings
        }

        TextAction.Action.ChangeBankAccount -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.ChangeBankAccount
        }

        TextAction.Action.UpdateDebitCard -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateDebitCard
        }

        TextAction.Action.SendPayStub -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.SendPayStub
        }

        TextAction.Action.ConnectBankAccount -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.ConnectBankAccount
        }

        TextAction.Action.CompletePayrollSetup -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.CompletePayrollSetup
        }

        TextAction.Action.UploadBankTransactions -> {
            com.ralvorio.network.nativeapi.model.TextAction.Action.UploadBankTransactions
        }
    }
}

/**
 * Converts an action received from the API into the platform type; toPlatformTextAction calls it
 * only when the network text action carries a non-null action. Because there is no else fallback,
 * a constant added to the network enum breaks compilation here until it gets a branch.
 */
internal fun com.ralvorio.network.nativeapi.model.TextAction.Action.toPlatformAction(): TextAction.Action {
    return when (this) {
        // A received NoAction stays the platform NoAction, so it remains distinct from a missing
        // action, which toPlatformTextAction leaves as null.
        com.ralvorio.network.nativeapi.model.TextAction.Action.NoAction -> {
            TextAction.Action.NoAction
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.NewBankAccountSetup -> {
            TextAction.Action.NewBankAccountSetup
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateBankAccountLogin -> {
            TextAction.Action.UpdateBankAccountLogin
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.VisitBankAccountWebsite -> {
            TextAction.Action.VisitBankAccountWebsite
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.ContactCustomerService -> {
            TextAction.Action.ContactCustomerService
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateUserProfile -> {
            TextAction.Action.UpdateUserProfile
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.SetUpPayroll -> {
            TextAction.Action.SetUpPayroll
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateWorkLocation -> {
            TextAction.Action.UpdateWorkLocation
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateEmployer -> {
            TextAction.Action.UpdateEmployer
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateBankNumbers -> {
            TextAction.Action.UpdateBankNumbers
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.DisableAutomagicEarnings -> {
            TextAction.Action.DisableAutomagicEarnings
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.ChangeBankAccount -> {
            TextAction.Action.ChangeBankAccount
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.UpdateDebitCard -> {
            TextAction.Action.UpdateDebitCard
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.SendPayStub -> {
            TextAction.Action.SendPayStub
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.ConnectBankAccount -> {
            TextAction.Action.ConnectBankAccount
        }

        com.ralvorio.network.nativeapi.model.TextAction.Action.CompletePayrollSetup -> {
            TextAction.Action.CompletePayrollSetup
        }

        // UploadBankTransactions is the last of seventeen branches. Both directions list the same
        // seventeen constants in the same order, so a change to one side can be checked against
        // the other line by line.
        com.ralvorio.network.nativeapi.model.TextAction.Action.UploadBankTransactions -> {
            TextAction.Action.UploadBankTransactions
        }
    }
}
