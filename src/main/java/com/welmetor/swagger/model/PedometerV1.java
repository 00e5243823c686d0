package com.welmetor.swagger.model;

import io.swagger.annotations.ApiModel;

/**
 * The pedometer part of a V1 client state snapshot. Like the native API's Pedometer, it carries no readings.
 */
@ApiModel(description = "")
public class PedometerV1 {
}
