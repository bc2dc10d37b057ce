/*
 * Turns a Retrofit response body into the target object, either as raw text or through a Jackson
 * reader, and always closes the body after reading, whether or not reading succeeds.
 */
package com.app.net.common.custom;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads an answer body with the reader of its target type; a String target gets the body text as
 * it came.
 */
public class JacksonResponseBody<T> implements Converter<ResponseBody, T> {
    private final ObjectReader adapter;
    private final boolean isString;

    /**
     * Package-private, so only code in this package can create one and choose its reader and
     * string flag.
     */
    JacksonResponseBody(ObjectReader adapter, boolean isString) {
        this.adapter = adapter;
        this.isString = isString;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            if (isString) {
                return (T) value.string();
            }
            return adapter.readValue(value.charStream());
        } finally {
            value.close();
        }
    }
}
