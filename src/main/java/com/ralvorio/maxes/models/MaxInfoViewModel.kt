package com.ralvorio.maxes.models
