package com.ralvorio.bankconnection.legacy
