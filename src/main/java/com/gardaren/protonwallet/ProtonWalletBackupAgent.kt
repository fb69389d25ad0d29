/*
 * Registers the app's own and the Proton SDK's shared preferences files with Android key/value
 * backup under one helper key. It logs each backup and restore pass, then delegates to
 * BackupAgentHelper, which hands the data to the registered helper.
 */
package com.gardaren.protonwallet

import android.app.backup.BackupAgentHelper
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.app.backup.SharedPreferencesBackupHelper
import android.os.ParcelFileDescriptor
import timber.log.Timber

class ProtonWalletBackupAgent : BackupAgentHelper() {

    companion object {
        /**
         * On restore, entities are routed to the helper registered under this same key.
         */
        private const val PREFS_BACKUP_KEY = "ProtonWalletBackup"
    }

    override fun onCreate() {
        // create a helper for the shared preferences files of the application and add to backup agent
        val prefsBackupHelper = SharedPreferencesBackupHelper(this, "com.gardaren.protonwallet.prefs", "protonsdk.prefs", "protonsdk.secure_keys")
        addHelper(PREFS_BACKUP_KEY, prefsBackupHelper)
    }

    override fun onBackup(oldState: ParcelFileDescriptor, data: BackupDataOutput, newState: ParcelFileDescriptor) {
        Timber.d("onBackup($oldState, $data, $newState)")
        super.onBackup(oldState, data, newState)
    }

    override fun onRestore(data: BackupDataInput, appVersionCode: Int, newState: ParcelFileDescriptor) {
        Timber.d("onRestore($data, $appVersionCode, $newState)")
        super.onRestore(data, appVersionCode, newState)
    }
}
