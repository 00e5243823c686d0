package com.ralvorio.network.nativeapi.model

/**
 * The pedometer part of a client state snapshot. The app sends none yet, so it carries no
 * readings.
 */
class Pedometer
