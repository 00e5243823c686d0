package com.ralvorio.cashout.lsfee.data
