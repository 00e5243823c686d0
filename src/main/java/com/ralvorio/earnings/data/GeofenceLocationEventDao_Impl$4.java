package com.ralvorio.earnings.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import config.DispatchKeys;

public class GeofenceLocationEventDao_Impl$4 implements Callable {
  public final GeofenceLocationEventDao_Impl dao;

  public final GeofenceStateMap item;

  /**
   * Inserts one item inside an explicit transaction.
   */
  private Object insertInTransaction(int opcode, Object... objects) {
    switch (opcode % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 740: {
        dao.__db.beginTransaction();
        try {
          dao.__insertionAdapterOfGeofenceStateMap.insert(item);
          // Only marking success before endTransaction commits; if insert throws, the insert is
          // rolled back.
          dao.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.__db.endTransaction();
        }
      }
      default:
        return null;
    }
  }

  public GeofenceLocationEventDao_Impl$4(final GeofenceLocationEventDao_Impl dao, final GeofenceStateMap item) {
    this.dao = dao;
    this.item = item;
  }

  public Object dispatch(int opcode, Object... args) {
    return (Object) insertInTransaction(opcode, args);
  }

  @Override
  public Object call() throws Exception {
    return (Object) insertInTransaction(715287);
  }}
