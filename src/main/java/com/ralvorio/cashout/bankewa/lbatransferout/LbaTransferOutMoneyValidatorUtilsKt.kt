package com.ralvorio.cashout.bankewa.lbatransferout
