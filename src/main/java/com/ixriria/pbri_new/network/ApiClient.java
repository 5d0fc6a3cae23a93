package com.ixriria.pbri_new.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixriria.pbri_new.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit service of the backend whose address is the string setting base_url.
 * Replies are handed to the main thread.
 */
public final class ApiClient {
    private static ApiService service;

    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(applicationContext().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(runnable -> new Handler(Looper.getMainLooper()).post(runnable))
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService getApiService() {
        return getService();
    }

    public static ApiService getApi() {
        return getService();
    }

    public static ApiService Init_Api() {
        return getService();
    }

    /** The running application, which holds the base_url setting. */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
