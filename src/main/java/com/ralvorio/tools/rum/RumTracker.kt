package com.ralvorio.tools.rum

interface RumTracker
