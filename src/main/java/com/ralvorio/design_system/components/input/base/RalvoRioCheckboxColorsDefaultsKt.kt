package com.ralvorio.design_system.components.input.base
