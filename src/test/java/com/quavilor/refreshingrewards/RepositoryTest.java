/*
 * Exercises the repositories taken from the application's ApplicationComponent against a fresh
 * StandInServer per test. Each repository call returns LiveData of Data; result waits until the
 * value is set and no longer LOADING, then the test checks its Status, parses the error JSON into
 * EnrollmentError or OAuthError, and reads the token and username stored by SharedPreferencesUtil.
 * Server-side changes, such as expiring access tokens, and Host.offline set up the refresh and
 * offline cases.
 */
package com.quavilor.refreshingrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.lifecycle.LiveData;
import com.google.gson.Gson;
import com.quavilor.refreshingrewards.di.application.ApplicationComponent;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentError;
import com.quavilor.refreshingrewards.network.api.enrollment.EnrollmentRequest;
import com.quavilor.refreshingrewards.network.api.guest.SetAccountFields;
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthByPasswordRequest;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthError;
import com.quavilor.refreshingrewards.repo.Data;
import com.quavilor.refreshingrewards.repo.Status;
import com.quavilor.refreshingrewards.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** The network layer (repositories, ApiBuilder, callbacks) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    private StandInServer server;
    private ApplicationComponent app;

    @Before
    public void setUp() {
        server = Host.startServer();
        // The launcher stores the client credentials that the API objects are built with.
        Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        app = RewardsApplication.getApp().getApplicationComponent();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> Data<T> result(LiveData<Data<T>> live) {
        // The outcome of waitFor is not checked: if it gives up, the current value, possibly null
        // or still LOADING, is returned and the caller's assertions report it.
        Host.waitFor(() -> live.getValue() != null && live.getValue().getResponseType() != Status.LOADING);
        return live.getValue();
    }

    private EnrollmentRequest signUp(String name, String email, String phone) {
        // As the sign-up screen builds it: client credentials from preferences, no card.
        EnrollmentRequest request = new EnrollmentRequest();
        request.setClientId(app.provideSharedPreferencesUtil().getPaytronixClientId());
        request.setClientSecret(app.provideSharedPreferencesUtil().getPaytronixClientSecret());
        request.setAuthentication("b2b");
        request.setSetAccountFields(new SetAccountFields());
        // Username, email and phone come from the caller, so one test can make requests that
        // differ or collide on a single field.
        request.setSetUserFields(new SetUserFields().withFirstName("Ann").withLastName("Lee").withEmail(email)
                .withUsername(name).withPassword("Secret12345").withMobilePhone(phone)
                .withDateOfBirth("1990-05-06").withPostalCode("46204").withCustom6("No"));
        return request;
    }

    @Test
    public void signUpThenLogIn() {
        Data<?> signedUp = result(app.provideEnrollmentRepository().createAndRegister(signUp("ann", "ann@example.com", "3175550142")));
        // The message is the error JSON, or empty when there is none, so a failed sign-up shows
        // the server's answer.
        assertEquals(signedUp.getError() == null ? "" : signedUp.getError().getJsonString(), Status.SUCCESSFUL, signedUp.getResponseType());
        String firstToken = app.provideSharedPreferencesUtil().getAuthToken();
        // Enrollment alone already stores an auth token; the login below must replace it with a
        // different one and store the username.
        assertNotNull(firstToken);

        Data<?> loggedIn = result(app.provideOAuthRepository().logIn(new OAuthByPasswordRequest("ann", "Secret12345")));
        assertEquals(Status.SUCCESSFUL, loggedIn.getResponseType());
        assertNotEquals(firstToken, app.provideSharedPreferencesUtil().getAuthToken());
        assertEquals("ann", app.provideSharedPreferencesUtil().getUsername());
    }

    @Test
    public void expiredTokenIsRefreshedSilently() {
        // The login result is only awaited; the token it stored is then expired on the server, and
        // the dashboard call can succeed only if the repository gets a new token, which the last
        // assertion confirms by comparing with the old one.
        result(app.provideOAuthRepository().logIn(new OAuthByPasswordRequest("demo", "Password123")));
        String expired = app.provideSharedPreferencesUtil().getAuthToken();
        server.expireAccessTokens();

        Data<?> dashboard = result(app.provideDashboardRepository().get("demo", null, null));
        assertEquals(Status.SUCCESSFUL, dashboard.getResponseType());
        assertNotEquals(expired, app.provideSharedPreferencesUtil().getAuthToken());
    }

    @Test
    public void signUpErrorsAreToldApart() {
        Gson gson = new Gson();
        EnrollmentRequest missing = signUp("bob", "bob@example.com", "3175550143");
        // Only the email is made invalid, so the error must list email among its errors by field.
        missing.getSetUserFields().setEmail("not an email");
        Data<?> invalid = result(app.provideEnrollmentRepository().createAndRegister(missing));
        assertEquals(Status.ERROR, invalid.getResponseType());
        EnrollmentError fields = gson.fromJson(invalid.getError().getJsonString(), EnrollmentError.class);
        assertEquals(EnrollmentError.RESULT_INVALID_INPUTS, fields.getResult());
        assertTrue(fields.getErrorsByField().containsKey("email"));

        Data<?> taken = result(app.provideEnrollmentRepository().createAndRegister(signUp("bob", "demo@example.com", "3175550143")));
        EnrollmentError conflict = gson.fromJson(taken.getError().getJsonString(), EnrollmentError.class);
        assertEquals(EnrollmentError.RESULT_UNIQUENESS_CONFLICT, conflict.getResult());
        assertTrue(conflict.getConflictingFields().contains("email"));
    }

    @Test
    public void wrongPasswordIsAnAuthenticationError() {
        Data<?> denied = result(app.provideOAuthRepository().logIn(new OAuthByPasswordRequest("demo", "wrong-password")));
        assertEquals(Status.ERROR, denied.getResponseType());
        OAuthError error = new Gson().fromJson(denied.getError().getJsonString(), OAuthError.class);
        assertEquals("authentication.no_matching_guests", error.getErrorCode());
        // A refused login stores no token; nothing logged in earlier in this test, so the value
        // stays null.
        assertEquals(null, app.provideSharedPreferencesUtil().getAuthToken());
    }

    @Test
    public void withoutNetworkTheCallEndsOffline() {
        Host.offline();

        Data<?> offline = result(app.provideDashboardRepository().get("demo", null, null));
        // With the network off the status is OFFLINE, not ERROR.
        assertEquals(Status.OFFLINE, offline.getResponseType());
    }
}
