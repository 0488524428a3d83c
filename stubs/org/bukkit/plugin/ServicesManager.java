// Stand-in for Bukkit's ServicesManager.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {
    public Map<Class<?>, Object> providers = new HashMap<>();

    public <T> T load(Class<T> service) {
        // One provider per service; Bukkit picks the highest priority.
        return service.cast(providers.get(service));
    }
}
