/*
 * Bundles many unrelated one-argument functions into one Function1, with the constructor's
 * selector fixing which branch of invoke runs for that instance. Each branch casts the argument to
 * the type it expects, then returns a property, a formatted string, a database query result or
 * Unit. The database branches open a statement on the argument, read or run it, and close it in a
 * finally block. A selector with no matching branch makes invoke return Unit without touching its
 * argument.
 */
package com.ralvorio.data.authentication.utils

import androidx.fragment.app.FragmentTransaction
import com.apollographql.apollo.api.r
import com.ralvorio.data.authentication.identity.UserIdentity
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.sensors.db.bluetooth.BluetoothDeviceEntity
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEntity
import com.ralvorio.data.sensors.db.wifi.WifiDeviceEntity
import com.ralvorio.ddupgrade.directdeposit.NeobankDDHowItWorksFragment
import com.ralvorio.ddupgrade.managedirectdeposit.ui.ManageDirectDepositFragment
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.google.android.gms.internal.mlkit_vision_common.I
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shared function object; [selector] picks which of the bundled bodies runs.
 */
class LambdaDispatcher(@JvmField val selector: Int) : Function1<Any?, Any?> {

    /**
     * The cast in each branch is checked only when invoke runs, so passing a value of the wrong
     * type for this selector throws at call time rather than at construction.
     */
    override fun invoke(o: Any?): Any? {
        return when (selector) {
            0 -> {
                // Branches 0 and 2–10 each return one UserIdentity property unchanged and do no
                // null handling of their own.
                val userIdentity = o as UserIdentity
                userIdentity.secondaryContactType
            }
            1 -> {
                // Returns true for every input except the exact text AccessToken, including null,
                // because Kotlin's != compares a null String to a literal without throwing.
                val str = o as String?
                str != "AccessToken"
            }
            2 -> {
                val userIdentity = o as UserIdentity
                userIdentity.verifiedPrimaryContactAt
            }
            3 -> {
                val userIdentity = o as UserIdentity
                userIdentity.verifiedSecondaryContactAt
            }
            4 -> {
                val userIdentity = o as UserIdentity
                userIdentity.lastName
            }
            5 -> {
                val userIdentity = o as UserIdentity
                userIdentity.userName
            }
            6 -> {
                val userIdentity = o as UserIdentity
                userIdentity.email
            }
            7 -> {
                val userIdentity = o as UserIdentity
                userIdentity.userId
            }
            8 -> {
                val userIdentity = o as UserIdentity
                userIdentity.name
            }
            9 -> {
                val userIdentity = o as UserIdentity
                userIdentity.phoneNumber
            }
            10 -> {
                val userIdentity = o as UserIdentity
                userIdentity.publicUserGuid
            }
            11 -> {
                val productEnrollmentFunnelSummary = o as ProductEnrollmentFunnelSummary
                // Joins the name and the status enum's constant name, so a summary named Savings
                // with status ACTIVE yields "Savings : ACTIVE".
                productEnrollmentFunnelSummary.name + " : " + productEnrollmentFunnelSummary.status.name
            }
            12 -> {
                // Branches 12, 16 and 19 share one pattern: run a SELECT *, look up each column's
                // index by name once, then build one entity per loop pass and return the filled
                // list.
                val statement = (o as androidx.sqlite.a).g1("SELECT * FROM bluetooth_devices_entity")
                try {
                    // Looking indexes up by name keeps the mapping correct if the table's column
                    // order changes; the names must match the table's columns exactly.
                    val idIndex = I.c(statement, "id")
                    val timestampIndex = I.c(statement, "timestamp")
                    val uuidIndex = I.c(statement, "uuid")
                    val stateIndex = I.c(statement, "state")
                    val devices = ArrayList<BluetoothDeviceEntity>()
                    // A table with no rows gives an empty list, not null.
                    while (statement.b1()) {
                        // The stored id is read as a Long and narrowed with toInt, which keeps
                        // only its low 32 bits, so ids above Int.MAX_VALUE would wrap negative.
                        devices.add(BluetoothDeviceEntity(statement.getLong(idIndex).toInt(), statement.getLong(timestampIndex), statement.P0(uuidIndex), statement.P0(stateIndex)))
                    }
                    devices
                } finally {
                    // Closing in finally releases the statement even when reading a row or
                    // building an entity throws.
                    statement.close()
                }
            }
            13 -> {
                val statement = (o as androidx.sqlite.a).g1("SELECT COUNT(*) FROM bluetooth_devices_entity")
                try {
                    // COUNT(*) yields a single row, so column 0 holds the total; if b1 returns
                    // false the branch falls back to 0 instead of reading.
                    if (statement.b1()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            14 -> {
                val statement = (o as androidx.sqlite.a).g1("DELETE FROM bluetooth_devices_entity")
                try {
                    // The DELETE is run with a single b1 call, and the branch returns Unit
                    // whatever that call returns.
                    statement.b1()
                    Unit
                } finally {
                    statement.close()
                }
            }
            15 -> {
                // Same pattern as branch 14, applied to activity_update_events.
                val statement = (o as androidx.sqlite.a).g1("DELETE FROM activity_update_events")
                try {
                    statement.b1()
                    Unit
                } finally {
                    statement.close()
                }
            }
            16 -> {
                val statement = (o as androidx.sqlite.a).g1("SELECT * FROM activity_update_events")
                try {
                    val idIndex = I.c(statement, "id")
                    val timestampIndex = I.c(statement, "timestamp")
                    val activityTypeIndex = I.c(statement, "activityType")
                    val confidenceIndex = I.c(statement, "confidence")
                    val updates = ArrayList<ActivityUpdateEntity>()
                    while (statement.b1()) {
                        // Confidence is narrowed from Long to Int the same way as the id.
                        updates.add(ActivityUpdateEntity(statement.getLong(idIndex).toInt(), statement.getLong(timestampIndex), statement.P0(activityTypeIndex), statement.getLong(confidenceIndex).toInt()))
                    }
                    updates
                } finally {
                    statement.close()
                }
            }
            17 -> {
                val statement = (o as androidx.sqlite.a).g1("SELECT COUNT(*) FROM activity_update_events")
                try {
                    if (statement.b1()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            18 -> {
                // Same count pattern as branches 13 and 17, on wifi_devices_entity.
                val statement = (o as androidx.sqlite.a).g1("SELECT COUNT(*) FROM wifi_devices_entity")
                try {
                    if (statement.b1()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            19 -> {
                val statement = (o as androidx.sqlite.a).g1("SELECT * FROM wifi_devices_entity")
                try {
                    val idIndex = I.c(statement, "id")
                    val timestampIndex = I.c(statement, "timestamp")
                    val bssidIndex = I.c(statement, "bssid")
                    val ssidIndex = I.c(statement, "ssid")
                    val rssiIndex = I.c(statement, "rssi")
                    val macAddressIndex = I.c(statement, "macAddress")
                    val networkIdIndex = I.c(statement, "networkId")
                    val securityTypeIndex = I.c(statement, "securityType")
                    val linkSpeedIndex = I.c(statement, "linkSpeed")
                    val devices = ArrayList<WifiDeviceEntity>()
                    while (statement.b1()) {
                        // Only id, timestamp, bssid and ssid are read without a W check; the five
                        // later fields become null when W reports true for their column.
                        val id = statement.getLong(idIndex).toInt()
                        val timestamp = statement.getLong(timestampIndex)
                        val bssid = statement.P0(bssidIndex)
                        val ssid = statement.P0(ssidIndex)
                        // Checking W before reading keeps a column flagged by W from being turned
                        // into a number, so rssi stays null rather than a default value.
                        val rssi = if (statement.W(rssiIndex)) null else statement.getLong(rssiIndex).toInt()
                        val macAddress = if (statement.W(macAddressIndex)) null else statement.P0(macAddressIndex)
                        val networkId = if (statement.W(networkIdIndex)) null else statement.getLong(networkIdIndex).toInt()
                        val securityType = if (statement.W(securityTypeIndex)) null else statement.getLong(securityTypeIndex).toInt()
                        val linkSpeed = if (statement.W(linkSpeedIndex)) null else statement.getLong(linkSpeedIndex).toInt()
                        devices.add(WifiDeviceEntity(id, timestamp, bssid, ssid, rssi, macAddress, networkId, securityType, linkSpeed))
                    }
                    devices
                } finally {
                    statement.close()
                }
            }
            20 -> {
                val statement = (o as androidx.sqlite.a).g1("DELETE FROM wifi_devices_entity")
                try {
                    statement.b1()
                    Unit
                } finally {
                    statement.close()
                }
            }
            21 -> {
                val error = o as r
                // Uses plain string concatenation, so a null d appears in the result as the text
                // null; for example a = "Denied" and d = null gives "Denied (null)".
                error.a + " (" + error.d + ")"
            }
            22 -> {
                val error = o as r
                // The elements of c are joined with dots, so c = [user, email] gives user.email; a
                // null c gives unknown.
                val path = error.c?.joinToString(".") ?: "unknown"
                // Falls back to UNKNOWN both when d is null and when d has no code key, so the
                // prefix always has both fields.
                val code = error.d?.get("code") ?: "UNKNOWN"
                "[path=" + path + ", code=" + code + "] " + error.a
            }
            23 -> {
                val transaction = o as FragmentTransaction
                // Called before replace so it comes ahead of the replace in the same transaction;
                // branch 26 does the same replace without this call.
                transaction.setDefaultAnimations()
                // invoke only adds the replace to the transaction and never commits it.
                transaction.replace(2131362419, NeobankDDHowItWorksFragment(), null)
                Unit
            }
            24 -> {
                val bottomSheetBehavior = o as BottomSheetBehavior<*>
                // Branches 24 and 25 both set the flag G on the behavior to false and return Unit.
                bottomSheetBehavior.G = false
                Unit
            }
            25 -> {
                val bottomSheetBehavior = o as BottomSheetBehavior<*>
                bottomSheetBehavior.G = false
                Unit
            }
            26 -> {
                val transaction = o as FragmentTransaction
                // Targets the same container id as branch 23.
                transaction.replace(2131362419, ManageDirectDepositFragment(), null)
                Unit
            }
            27 -> {
                // Branches 27, 28 and the else branch ignore their argument and return Unit.
                Unit
            }
            28 -> {
                Unit
            }
            else -> {
                // Any selector outside 0–28, including a negative one, ends here with no cast, so
                // it accepts any argument, even null.
                Unit
            }
        }
    }
}
