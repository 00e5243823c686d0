package com.ralvorio.balanceshield.toc
