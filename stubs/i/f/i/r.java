package i.f.i;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for a form POST request of the HTTP request library (not served here): q adds a
 * field, b sends the request off the main thread and parses the JSON reply into the given class.
 */
public final class r {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    r(String url) {
        this.url = url;
    }

    public r q(String key, String value) {
        form.add(key, value);
        return this;
    }

    public <T> Observable<T> b(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
