package com.ralvorio.design_system.components.input.phone_number
