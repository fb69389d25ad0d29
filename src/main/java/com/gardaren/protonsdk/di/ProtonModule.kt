/*
 * Supplies the SDK's shared objects as Dagger singletons: preferences, secure key storage, the
 * Room database with its five DAOs, and three Retrofit services. Every DAO is read from the one
 * ProtonDb instance. Each service is created from its own Retrofit, built by retrofit() with a
 * per-service timeout.
 */
package com.gardaren.protonsdk.di

import android.content.Context
import androidx.room.Room
import com.gardaren.protonsdk.api.ESRCallbackService
import com.gardaren.protonsdk.api.ProtonChainService
import com.gardaren.protonsdk.api.ProtonChainStatsService
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.SecureKeys
import com.gardaren.protonsdk.db.AccountDao
import com.gardaren.protonsdk.db.ActionDao
import com.gardaren.protonsdk.db.ChainProviderDao
import com.gardaren.protonsdk.db.ESRSessionDao
import com.gardaren.protonsdk.db.ProtonDb
import com.gardaren.protonsdk.db.TokenContractDao
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class ProtonModule {
    @Provides
    @Singleton
    fun providePrefs(context: Context): Prefs = Prefs(context)

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the stored
     * schema version has no migration path. Stored sessions and token lists are then lost instead
     * of the app crashing.
     */
    @Provides
    @Singleton
    fun provideDb(context: Context): ProtonDb =
        Room.databaseBuilder(context, ProtonDb::class.java, "protonsdk.db").fallbackToDestructiveMigration().build()

    /**
     * Each DAO comes from the singleton database, so all DAOs share its connection and its
     * transactions.
     */
    @Provides
    @Singleton
    fun provideChainProviderDao(db: ProtonDb): ChainProviderDao = db.chainProviderDao()

    @Provides
    @Singleton
    fun provideTokenContractDao(db: ProtonDb): TokenContractDao = db.tokenContractDao()

    @Provides
    @Singleton
    fun provideAccountDao(db: ProtonDb): AccountDao = db.accountDao()

    @Provides
    @Singleton
    fun provideActionDao(db: ProtonDb): ActionDao = db.actionDao()

    @Provides
    @Singleton
    fun provideESRSessionDao(db: ProtonDb): ESRSessionDao = db.esrSessionDao()

    /**
     * Chain calls use a 30-second connect timeout and a 30-second read timeout.
     */
    @Provides
    @Singleton
    fun provideProtonChainService(context: Context): ProtonChainService =
        retrofit(30).create(ProtonChainService::class.java)

    /**
     * Stats calls get a short 5-second limit each for connecting and for reading.
     */
    @Provides
    @Singleton
    fun provideProtonChainStatsService(context: Context): ProtonChainStatsService =
        retrofit(5).create(ProtonChainStatsService::class.java)

    @Provides
    @Singleton
    fun provideESRCallbackService(context: Context): ESRCallbackService =
        retrofit(30).create(ESRCallbackService::class.java)

    @Provides
    @Singleton
    fun provideSecureKeys(context: Context): SecureKeys = SecureKeys(context)

    /** Every call gives its full URL (@Url), so the base URL is only a placeholder. */
    private fun retrofit(timeoutSeconds: Long): Retrofit {
        // Each call builds a new OkHttpClient, so the three services share no connection pool or
        // dispatcher. The timeout applies separately to connecting and to each read, so with 30 a
        // slow call can take longer than 30 seconds in total.
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
        // Retrofit requires a base URL that ends in a slash; response bodies are parsed with Gson.
        return Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
