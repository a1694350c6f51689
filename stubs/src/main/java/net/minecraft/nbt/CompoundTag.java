// Stand-in for Minecraft's CompoundTag: named doubles, booleans and nested compounds, written and
// read as JSON text (the stand-in's save and packet format).
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** putDouble */
	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	/** getDouble */
	public double m_128459_(String key) {
		// A key holding a boolean gives 0 here; Minecraft stores booleans as bytes, so true reads
		// as 1.
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	/** putBoolean */
	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		// Any number gives false here, where Minecraft treats a nonzero numeric tag as true.
		return values.get(key) instanceof Boolean b && b;
	}

	public void put(String key, Tag tag) {
		values.put(key, tag);
	}

	public Tag get(String key) {
		return values.get(key) instanceof Tag tag ? tag : null;
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		values.forEach((key, value) -> {
			if (value instanceof CompoundTag tag)
				json.add(key, tag.toJson());
			else if (value instanceof Boolean b)
				json.addProperty(key, b);
			else
				json.addProperty(key, (Number) value);
		});
		return json;
	}

	public static CompoundTag fromJson(String text) {
		return fromJson(JsonParser.parseString(text).getAsJsonObject());
	}

	private static CompoundTag fromJson(JsonObject json) {
		CompoundTag tag = new CompoundTag();
		for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
			JsonElement value = entry.getValue();
			if (value.isJsonObject())
				tag.put(entry.getKey(), fromJson(value.getAsJsonObject()));
			else if (value.getAsJsonPrimitive().isBoolean())
				tag.m_128379_(entry.getKey(), value.getAsBoolean());
			else
				tag.m_128347_(entry.getKey(), value.getAsDouble());
		}
		return tag;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}
}
