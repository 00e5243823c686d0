package com.ralvorio.ddupgrade.models
