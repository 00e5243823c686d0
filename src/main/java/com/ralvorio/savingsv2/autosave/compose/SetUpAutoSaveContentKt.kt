package com.ralvorio.savingsv2.autosave.compose
