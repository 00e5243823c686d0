package com.ralvorio.deeplink.entry.point.migration
