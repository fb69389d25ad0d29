/*
 * Hosts the app's navigation graph and hands Dagger Android its injector for the components it
 * hosts.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.ui.common.hideKeyboard

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

open class ProtonWalletActivity : AppCompatActivity(R.layout.activity_proton_wallet), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var prefs: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the nav host fragment is not in the layout, onCreate stops here and no listener is
        // added.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.proton_nav_host_fragment) as NavHostFragment? ?: return
        val navController = navHostFragment.navController

        // Hides the soft keyboard from whatever view holds focus each time the destination
        // changes; with no focused view nothing happens.
        navController.addOnDestinationChangedListener { _, _, _ ->
            currentFocus?.let { hideKeyboard(it) }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
