/*
 * Serves canned replies from a MockWebServer to a Retrofit that has AdaptiveConverterFactory ahead
 * of GsonConverterFactory. One method of SimagotchiApi and one of AnalyticsApi are called through
 * it. The XML reply must fill responseCode, resultText and the method attribute, with the unknown
 * element skipped. The JSON exchange is checked both ways, including the posted JsonObject as the
 * body.
 */
package com.cysania.alrarel2.mvp.model.network

import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The base Retrofit as RetrofitModule builds it: the adaptive factory first, Gson after it.
 */
@RunWith(RobolectricTestRunner::class)
class AdaptiveConverterFactoryTest {

    /**
     * Started by server.url below and shut down after each test so its port is released.
     */
    private val server = MockWebServer()

    private val retrofit = Retrofit.Builder()
        .addConverterFactory(AdaptiveConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(server.url("/mobile/"))
        .build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun unmarkedMethodReadsTheXmlReply() {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/xml").setBody(
                "<response method=\"getSimaghotchiCashout\"><responseCode>-12</responseCode>" +
                    "<resultText>expired</resultText><extra>ignored</extra></response>"
            )
        )

        val reply = retrofit.create(SimagotchiApi::class.java)
            .getSimagotchiCashout(mapOf("msisdn" to "380931234567")).blockingGet()

        // responseCode and resultText come from child elements, the method from the root element's
        // attribute.
        assertEquals(-12, reply.responseCode)
        assertEquals("expired", reply.resultText)
        assertEquals("getSimaghotchiCashout", reply.method)
    }

    @Test
    fun jsonMethodWritesAndReadsJson() {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"responseCode\":3,\"resultText\":\"saved\"}")
        )
        val statistic = JsonObject().apply { addProperty("screen", "rewards") }

        val reply = retrofit.create(AnalyticsApi::class.java)
            .sendMyRewardsStatistic(mapOf("msisdn" to "380931234567"), statistic).blockingGet()

        assertEquals(3, reply.responseCode)
        assertEquals("saved", reply.resultText)
        // takeRequest returns what the client sent, showing the statistic was written as JSON with
        // its one property.
        assertEquals("{\"screen\":\"rewards\"}", server.takeRequest().body.readUtf8())
    }
}
