package com.gardaren.protonwallet.di

/**
 * Marker interface for [Fragment]s that need to be injected using Dagger.
 */
interface Injectable
