/*
 * Builds the navigation action to the password verify step. It packs the current and new passwords
 * into the arguments bundle under fixed keys.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardaren.protonwallet.R

class ChangePasswordFragmentDirections private constructor() {
  private data class ChangePasswordVerifyAction(
    val currentPassword: String,
    val newPassword: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.change_password_verify_action

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving destination must read these exact keys, and both values are stored as plain
      // strings in the bundle.
      result.putString("currentPassword", this.currentPassword)
      result.putString("newPassword", this.newPassword)
      return result
    }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers can only create the action
     * through this factory.
     */
    public fun changePasswordVerifyAction(currentPassword: String, newPassword: String):
        NavDirections = ChangePasswordVerifyAction(currentPassword, newPassword)
  }
}
