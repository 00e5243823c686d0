/*
 * Converts the JSON response of the bank-info query into UserBankQuery model objects, and writes
 * them back to JSON. Data reads userstate through Userstate, which reads bankInfo through
 * BankInfo, and obj(false) opens and closes each nested object. userstate is required: it is read
 * without nullable() and checked with missingField. bankInfo may be absent or null. BankInfo
 * collects its eleven fields in any order and then requires five of them before it builds the
 * model.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.UserBankQuery
import com.ralvorio.graphql.models.type.BankConnectionStatus
import com.ralvorio.graphql.models.type.adapter.BankConnectionStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField

/**
 * Groups the three adapters. Data refers to Userstate, and Userstate to BankInfo, by simple name.
 */
object UserBankQuery_ResponseAdapter {
    /**
     * userstate {
     *   bankInfo {
     *     bankAccountLastFour
     *     displayBankAccountLastFour
     *     bankBalanceInCents
     *     bankBalanceTimeElapsed
     *     bankName
     *     bankAccountNickName
     *     bankConnectionStatus
     *     accountOrRoutingNumberMissing
     *     financialInstitutionId
     *     isLinkedBankAccountBlocked
     *     neobankAccount
     *   }
     * }
     */
    object BankInfo : Adapter<UserBankQuery.BankInfo> {
        /**
         * selectName returns a position in this list, so the order must match the when branches 0
         * through 10 in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "bankAccountLastFour",
            "displayBankAccountLastFour",
            "bankBalanceInCents",
            "bankBalanceTimeElapsed",
            "bankName",
            "bankAccountNickName",
            "bankConnectionStatus",
            "accountOrRoutingNumberMissing",
            "financialInstitutionId",
            "isLinkedBankAccountBlocked",
            "neobankAccount"
        )

        /**
         * Example: a bankInfo that holds only bankBalanceInCents 1250 and bankBalanceTimeElapsed
         * 30 sets those two variables. bankConnectionStatus is still null, so missingField throws
         * naming it before the later checks run.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserBankQuery.BankInfo {
            var _bankAccountLastFour: String? = null
            var _displayBankAccountLastFour: String? = null
            var _bankBalanceInCents: Int? = null
            var _bankBalanceTimeElapsed: Int? = null
            var _bankName: String? = null
            var _bankAccountNickName: String? = null
            var _bankConnectionStatus: BankConnectionStatus? = null
            var _accountOrRoutingNumberMissing: Boolean? = null
            var _financialInstitutionId: Int? = null
            var _isLinkedBankAccountBlocked: Boolean? = null
            var _neobankAccount: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The last-four strings, bankName and bankAccountNickName use
                    // NullableStringAdapter and are never checked, so a field that is absent or
                    // JSON null leaves them null.
                    0 -> _bankAccountLastFour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _displayBankAccountLastFour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The balance and elapsed-time values use the non-null IntAdapter and are
                    // required by the checks below.
                    2 -> _bankBalanceInCents = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _bankBalanceTimeElapsed = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _bankName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _bankAccountNickName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Read by the enum adapter for BankConnectionStatus. This field is required.
                    6 -> _bankConnectionStatus = BankConnectionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // accountOrRoutingNumberMissing and financialInstitutionId are optional,
                    // unlike the two BooleanAdapter flags that follow, which are required.
                    7 -> _accountOrRoutingNumberMissing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _financialInstitutionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _isLinkedBankAccountBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _neobankAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each missingField call throws, so parsing stops at the first missing required field
            // in this order. The six nullable fields are not checked.
            if (_bankBalanceInCents == null) {
                missingField(reader, "bankBalanceInCents")
            }
            if (_bankBalanceTimeElapsed == null) {
                missingField(reader, "bankBalanceTimeElapsed")
            }
            if (_bankConnectionStatus == null) {
                missingField(reader, "bankConnectionStatus")
            }
            if (_isLinkedBankAccountBlocked == null) {
                missingField(reader, "isLinkedBankAccountBlocked")
            }
            if (_neobankAccount == null) {
                missingField(reader, "neobankAccount")
            }

            return UserBankQuery.BankInfo(
                bankAccountLastFour = _bankAccountLastFour,
                displayBankAccountLastFour = _displayBankAccountLastFour,
                bankBalanceInCents = _bankBalanceInCents,
                bankBalanceTimeElapsed = _bankBalanceTimeElapsed,
                bankName = _bankName,
                bankAccountNickName = _bankAccountNickName,
                bankConnectionStatus = _bankConnectionStatus,
                accountOrRoutingNumberMissing = _accountOrRoutingNumberMissing,
                financialInstitutionId = _financialInstitutionId,
                isLinkedBankAccountBlocked = _isLinkedBankAccountBlocked,
                neobankAccount = _neobankAccount
            )
        }

        /**
         * Writes all eleven names in list order, and nullable values are written as JSON null. The
         * braces come from BankInfo.obj(false) in Userstate.toJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserBankQuery.BankInfo,
        ) {
            writer.name("bankAccountLastFour")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankAccountLastFour)

            writer.name("displayBankAccountLastFour")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayBankAccountLastFour)

            writer.name("bankBalanceInCents")
            IntAdapter.toJson(writer, customScalarAdapters, value.bankBalanceInCents)

            writer.name("bankBalanceTimeElapsed")
            IntAdapter.toJson(writer, customScalarAdapters, value.bankBalanceTimeElapsed)

            writer.name("bankName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)

            writer.name("bankAccountNickName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankAccountNickName)

            writer.name("bankConnectionStatus")
            BankConnectionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.bankConnectionStatus)

            writer.name("accountOrRoutingNumberMissing")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.accountOrRoutingNumberMissing)

            writer.name("financialInstitutionId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.financialInstitutionId)

            writer.name("isLinkedBankAccountBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isLinkedBankAccountBlocked)

            writer.name("neobankAccount")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.neobankAccount)
        }
    }

    /**
     * bankInfo {
     *   bankAccountLastFour
     *   displayBankAccountLastFour
     *   bankBalanceInCents
     *   bankBalanceTimeElapsed
     *   bankName
     *   bankAccountNickName
     *   bankConnectionStatus
     *   accountOrRoutingNumberMissing
     *   financialInstitutionId
     *   isLinkedBankAccountBlocked
     *   neobankAccount
     * }
     */
    object Userstate : Adapter<UserBankQuery.Userstate> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "bankInfo"
        )

        /**
         * bankInfo has no missingField check, so if it is absent or null, the Userstate holds a
         * null bankInfo.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserBankQuery.Userstate {
            var _bankInfo: UserBankQuery.BankInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _bankInfo = BankInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserBankQuery.Userstate(
                bankInfo = _bankInfo
            )
        }

        /**
         * Writes bankInfo through nullable(), so a null value is written as JSON null and not left
         * out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserBankQuery.Userstate,
        ) {
            writer.name("bankInfo")
            BankInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.bankInfo)
        }
    }

    object Data : Adapter<UserBankQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "userstate"
        )

        /**
         * Unlike the two levels below it, this level treats its only field as required.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserBankQuery.Data {
            var _userstate: UserBankQuery.Userstate? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // userstate is read without nullable(), unlike bankInfo, so only a JSON object
                    // is expected here.
                    0 -> _userstate = Userstate.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when userstate never appeared, so Data is built only when a
            // value is present.
            if (_userstate == null) {
                missingField(reader, "userstate")
            }

            return UserBankQuery.Data(
                userstate = _userstate
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserBankQuery.Data,
        ) {
            writer.name("userstate")
            // Written without nullable(), matching fromJson. obj(false) adds the braces around
            // Userstate.toJson.
            Userstate.obj(false).toJson(writer, customScalarAdapters, value.userstate)
        }
    }
}
