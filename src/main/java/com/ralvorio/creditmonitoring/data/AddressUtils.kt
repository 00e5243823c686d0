package com.ralvorio.creditmonitoring.data
