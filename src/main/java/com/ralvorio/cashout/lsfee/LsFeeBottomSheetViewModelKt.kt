package com.ralvorio.cashout.lsfee
