/*
 * Receives location broadcasts and passes the LocationResult carried in the intent to
 * handleLocationResult, with handleIntent reporting whether it was handled.
 */
package com.landemex.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landemex.util.extensions.handleLocationResult
import com.google.android.gms.location.LocationResult

/**
 * BroadcastReceiver for handling [ACTION_PROCESS_UPDATES] location results.
 */
class ClientStateLocationReceiver : BroadcastReceiver()
{
	override fun onReceive( context: Context, intent: Intent )
	{
		handleIntent( context, intent )
	}

	fun handleIntent( context: Context, intent: Intent ): Boolean
	{
		val action = intent.action

		// Returns false for any other action, for an intent with no result, or when extraction
		// gives null; otherwise the value comes from handleLocationResult.
		return if( ACTION_PROCESS_UPDATES == action )
		{
			if( LocationResult.hasResult( intent ) )
			{
				LocationResult.extractResult( intent )?.let { result ->
					handleLocationResult( context, result )
				} ?: false
			}
			else false
		}
		else false
	}

	companion object
	{
		const val ACTION_PROCESS_UPDATES =
			"com.landemex.locationupdatespendingintent.action.PROCESS_UPDATES"
	}
}
