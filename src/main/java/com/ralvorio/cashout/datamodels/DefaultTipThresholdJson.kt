package com.ralvorio.cashout.datamodels
