package com.ralvorio.home.data.levelup.alerttoast.bankconnecion
