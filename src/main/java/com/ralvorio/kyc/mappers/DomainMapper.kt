package com.ralvorio.kyc.mappers
