/*
 * Moves one required string, name, in and out of a Bundle for navigation. toBundle stores it under
 * the key "name". fromBundle reads it back and throws IllegalArgumentException when the key is
 * absent or maps to null.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateChainAccountFragmentArgs(
    val name: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateChainAccountFragmentArgs {
            bundle.classLoader = CreateChainAccountFragmentArgs::class.java.classLoader
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // containsKey alone is not enough, because a key stored with a null value passes
                // it, so null is rejected here.
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return CreateChainAccountFragmentArgs(__name)
        }
    }
}
