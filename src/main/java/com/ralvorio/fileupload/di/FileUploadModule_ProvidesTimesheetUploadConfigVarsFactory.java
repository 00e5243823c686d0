/*
 * Supplies the timesheet upload settings to Dagger: get() returns the shared
 * TimesheetUploadConfigVars.INSTANCE rather than building one, and passes it through
 * checkNotNullFromProvides so a null instance fails with an exception instead of being injected.
 */
package com.ralvorio.fileupload.di;

import com.ralvorio.fileupload.timesheet.TimesheetUploadConfigVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileUploadModule_ProvidesTimesheetUploadConfigVarsFactory implements Factory<TimesheetUploadConfigVars> {
  public final FileUploadModule module;

  public FileUploadModule_ProvidesTimesheetUploadConfigVarsFactory(FileUploadModule module) {this.module = module;}

  @Override
  public TimesheetUploadConfigVars get() {
    return Preconditions.checkNotNullFromProvides(TimesheetUploadConfigVars.INSTANCE);
  }
}
