package com.ralvorio.configvars.cardrepayment
