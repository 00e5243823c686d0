package com.ralvorio.maxes.maxreveal.v2
