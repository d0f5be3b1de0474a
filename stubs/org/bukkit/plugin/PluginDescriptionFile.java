// Stand-in for the Bukkit API: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    /**
     * No required-key check, unlike Bukkit's InvalidDescriptionException.
     */
    public PluginDescriptionFile(InputStream stream) { yaml = new Yaml().load(stream); }

    public String getName() { return (String) yaml.get("name"); }

    public String getVersion() { return (String) yaml.get("version"); }

    public String getMain() { return (String) yaml.get("main"); }
}
