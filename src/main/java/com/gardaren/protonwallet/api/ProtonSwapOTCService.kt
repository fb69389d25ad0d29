/*
 * Declares Retrofit calls that fetch an OTC quote and look up an order by id.
 */
package com.gardaren.protonwallet.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The base amount is sent as a path string, so callers must format the number before calling.
 */
interface ProtonSwapOTCService {

    // OTC:
    @GET("/v1/quote/{baseSymbol}/{baseAmount}/{quoteSymbol}")
    suspend fun otcQuote(@Path(value="baseSymbol") baseSymbol:String,
                      @Path(value="baseAmount") baseAmount:String,
                      @Path(value="quoteSymbol") quoteSymbol:String):  Response<OTCQuoteResponse>

    @GET("/v1/order/{id}")
    suspend fun otcOrder(@Path(value="id") id:String):  Response<OTCOrderResponse>

}
