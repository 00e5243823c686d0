package com.ralvorio.data.carinsurance.data
