package com.gardaren.protonwallet.ui

import android.content.Context
import android.view.View
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

/**
 * Holds the values captured for one verify screen and hands them, with the clicked view, to the
 * fragment's static handler. Because hideLegalNameRef is a shared Ref, a flag the handler sets is
 * seen by every holder of the same Ref.
 */
class VerifyAccountPublicNameClickListener(
    val fragment: VerifyAccountPublicNameFragment,
    val first: String,
    val middle: String,
    val last: String,
    val birthDay: String,
    val birthMonth: String,
    val birthYear: String,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zip: String,
    val countryCode: String,
    val hideLegalNameRef: Ref.BooleanRef,
    val context: Context,
    val navController: NavController
) : View.OnClickListener {
    override fun onClick(view: View?) {
        VerifyAccountPublicNameFragment.onVerifyClicked(
            fragment,
            first,
            middle,
            last,
            birthDay,
            birthMonth,
            birthYear,
            address1,
            address2,
            city,
            state,
            zip,
            countryCode,
            hideLegalNameRef,
            context,
            navController,
            view
        )
    }
}
