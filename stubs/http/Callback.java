// Stand-in for Retrofit's Callback as seen by app.binding.RecyclerStateHelper (response as a raw+body pair).
package http;

import retrofit2.Call;

public interface Callback {
    void onResponse(Call call, HttpResponse response);

    void onFailure(Call call, Throwable error);
}
