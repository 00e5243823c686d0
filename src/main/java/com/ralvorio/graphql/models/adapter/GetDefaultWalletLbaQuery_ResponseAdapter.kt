/*
 * Converts the JSON response of a default-wallet query into models and back. Data holds an
 * optional wallet and Wallet an optional getDefaultWallet, which holds a required list of linked
 * bank accounts, each with an optional financial institution. Every fromJson loops on selectName
 * over its RESPONSE_NAMES, stores recognized fields in locals and builds the model once no further
 * listed name comes. The list is read with list(), one LinkedBankAccount object per array element,
 * with no nullable() around the elements or the list. The required fields upbaID, bankAccountType,
 * linkedBankAccounts and name end in missingField when absent; the rest become null. toJson writes
 * each key in list order, nulls included.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.GetDefaultWalletLbaQuery
import com.ralvorio.graphql.models.type.WalletBankAccountType
import com.ralvorio.graphql.models.type.adapter.WalletBankAccountType_ResponseAdapter
import com.apollographql.apollo.api.missingField

public object GetDefaultWalletLbaQuery_ResponseAdapter {
  public object Data : Adapter<GetDefaultWalletLbaQuery.Data> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "wallet"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDefaultWalletLbaQuery.Data {
      var _wallet: GetDefaultWalletLbaQuery.Wallet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _wallet = Wallet.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDefaultWalletLbaQuery.Data(
        wallet = _wallet
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDefaultWalletLbaQuery.Data,
    ) {
      // Key then value; a null wallet still writes the key, holding a JSON null.
      writer.name("wallet")
      Wallet.obj(false).nullable().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  public object Wallet : Adapter<GetDefaultWalletLbaQuery.Wallet> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "getDefaultWallet"
    )

    /**
     * A wallet object with getDefaultWallet absent or null gives a Wallet whose getDefaultWallet
     * is null, not an error.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDefaultWalletLbaQuery.Wallet {
      var _getDefaultWallet: GetDefaultWalletLbaQuery.GetDefaultWallet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getDefaultWallet = GetDefaultWallet.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDefaultWalletLbaQuery.Wallet(
        getDefaultWallet = _getDefaultWallet
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDefaultWalletLbaQuery.Wallet,
    ) {
      writer.name("getDefaultWallet")
      GetDefaultWallet.obj(false).nullable().toJson(writer, customScalarAdapters, value.getDefaultWallet)
    }
  }

  public object GetDefaultWallet : Adapter<GetDefaultWalletLbaQuery.GetDefaultWallet> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "linkedBankAccounts"
    )

    public override
        /**
         * Example: {"linkedBankAccounts":[]} gives an empty list, which is accepted; only an
         * absent key reaches missingField below.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDefaultWalletLbaQuery.GetDefaultWallet {
      var _linkedBankAccounts: kotlin.collections.List<GetDefaultWalletLbaQuery.LinkedBankAccount>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _linkedBankAccounts =
              LinkedBankAccount.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list field has no null form, so a missing key goes to missingField.
      return GetDefaultWalletLbaQuery.GetDefaultWallet(
        linkedBankAccounts = _linkedBankAccounts ?: missingField(reader, "linkedBankAccounts")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDefaultWalletLbaQuery.GetDefaultWallet,
    ) {
      writer.name("linkedBankAccounts")
      // Writes a JSON array with one object per account, in the model list's order.
      LinkedBankAccount.obj(false).list().toJson(writer, customScalarAdapters, value.linkedBankAccounts)
    }
  }

  public object LinkedBankAccount : Adapter<GetDefaultWalletLbaQuery.LinkedBankAccount> {
    /**
     * The order of this list fixes the when indices 0 to 3 below and matches the write order in
     * toJson.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "upbaID",
      "bankAccountType",
      "accountNumberLastFour",
      "financialInstitution"
    )

    public override
        /**
         * Four locals track fields as they arrive, two required and two optional. Example: an
         * object holding only upbaID and bankAccountType builds an account with
         * accountNumberLastFour and financialInstitution null, while one lacking upbaID reaches
         * missingField with "upbaID".
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDefaultWalletLbaQuery.LinkedBankAccount {
      var _upbaID: kotlin.String? = null
      var _bankAccountType: WalletBankAccountType? = null
      var _accountNumberLastFour: kotlin.String? = null
      var _financialInstitution: GetDefaultWalletLbaQuery.FinancialInstitution? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, not the nullable variant, is used because upbaID is non-null in the
          // model.
          0 -> _upbaID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bankAccountType =
              WalletBankAccountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent key leaves accountNumberLastFour null, which the model
          // accepts.
          2 -> _accountNumberLastFour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _financialInstitution =
              FinancialInstitution.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments are evaluated in order, so upbaID is checked before bankAccountType, and
      // when both are absent the error names upbaID.
      return GetDefaultWalletLbaQuery.LinkedBankAccount(
        upbaID = _upbaID ?: missingField(reader, "upbaID"),
        bankAccountType = _bankAccountType ?: missingField(reader, "bankAccountType"),
        accountNumberLastFour = _accountNumberLastFour,
        financialInstitution = _financialInstitution
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDefaultWalletLbaQuery.LinkedBankAccount,
    ) {
      writer.name("upbaID")
      StringAdapter.toJson(writer, customScalarAdapters, value.upbaID)
      writer.name("bankAccountType")
      // bankAccountType goes through WalletBankAccountType_ResponseAdapter, the same adapter
      // fromJson reads it with.
      WalletBankAccountType_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.bankAccountType)

      writer.name("accountNumberLastFour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLastFour)
      writer.name("financialInstitution")
      // A null financialInstitution still writes the key, holding a JSON null.
      FinancialInstitution.obj(false).nullable().toJson(writer, customScalarAdapters, value.financialInstitution)
    }
  }

  public object FinancialInstitution : Adapter<GetDefaultWalletLbaQuery.FinancialInstitution> {
    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "name"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDefaultWalletLbaQuery.FinancialInstitution {
      var _name: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required even though financialInstitution itself is optional. An institution
      // object without "name" goes to missingField.
      return GetDefaultWalletLbaQuery.FinancialInstitution(
        name = _name ?: missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDefaultWalletLbaQuery.FinancialInstitution,
    ) {
      writer.name("name")
      // Writes name with the non-null StringAdapter, matching the required read in fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
