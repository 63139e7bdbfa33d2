/*
 * Retrofit setup for two category requests. create builds a client with Gson conversion and RxJava
 * 2 call adaptation. Each method returns an Observable that performs its request when something
 * subscribes to it.
 */
package com.evrinor.shoppingguide.network;

import com.evrinor.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.evrinor.shoppingguide.page.index.home.tmp.CommodityClassificationPageConfigureData;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class ApiClient {

    public interface Api {

        /**
         * A leading slash resolves against the host root, so any path in the base URL is dropped;
         * everything else travels in the query map.
         */
        @GET("/")
        Observable<ResponseCategoryProNew> getCategoryList(@QueryMap Map<String, String> params);

        @GET("/")
        Observable<CommodityClassificationPageConfigureData> getCategoryPageConfigure(@QueryMap Map<String, String> params);
    }

    /**
     * Builds a new Retrofit on each call. The plain RxJava2 factory makes synchronous calls, so
     * callers choose the thread with subscribeOn. A base URL that has a path must end in a slash,
     * or Retrofit rejects it.
     */
    public static Api create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }
}
