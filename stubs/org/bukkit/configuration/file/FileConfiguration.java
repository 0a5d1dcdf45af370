// Stand-in for the Bukkit API's FileConfiguration: values by path, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Missing parent folders are not made here; Bukkit creates them before writing.
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(dumper).dump(values, writer);
		}
	}
}
