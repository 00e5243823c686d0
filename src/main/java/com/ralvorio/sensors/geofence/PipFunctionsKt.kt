package com.ralvorio.sensors.geofence
