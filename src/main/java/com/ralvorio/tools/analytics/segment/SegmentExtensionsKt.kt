package com.ralvorio.tools.analytics.segment
