package com.ralvorio.balanceshieldV3.forceupgrade.compose
