/*
 * Turns a request object into a UTF-8 JSON request body. Before writing, it stamps the current
 * token onto any BaseReq.
 */
package com.app.net.common.custom;

import com.app.net.common.Constraint;
import com.app.net.req.BaseReq;
import com.app.utiles.other.Json;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class JacksonRequestBody<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private JacksonFactory jacksonFactory;
    private final ObjectWriter adapter;

    /**
     * jacksonFactory keeps a link back to the factory that created this converter. The
     * one-argument constructor leaves it null.
     */
    JacksonRequestBody(ObjectWriter adapter, JacksonFactory jacksonFactory) {
        this.adapter = adapter;
        this.jacksonFactory = jacksonFactory;
    }

    JacksonRequestBody(ObjectWriter adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The token is read at conversion time, so each request carries the value Constraint holds
        // when it is sent.
        if (value instanceof BaseReq) {
            ((BaseReq) value).setToken(Constraint.getTOKEN());
            Json.obj2Json(value);
        }
        byte[] bytes = adapter.writeValueAsBytes(value);
        return RequestBody.create(MEDIA_TYPE, bytes);
    }

}
