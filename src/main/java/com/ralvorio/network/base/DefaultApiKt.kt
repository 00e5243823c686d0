package com.ralvorio.network.base
