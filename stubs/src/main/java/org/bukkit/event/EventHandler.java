package org.bukkit.event;

import java.lang.annotation.*;

// Server stand-in.
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
