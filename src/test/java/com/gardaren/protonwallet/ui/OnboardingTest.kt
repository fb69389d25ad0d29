package com.gardaren.protonwallet.ui

import com.gardaren.localnet.Chain
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.withApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class OnboardingTest {
    @Test
    fun aNewUserSignsUpNamesThemselfCreatesAnAccountAndAPinAndLandsOnTheWallet() = withApp {
        val user = newWalletUser()
        assertTrue(Chain.get().accountExists(user.account))
    }
}
