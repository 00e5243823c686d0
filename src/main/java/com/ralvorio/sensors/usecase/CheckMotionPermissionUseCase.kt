/*
 * Contract for an invokable motion permission check that may yield null.
 */
package com.ralvorio.sensors.usecase

import com.ralvorio.data.sensors.model.MotionHealth

interface CheckMotionPermissionUseCase {
    operator fun invoke(): MotionHealth?
}
