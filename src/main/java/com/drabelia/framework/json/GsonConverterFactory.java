/*
 * Retrofit converter factory backed by one Gson instance. For each request or response type
 * Retrofit asks about, it looks up the Gson TypeAdapter and wraps it in a request-body or
 * response-body converter. It never returns null, so Retrofit uses it for every type once it
 * reaches it in the factory list.
 */
package com.drabelia.framework.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that creates Gson-backed request and response converters for whatever
 * type Retrofit asks about.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON
     * will use UTF-8.
     */
    public static GsonConverterFactory createDefault() {
        // Builds a Gson with default settings; create takes a configured one instead.
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON
     * will use UTF-8.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    /**
     * One instance shared by every converter this factory creates.
     */
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        // Fails when the factory is built, not at the first conversion, if no Gson is given.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once for the declared type and held by the converter returned
        // here.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations, Retrofit retrofit) {
        // Same lookup as for requests; the returned converter parses response bodies with this
        // adapter for the declared type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
