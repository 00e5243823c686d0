package com.ralvorio.earnings.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import config.DispatchKeys;

public class GeofenceLocationEventDao_Impl$9 implements Callable {
  public final GeofenceLocationEventDao_Impl dao;

  /**
   * Empties geofence_state_map inside one transaction.
   */
  private Object deleteAllInTransaction(int opcode, Object... objects) {
    switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 740: {
        // Acquired before the transaction begins and released only after it ends, so the shared
        // statement is never returned while in use.
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAllGeofenceEvents.acquire();
        dao.__db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          dao.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // End first, then release, on both the success and the failure path.
          dao.__db.endTransaction();
          dao.__preparedStmtOfDeleteAllGeofenceEvents.release(_stmt);
        }
      }
      default:
        return null;
    }
  }

  public GeofenceLocationEventDao_Impl$9(final GeofenceLocationEventDao_Impl dao) {
    this.dao = dao;
  }

  public Object dispatch(int opcode, Object... args) {
    return (Object) deleteAllInTransaction(opcode, args);
  }

  @Override
  public Object call() throws Exception {
    return (Object) deleteAllInTransaction(525889);
  }}
