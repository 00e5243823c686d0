/*
 * Converts the JSON response of GetUPRDashboardDataQuery into its nested Kotlin data classes and
 * writes those classes back to JSON, with one adapter object for each object level in the
 * response. Each fromJson reads an object's keys by matching them against its fieldNames with
 * reader.selectName, keeps each recognized value in a local var, and builds the data class once
 * the loop ends. Nested objects are read by wrapping the child adapter in obj(false), while
 * nullable() and list() follow the schema's nullability. Each toJson writes the same keys in
 * fieldNames order, and values the schema requires are checked with missingField after the read
 * loop.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.GetUPRDashboardDataQuery
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpecStatus
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32
import com.ralvorio.graphql.models.type.UserStateCardAccountStatus
import com.ralvorio.graphql.models.type.UserStateProductEnrollmentStatus
import com.ralvorio.graphql.models.type.WalletBankAccountType
import com.ralvorio.graphql.models.type.adapter.PayrouterPayrouteSpecStatus_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.UserStateCardAccountStatus_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.UserStateProductEnrollmentStatus_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.WalletBankAccountType_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

/**
 * The adapters are nested singleton objects, so a parent refers to a child by its bare name, such
 * as Wallet or Spec. No adapter keeps state between calls other than its fixed fieldNames list.
 */
object GetUPRDashboardDataQuery_ResponseAdapter {
  /**
   * @see GetUPRDashboardDataQuery.Data
   */
  object Data : Adapter<GetUPRDashboardDataQuery.Data> {
    /**
     * selectName returns the position of the matched key in this list, and the when branches map 0
     * to wallet through 3 to userstate. Reordering this list without also reordering the branches
     * would send values to the wrong fields.
     */
    val fieldNames: List<String> = listOf("wallet", "payrouter", "expectedPay", "userstate")

    /**
     * No beginObject is called here, so the reader must already be positioned inside the
     * response's data object. For every nested level, the obj(false) wrapper opens and closes the
     * object around the child adapter's fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUPRDashboardDataQuery.Data {
      var wallet: GetUPRDashboardDataQuery.Wallet? = null
      var payrouter: GetUPRDashboardDataQuery.Payrouter? = null
      var expectedPay: GetUPRDashboardDataQuery.ExpectedPay? = null
      var userstate: GetUPRDashboardDataQuery.Userstate? = null
      // The loop runs until selectName gives a result that matches no branch. Key order in the
      // JSON does not matter, and a key that appears twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> wallet = Wallet.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> payrouter = Payrouter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> expectedPay = ExpectedPay.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Userstate has no nullable() wrapper, so a JSON null here is not taken as null in the
          // way the three fields above take it.
          3 -> userstate = Userstate.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only userstate is required at this level. A missing wallet, payrouter or expectedPay is
      // left null, while a missing userstate falls back to missingField with the reader and the field
      // name.
      return GetUPRDashboardDataQuery.Data(
        wallet = wallet,
        payrouter = payrouter,
        expectedPay = expectedPay,
        userstate = userstate ?: missingField(reader, "userstate")
      )
    }

    /**
     * Only the four name and value pairs are written, so the caller opens and closes the enclosing
     * object. A null wallet, payrouter or expectedPay is written as JSON null through nullable()
     * rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUPRDashboardDataQuery.Data,
    ) {
      writer.name("wallet")
      Wallet.obj(false).nullable().toJson(writer, customScalarAdapters, value.wallet)
      writer.name("payrouter")
      Payrouter.obj(false).nullable().toJson(writer, customScalarAdapters, value.payrouter)
      writer.name("expectedPay")
      ExpectedPay.obj(false).nullable().toJson(writer, customScalarAdapters, value.expectedPay)
      writer.name("userstate")
      Userstate.obj(false).toJson(writer, customScalarAdapters, value.userstate)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.Wallet
   */
  object Wallet : Adapter<GetUPRDashboardDataQuery.Wallet> {
    /**
     * The only key at this level, so any index other than 0 ends the loop.
     */
    val fieldNames: List<String> = listOf("getDefaultWallet")

    /**
     * No field at this level is required. An empty object, or one without getDefaultWallet, yields
     * a Wallet whose getDefaultWallet is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUPRDashboardDataQuery.Wallet {
      var getDefaultWallet: GetUPRDashboardDataQuery.GetDefaultWallet? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> getDefaultWallet = GetDefaultWallet.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.Wallet(
        getDefaultWallet = getDefaultWallet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUPRDashboardDataQuery.Wallet
    ) {
      writer.name("getDefaultWallet")
      GetDefaultWallet.obj(false).nullable().toJson(writer, customScalarAdapters, value.getDefaultWallet)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.GetDefaultWallet
   */
  object GetDefaultWallet : Adapter<GetUPRDashboardDataQuery.GetDefaultWallet> {
    val fieldNames: List<String> = listOf("linkedBankAccounts")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUPRDashboardDataQuery.GetDefaultWallet {
      var linkedBankAccounts: List<GetUPRDashboardDataQuery.LinkedBankAccount>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // Neither the list nor its elements carry a nullable() wrapper, so the list must be
          // present and each element must be an object. If the field never appears, the value
          // falls back to missingField below.
          0 -> linkedBankAccounts = LinkedBankAccount.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.GetDefaultWallet(
        linkedBankAccounts = linkedBankAccounts ?: missingField(reader, "linkedBankAccounts")
      )
    }

    /**
     * Writes linkedBankAccounts as a JSON array in list order, with each element written as an
     * object through LinkedBankAccount. An empty list becomes an empty array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.GetDefaultWallet) {
      writer.name("linkedBankAccounts")
      LinkedBankAccount.obj(false).list().toJson(writer, customScalarAdapters,
          value.linkedBankAccounts)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.LinkedBankAccount
   */
  object LinkedBankAccount : Adapter<GetUPRDashboardDataQuery.LinkedBankAccount> {
    /**
     * Indices 0 to 4 follow this order and must stay in step with the when branches in fromJson.
     */
    val fieldNames: List<String> = listOf("upbaID", "urn", "bankAccountType",
        "accountNumberLastFour", "financialInstitution")

    /**
     * Fills the five locals from the keys in any order, then checks the three required ones after
     * the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.LinkedBankAccount {
      var upbaID: String? = null
      var urn: String? = null
      var bankAccountType: WalletBankAccountType? = null
      var accountNumberLastFour: String? = null
      var financialInstitution: GetUPRDashboardDataQuery.FinancialInstitution? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> upbaID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> urn = StringAdapter.fromJson(reader, customScalarAdapters)
          // bankAccountType is read through the enum's generated response adapter rather than
          // StringAdapter, so the result is a WalletBankAccountType value and not a plain string.
          2 -> bankAccountType =
              WalletBankAccountType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter accepts a JSON null. An explicit null and an absent key
          // therefore give the same result for accountNumberLastFour.
          3 -> accountNumberLastFour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // financialInstitution is optional as a whole. Once it is present as an object, both of
          // its fields are required by FinancialInstitution.
          4 -> financialInstitution = FinancialInstitution.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For the three required fields, absence after the loop goes to missingField with the field name.
      // accountNumberLastFour and financialInstitution simply stay null.
      return GetUPRDashboardDataQuery.LinkedBankAccount(
        upbaID = upbaID ?: missingField(reader, "upbaID"),
        urn = urn ?: missingField(reader, "urn"),
        bankAccountType = bankAccountType ?: missingField(reader, "bankAccountType"),
        accountNumberLastFour = accountNumberLastFour,
        financialInstitution = financialInstitution
      )
    }

    /**
     * All five keys are written even when the optional ones are null. Reading that output back
     * with fromJson therefore sees every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUPRDashboardDataQuery.LinkedBankAccount
    ) {
      writer.name("upbaID")
      StringAdapter.toJson(writer, customScalarAdapters, value.upbaID)
      writer.name("urn")
      StringAdapter.toJson(writer, customScalarAdapters, value.urn)
      writer.name("bankAccountType")
      WalletBankAccountType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.bankAccountType)
      writer.name("accountNumberLastFour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLastFour)
      writer.name("financialInstitution")
      FinancialInstitution.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.financialInstitution)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.FinancialInstitution
   */
  object FinancialInstitution : Adapter<GetUPRDashboardDataQuery.FinancialInstitution> {
    val fieldNames: List<String> = listOf("id", "name")

    /**
     * Reads id and name, both as non-null strings. A JSON null for either one goes to
     * StringAdapter, which has no nullable wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.FinancialInstitution {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name are required. Either one missing goes to missingField with its own field name.
      return GetUPRDashboardDataQuery.FinancialInstitution(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    /**
     * Both values are non-null by type, so plain StringAdapter writes them with no nullable
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.FinancialInstitution) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.Payrouter
   */
  object Payrouter : Adapter<GetUPRDashboardDataQuery.Payrouter> {
    val fieldNames: List<String> = listOf("listPayrouteSpecs")

    /**
     * listPayrouteSpecs is optional. An absent key and a JSON null both leave it null, and the
     * Payrouter is still built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.Payrouter {
      var listPayrouteSpecs: GetUPRDashboardDataQuery.ListPayrouteSpecs? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> listPayrouteSpecs = ListPayrouteSpecs.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.Payrouter(
        listPayrouteSpecs = listPayrouteSpecs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.Payrouter) {
      writer.name("listPayrouteSpecs")
      ListPayrouteSpecs.obj(false).nullable().toJson(writer, customScalarAdapters, value.listPayrouteSpecs)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.ListPayrouteSpecs
   */
  object ListPayrouteSpecs : Adapter<GetUPRDashboardDataQuery.ListPayrouteSpecs> {
    val fieldNames: List<String> = listOf("specs")

    /**
     * specs is a required list of non-null Spec objects. An empty array is accepted and gives an
     * empty list, while a key that never appears reaches missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.ListPayrouteSpecs {
      var specs: List<GetUPRDashboardDataQuery.Spec>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> specs = Spec.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.ListPayrouteSpecs(
        specs = specs ?: missingField(reader, "specs")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.ListPayrouteSpecs) {
      writer.name("specs")
      // Each Spec is written inside its own object by the obj(false) wrapper, in list order.
      Spec.obj(false).list().toJson(writer, customScalarAdapters, value.specs)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.Spec
   */
  object Spec : Adapter<GetUPRDashboardDataQuery.Spec> {
    val fieldNames: List<String> = listOf("specUrn", "status")

    /**
     * Reads specUrn and status, both required. The existing comment inside the loop covers status.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUPRDashboardDataQuery.Spec {
      var specUrn: String? = null
      var status: PayrouterPayrouteSpecStatus? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> specUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          // status uses the enum type's readValue. If status never appears, it falls to missingField after
          // the loop, just as specUrn does.
          1 -> status = PayrouterPayrouteSpecStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.Spec(
        specUrn = specUrn ?: missingField(reader, "specUrn"),
        status = status ?: missingField(reader, "status")
      )
    }

    /**
     * status is written back through the same enum adapter that reads it, so reading and writing
     * use one mapping.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUPRDashboardDataQuery.Spec
    ) {
      writer.name("specUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.specUrn)
      writer.name("status")
      PayrouterPayrouteSpecStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.ExpectedPay
   */
  object ExpectedPay : Adapter<GetUPRDashboardDataQuery.ExpectedPay> {
    val fieldNames: List<String> = listOf("getExpectedPay")

    /**
     * getExpectedPay is optional, so a null or absent value still yields an ExpectedPay with a
     * null inner value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.ExpectedPay {
      var getExpectedPay: GetUPRDashboardDataQuery.GetExpectedPay? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> getExpectedPay = GetExpectedPay.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.ExpectedPay(
        getExpectedPay = getExpectedPay
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.ExpectedPay) {
      writer.name("getExpectedPay")
      GetExpectedPay.obj(false).nullable().toJson(writer, customScalarAdapters, value.getExpectedPay)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.GetExpectedPay
   */
  object GetExpectedPay : Adapter<GetUPRDashboardDataQuery.GetExpectedPay> {
    val fieldNames: List<String> = listOf("amount", "payCycleInfo")

    /**
     * amount and payCycleInfo are both optional. An empty getExpectedPay object gives an instance
     * with two nulls, and nothing at this level reaches missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.GetExpectedPay {
      var amount: GetUPRDashboardDataQuery.Amount? = null
      var payCycleInfo: GetUPRDashboardDataQuery.PayCycleInfo? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> amount = Amount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> payCycleInfo = PayCycleInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.GetExpectedPay(
        amount = amount,
        payCycleInfo = payCycleInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.GetExpectedPay) {
      writer.name("amount")
      Amount.obj(false).nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("payCycleInfo")
      PayCycleInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.payCycleInfo)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.Amount
   */
  object Amount : Adapter<GetUPRDashboardDataQuery.Amount> {
    /**
     * All three fields are required once an amount object is present, even though amount itself is
     * optional in GetExpectedPay. For example, {"currencyCode":"USD","units":12,"nanos":0} fills
     * all three fields, while the same object without nanos reaches missingField for nanos.
     */
    val fieldNames: List<String> = listOf("currencyCode", "units", "nanos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.Amount {
      var currencyCode: String? = null
      var units: Long? = null
      var nanos: Int? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // units is read with LongAdapter and nanos with IntAdapter, and they are kept as two
          // separate numbers. Nothing in this adapter combines or normalizes them.
          1 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.Amount(
        currencyCode = currencyCode ?: missingField(reader, "currencyCode"),
        units = units ?: missingField(reader, "units"),
        nanos = nanos ?: missingField(reader, "nanos")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUPRDashboardDataQuery.Amount
    ) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.PayCycleInfo
   */
  object PayCycleInfo : Adapter<GetUPRDashboardDataQuery.PayCycleInfo> {
    val fieldNames: List<String> = listOf("cycleStartTime", "cycleEndTime", "daysInCycle")

    /**
     * The two time fields go through helpers tied to Time.timeType, while daysInCycle goes through
     * the UInt32 custom scalar adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.PayCycleInfo {
      var cycleStartTime: Instant? = null
      var cycleEndTime: Instant? = null
      var daysInCycle: UInt? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // cycleStartTime is read through ManualPaymentViewUtils.resolveAndAdapt with
          // Time.timeType, and the result is cast to Instant?. A null result leaves the field
          // null, and by Kotlin's as semantics a non-null result that is not an Instant throws
          // ClassCastException.
          0 -> cycleStartTime =
              ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType,
              reader, customScalarAdapters) as Instant?
          1 -> cycleEndTime =
              ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType,
              reader, customScalarAdapters) as Instant?
          2 -> daysInCycle = customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only daysInCycle is required here, so either cycle time may be null in the result.
      return GetUPRDashboardDataQuery.PayCycleInfo(
        cycleStartTime = cycleStartTime,
        cycleEndTime = cycleEndTime,
        daysInCycle = daysInCycle ?: missingField(reader, "daysInCycle")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.PayCycleInfo) {
      writer.name("cycleStartTime")
      // cycleStartTime is written with the Instant adapter registered for Time.timeType, wrapped
      // in nullable() so that a null start time becomes JSON null.
      customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters,
          value.cycleStartTime)
      // The key name is passed to ManualPaymentViewUtils.writeAndResolve along with the writer,
      // unlike every other key in this file, which goes through writer.name. The adapter returned
      // by that call then writes the cycleEndTime value.
      ManualPaymentViewUtils.writeAndResolve(writer, "cycleEndTime", customScalarAdapters,
          Time.timeType).toJson(writer, customScalarAdapters, value.cycleEndTime)
      writer.name("daysInCycle")
      // daysInCycle is written through the same UInt32 scalar adapter used in fromJson.
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters,
          value.daysInCycle)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.Userstate
   */
  object Userstate : Adapter<GetUPRDashboardDataQuery.Userstate> {
    val fieldNames: List<String> = listOf("homeState")

    /**
     * homeState is optional here, even though Userstate itself is required in Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.Userstate {
      var homeState: GetUPRDashboardDataQuery.HomeState? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> homeState = HomeState.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.Userstate(
        homeState = homeState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.Userstate) {
      writer.name("homeState")
      HomeState.obj(false).nullable().toJson(writer, customScalarAdapters, value.homeState)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.HomeState
   */
  object HomeState : Adapter<GetUPRDashboardDataQuery.HomeState> {
    val fieldNames: List<String> = listOf("transferOuts", "products", "productEnrollment")

    /**
     * All three children are optional, so this adapter never calls missingField itself.
     * Missing-field failures under it can come only from nested adapters such as Card.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.HomeState {
      var transferOuts: GetUPRDashboardDataQuery.TransferOuts? = null
      var products: GetUPRDashboardDataQuery.Products? = null
      var productEnrollment: GetUPRDashboardDataQuery.ProductEnrollment? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> transferOuts = TransferOuts.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> products = Products.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> productEnrollment = ProductEnrollment.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.HomeState(
        transferOuts = transferOuts,
        products = products,
        productEnrollment = productEnrollment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.HomeState) {
      writer.name("transferOuts")
      TransferOuts.obj(false).nullable().toJson(writer, customScalarAdapters, value.transferOuts)
      writer.name("products")
      Products.obj(false).nullable().toJson(writer, customScalarAdapters, value.products)
      writer.name("productEnrollment")
      ProductEnrollment.obj(false).nullable().toJson(writer, customScalarAdapters, value.productEnrollment)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.TransferOuts
   */
  object TransferOuts : Adapter<GetUPRDashboardDataQuery.TransferOuts> {
    val fieldNames: List<String> = listOf("uncollected")

    /**
     * The list field is read with two nullable() layers around the element adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.TransferOuts {
      var uncollected: List<GetUPRDashboardDataQuery.Uncollected?>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // The outer nullable() lets the whole list be null, and the inner one lets single
          // entries be null. For example, "uncollected": [null, {"restoreAmount": {"value": 5}}]
          // gives a list of two whose first element is null.
          0 -> uncollected = Uncollected.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.TransferOuts(
        uncollected = uncollected
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.TransferOuts) {
      writer.name("uncollected")
      // The same two layers apply when writing, so null entries come out as JSON null in the array
      // and a null list comes out as JSON null.
      Uncollected.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.uncollected)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.Uncollected
   */
  object Uncollected : Adapter<GetUPRDashboardDataQuery.Uncollected> {
    val fieldNames: List<String> = listOf("restoreAmount")

    /**
     * restoreAmount is optional, so an empty object gives an Uncollected with a null
     * restoreAmount.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.Uncollected {
      var restoreAmount: GetUPRDashboardDataQuery.RestoreAmount? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> restoreAmount = RestoreAmount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.Uncollected(
        restoreAmount = restoreAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUPRDashboardDataQuery.Uncollected
    ) {
      writer.name("restoreAmount")
      RestoreAmount.obj(false).nullable().toJson(writer, customScalarAdapters, value.restoreAmount)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.RestoreAmount
   */
  object RestoreAmount : Adapter<GetUPRDashboardDataQuery.RestoreAmount> {
    val fieldNames: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.RestoreAmount {
      var value: Long? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // A JSON null and an absent field both leave value as null; nothing here falls back to
          // missingField.
          0 -> value = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.RestoreAmount(
        value = value
      )
    }

    /**
     * The parameter named value is the whole RestoreAmount, and value.value is its Long field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUPRDashboardDataQuery.RestoreAmount
    ) {
      writer.name("value")
      // A null Long is written as JSON null rather than left out.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.Products
   */
  object Products : Adapter<GetUPRDashboardDataQuery.Products> {
    val fieldNames: List<String> = listOf("card")

    /**
     * card is optional, and Card's own required fields are checked only when a card object is
     * present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.Products {
      var card: GetUPRDashboardDataQuery.Card? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> card = Card.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.Products(
        card = card
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.Products) {
      writer.name("card")
      Card.obj(false).nullable().toJson(writer, customScalarAdapters, value.card)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.Card
   */
  object Card : Adapter<GetUPRDashboardDataQuery.Card> {
    /**
     * accountStatus and enrollmentStatus are required enums, while requiresActivation is an
     * optional Boolean.
     */
    val fieldNames: List<String> = listOf("accountStatus", "enrollmentStatus",
        "requiresActivation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUPRDashboardDataQuery.Card {
      var accountStatus: UserStateCardAccountStatus? = null
      var enrollmentStatus: UserStateProductEnrollmentStatus? = null
      var requiresActivation: Boolean? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // Each status is read through its own enum response adapter. A missing status is caught
          // by missingField after the loop.
          0 -> accountStatus =
              UserStateCardAccountStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> enrollmentStatus =
              UserStateProductEnrollmentStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // NullableBooleanAdapter lets requiresActivation be null, so an explicit null and an
          // absent key give the same result.
          2 -> requiresActivation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.Card(
        accountStatus = accountStatus ?: missingField(reader, "accountStatus"),
        enrollmentStatus = enrollmentStatus ?: missingField(reader, "enrollmentStatus"),
        requiresActivation = requiresActivation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUPRDashboardDataQuery.Card
    ) {
      writer.name("accountStatus")
      // accountStatus is written directly as its raw value through writer.value, not through
      // UserStateCardAccountStatus_ResponseAdapter, which fromJson uses to read it.
      // enrollmentStatus below uses its adapter in both directions.
      writer.value(value.accountStatus.getRawValue())
      writer.name("enrollmentStatus")
      UserStateProductEnrollmentStatus_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.enrollmentStatus)
      writer.name("requiresActivation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresActivation)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.ProductEnrollment
   */
  object ProductEnrollment : Adapter<GetUPRDashboardDataQuery.ProductEnrollment> {
    val fieldNames: List<String> = listOf("productFunnelSummary")

    /**
     * productFunnelSummary uses the same double nullable layering as uncollected in TransferOuts:
     * the whole list may be null and so may each entry.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.ProductEnrollment {
      var productFunnelSummary: List<GetUPRDashboardDataQuery.ProductFunnelSummary?>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // An absent key, a JSON null and an array with null entries are all accepted without
          // error.
          0 -> productFunnelSummary = ProductFunnelSummary.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.ProductEnrollment(
        productFunnelSummary = productFunnelSummary
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.ProductEnrollment) {
      writer.name("productFunnelSummary")
      ProductFunnelSummary.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.productFunnelSummary)
    }
  }

  /**
   * @see GetUPRDashboardDataQuery.ProductFunnelSummary
   */
  object ProductFunnelSummary : Adapter<GetUPRDashboardDataQuery.ProductFunnelSummary> {
    /**
     * All three fields are plain strings rather than enums, and all are optional. Any key may be
     * absent or null without reaching missingField.
     */
    val fieldNames: List<String> = listOf("name", "status", "waitlistStatus")

    /**
     * Unlike Spec and Card, this adapter keeps status as raw text and never maps it to an enum
     * type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUPRDashboardDataQuery.ProductFunnelSummary {
      var name: String? = null
      var status: String? = null
      var waitlistStatus: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> waitlistStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUPRDashboardDataQuery.ProductFunnelSummary(
        name = name,
        status = status,
        waitlistStatus = waitlistStatus
      )
    }

    /**
     * Writes all three keys, nulls included, in fieldNames order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUPRDashboardDataQuery.ProductFunnelSummary) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("waitlistStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.waitlistStatus)
    }
  }
}
