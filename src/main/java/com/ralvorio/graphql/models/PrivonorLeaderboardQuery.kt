/*
 * Defines a GraphQL query with no variables that asks the server for playtime statistics and the
 * top earners, using Apollo's Query interface. The query text in document_ and the selections
 * passed to rootField describe the same fields. adapter() turns the JSON reply into Data, which
 * holds Offers, then GetPrivonorPlaytimeStatistics with its list of TopEarner entries. id()
 * returns the fixed OPERATION_ID string.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.adapter.PrivonorLeaderboardQuery_ResponseAdapter

class PrivonorLeaderboardQuery : Query<PrivonorLeaderboardQuery.Data> {
	/**
	 * The generated response adapter reads the reply into Data, and obj wraps it as an object
	 * adapter.
	 */
	override fun adapter(): Adapter<Data> = PrivonorLeaderboardQuery_ResponseAdapter.Data.obj(false)

	// The query takes no variables, so there is nothing to write.
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
	}

	override fun id(): String = OPERATION_ID

	override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
	  .selections(selections = com.ralvorio.graphql.models.selections.PrivonorLeaderboardQuerySelections.offersSelections)
	  .build()

	override fun document(): String = document_

	// Without variables, every instance of this query is equal to every other.
	override fun equals(other: Any?): Boolean =
			other != null && other.javaClass == PrivonorLeaderboardQuery::class.java

	/**
	 * Matches equals: since all instances are equal, they share one hash taken from the class.
	 */
	override fun hashCode(): Int = PrivonorLeaderboardQuery::class.hashCode()

	override fun name(): String = "PrivonorLeaderboard"

	data class Data(
		val offers: Offers?,
	) : Query.Data

	data class GetPrivonorPlaytimeStatistics(
		val startDate: String,
		val endDate: String,
		val totalPlayerCount: Int,
		val totalEarningsCents: Int,
		val topEarners: List<TopEarner>,
	)

	data class Offers(
		val getPrivonorPlaytimeStatistics: GetPrivonorPlaytimeStatistics,
	)

	data class TopEarner(
		val firstNameLastInitial: String,
		val amountCents: Int,
	)

	companion object {
		const val OPERATION_ID: String =
				"9b7013147e7b6e6ce1ddfa5cb6b72ef4412285027c1c2cdeec982c7cfaaaf3c0"

		/**
		 * The selection set must match the Data, Offers, GetPrivonorPlaytimeStatistics and TopEarner
		 * properties field for field; change both together.
		 */
		const val document_: String =
				"""query PrivonorLeaderboard { offers { getPrivonorPlaytimeStatistics { startDate endDate totalPlayerCount totalEarningsCents topEarners { firstNameLastInitial amountCents } } } }"""
	}
}
