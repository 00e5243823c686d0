package com.ralvorio.ddupgrade.directdeposit.models
