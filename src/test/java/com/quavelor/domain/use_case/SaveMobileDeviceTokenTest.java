/*
 * Checks that SaveMobileDeviceToken posts the push token for the logged-in driver with platform
 * "android". The use case is put together by hand from the Dagger modules' proxy methods. That
 * chain runs from Retrofit (built from the network module's Gson, HTTP client, auth interceptor
 * and cache) to the device token API, the repository and the use case factory. The server's list
 * of device tokens for the driver is then polled, and its first entry is checked.
 */
package com.quavelor.domain.use_case;

import com.google.gson.JsonObject;
import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;
import com.quavelor.account.models.MobileDeviceToken;
import com.quavelor.data.mapper.MobileDeviceTokenEntityDataMapper;
import com.quavelor.data.source.account.MobileDeviceTokenRepository;
import com.quavelor.tools.SchedulerProvider;
import com.quavelor.tools.injection.module.ApiModule;
import com.quavelor.tools.injection.module.ApiModule_ProvideMobileDeviceTokenAPIFactory;
import com.quavelor.tools.injection.module.NetworkModule;
import com.quavelor.tools.injection.module.NetworkModule_ProvideAuthRequestInterceptorFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideCacheFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideGsonFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideHttpClientFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideRetrofitFactory;
import com.quavelor.tools.injection.module.RepositoryModule;
import com.quavelor.tools.injection.module.RepositoryModule_ProvideMobileDeviceTokenRepositoryFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dagger.internal.MembersInjectors;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SaveMobileDeviceTokenTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void registersThePushTokenForTheLoggedInDriver() {
        // Logged in first, so the request goes out as this driver and the server files the token
        // under Backend.JAMES.
        backend.logIn(Backend.JAMES);

        // Wired from the modules the way the generated component wires its other use cases.
        NetworkModule network = new NetworkModule();
        Retrofit retrofit = NetworkModule_ProvideRetrofitFactory.proxyProvideRetrofit(network,
                () -> System.getProperty("api.base.url"),
                NetworkModule_ProvideGsonFactory.proxyProvideGson(network),
                NetworkModule_ProvideHttpClientFactory.proxyProvideHttpClient(network,
                        NetworkModule_ProvideHttpLoggingInterceptorFactory.proxyProvideHttpLoggingInterceptor(network, false),
                        NetworkModule_ProvideAuthRequestInterceptorFactory.proxyProvideAuthRequestInterceptor(network),
                        NetworkModule_ProvideCacheFactory.proxyProvideCache(network, LoadsmartApplication.getInstance(), 1024)));
        MobileDeviceTokenRepository repository = RepositoryModule_ProvideMobileDeviceTokenRepositoryFactory.proxyProvideMobileDeviceTokenRepository(
                new RepositoryModule(),
                ApiModule_ProvideMobileDeviceTokenAPIFactory.proxyProvideMobileDeviceTokenAPI(new ApiModule(), retrofit),
                new MobileDeviceTokenEntityDataMapper());
        SaveMobileDeviceToken saveMobileDeviceToken = SaveMobileDeviceToken_Factory
                .create(MembersInjectors.<SaveMobileDeviceToken>noOp(), () -> repository, SchedulerProvider::new).get();

        // The callback is null, so the result is not observed here; the server's record is checked
        // instead.
        saveMobileDeviceToken.execute(null, new SaveMobileDeviceToken.Params(new MobileDeviceToken("push-token-1")));
        // Waits until the server holds at least one token for the driver.
        Backend.waitFor(() -> !backend.server.deviceTokens(Backend.JAMES).isEmpty());

        JsonObject registered = backend.server.deviceTokens(Backend.JAMES).get(0);
        assertEquals("push-token-1", registered.get("token").getAsString());
        assertEquals("android", registered.get("platform").getAsString());
    }
}
