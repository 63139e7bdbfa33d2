package com.umeng.umzid.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the image library's request builder: fetches the URL with OkHttp off the main
 * thread, decodes it, and hands the Bitmap to the ImageView or target on the main thread. A failed
 * load leaves the view as it was.
 */
public class nj {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private String url;

    public static nj c(Context context) {
        return new nj();
    }

    /** as Bitmap */
    public nj j() {
        return this;
    }

    public nj b(String url) {
        this.url = url;
        return this;
    }

    public void a(ImageView imageView) {
        a(new ws<Bitmap>() {
            @Override
            public void a(Bitmap resource, xc<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
            }
        });
    }

    public void a(ws<Bitmap> target) {
        Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                return BitmapFactory.decodeStream(response.body().byteStream());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> target.a(bitmap, null), Throwable::printStackTrace);
    }
}
