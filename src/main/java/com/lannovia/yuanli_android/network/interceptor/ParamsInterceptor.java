/*
 * OkHttp interceptor that rewrites each outgoing request. It appends configured headers and
 * configured query parameters, and for POSTs whose body is url-encoded or untyped, it appends
 * configured form fields after the existing body. Configuration lives in three maps filled through
 * the nested Builder before build(); intercept reads them on every call and never changes them.
 * All edits go into one Request.Builder, so header, URL and body changes reach chain.proceed
 * together.
 */
package com.lannovia.yuanli_android.network.interceptor;

import android.text.TextUtils;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ParamsInterceptor implements Interceptor {

    /**
     * These maps hold one value per name, and as HashMaps their iteration order is unspecified, so
     * the order in which entries are added to a request is not fixed.
     */
    private Map<String, String> queryParams = new HashMap<>();
    private Map<String, String> formParams = new HashMap<>();
    /**
     * Entries are added with Headers.Builder.add, so a name already on the request keeps its old
     * value and gains a second one.
     */
    private Map<String, String> headers = new HashMap<>();

    private ParamsInterceptor() {
        new ArrayList<>();
    }

    /**
     * Serializes a body by writing it into an okio Buffer and reading it back as UTF-8. A null
     * body yields an empty string, which intercept uses to decide whether an & separator is
     * needed.
     */
    private static String requestBodyToString(RequestBody requestBody) {
        try {
            Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
                return buffer.readUtf8();
            } else return "";
        } catch (IOException e) {
            return "did not work";
        }
    }

    /**
     * True only for a POST whose body is present and url-encoded, or untyped as Retrofit's empty
     * body of a POST without parameters. The method comparison is case-sensitive. Form params are
     * merged only when this holds.
     */
    private boolean isFormPostWithBody(Request request) {
        if (request == null) {
            return false;
        }
        String method = request.method();
        if (!TextUtils.equals(method, "POST")) {
            return false;
        }
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            // No request body, so no form params
            return false;
        }
        // Multipart bodies are rejected before the content-type check, so their parts are never
        // rewritten as a form.
        if (requestBody instanceof MultipartBody) {
            return false;
        }
        MediaType contentType = requestBody.contentType();
        if (contentType != null && !"x-www-form-urlencoded".equals(contentType.subtype())) {
            return false;
        }
        return true;
    }

    /**
     * Adds every entry to the URL builder, sets the rebuilt URL on the shared request builder and
     * returns the built request. With an empty map it changes nothing and returns null, so callers
     * must invoke it only when the map has entries.
     */
    private Request addQueryParams(HttpUrl.Builder builder, Request.Builder requestBuilderWithHeaders, Map<String, String> theParams) {
        if (theParams.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = theParams.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }

            // Setting the URL on the shared builder keeps it in the request that intercept finally
            // proceeds with, not only in the returned copy.
            requestBuilderWithHeaders.url(builder.build());

            return requestBuilderWithHeaders.build();
        }
        return null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // requestBuilderWithHeaders collects every change. request is replaced after query params
        // are added, so the later form check sees the updated request.
        Request request = chain.request();
        Request.Builder requestBuilderWithHeaders = request.newBuilder();

        // Add headers
        Headers.Builder mHeadersBuilder = request.headers().newBuilder();

        // Starts from the request's existing headers, so configured ones are added alongside them
        // rather than replacing them.
        if (headers.size() > 0) {
            Set<Map.Entry<String, String>> headerEntrySet = headers.entrySet();
            Iterator<Map.Entry<String, String>> headerEntrySetItr = headerEntrySet.iterator();
            while (headerEntrySetItr.hasNext()) {
                Map.Entry<String, String> headerEntry = headerEntrySetItr.next();
                mHeadersBuilder.add(headerEntry.getKey(), headerEntry.getValue());
            }
        }
        // The merged header set replaces the builder's headers in one step.
        requestBuilderWithHeaders.headers(mHeadersBuilder.build());

        // Add query params
        if (queryParams.size() > 0) {
            HttpUrl.Builder url = request.url().newBuilder();
            // request now carries both headers and query. It is non-null here because the map was
            // just checked as non-empty.
            request = addQueryParams(url, requestBuilderWithHeaders, queryParams);
        }

        // Add form params, appended to the existing url-encoded body
        if ((formParams.size() > 0) && (isFormPostWithBody(request))) {
            // Encoding through FormBody url-encodes keys and values the same way Retrofit encodes
            // its own form fields.
            FormBody.Builder formBuilder = new FormBody.Builder();
            Set<Map.Entry<String, String>> formEntrySet = formParams.entrySet();
            Iterator<Map.Entry<String, String>> formEntrySetItr = formEntrySet.iterator();
            while (formEntrySetItr.hasNext()) {
                Map.Entry<String, String> formEntry = formEntrySetItr.next();
                formBuilder.add(formEntry.getKey(), formEntry.getValue());
            }
            FormBody formBody = formBuilder.build();
            // Reads the current body, which may be Retrofit's empty one, so the new fields can be
            // appended to it.
            String currentParams = requestBodyToString(request.body());
            // Joins the two encoded strings. For example, an existing body a=1 with a form param
            // token=x gives a=1&token=x, while an empty body gives just token=x.
            currentParams = currentParams + ((currentParams.length() > 0) ? "&" : "") + requestBodyToString(formBody);
            // Replaces the original body and its content type with a new url-encoded POST body
            // that declares UTF-8 explicitly.
            requestBuilderWithHeaders.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), currentParams));
        }
        // Built from the shared builder, so the new headers, URL and body are all sent, even when
        // request was never replaced.
        return chain.proceed(requestBuilderWithHeaders.build());
    }

    /**
     * Collects settings into one interceptor instance. build returns that same instance each time,
     * so calls made after build still change it.
     */
    public static class Builder {
        ParamsInterceptor interceptor = new ParamsInterceptor();

        /**
         * A repeated key overwrites its earlier value in the map, so only the last value for each
         * name is sent.
         */
        public Builder addHeader(String key, String val) {
            interceptor.headers.put(key, val);
            return Builder.this;
        }

        /**
         * Fields set here are added only to requests that pass isFormPostWithBody; all other
         * requests go out without them.
         */
        public Builder addFormParam(String key, String val) {
            interceptor.formParams.put(key, val);
            return Builder.this;
        }

        public ParamsInterceptor build() {
            return interceptor;
        }
    }
}
