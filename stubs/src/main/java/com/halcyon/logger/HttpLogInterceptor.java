// Small stand-in for halcyon's HTTP logger, which is not served here.
// An OkHttp interceptor that hands each call to okhttp's HttpLoggingInterceptor at level BODY.
package com.halcyon.logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate =
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

    public HttpLogInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
