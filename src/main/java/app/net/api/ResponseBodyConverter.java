/*
 * Retrofit converter from a raw ResponseBody to UserPlaceholder that keeps the factory which
 * created it; convert does not read the body.
 */
package app.net.api;

import okhttp3.ResponseBody;

import app.user.model.UserPlaceholder;
import retrofit2.Converter;

class ResponseBodyConverter implements Converter<ResponseBody, UserPlaceholder> {

    final ResponseBodyConverterFactory factory;

    ResponseBodyConverter(ResponseBodyConverterFactory factory) {
        this.factory = factory;
    }

    @Override
    public UserPlaceholder convert(ResponseBody value) {
        return null;
    }
}
