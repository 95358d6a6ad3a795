/*
 * Lets Play-services code run in JVM tests through Robolectric shadows and java.lang.reflect
 * proxies. The availability shadows answer SUCCESS, and the LocationServices shadow fills that
 * class's API and FusedLocationApi statics with local objects. A GoogleApiClient that adds that
 * API gets its client from LocalClientBuilder, whose connect and getRemoteService post first the
 * binding report and then onConnected to the looper the client was built with. The fused-location
 * proxy looks up the application's LocationManager on every call, so fixes a test sets after these
 * statics are filled are still seen.
 */
package com.quavilor.refreshingrewards;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationServices;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's Google Play services, played with Robolectric shadows (robolectric.properties lists
 * them): the services are installed, and the fused location provider answers with the last fix
 * of the phone's location manager (set with Robolectric's ShadowLocationManager).
 */
public final class PlayServices {
    private PlayServices() {}

    @Implements(GoogleApiAvailability.class)
    public static class ShadowAvailability {
        /**
         * Both overloads are shadowed, so callers get SUCCESS whichever one they use, whatever
         * context or minimum APK version they pass.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(GoogleApiAvailabilityLight.class)
    public static class ShadowAvailabilityLight {
        /**
         * Only this overload is shadowed on the light class; its other methods keep their real
         * code.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(LocationServices.class)
    public static class ShadowLocationServices {
        /**
         * Robolectric calls this instead of the class's own static initializer, so the two fields
         * set here are filled and any other static field of LocationServices keeps its Java
         * default.
         */
        @Implementation
        protected static void __staticInitializer__() {
            // Clients of this API come from LocalClientBuilder, so addApi(LocationServices.API) on
            // a GoogleApiClient builder leads to the proxy client below.
            ReflectionHelpers.setStaticField(LocationServices.class, "API",
                    new Api<>("LocationServices.API", new LocalClientBuilder(), new Api.ClientKey<>()));
            ReflectionHelpers.setStaticField(LocationServices.class, "FusedLocationApi", fusedLocation());
        }
    }

    /** getLastLocation: the newest fix any provider of the phone's location manager has. */
    static FusedLocationProviderApi fusedLocation() {
        // Every call reaches the handler, Object's toString, hashCode and equals included, so
        // anything but getLastLocation throws UnsupportedOperationException, even putting the
        // proxy in a HashMap. The arguments of getLastLocation are not read.
        return (FusedLocationProviderApi) Proxy.newProxyInstance(PlayServices.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getLastLocation")) throw new UnsupportedOperationException(method.getName());
                    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
                    Location newest = null;
                    for (String provider : manager.getAllProviders()) {
                        Location fix = manager.getLastKnownLocation(provider);
                        // A strictly greater time wins, so on equal times the provider listed
                        // first is kept; e.g. gps at 1000 ms and network at 2000 ms gives the
                        // network fix. With no fix anywhere the result is null.
                        if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
                    }
                    return newest;
                });
    }

    /** A client of the services on the phone itself: it connects as soon as it is asked to. */
    static final class LocalClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {
        @Override
        public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            // Posting to the looper GoogleApiClient supplies keeps the callbacks out of the
            // connect call itself.
            Handler handler = new Handler(looper);
            // A one-element array because the lambda can capture only effectively final locals;
            // each built client gets its own flag.
            boolean[] connected = {false};
            return (Api.Client) Proxy.newProxyInstance(PlayServices.class.getClassLoader(), new Class<?>[] {Api.Client.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "connect":
                                connected[0] = true;
                                // connect's single argument is the progress callback, told of
                                // success once the looper runs the post.
                                BaseGmsClient.ConnectionProgressReportCallbacks report = (BaseGmsClient.ConnectionProgressReportCallbacks) args[0];
                                handler.post(() -> report.onReportServiceBinding(new ConnectionResult(ConnectionResult.SUCCESS)));
                                return null;
                            case "getRemoteService":
                                // the service answers at once: the client is ready
                                handler.post(() -> callbacks.onConnected(null));
                                return null;
                            case "disconnect":
                                connected[0] = false;
                                return null;
                            case "isConnected":
                                return connected[0];
                            case "getScopesForConnectionlessNonSignIn":
                                return Collections.emptySet();
                            case "getEndpointPackageName":
                                return "com.google.android.gms";
                            // Without this case and the next, hashCode would fall to the default
                            // branch and give 0, and equals would give false even for the same
                            // proxy.
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "equals":
                                return proxy == args[0];
                            default:
                                // A proxy handler may not return null for a primitive return type,
                                // so boolean and int methods get false and 0; other types get
                                // null.
                                Class<?> type = method.getReturnType();
                                if (type == boolean.class) return false;
                                if (type == int.class) return 0;
                                return null;
                        }
                    });
        }
    }
}
