/*
 * OkHttp interceptor that copies every entry of a header map onto each outgoing request before
 * passing it down the chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/*
*   拦截器---注入header
* */
public class HeaderInterceptor implements Interceptor{

    private Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        // The map is kept by reference, so later changes to it show up in subsequent requests.
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {


        Request.Builder requestBuilder = chain.request().newBuilder();
        if (null != headers && headers.size() > 0) {
            for (String headerKey : headers.keySet()) {
                // addHeader appends rather than replaces, so a name already on the request ends up
                // with two values.
                requestBuilder.addHeader(headerKey, headers.get(headerKey))
                        .build();
            }
        }

        return chain.proceed(requestBuilder.build());
    }
}
