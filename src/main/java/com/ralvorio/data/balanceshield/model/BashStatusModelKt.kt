package com.ralvorio.data.balanceshield.model
