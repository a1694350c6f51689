// Stand-in for Minecraft's Language: en_us texts read from assets/<namespace>/lang/en_us.json on the
// classpath; an unknown key shows as itself.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Map<String, String> TEXTS = new HashMap<>();

	public static void load(ClassLoader loader, Iterable<String> namespaces) {
		try {
			for (String namespace : namespaces) {
				// Only en_us is read, whatever language is chosen; Minecraft's client loads the
				// chosen language over en_us.
				for (URL url : Collections.list(loader.getResources("assets/" + namespace + "/lang/en_us.json"))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						JsonObject texts = JsonParser.parseReader(reader).getAsJsonObject();
						texts.keySet().forEach(key -> TEXTS.put(key, texts.get(key).getAsString()));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String get(String key) {
		return TEXTS.getOrDefault(key, key);
	}
}
