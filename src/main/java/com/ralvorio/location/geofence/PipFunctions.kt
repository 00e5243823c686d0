package com.ralvorio.location.geofence
