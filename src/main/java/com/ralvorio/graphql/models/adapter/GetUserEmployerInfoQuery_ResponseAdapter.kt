/*
 * Converts the GetUserEmployerInfoQuery response between JSON and its nested models, with one
 * adapter per object level: Data reads userstate, Userstate reads homeState, HomeState reads
 * payroll and profile, and those two read scalars. Each fromJson loops over selectName with its
 * RESPONSE_NAMES, dispatching on the index of the matched key, and builds the model once the loop
 * ends. Child objects are read through obj(), which handles their braces, so each fromJson sees
 * only the fields. Only userstate and isPayrollSetupComplete are required; every other field may
 * be absent or null.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.GetUserEmployerInfoQuery
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetUserEmployerInfoQuery_ResponseAdapter {

  object Data : Adapter<GetUserEmployerInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserEmployerInfoQuery.Data {
      var _userstate: GetUserEmployerInfoQuery.Userstate? = null

      // Reads keys until selectName reports no further name from RESPONSE_NAMES. The returned
      // index is the key's position in that list, so reordering RESPONSE_NAMES without renumbering
      // the branches would send values to the wrong field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated userstate key overwrites the earlier value, because the last assignment
          // wins.
          0 -> _userstate = Userstate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // userstate is non-nullable in the model, so an absent key fails the whole parse through
      // missingField instead of returning partial data.
      if (_userstate == null) {
        missingField(reader, "userstate")
        throw NullPointerException()
      }
      return GetUserEmployerInfoQuery.Data(
        userstate = _userstate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserEmployerInfoQuery.Data
    ) {
      // Only the name/value pairs are written here; the enclosing object braces come from the
      // caller, as obj() provides them for the nested adapters.
      writer.name("userstate")
      Userstate.obj().toJson(writer, customScalarAdapters, value.userstate)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("userstate")
  }

  object Userstate : Adapter<GetUserEmployerInfoQuery.Userstate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserEmployerInfoQuery.Userstate {
      var _homeState: GetUserEmployerInfoQuery.HomeState? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(), so a JSON null is returned as null before any attempt
          // to open an object; an absent key also leaves homeState null.
          0 -> _homeState = HomeState.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEmployerInfoQuery.Userstate(
        homeState = _homeState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserEmployerInfoQuery.Userstate
    ) {
      writer.name("homeState")
      // A null homeState is written as an explicit JSON null rather than omitted.
      HomeState.obj().nullable().toJson(writer, customScalarAdapters, value.homeState)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("homeState")
  }

  object HomeState : Adapter<GetUserEmployerInfoQuery.HomeState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserEmployerInfoQuery.HomeState {
      var _payroll: GetUserEmployerInfoQuery.Payroll? = null
      var _profile: GetUserEmployerInfoQuery.Profile? = null

      while (true) {
        // Example: for the key profile, selectName returns 1, its position in RESPONSE_NAMES, so
        // the value goes to the Profile adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payroll = Payroll.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEmployerInfoQuery.HomeState(
        payroll = _payroll,
        profile = _profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserEmployerInfoQuery.HomeState
    ) {
      writer.name("payroll")
      Payroll.obj().nullable().toJson(writer, customScalarAdapters, value.payroll)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("payroll", "profile")
  }

  object Payroll : Adapter<GetUserEmployerInfoQuery.Payroll> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserEmployerInfoQuery.Payroll {
      var _isPayrollSetupComplete: Boolean? = null
      var _nextPayDate: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-nullable BooleanAdapter, unlike nextPayDate, so the check below
          // treats this field as required.
          0 -> _isPayrollSetupComplete = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // An absent nextPayDate key and a JSON null both leave the field null.
          1 -> _nextPayDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_isPayrollSetupComplete == null) {
        missingField(reader, "isPayrollSetupComplete")
        throw NullPointerException()
      }
      return GetUserEmployerInfoQuery.Payroll(
        isPayrollSetupComplete = _isPayrollSetupComplete,
        nextPayDate = _nextPayDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserEmployerInfoQuery.Payroll
    ) {
      // Both keys are always written, with nextPayDate as JSON null when unset, so the output has
      // the same keys whatever the values.
      writer.name("isPayrollSetupComplete")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPayrollSetupComplete)
      writer.name("nextPayDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPayDate)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("isPayrollSetupComplete", "nextPayDate")
  }

  object Profile : Adapter<GetUserEmployerInfoQuery.Profile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserEmployerInfoQuery.Profile {
      var _employerName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEmployerInfoQuery.Profile(
        employerName = _employerName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserEmployerInfoQuery.Profile
    ) {
      writer.name("employerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employerName)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("employerName")
  }
}
