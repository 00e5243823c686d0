package com.ralvorio.savings.kyc.screens
