package com.gardaren.protonwallet

import org.junit.Test
import org.junit.runner.RunWith

/**
 * The README's start command (not one of the tests): the host's part of starting the app. It starts
 * the local servers, lets Robolectric create the app from its manifest and launch its activity, and
 * prints what the first screen shows.
 */
@RunWith(HostRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = AppHost()
        app.await("the first screen") { app.texts().isNotEmpty() }
        println("The app shows: " + app.texts().joinToString(" | "))
        app.close()
    }
}
