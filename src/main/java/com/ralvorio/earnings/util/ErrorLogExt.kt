package com.ralvorio.earnings.util
