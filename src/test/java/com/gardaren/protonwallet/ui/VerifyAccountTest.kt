/*
 * Runs account verification through its screens: country, an address found by search or typed by
 * hand, personal details with a birth date from a picker dialog, and the choice of public name,
 * then checks the chain profile. Each private helper waits for the screen it starts on and ends on
 * the next, so calls must follow the screen order: chooseCountry, the address steps, then
 * personalInfo. A refused application returns to personal details for another date. The legal name
 * can later replace the public name from the profile screen.
 */
package com.gardaren.protonwallet.ui

import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import com.afollestad.date.DatePicker
import com.gardaren.localnet.Chain
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.model.KYCCountry
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(HostRunner::class)
class VerifyAccountTest {
    @Test
    fun anApplicationForASearchedAddressPassesAndMarksTheAccountVerified() = withApp {
        val user = newWalletUser()
        click(R.id.verify_account_container)
        chooseCountry("United States")
        type(R.id.input_address, "main street")
        val field = view(R.id.input_address) as AutoCompleteTextView
        // Suggestions load after typing, so the adapter is polled. The first suggestion is then
        // chosen through the click listener, with no view passed.
        await("address suggestions") { field.adapter.count > 0 }
        field.onItemClickListener.onItemClick(null, null, 0, 0) // the first suggestion tapped
        awaitDestination(R.id.verify_account_address_dest)
        // Choosing a suggestion opens the address form filled from it; the zip is awaited before
        // the other fields are read.
        await("address filled in") { text(R.id.input_zip) == "62701" }
        assertEquals(listOf("120 Main Street", "Springfield", "IL"), listOf(R.id.input_address1, R.id.input_city, R.id.input_state).map { text(it) })
        click(R.id.btn_next)
        personalInfo(1990, 6)
        // The public-name screen's subtitle includes the legal name typed in personalInfo.
        assertTrue(text(R.id.subtitle).contains("Ada Lovelace"))
        // Submit stays disabled until Yes or No is chosen.
        assertFalse(view(R.id.btn_submit).isEnabled)
        // Choosing Yes makes the legal name the profile name, and the profile's verified field
        // becomes 1.
        click(R.id.btn_yes)
        click(R.id.btn_submit)
        awaitText("Your account is verified.")
        val profile = Chain.get().profile(user.account)
        assertEquals("Ada Lovelace", profile["name"].asString)
        assertEquals(1, profile["verified"].asInt)
        ShadowDialog.getLatestDialog().cancel()
        awaitDestination(R.id.verify_account_dest)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.wallet_dest)
        // Once the account is verified, the wallet screen no longer offers verification.
        assertNull(find { it.id == R.id.verify_account_container })
    }

    @Test
    fun aFailedApplicationCanBeRetriedAndTheLegalNameShownLaterFromTheProfile() = withApp {
        val user = newWalletUser()
        click(R.id.nav_settings)
        awaitDestination(R.id.settings_dest)
        // The verify entry is awaited before the click, as it may be missing right after settings
        // opens.
        await("account loaded") { find { it.id == R.id.verify_account_btn } != null }
        click(R.id.verify_account_btn)
        chooseCountry("Canada")
        click(R.id.btn_manual)
        awaitDestination(R.id.verify_account_address_dest)
        type(R.id.input_address1, "9 Bay Street")
        type(R.id.input_city, "Toronto")
        type(R.id.input_state, "ON")
        // With the zip still empty, Next stays disabled.
        assertFalse(view(R.id.btn_next).isEnabled)
        type(R.id.input_zip, "M5J 2R8")
        click(R.id.btn_next)
        personalInfo(2015, 1) // too young
        click(R.id.btn_no)
        click(R.id.btn_submit)
        // A 2015 birth date must be refused. After OK and back, only the date is picked again, and
        // the typed name is reused.
        awaitText(activity.getString(R.string.verifyAccountFailedTitle))
        click(activity.getString(R.string.btnOK))
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.verify_account_personal_info_dest)
        pickDate(1980, 3)
        click(R.id.btn_next)
        click(R.id.btn_no)
        click(R.id.btn_submit)
        awaitText("Your account is verified.")
        // Choosing No keeps the default public name, and verified stays 0 even though the success
        // message is shown.
        assertEquals("User ${user.account}", Chain.get().profile(user.account)["name"].asString)
        assertEquals(0, Chain.get().profile(user.account)["verified"].asInt)

        ShadowDialog.getLatestDialog().cancel()
        awaitDestination(R.id.verify_account_dest)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(R.id.settings_dest)
        openProfile()
        // The switch puts the legal name from verification in place of the public name and
        // disables the name field; saving it needs the PIN.
        click(R.id.public_name_switch)
        assertFalse(view(R.id.input_layout_name).isEnabled)
        click(R.id.btn_save)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        awaitDestination(R.id.settings_dest)
        assertEquals("Ada Lovelace", Chain.get().profile(user.account)["name"].asString)
        awaitText("Ada Lovelace")
    }
}

/**
 * Reads a TextView's text as a String; the cast throws if the view with this id is another type.
 */
private fun AppHost.text(id: Int) = (view(id) as TextView).text.toString()

/** From the verification start screen: the country chosen in the list; ends on the address search. */
private fun AppHost.chooseCountry(name: String) {
    awaitDestination(R.id.verify_account_dest)
    click(R.id.btn_continue)
    awaitDestination(R.id.verify_account_country_dest)
    // Uses the spinner that is shown if one exists; otherwise it waits until any spinner with the
    // id appears and uses that one.
    val spinner = find { it.id == R.id.country_spinner && it.isShown } as Spinner? ?: run { await("countries") { find { it.id == R.id.country_spinner } != null }; view(R.id.country_spinner) as Spinner }
    // Selects the first position whose KYCCountry has this name; first() throws when no entry
    // matches.
    spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as KYCCountry).name == name })
    idle()
    click(R.id.btn_next)
    awaitDestination(R.id.verify_account_search_address_dest)
}

/** Types Ada Lovelace with the birth date picked on the dialog; ends on the public-name screen. */
private fun AppHost.personalInfo(year: Int, month: Int) {
    awaitDestination(R.id.verify_account_personal_info_dest)
    type(R.id.input_first, "Ada")
    type(R.id.input_last, "Lovelace")
    pickDate(year, month)
    click(R.id.btn_next)
    awaitDestination(R.id.verify_account_public_name_dest)
}

private fun AppHost.pickDate(year: Int, month: Int) {
    // Focus moves to another field and then back, so input_dob gains focus again, and that opens
    // the date dialog.
    view(R.id.input_first).requestFocus()
    view(R.id.input_dob).requestFocus()
    idle()
    (find { it is DatePicker } as DatePicker).setDate(year, month - 1, 15, true)
    click(activity.getString(android.R.string.ok))
    assertEquals("$month/15/$year", text(R.id.input_dob))
}
