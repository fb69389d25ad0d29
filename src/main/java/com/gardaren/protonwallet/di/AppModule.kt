/*
 * Supplies the app-wide objects the graph shares: the SDK instance, a Glide request manager, four
 * Retrofit service interfaces, the Room database with two DAOs, preferences and a Places client.
 * Every provider is scoped @Singleton, so Dagger runs each at most once per component and reuses
 * the result for every later consumer. Three services share the protonChainUrl base URL, while the
 * OTC service reads its own resource.
 */
package com.gardaren.protonwallet.di

import android.app.Application
import androidx.room.Room
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.GsonBuilder
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.api.ProtonKYCService
import com.gardaren.protonwallet.api.ProtonSwapOTCService
import com.gardaren.protonwallet.api.ProtonSwapService
import com.gardaren.protonwallet.api.ProtonUserService
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.db.AccountDepositAddressDao
import com.gardaren.protonwallet.db.ProtonWalletDb
import com.gardaren.protonwallet.db.SessionDao
import dagger.Provides
import dagger.Module
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Including ViewModelModule here is how the view model bindings reach AppComponent, which lists
 * only AppModule and ActivityModule besides the android module.
 */
@Module(includes = [ViewModelModule::class])
class AppModule {

    @Provides
    @Singleton
    fun provideProton(app: Application): Proton {
        // Scoped, so getInstance is called once per component and every consumer shares what it
        // returns.
        return Proton.getInstance(app)
    }

    @Provides
    @Singleton
    fun provideGlideRequestManager(app: Application): RequestManager {
        // Built from the Application, so this manager follows the application lifecycle and is not
        // paused or cleared with any fragment or activity that uses it.
        return Glide.with(app)
    }

    @Provides
    @Singleton
    fun provideProtonUserService(app: Application): ProtonUserService {
        // callTimeout caps the whole call across connect, write and read, so the phase limits
        // cannot add up past 30 s: a 20 s connect followed by a 15 s read fails at 30 s. Each
        // provider builds its own client, so changing limits here affects only this service.
        val httpClient = OkHttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        val gsonBuilder = GsonBuilder()
        // Gson omits null fields by default; with this, request bodies carry them as explicit JSON
        // nulls.
        gsonBuilder.serializeNulls()
        val gson = gsonBuilder.create()

        // Retrofit rejects a base URL whose path does not end in a slash, so the string resource
        // must keep one.
        val retrofit = Retrofit.Builder()
            .baseUrl(app.getString(R.string.protonChainUrl))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient.build())
            .build()

        return retrofit.create(ProtonUserService::class.java)
    }

    @Provides
    @Singleton
    fun provideProtonKYCService(app: Application): ProtonKYCService {
        val httpClient = OkHttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        val gsonBuilder = GsonBuilder()
        gsonBuilder.serializeNulls()
        val gson = gsonBuilder.create()

        val retrofit = Retrofit.Builder()
            .baseUrl(app.getString(R.string.protonChainUrl))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient.build())
            .build()

        return retrofit.create(ProtonKYCService::class.java)
    }

    @Provides
    @Singleton
    fun provideProtonSwapService(app: Application): ProtonSwapService {
        val httpClient = OkHttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        val gsonBuilder = GsonBuilder()
        gsonBuilder.serializeNulls()
        val gson = gsonBuilder.create()

        val retrofit = Retrofit.Builder()
            .baseUrl(app.getString(R.string.protonChainUrl))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient.build())
            .build()

        return retrofit.create(ProtonSwapService::class.java)
    }

    @Provides
    @Singleton
    fun provideProtonSwapOTCService(app: Application): ProtonSwapOTCService {
        val httpClient = OkHttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        val gsonBuilder = GsonBuilder()
        gsonBuilder.serializeNulls()
        val gson = gsonBuilder.create()

        // Only this service reads protonSwapOTCUrl; the other three target protonChainUrl.
        val retrofit = Retrofit.Builder()
            .baseUrl(app.getString(R.string.protonSwapOTCUrl))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient.build())
            .build()

        return retrofit.create(ProtonSwapOTCService::class.java)
    }

    @Singleton
    @Provides
    fun provideDb(app: Application): ProtonWalletDb {
        // Room runs MIGRATION_1_2 when upgrading from version 1; an upgrade with no registered
        // path drops and recreates the tables, losing their rows. Changing the file name resource
        // opens a new, empty database.
        return Room
            .databaseBuilder(
                app,
                ProtonWalletDb::class.java,
                app.getString(R.string.protonDBFileName)
            )
            .addMigrations(ProtonWalletDb.MIGRATION_1_2)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideSessionDao(db: ProtonWalletDb): SessionDao {
        // The database is a singleton, so this DAO and the one below come from the same database
        // instance.
        return db.sessionDao()
    }

    @Singleton
    @Provides
    fun provideAccountDepositAddressDao(db: ProtonWalletDb): AccountDepositAddressDao {
        return db.accountDepositAddressDao()
    }

    @Singleton
    @Provides
    fun providePrefs(app: Application): Prefs {
        return Prefs(app)
    }

    @Provides
    @Singleton
    fun providePlacesClient(app: Application): PlacesClient {
        // Setup Google Places
        Places.initialize(app.applicationContext, app.getString(R.string.googleCloudApiKey))

        // Places.initialize must run before createClient; since this provider is scoped, both
        // happen once, on the first request for a PlacesClient.
        return Places.createClient(app)
    }
}
