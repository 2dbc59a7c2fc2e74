/*
 * Sends a POST request as a suspending call and always reports the outcome as an HttpResult
 * instead of throwing. fetch is a hand-written coroutine state machine. On the first pass it
 * validates the URL, builds the request and runs it through ExecuteCall on the background
 * dispatcher. If that suspends, FetchContinuation later re-enters fetch with label 1 to read the
 * response. The body is read, its status code is taken, and parseError extracts an error code and
 * message from the body. Any failure becomes a result with status and error code -1.
 */
package app.remote;

import okhttp3.internal.connection.RealCall;

import text.StringUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import runtime.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import async.AdUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;


public final class ApiClient {

    /**
     * Taken from ClientHolder.sharedClient, so it is the single instance built when that holder
     * class is initialised.
     */
    public static final ApiClient shared = ClientHolder.sharedClient;
    // the shared client under the name the attribution job reads
    public static final ApiClient instance = shared;

    public final OkHttpClient httpClient;

    /**
     * Connect, read and write timeouts are each 30 seconds. Connection retries are turned off, so
     * a failed connect surfaces immediately as an error result.
     */
    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "");

        builder.connectTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);

        builder.retryOnConnectionFailure(false);
        this.httpClient = new OkHttpClient(builder);
    }

    // Suspending request: label 0 sends the request, label 1 resumes with the response.
    public final Object fetch(
            String url,
            String content,
            String token,
            Continuation continuation) {

        FetchContinuation cont;
        // A FetchContinuation whose sign bit is set is being resumed. Clearing the bit restores
        // the real state, for example label 1 | MIN_VALUE becomes 1. Any other continuation is
        // wrapped in a new FetchContinuation with label 0.
        resume: {
            if (continuation instanceof FetchContinuation) {
                cont = (FetchContinuation) continuation;
                int resumedLabel = cont.label;
                if ((resumedLabel & Integer.MIN_VALUE) != 0) {
                    cont.label = resumedLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new FetchContinuation(this, continuation);
        }

        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        String bodyString = null;
        Throwable error;

        failed: {
            ApiClient client;
            // Only labels 0 and 1 exist, so any other state throws.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
                }

                client = cont.client;
                try {
                    // The resumed value may carry the call's failure. Rethrowing it here routes it
                    // into the error result.
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(result);

                // A URL without the required prefix is rejected without any network call. Flags 15
                // give status -1, error code -1 and a null message.
                if (!StringUtils.startsWith(url, com.bumptech.glide.c_2.r(""),
                        false)) {
                    return new HttpResult((String) null, 15);
                }

                RequestBody.Companion.getClass();
                // The content string becomes the request body, with no media type.
                RequestBody body = RequestBody.Companion.create(content, null);

                Request.Builder builder = new Request.Builder();
                builder.url(url);
                // The token is sent as the value of a single fixed-name header.
                builder.addHeader(com.bumptech.glide.c_2.r(""), token);
                builder.post(body);

                Request request = builder.build();

                OkHttpClient httpClient = this.httpClient;
                httpClient.getClass();

                RealCall task = new RealCall(httpClient, request, false);

                try {
                    CoroutineDispatcher dispatcher = Dispatchers.BACKGROUND;
                    ExecuteCall callable = new ExecuteCall(task, null);
                    // The client and label 1 must be stored before withContext. If the call
                    // suspends, the resume path reads them from the continuation.
                    cont.client = this;
                    cont.label = 1;

                    result = AdUtils.withContext(cont, dispatcher, callable);
                    // Returning the suspended marker hands control back to the caller. The
                    // response will arrive through FetchContinuation.invokeSuspend.
                    if (result == suspended) {
                        return suspended;
                    }
                    // Reached when withContext finished without suspending, so result already
                    // holds the Response.
                    client = this;
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
            }

            try {
                Response response = (Response) result;

                ResponseBody responseBody = response.body();
                // A response without a body leaves bodyString null, which parseError maps to code
                // -1 and a null message.
                if (responseBody != null) {
                    bodyString = responseBody.string();
                }

                int statusCode = response.code();
                client.getClass();
                // The body is parsed for every status code, including successful ones, so
                // errorCode and errorMessage are filled whenever the JSON has those fields.
                ParsedError parsedError = parseError(bodyString);

                return new HttpResult(statusCode, bodyString,
                        parsedError.code, parsedError.message);
            } catch (Throwable t) {
                error = t;
            }
        }

        // Every exception ends here. Flags 7 set status and error code to -1 but keep the
        // exception's message, giving (-1, null, -1, message).
        return new HttpResult(error.getMessage(), 7);
    }

    /**
     * Parse error response as an application error wrapper.
     *
     * @param body raw error body
     * @return ParsedError object (code/message fields)
     */
    public static ParsedError parseError(String body) {
        // A null body or one that is not JSON gives ParsedError() with code -1 and a null message.
        try {
            if (body == null) {
                return new ParsedError();
            }

            JSONObject json = new JSONObject(body);
            // optInt falls back to -1 when the field is missing or not numeric. optString returns
            // an empty string when missing, so a JSON body without either field gives (-1, "")
            // rather than (-1, null).
            int code = json.optInt(com.bumptech.glide.c_2.r(""), -1);
            String message = json.optString(com.bumptech.glide.c_2.r(""));

            return new ParsedError(code, message);
        } catch (Exception ignore) {
            return new ParsedError();
        }
    }

}
