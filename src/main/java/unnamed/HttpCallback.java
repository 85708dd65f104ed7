package unnamed;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's Retrofit callback. It runs on the main thread (Retrofit's Android executor). An answer
 * whose HttpResult code is 200 goes to {@link #onSuccess}; any other answer goes to
 * {@link #onError}, which toasts the server's message; a network failure goes to
 * {@link #onFailure}, which toasts the error.
 */
public abstract class HttpCallback<T> implements Callback<T> {
    public static final int SUCCESS = 200;

    public HttpCallback() {
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /** The server answered, but not with success. */
    public void onError(Call<T> call, Response<T> response) {
        T body = response == null ? null : response.body();
        if (body instanceof HttpResult && ((HttpResult) body).getMsg() != null) {
            ToastUtils.show(((HttpResult) body).getMsg());
        } else if (response != null) {
            ToastUtils.show(response.code() + " " + response.message());
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null
                && (!(body instanceof HttpResult) || ((HttpResult) body).getCode() == SUCCESS)) {
            onSuccess(call, response);
        } else {
            onError(call, response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call == null || !call.isCanceled()) {
            ToastUtils.show(String.valueOf(t == null ? null : t.getMessage()));
        }
    }
}
