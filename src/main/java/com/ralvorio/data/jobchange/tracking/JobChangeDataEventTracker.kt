/*
 * Keeps the LoggerManager it is given in the private logger field.
 */
package com.ralvorio.data.jobchange.tracking

import com.ralvorio.platform.services.logger.LoggerManager

internal class JobChangeDataEventTracker(
  logging: LoggerManager
) {

  private val logger = logging

}
