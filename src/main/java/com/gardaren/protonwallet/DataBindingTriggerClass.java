/*
 * Empty public class that declares no fields or methods.
 */
package com.gardaren.protonwallet;

public class DataBindingTriggerClass {
}
