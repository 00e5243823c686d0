package com.ralvorio.roadsideassistance.di
