/*
 * Maps the domain accepted-terms enum onto the network enum, which has the same three constants.
 * Calls go through a key-based dispatch. mapToRequest passes its argument to dispatch under key
 * 223536, and dispatch forwards it to mapToRequestCase. The result is then cast back to the
 * network type.
 */
package com.ralvorio.payperiodmax.di

import com.ralvorio.data.kyc.models.DomainRalvorioAccountAcceptedTermsType
import com.ralvorio.network.earninaccount.model.RalvorioAccountAcceptedTermsType

class DaggerPayPeriodMaxComponent_IA {
    companion object {
        // region dispatch
        // Routes a call key to the function that implements it.
        fun dispatch(key: Int, vararg params: Any?): Any? {
            // A key with no match yields null, and the non-null cast in mapToRequest would then
            // throw.
            return when (key) {
                223536 -> mapToRequestCase(*params)
                else -> null
            }
        }

        @JvmStatic
        fun mapToRequest(type: DomainRalvorioAccountAcceptedTermsType): RalvorioAccountAcceptedTermsType =
            dispatch(223536, type) as RalvorioAccountAcceptedTermsType

        //region dispatch targets
        @Suppress("UNUSED", "UNCHECKED_CAST", "RemoveRedundantQualifierName", "UnusedImport", "ProtectedInFinal", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PrivatePropertyName", "unused")
        fun mapToRequestCase(vararg params: Any?): Any {
            // params[0] must be a DomainRalvorioAccountAcceptedTermsType, or this throws
            // ClassCastException.
            val type = (params[0] as DomainRalvorioAccountAcceptedTermsType)
            // This when has no else branch, so it must cover every domain constant. Adding a
            // constant to the domain enum stops this from compiling until a mapping is added here.
            return when (type) {
                // Each constant maps to the network constant of the same name. For example,
                // CardHolderAgreement becomes
                // RalvorioAccountAcceptedTermsType.CardHolderAgreement.
                DomainRalvorioAccountAcceptedTermsType.CardHolderAgreement -> RalvorioAccountAcceptedTermsType.CardHolderAgreement
                DomainRalvorioAccountAcceptedTermsType.DepositAccountAndDebitAuthorization -> RalvorioAccountAcceptedTermsType.DepositAccountAndDebitAuthorization
                DomainRalvorioAccountAcceptedTermsType.ECommunicationConsent -> RalvorioAccountAcceptedTermsType.ECommunicationConsent
            }
        }
        //endregion
        // endregion
    }
}
