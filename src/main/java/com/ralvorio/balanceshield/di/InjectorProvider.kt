package com.ralvorio.balanceshield.di
