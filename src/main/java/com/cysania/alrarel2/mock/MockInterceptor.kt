/*
 * Serves canned responses from app assets in place of network calls. intercept derives an asset
 * name from the lowercased method, the URL path and each query parameter not in the ignored set,
 * then loadResponseFromAsset reads that name with an .xml extension. A readable asset becomes a
 * 200 response; otherwise the request proceeds down the chain unchanged.
 */
package com.cysania.alrarel2.mock

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockInterceptor(val context: Context) : Interceptor {
    companion object {
        const val TAG = "MockInterceptor"
        const val CONTENT_TYPE = "content-type"
        const val TYPE_JSON = "application/json"
        const val TYPE_XML = "application/xml"
    }

    /**
     * Keys listed here are dropped from the asset name, so requests that differ only in these
     * parameters map to the same mock file.
     */
    private fun isIgnoredKey(key: String): Boolean {

        val ignoredKeys = ArrayList<String>().apply {
            add("accessKeyCode")
            add("languageId")
            add("osType")
            add("token")
            add("clientVersion")
            add("signature")
            add("currentDate")
        }

        return ignoredKeys.contains(key)
    }

    /**
     * Returns null on an IOException, including a missing asset, which makes intercept fall
     * through to the real network call.
     */
    private fun loadResponseFromAsset(
        context: Context,
        fileName: String,
        ext: String = "xml"
    ): String? {

        return try {
            val inputStream: InputStream =
                context.assets.open("$fileName.$ext")

            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()

            String(buffer, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            null
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val method = chain.request().method.lowercase(Locale.US)
        val path = chain.request().url.toUri().path
        val query = chain.request().url.toUri().query

        //filter query params
        val completePath = StringBuilder(path)
        if (query != null) {

            // Each kept pair is appended with a leading &, e.g. path /api/x with query a=1&token=t
            // gives /api/x&a=1.
            query.split("&").forEach {
                val requestKey = it.substringBefore("=")
                if (!isIgnoredKey(requestKey)) {
                    completePath.append("&$it")
                }
            }
        }

        // Continuing the example, /api/x&a=1 becomes _api_x_a_1, and with method get the asset
        // looked up is get_api_x_a_1.xml.
        val mockPath = completePath.toString()
            .replace("/", "_")
            .replace("?", "_")
            .replace("-", "_")
            .replace("=", "_")
            .replace(":", "_")
            .replace("[", "_")
            .replace("]", "_")
            .replace("&", "_")

        var responseString = loadResponseFromAsset(context, "$method$mockPath")

        return if (responseString != null) {


            // The asset text is used both as the status message and as the body, which is labelled
            // application/xml.
            Response.Builder()
                .code(200)
                .message(responseString)
                .request(chain.request())
                .protocol(Protocol.HTTP_2)
                .body(responseString.toByteArray().toResponseBody(TYPE_XML.toMediaTypeOrNull()))
                .build()
        } else {
            chain.proceed(chain.request())
        }
    }
}
