package com.ralvorio.balanceshieldV3.compose
