package com.ralvorio.balanceshieldV3.di
