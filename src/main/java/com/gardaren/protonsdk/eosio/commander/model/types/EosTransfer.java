/*
 * Builds the parts of a token transfer action from four strings: the fixed action name "transfer",
 * an authorization of from@active, and the arguments as compact JSON with keys from, to, quantity
 * and memo. Nothing is checked; quantity passes through exactly as written, e.g. "1.0000 XPR".
 */
package com.gardaren.protonsdk.eosio.commander.model.types;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/** A token contract's transfer action arguments. */
public class EosTransfer {
    private final String from;
    private final String to;
    private final String quantity;
    private final String memo;

    public EosTransfer(String from, String to, String quantity, String memo) {
        this.from = from;
        this.to = to;
        this.quantity = quantity;
        this.memo = memo;
    }

    public String getAction() {
        return "transfer";
    }

    /** from@active. */
    public List<TypePermissionLevel> getActivePermission() {
        return Collections.singletonList(new TypePermissionLevel(from, "active"));
    }

    /** The action's arguments as JSON, as the contract's ABI serializes them. */
    public String jsonToBinArgs() {
        JsonObject args = new JsonObject();
        args.addProperty("from", from);
        args.addProperty("to", to);
        args.addProperty("quantity", quantity);
        args.addProperty("memo", memo);
        // JsonObject escapes its values, so a memo containing quotes stays valid JSON.
        return args.toString();
    }
}
