/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory and adds three ViewModels to a map keyed
 * by their class. Dagger also offers that map with Provider values, so a consumer can create a new
 * instance for each request.
 */
package com.gardaren.protonwallet.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import com.gardaren.protonwallet.viewmodel.KYCViewModel
import com.gardaren.protonwallet.viewmodel.SwapViewModel
import com.gardaren.protonwallet.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.multibindings.IntoMap
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory( factory : ViewModelFactory) : ViewModelProvider.Factory

    /**
     * Each new ViewModel needs a matching entry like these; two entries with the same key fail at
     * compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey( AccountViewModel::class )
    abstract fun bindAccountViewModel( accountViewModel : AccountViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey( KYCViewModel::class )
    abstract fun bindKYCViewModel( kycViewModel : KYCViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey( SwapViewModel::class )
    abstract fun bindSwapViewModel( swapViewModel : SwapViewModel) : ViewModel

}
