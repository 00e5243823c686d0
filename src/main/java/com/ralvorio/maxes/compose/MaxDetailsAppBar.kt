package com.ralvorio.maxes.compose
