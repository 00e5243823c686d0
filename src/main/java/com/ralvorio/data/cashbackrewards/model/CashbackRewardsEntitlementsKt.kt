package com.ralvorio.data.cashbackrewards.model
