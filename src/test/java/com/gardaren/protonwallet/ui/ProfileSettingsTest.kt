/*
 * Tests the profile screen reached from settings: editing the name and avatar, saving both to the
 * chain after the PIN, and the error and discard dialogs. openProfile and answerPick are shared
 * steps. answerPick must follow a click that launched the image picker, because it takes the next
 * activity started for a result and replies to it with a generated picture.
 */
package com.gardaren.protonwallet.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.widget.TextView
import com.gardaren.localnet.Chain
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(HostRunner::class)
class ProfileSettingsTest {
    @Test
    fun newNameAndPickedAvatarAreSavedOnTheChainWithThePin() = withApp {
        val user = newWalletUser()
        openProfile()
        // Save stays disabled until something is edited.
        assertFalse(view(R.id.btn_save).isEnabled)
        type(R.id.input_name, "Ada Renamed")
        click(R.id.btn_edit_avatar)
        answerPick(Color.RED)
        click(R.id.btn_save)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        awaitDestination(R.id.settings_dest)
        // The profile is polled because it reaches the chain only after the PIN is entered; the
        // avatar is checked first, then the name is read from the same profile.
        await("profile on the chain") { Chain.get().profile(user.account)["avatar"].asString.isNotEmpty() }
        assertEquals("Ada Renamed", Chain.get().profile(user.account)["name"].asString)
        val avatar = Base64.decode(Chain.get().profile(user.account)["avatar"].asString, Base64.DEFAULT)
        val saved = BitmapFactory.decodeByteArray(avatar, 0, avatar.size)
        // answerPick writes an 80 by 60 picture, so a 600 by 600 result shows the pick was scaled
        // up as well as squared.
        assertEquals(listOf(600, 600), listOf(saved.width, saved.height)) // cropped to the avatar's square
        awaitText("Ada Renamed")
    }

    @Test
    fun leavingWithUnsavedEditsAsksFirstAndAPickWithoutAnImageIsAnError() = withApp {
        val user = newWalletUser()
        openProfile()
        click(R.id.btn_edit_avatar)
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker is answered with a file URI that points to no file. This must raise the
        // file-error dialog and leave Save disabled.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///nowhere.png")))
        idle()
        awaitText(activity.getString(R.string.editProfileFileErrorTitle))
        click(activity.getString(R.string.btnOK))
        assertFalse(view(R.id.btn_save).isEnabled)
        type(R.id.input_name, "Unsaved")
        // Back with an unsaved name must ask first. Discard returns to settings, and the chain
        // keeps the default name that newWalletUser gave.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        awaitText(activity.getString(R.string.editProfileDiscardChangesTitle))
        click(activity.getString(R.string.btnDiscard))
        awaitDestination(R.id.settings_dest)
        assertEquals("User ${user.account}", Chain.get().profile(user.account)["name"].asString)
    }
}

/** From the wallet or the settings screen: the profile screen, once it shows the account. */
fun AppHost.openProfile() {
    // Clicks the settings tab only when not already on settings, so it works from either starting
    // screen.
    if (destination != R.id.settings_dest) click(R.id.nav_settings)
    awaitDestination(R.id.settings_dest)
    click(R.id.profile_settings_btn)
    awaitDestination(R.id.profile_settings_dest)
    // The username field fills once the account has loaded, and that is taken as the sign that the
    // screen is ready.
    await("profile loaded") { (view(R.id.input_username) as TextView).text.isNotEmpty() }
}

/** Answers the avatar picker's image-pick intent with a picture file of one colour. */
fun AppHost.answerPick(color: Int) {
    val picker = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
    // The file name carries the colour, so picks of different colours do not overwrite each
    // other's file.
    val file = File(activity.cacheDir, "picked-$color.png")
    val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    idle()
    // A successful pick alone must enable Save.
    assertTrue(view(R.id.btn_save).isEnabled)
}
