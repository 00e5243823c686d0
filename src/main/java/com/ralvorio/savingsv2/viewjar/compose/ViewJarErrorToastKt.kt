package com.ralvorio.savingsv2.viewjar.compose
