package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.erongdu.wireless.views.PlaceholderLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's Retrofit callback. It runs on the main thread (Retrofit's Android executor). An answer
 * whose HttpResult code is 200 goes to {@link #onSuccess}; any other answer goes to
 * {@link #onError}, which toasts the server's message; a network failure goes to
 * {@link #onFailure}, which toasts the error. Given a list's swipe layout and placeholder, the
 * answer ends the refresh or load-more, and the placeholder shows the list (success), the error or
 * no network.
 */
public abstract class HttpCallback<T> implements Callback<T> {
    public static final int SUCCESS = 200;

    private SwipeToLoadLayout swipeLayout;
    private PlaceholderLayout placeholder;

    public HttpCallback() {
    }

    public HttpCallback(SwipeToLoadLayout swipeLayout, PlaceholderLayout placeholder) {
        this.swipeLayout = swipeLayout;
        this.placeholder = placeholder;
    }

    private void finishLoading(int status) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setLoadingMore(false);
        }
        if (placeholder != null) {
            placeholder.setStatus(status);
        }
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
            finishLoading(PlaceholderLayout.SUCCESS);
            onSuccess(call, response);
        } else {
            finishLoading(PlaceholderLayout.ERROR);
            onError(call, response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        finishLoading(PlaceholderLayout.NO_NETWORK);
        if (call == null || !call.isCanceled()) {
            ToastUtils.show(String.valueOf(t == null ? null : t.getMessage()));
        }
    }
}
