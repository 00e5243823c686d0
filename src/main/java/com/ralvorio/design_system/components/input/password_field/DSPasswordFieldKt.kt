package com.ralvorio.design_system.components.input.password_field
