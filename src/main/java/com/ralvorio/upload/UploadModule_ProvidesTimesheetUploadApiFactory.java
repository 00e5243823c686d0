/*
 * Dagger Factory that builds a new NativeApiV1TimesheetUploadApi from the TimeSheetApi held by
 * ApiModule.INSTANCE and the installation id from DeviceInfoSourceModule. get passes a fixed key
 * to dispatchCase. When the key's remainder modulo the seed-derived divisor selects the building
 * case, the result is null-checked, and otherwise null is returned.
 */
package com.ralvorio.upload;

import com.welmetor.swagger_v2.ApiModule;
import com.ralvorio.api.TimeSheetApi;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule;
import com.ralvorio.upload.timesheet.NativeApiV1TimesheetUploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class UploadModule_ProvidesTimesheetUploadApiFactory implements Factory {
  public final UploadModule module;

  public UploadModule_ProvidesTimesheetUploadApiFactory(UploadModule module) {
    this.module = module;
  }

  // Picks the case from the key taken modulo a divisor derived at runtime.
  private Object dispatchCase(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.seed())) {
      case 1857: {
        TimeSheetApi timeSheetApi = ApiModule.INSTANCE.getTimeSheetApi();
        // The installation id is read on each get, so each built API carries the id current at
        // that moment.
        String installationId = DeviceInfoSourceModule.INSTANCE.getInstance().getInstallationId();
        // checkNotNullFromProvides throws NullPointerException if the constructed value is null.
        return Preconditions.checkNotNullFromProvides(new NativeApiV1TimesheetUploadApi(timeSheetApi, installationId));
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatchCase(854148);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchCase(i, objArr);
  }
}
