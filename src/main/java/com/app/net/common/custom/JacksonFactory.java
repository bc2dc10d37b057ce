/*
 * A Retrofit converter factory that uses one Jackson ObjectMapper in both directions: it reads
 * responses into the requested type and writes request objects as JSON bodies. Each response
 * converter is told whether the target type is String. Each request converter is handed this
 * factory. The factory also keeps a sign string that callers set and read, so every converter it
 * creates shares that one value.
 */
package com.app.net.common.custom;

import com.app.utiles.other.DLog;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JacksonFactory extends Converter.Factory {
    public static JacksonFactory create() {
        return create(new ObjectMapper());
    }

    public static JacksonFactory create(ObjectMapper mapper) {
        return new JacksonFactory(mapper);
    }

    private final ObjectMapper mapper;

    private JacksonFactory(ObjectMapper mapper) {
        // Rejecting a null mapper here means the converter methods below can use it without
        // checks.
        if (mapper == null) throw new NullPointerException("mapper == null");
        this.mapper = mapper;
    }

    private String sign;

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectReader reader = mapper.reader(javaType);
        // The class names are compared, so only an exact java.lang.String target sets the flag. A
        // CharSequence target or any other type leaves it false.
        boolean isString = javaType.getRawClass().getName().equals(String.class.getName());
        return new JacksonResponseBody<>(reader, isString);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] classAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        // The writer is bound to the declared parameter type, so values are serialized as that
        // type rather than their runtime class.
        ObjectWriter writer = mapper.writerWithType(javaType);
        return new JacksonRequestBody<>(writer, this);
    }

    public String getSign(){
        DLog.e("获取sign","sign:" + sign);
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
