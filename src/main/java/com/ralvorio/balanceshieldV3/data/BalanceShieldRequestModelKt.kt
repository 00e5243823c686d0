package com.ralvorio.balanceshieldV3.data
