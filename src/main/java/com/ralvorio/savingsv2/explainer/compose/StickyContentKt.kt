package com.ralvorio.savingsv2.explainer.compose
