/*
 * Forwards KYC requests to the KYC service, adding the Bearer prefix for calls that need the
 * user's token. getIpInfo and getKYCCountries send no token. kycApply groups its flat parameters
 * into name, birth and address objects and posts them as one body.
 */
package com.gardaren.protonwallet.repository

import com.gardaren.protonwallet.api.ApplyAddress
import com.gardaren.protonwallet.api.ApplyBirth
import com.gardaren.protonwallet.api.ApplyBody
import com.gardaren.protonwallet.api.ApplyName
import com.gardaren.protonwallet.api.ProtonKYCService
import com.gardaren.protonwallet.model.KYCApplyResponse
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class KYCRepository @Inject constructor(
    private val protonKYCService: ProtonKYCService
) {
    // ProtonKYCService
    suspend fun getIpInfo() =
        protonKYCService.getIpInfo()

    suspend fun getKYCCountries() =
        protonKYCService.getCountries()

    suspend fun getKYCStatus(token: String) =
        protonKYCService.getStatus("Bearer $token")

    suspend fun useLegalName(token: String) =
        protonKYCService.useLegalName("Bearer $token")

    /**
     * Values are passed through unchanged, with no validation or formatting here, so callers must
     * supply what the service expects, such as its birth date format.
     */
    suspend fun kycApply(token: String, firstName: String, middleName: String, lastName: String, birthDay: String, birthMonth: String, birthYear: String, street1: String, street2: String, city: String, state: String, postalCode: String, country: String, hideLegalName: Boolean): Response<KYCApplyResponse> {
        val name = ApplyName(firstName, middleName, lastName)
        val birth = ApplyBirth(birthDay, birthMonth, birthYear)
        val address =
            ApplyAddress(street1, street2, city, state, postalCode, country)
        // hideLegalName sits at the top level of the body beside the three grouped objects.
        val body = ApplyBody(name, birth, address, hideLegalName)

        return protonKYCService.apply("Bearer $token", "1", body)
    }
}
