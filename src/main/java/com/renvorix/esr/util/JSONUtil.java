package com.renvorix.esr.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

public class JSONUtil {



	private static final Gson gGson;

	static {
		// With serializeNulls, fields and map entries holding null are written as JSON null
		// instead of being left out.
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.serializeNulls(); //to serialize nulls
		gGson = gsonBuilder.create();
	}

	/**
	 * Convenience method for turning/converting object into its json string representation.
	 *
	 * @param pObject Object to make into json string.
	 * @return Json string.
	 */
	public static String stringify(final Object pObject) {
		return gGson.toJson(pObject);
	}

	/**
	 * Function that takes in a JsonElement and converts it to native Java objects.
	 *
	 * @param pElem JsonElement
	 * @return Map, List, String, Double, Boolean or null.
	 */
	public static Object parse(JsonElement pElem) {
		if (pElem.isJsonObject()) {
			return objectToMap(pElem.getAsJsonObject());
		} else if (pElem.isJsonArray()) {
			return arrayToList(pElem.getAsJsonArray());
		} else if (pElem.isJsonPrimitive()) {
			JsonPrimitive primitive = pElem.getAsJsonPrimitive();
			if (primitive.isString()) {
				return primitive.getAsString();
			} else if (primitive.isNumber()) {
				return primitive.getAsDouble();
			} else if (primitive.isBoolean()) {
				return primitive.getAsBoolean();
			}
		}
		return null;
	}

	/**
	 * Convert a JSON-like object into a Map<String, Object>.
	 * @param pObj JSON object.
	 * @return Map of the object's members.
	 */
	public static Map<String, Object> objectToMap(JsonObject pObj) {
		// A HashMap does not keep the key order of the JSON object.
		Map<String, Object> map = Maps.newHashMap();
		for (String key : pObj.keySet()) {
			map.put(key, parse(pObj.get(key)));
		}
		return map;
	}

	/**
	 * Convert a JSON-like array into a List<Object>
	 * @param pArray JSON array.
	 * @return List of the array's elements.
	 */
	public static List<Object> arrayToList(JsonArray pArray) {
		// Array order is kept, and JSON null elements become null entries.
		List<Object> list = Lists.newArrayList();
		for (JsonElement element : pArray) {
			list.add(parse(element));
		}
		return list;
	}
}
