package com.ralvorio.creditmonitoring.compose
