package com.gardaren.protonwallet.ui

import android.content.Context
import android.view.View
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

/**
 * Holds the values captured for one verify screen and hands them, with the clicked view, to the
 * fragment's static handler. Because verified is a shared Ref, a flag the handler sets is seen by
 * every holder of the same Ref.
 */
class VerifyAccountPublicNameClickListener(
    val fragment: VerifyAccountPublicNameFragment,
    val fpga: String,
    val parentkey: String,
    val accountname: String,
    val keystring: String,
    val hwtype: String,
    val typestring: String,
    val derivationstring: String,
    val ownerkey: String,
    val activekey: String,
    val ownerfullkey: String,
    val activefullkey: String,
    val verifiedFullKey: String,
    val verified: Ref.BooleanRef,
    val context: Context,
    val navController: NavController
) : View.OnClickListener {
    override fun onClick(view: View?) {
        VerifyAccountPublicNameFragment.onVerifyClicked(
            fragment,
            fpga,
            parentkey,
            accountname,
            keystring,
            hwtype,
            typestring,
            derivationstring,
            ownerkey,
            activekey,
            ownerfullkey,
            activefullkey,
            verifiedFullKey,
            verified,
            context,
            navController,
            view
        )
    }
}
