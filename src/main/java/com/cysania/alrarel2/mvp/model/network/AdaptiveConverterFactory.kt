package com.cysania.alrarel2.mvp.model.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Replies are read as XML unless the method is marked [Json]; request bodies are written as XML
 * only for methods marked [Xml]. Otherwise it returns null, so the Gson factory added after it
 * on the same Retrofit takes over.
 */
class AdaptiveConverterFactory @Inject constructor() : Converter.Factory() {

    private val xml = SimpleXmlConverterFactory.createNonStrict()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (annotations.any { it is Json }) return null
        return xml.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (methodAnnotations.none { it is Xml }) return null
        return xml.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
