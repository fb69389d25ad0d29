/*
 * Holds an immutable actor and permission pair used as one authorization of an action; EosTransfer
 * builds one from its from account and "active".
 */
package com.gardaren.protonsdk.eosio.commander.model.types;

/** An authorization: actor@permission. */
public class TypePermissionLevel {
    private final String actor;
    private final String permission;

    public TypePermissionLevel(String actor, String permission) {
        this.actor = actor;
        this.permission = permission;
    }

    public String getActor() {
        return actor;
    }

    public String getPermission() {
        return permission;
    }
}
