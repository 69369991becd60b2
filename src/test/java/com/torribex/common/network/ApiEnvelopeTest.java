/*
 * Runs one request at a time through the app's network stack against a local MockWebServer. Each
 * test queues one JSON envelope, builds the call from RetrofitHolder's Retrofit, wraps it with
 * RxTransforms and waits in request until the RequestObserver's onSuccess or onFailure fills a
 * reference. setUp must run first: it swaps in the parameter service the header interceptor reads
 * and points the base URL at the server. tearDown disposes the subscriptions and stops the server,
 * so no test leaks state into the next.
 */
package com.torribex.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.base.ApiResult;
import com.torribex.common.net.AppUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A request through RetrofitHolder's client and RxTransforms against a MockWebServer: the
 * envelope's data reaches the observer, and a registered error code reaches its ErrorHandler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiEnvelopeTest {

    /**
     * The envelope's data object is read into this class; the field name matches the JSON key
     * pushUrl that the first test reads back.
     */
    static class PushUrl {
        String pushUrl;
    }

    interface Api {
        @FormUrlEncoded
        @POST("v61/public/get-push-url")
        Observable<ApiResult<PushUrl>> getPushUrl(@Field("userId") int userId, @Field("userKey") String userKey);
    }

    /**
     * A new server per test, started in setUp; each queued response answers the next request, in
     * order.
     */
    private MockWebServer server;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The header interceptor asks the ARouter parameter provider for the device id and token;
        // a stand-in answers "" for both.
        java.lang.reflect.Field service = AppUrls.class.getDeclaredField("parameterService");
        // setAccessible lets the write go through whatever the field's access is, and set(null, …)
        // works because the field is static.
        service.setAccessible(true);
        service.set(null, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ParameterObtainService.class}, (proxy, method, args) -> ""));
        AppUrls.setBaseHost("localhost");
        // server.url("/") gives the server's root URL on its random port, so every relative @POST
        // path of Api resolves to the mock server.
        RetrofitHolder.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        disposables.clear();
        server.shutdown();
    }

    private static Api api() {
        return RetrofitHolder.getRetrofit().create(Api.class);
    }

    /**
     * Subscribes, then polls: up to 500 rounds of idling the paused main looper and sleeping 10
     * ms, about 5 s at most. Callbacks posted to the main thread run only when the looper is
     * idled. If neither reference is set in time, it returns quietly and the caller's assertions
     * fail.
     */
    private void request(ObservableSource<ApiResult<PushUrl>> call, AtomicReference<ApiResult<PushUrl>> data, AtomicReference<Throwable> error) {
        call.subscribe(new RequestObserver<ApiResult<PushUrl>>(disposables) {
            @Override
            public void onSuccess(ApiResult<PushUrl> result) {
                data.set(result);
            }

            @Override
            public void onFailure(Throwable e) {
                error.set(e);
            }
        });
        for (int i = 0; i < 500 && data.get() == null && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Test
    public void envelopeDataReachesObserver() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"result\":true,\"errorCode\":0,\"errMsg\":\"\",\"data\":{\"pushUrl\":\"rtmp://push.example/1\"}}"));
        AtomicReference<ApiResult<PushUrl>> data = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request(RxTransforms.compose(api().getPushUrl(7, "key")), data, error);

        assertNull(error.get());
        assertNotNull(data.get());
        assertTrue(data.get().isResult());
        assertEquals("rtmp://push.example/1", data.get().getData().pushUrl);
        // releaseEnv: the form fields go out as JSON text (empty key: no cipher)
        RecordedRequest sent = server.takeRequest();
        assertEquals("/v61/public/get-push-url", sent.getPath());
        assertTrue(sent.getHeader("Content-Type").startsWith("text/plain"));
        // The form fields leave as JSON strings, so the int 7 arrives as "7".
        assertEquals("{\"userId\":\"7\",\"userKey\":\"key\"}", sent.getBody().readUtf8());
    }

    @Test
    public void registeredErrorCodeReachesHandler() {
        AtomicReference<ApiResult> handled = new AtomicReference<>();
        // The handler is registered before the request, so code 12 in the answer finds it.
        CallbackRegistry.register(12, handled::set);
        server.enqueue(new MockResponse().setBody("{\"result\":false,\"errorCode\":12,\"errMsg\":\"token error\"}"));
        AtomicReference<ApiResult<PushUrl>> data = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request(RxTransforms.compose(api().getPushUrl(7, "key")), data, error);

        assertNotNull(handled.get());
        assertEquals(12, handled.get().getErrCode());
        assertNull(data.get());
        // The registered code fails the request as well: onFailure receives an ApiException whose
        // message is the envelope's errMsg, and onSuccess never runs.
        assertTrue(error.get() instanceof ApiException);
        assertEquals("token error", error.get().getMessage());
    }

    /** A request that shows its own errors (composeWithFlag true, as the login's captcha check) keeps that while
     *  another request is composed before its answer: the error code reaches it, not the ErrorHandler. */
    @Test
    public void ignoredErrorStaysWithItsRequest() {
        AtomicReference<ApiResult> handled = new AtomicReference<>();
        CallbackRegistry.register(12, handled::set);
        server.enqueue(new MockResponse().setBody("{\"result\":false,\"errorCode\":12,\"errMsg\":\"token error\"}"));
        AtomicReference<ApiResult<PushUrl>> data = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Only this flagged call is subscribed and answered by the one queued response. The second
        // compose below is built but never subscribed; it only runs RxTransforms again between
        // composing and answering. Per the asserts, the code-12 envelope then arrives at onSuccess
        // as data, and neither the handler nor onFailure sees it.
        ObservableSource<ApiResult<PushUrl>> flagged = RxTransforms.composeWithFlag(api().getPushUrl(7, "key"), true);
        RxTransforms.compose(api().getPushUrl(8, "other"));
        request(flagged, data, error);

        assertNull(handled.get());
        assertNull(error.get());
        assertEquals(12, data.get().getErrCode());
    }
}
