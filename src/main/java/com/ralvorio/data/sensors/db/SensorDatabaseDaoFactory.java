/*
 * Works as a no-argument Kotlin function that builds a new DAO implementation over the held sensor
 * database on every invoke(). One class can therefore stand in for three different DAO
 * constructors, with the int fixed at construction deciding which one runs.
 */
package com.ralvorio.data.sensors.db;

import com.ralvorio.data.sensors.db.bluetooth.BluetoothEventDao_Impl;
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEventDao_Impl;
import com.ralvorio.data.sensors.db.wifi.WifiEventDao_Impl;

import kotlin.jvm.functions.Function0;

// Creates one of the sensor database DAOs, chosen by classId
public final class SensorDatabaseDaoFactory implements Function0 {
  public final int classId;

  public final RalvorioSensorDatabase_Impl database;

  @Override
  public final Object invoke() {
    RalvorioSensorDatabase_Impl database = this.database;
    // Only 0 and 1 are matched exactly. Any other classId, such as 2 or -1, falls to default and
    // produces a BluetoothEventDao_Impl.
    switch (this.classId) {
      case 0:
        return new ActivityUpdateEventDao_Impl(database);
      case 1:
        return new WifiEventDao_Impl(database);
      default:
        return new BluetoothEventDao_Impl(database);
    }
  }

  public SensorDatabaseDaoFactory(RalvorioSensorDatabase_Impl database, int classId) {
    this.classId = classId;
    this.database = database;
  }
}
