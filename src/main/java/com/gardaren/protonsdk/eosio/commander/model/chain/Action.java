package com.gardaren.protonsdk.eosio.commander.model.chain;

import com.gardaren.protonsdk.eosio.commander.model.types.TypePermissionLevel;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An action to sign: contract, name, authorizations and its arguments as JSON. */
public class Action {
    private final String account;
    private final String name;
    private List<TypePermissionLevel> authorization = new ArrayList<>();
    private JsonElement data;

    public Action(String account, String name) {
        this.account = account;
        this.name = name;
    }

    public Action(String account, String name, TypePermissionLevel authorization, String data) {
        this(account, name);
        this.authorization = Collections.singletonList(authorization);
        setData(data);
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public List<TypePermissionLevel> getAuthorization() {
        return authorization;
    }

    public void setAuthorization(List<TypePermissionLevel> authorization) {
        this.authorization = authorization;
    }

    /** The arguments: a JSON object, or a JSON string (hex of already serialized data). */
    public JsonElement getData() {
        return data;
    }

    /** Takes JSON text of the arguments; any other text is kept as a string (serialized hex). */
    public void setData(String data) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(data);
        } catch (JsonSyntaxException e) {
            parsed = new JsonPrimitive(data);
        }
        this.data = parsed.isJsonObject() ? parsed : new JsonPrimitive(data);
    }
}
