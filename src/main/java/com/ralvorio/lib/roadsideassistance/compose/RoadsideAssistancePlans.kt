package com.ralvorio.lib.roadsideassistance.compose
