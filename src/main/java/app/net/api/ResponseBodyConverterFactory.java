/*
 * A Retrofit converter factory that claims only responses whose declared type is exactly
 * UserPlaceholder and hands them a ResponseBodyConverter built with this factory. Returning null
 * for anything else tells Retrofit to ask the next registered factory.
 */
package app.net.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.user.model.UserPlaceholder;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gives UserPlaceholder answers their own converter; every other type goes on to the next
 * factory.
 */
class ResponseBodyConverterFactory extends Converter.Factory {

    static ResponseBodyConverterFactory create() {
        return new ResponseBodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // This compares the Type by identity, so a subclass or a parameterized type never matches.
        if (type == UserPlaceholder.class) {
            return new ResponseBodyConverter(this);
        }
        return null;
    }
}
