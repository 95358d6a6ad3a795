// Stand-in for the two outside servers the app talks to: the loyalty API (served under /v1/) and
// the age-verification API (served under /koupon/). For local runs and tests only: state is in
// memory, seeded from stubs/data/ (server.properties, accounts.json, stores.json, program.json).
package standin;

import static standin.Model.*;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.concurrent.*;

public final class StandInServer {
  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private static final String SCOPE = "user_read user_write account_read account_write", POINTS = "REWARDS_FROM_POINTS";
  private static final List<String> AMENITIES = List.of("CAT scale", "Car Wash", "DEF", "Gaming", "Parking",
      "Showers", "Transflo", "TripPak", "Truck Stop");

  private final int requestedPort;
  private final Properties settings = new Properties();
  private final List<Account> accounts = new ArrayList<>();
  private final List<Card> cards = new ArrayList<>();
  private final JsonObject stores, program;
  private final Map<String, Token> accessTokens = new HashMap<>(), kouponTokens = new HashMap<>(), resetCodes = new HashMap<>();
  private final Map<String, Account> refreshTokens = new HashMap<>();
  private final List<JsonObject> contactMessages = new ArrayList<>();
  private final SecureRandom random = new SecureRandom();
  private String lastResetCode;
  private long nextCard = 100001, nextOrder = 1001;
  private volatile HttpServer http;
  private volatile int port;
  private ExecutorService pool;

  private static final class Token {
    final Account account;
    final long expires;

    Token(Account account, long lifetimeSeconds) {
      this.account = account;
      expires = System.currentTimeMillis() + lifetimeSeconds * 1000;
    }

    boolean valid() {
      return System.currentTimeMillis() < expires;
    }
  }

  /** An error answer: HTTP status and the JSON body the app parses. */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final JsonObject body;

    Fail(int status, String code, String message) {
      this(status, "failure", code, message);
    }

    Fail(int status, String result, String code, String message) {
      super(message, null, false, false);
      this.status = status;
      body = json("result", result, "errorCode", code, "errorMessage", message, "status", status);
    }

    Fail with(String key, Object value) {
      body.add(key, GSON.toJsonTree(value));
      return this;
    }
  }

  /** One request: query parameters (repeatable) and top-level JSON body fields. */
  static final class Req {
    final HttpExchange ex;
    final String call;
    final Map<String, List<String>> query = new HashMap<>();
    final JsonObject body;

    Req(HttpExchange ex) throws IOException {
      this.ex = ex;
      call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
      String raw = ex.getRequestURI().getRawQuery();
      for (String kv : raw == null ? new String[0] : raw.split("&")) {
        int i = kv.indexOf('=');
        String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
        if (!kv.isEmpty()) query.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
      }
      String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
      try {
        body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
      } catch (RuntimeException e) {
        throw new Fail(400, "request.invalid_json", "The body is not a JSON object");
      }
    }

    /** A plain body field, else the first query value. */
    String s(String k) {
      String b = str(body, k);
      return b != null ? b : query.containsKey(k) ? query.get(k).get(0) : null;
    }

    List<String> all(String k) {
      return query.getOrDefault(k, List.of());
    }
  }

  /** Loads settings and seed data from stubs/data/ under the working directory. */
  public StandInServer(int port) throws IOException {
    this(port, Paths.get("stubs", "data"));
  }

  public StandInServer(int port, Path dataDir) throws IOException {
    requestedPort = port;
    try (Reader r = Files.newBufferedReader(dataDir.resolve("server.properties"))) {
      settings.load(r);
    }
    JsonObject seed = read(dataDir.resolve("accounts.json"));
    arr(seed, "accounts").forEach(e -> accounts.add(GSON.fromJson(e, Account.class)));
    arr(seed, "cards").forEach(e -> cards.add(GSON.fromJson(e, Card.class)));
    stores = read(dataDir.resolve("stores.json"));
    program = read(dataDir.resolve("program.json"));
  }

  private static JsonObject read(Path file) throws IOException {
    try (Reader r = Files.newBufferedReader(file)) {
      return JsonParser.parseReader(r).getAsJsonObject();
    }
  }

  public StandInServer start() throws IOException {
    // Binds to the loopback address only, so unlike the outside servers it stands in for, only
    // programs on the same machine can reach it; a requested port of 0 lets the system pick a free
    // one, which is read back into port once the server has started.
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
    http.setExecutor(pool = Executors.newCachedThreadPool());
    http.createContext("/", this::handle);
    http.start();
    port = http.getAddress().getPort();
    return this;
  }

  public int getPort() {
    return port;
  }

  public void stop() {
    if (http != null) {
      http.stop(0);
      pool.shutdownNow();
      http = null;
    }
  }

  public String loyaltyBaseUrl() {
    return "http://localhost:" + port + "/v1/";
  }

  public String kouponBaseUrl() {
    return "http://localhost:" + port + "/koupon/";
  }

  // Test hooks

  /** Invalidates all access tokens issued so far (loyalty and age verification); refresh tokens stay valid. */
  public synchronized void expireAccessTokens() {
    accessTokens.clear();
    kouponTokens.clear();
  }

  /** The code last "e-mailed" by guest/sendResetCode.json, or null. */
  public synchronized String getLastResetCode() {
    return lastResetCode;
  }

  /** A copy of an account's stored state (by username, email or card number), or null. */
  public synchronized JsonObject getAccount(String usernameEmailOrCard) {
    Account a = byLogin(usernameEmailOrCard);
    a = a != null ? a : byCard(usernameEmailOrCard);
    return a == null ? null : GSON.toJsonTree(a).getAsJsonObject();
  }

  /** Copies of the messages received by _contact, oldest first. */
  public synchronized List<JsonObject> getContactMessages() {
    List<JsonObject> out = new ArrayList<>();
    contactMessages.forEach(m -> out.add(m.deepCopy()));
    return out;
  }

  /** Runs the server alone: java standin.StandInServer [port] (0 or none picks a free port). */
  public static void main(String[] args) throws Exception {
    StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
    Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    System.out.println("Loyalty API base URL:          " + s.loyaltyBaseUrl());
    System.out.println("Age-verification API base URL: " + s.kouponBaseUrl());
    Thread.currentThread().join();
  }

  // HTTP plumbing

  private void handle(HttpExchange ex) throws IOException {
    int status = 200;
    Object out;
    try {
      Req r = new Req(ex);
      synchronized (this) {
        out = route(r);
      }
    } catch (Fail f) {
      status = f.status;
      out = f.body;
      if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
    } catch (RuntimeException e) {
      status = 500;
      out = new Fail(500, "server.error", String.valueOf(e)).body;
    }
    boolean html = out instanceof String;
    byte[] bytes = (html ? (String) out : GSON.toJson((JsonElement) out)).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  private Object route(Req r) {
    if (r.call.contains(" /koupon/")) return koupon(r, r.call.replace(" /koupon/", " "));
    switch (r.call.replace(" /v1/", " ")) {
      case "POST oauth/requestGuestToken.json": return token(r);
      case "POST enrollment/register.json": return enroll(r, true);
      case "POST enrollment/createAndRegister.json": return enroll(r, false);
      case "POST enrollment/smsoptin.json": return smsOptIn(r);
      case "GET _dashboard": return dashboard(r);
      case "POST enrollment/editExternalAccounts.json": return pushRegistration(r);
      case "POST _email/updateEmail.json": return updateEmail(r);
      case "POST guest/sendResetCode.json": return sendResetCode(r);
      case "POST guest/resetPassword.json": return resetPassword(r);
      case "GET guest/accountInformation.json": return json("result", "success", "account", accountView(guest(r)));
      case "POST enrollment/editAccount.json": return editAccount(r);
      case "POST guest/attachAndCombine.json": return attachAndCombine(r);
      case "GET guest/pendingEventRewards.json": return json("result", "success", "rewards", guest(r).pendingRewards.deepCopy());
      case "POST _contact": return contact(r);
      case "POST _rewards/unclaimed/claim": return claim(r);
      case "POST campaignfeedback/loadPendingEventReward.json": return loadPendingReward(r);
      case "GET store/nearbyLocations.json": return nearby(r);
      case "GET sale/saleConfigForAccount.json": return saleConfig(r);
      case "POST sale/executeSaleForAccount.json": return redeem(r);
      case "DELETE enrollment/deleteAccount.json": return deleteAccount(r);
      default: throw new Fail(404, "request.not_found", "No endpoint " + r.call);
    }
  }

  // Shared checks

  private static Fail invalid(Errs errs) {
    return new Fail(400, "invalidInputs", "enrollment_input.validation_error", "Some fields are missing or invalid").with("errorsByField", errs);
  }

  private static void check(Errs errs) {
    if (!errs.isEmpty()) throw invalid(errs);
  }

  private static Fail conflict(List<String> fields) {
    return new Fail(409, "uniquenessConflict", "enrollment_input.uniqueness_conflict", "Already used by another account: " + fields)
        .with("conflictingFields", fields);
  }

  private static Fail oauth(int status, String error, String code, String message) {
    return new Fail(status, code, message).with("error", error).with("error_description", message);
  }

  private static boolean blank(String s) {
    return s == null || s.trim().isEmpty();
  }

  private static Errs required(Req r, String... keys) {
    Errs errs = new Errs();
    for (String k : keys) {
      if (blank(r.s(k))) errs.add(k, "required");
    }
    return errs;
  }

  /** Client credentials: the Basic header always; client_id, client_secret, merchantId when sent or required. */
  private void client(Req r, boolean fieldsRequired) {
    String id = settings.getProperty("clientId"), secret = settings.getProperty("clientSecret");
    String basic = "Basic " + Base64.getEncoder().encodeToString((id + ":" + secret).getBytes(StandardCharsets.ISO_8859_1));
    if (!basic.equals(r.ex.getRequestHeaders().getFirst("Authorization"))) {
      throw oauth(401, "invalid_client", "authentication.invalid_client", "Missing or wrong Basic client credentials");
    }
    String[][] fields = {{"client_id", id}, {"client_secret", secret}, {"merchantId", settings.getProperty("merchantId")}};
    for (String[] f : fields) {
      String got = r.s(f[0]);
      if (got == null ? fieldsRequired : !got.equals(f[1])) throw oauth(401, "invalid_client", "authentication.invalid_client", "Missing or wrong " + f[0]);
    }
  }

  /** The access token's account (after the client check); a printedCardNumber sent must be on it. */
  private Account guest(Req r) {
    client(r, false);
    Token t = accessTokens.get(String.valueOf(r.s("access_token")));
    if (t == null || !t.valid() || !accounts.contains(t.account)) {
      throw new Fail(401, "authorization.invalid_token", "The access token is missing, invalid or expired");
    }
    String card = r.s("printedCardNumber");
    if (!blank(card) && !t.account.owns(card)) throw new Fail(403, "authorization.card_not_owned", "Card " + card + " is not on this account");
    return t.account;
  }

  private Account byLogin(String name) {
    for (String field : List.of("username", "email")) {
      for (Account a : accounts) {
        if (!blank(name) && a.u(field).equalsIgnoreCase(name.trim())) return a;
      }
    }
    return null;
  }

  private Account byCard(String card) {
    return accounts.stream().filter(a -> card != null && a.owns(card)).findFirst().orElse(null);
  }

  private Card unregistered(String number) {
    return cards.stream().filter(c -> c.number.equals(number)).findFirst().orElse(null);
  }

  private String newToken() {
    byte[] b = new byte[24];
    random.nextBytes(b);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
  }

  private long setting(String key) {
    return Long.parseLong(settings.getProperty(key).trim());
  }

  // Log-in and sign-up

  private JsonObject token(Req r) {
    client(r, true);
    String grant = r.s("grant_type");
    if ("refresh_token".equals(grant)) {
      Account a = refreshTokens.get(String.valueOf(r.s("refresh_token")));
      if (a == null || !accounts.contains(a)) throw oauth(400, "invalid_grant", "authentication.invalid_refresh_token", "The refresh token is not valid");
      return tokens(a, r.s("refresh_token"));
    }
    if (!"password".equals(grant)) throw oauth(400, "unsupported_grant_type", "authentication.unsupported_grant_type", "grant_type must be password or refresh_token");
    Account a = byLogin(r.s("username"));
    if (a == null || !a.password.equals(r.s("password"))) {
      throw oauth(400, "invalid_grant", "authentication.no_matching_guests", "No guest matches that username and password");
    }
    return tokens(a, null);
  }

  /** A new access token, and a new refresh token unless one is given (they are not rotated). */
  private JsonObject tokens(Account a, String refresh) {
    String access = newToken();
    accessTokens.put(access, new Token(a, setting("accessTokenLifetimeSeconds")));
    if (refresh == null) refreshTokens.put(refresh = newToken(), a);
    return json("access_token", access, "expires_in", setting("accessTokenLifetimeSeconds"), "refresh_token", refresh,
        "scope", SCOPE, "token_type", "bearer", "username", a.u("username"));
  }

  private JsonObject enroll(Req r, boolean withCard) {
    client(r, false);
    JsonObject fields = obj(r.body, "setUserFields");
    Map<String, String> v = Model.values(fields);
    Errs errs = Model.validate(v, true, withCard ? required(r, "printedCardNumber", "registrationCode") : new Errs());
    String favorite = favorite(r, errs), number = r.s("printedCardNumber");
    check(errs);
    Card card = withCard ? unregistered(number) : null;
    if (withCard && byCard(number) != null) throw new Fail(409, "enrollment.card_already_registered", "The card is already registered");
    if (withCard && (card == null || !card.registrationCode.equals(r.s("registrationCode")))) {
      throw new Fail(400, "enrollment.invalid_card", "Unknown card number or wrong registration code");
    }
    List<String> conflicts = Model.conflicts(v, r.body.get("enforceUniqueFields"), null, accounts);
    if (!conflicts.isEmpty()) throw conflict(conflicts);
    Account a = new Account();
    a.enrollDate = Model.now();
    a.favoriteStore = favorite;
    if (card != null) {
      cards.remove(card);
      a.card = card.number;
      a.visits = card.visits;
      a.proDriver = "proDriver".equals(card.type);
      a.pointBalances = card.pointBalances;
    } else {
      do a.card = String.format("6001%012d", nextCard++); while (byCard(a.card) != null);
    }
    Model.apply(a, v, fields);
    accounts.add(a);
    return json("result", "success", "printedCardNumber", a.card, "oauthTokens", tokens(a, null),
        "generatedRegistrationCode", withCard ? null : String.format("%05d", random.nextInt(100000)));
  }

  private String favorite(Req r, Errs errs) {
    JsonArray list = arr(obj(r.body, "setAccountFields"), "favoriteStore");
    String code = str(list.size() > 0 && list.get(0).isJsonObject() ? list.get(0).getAsJsonObject()
        : obj(obj(r.body, "setUserFields"), "favoriteStore"), "code");
    if (!blank(code) && store(code) == null) errs.add("favoriteStore", "invalid_value");
    return blank(code) ? null : code;
  }

  private JsonObject smsOptIn(Req r) {
    Account a = guest(r);
    if (a.u("mobilePhone").isEmpty()) throw invalid(new Errs().add("mobilePhone", "required"));
    a.smsOptIn = true;
    return json("result", "success", "printedCardNumber", a.card);
  }

  // Account

  private JsonObject dashboard(Req r) {
    Account a = guest(r);
    Errs errs = new Errs();
    Double lat = number(r, "latitude", errs, false), lon = number(r, "longitude", errs, false);
    check(errs);
    JsonObject nearest = lat == null || lon == null ? store(a.favoriteStore) : null;
    for (JsonElement e : lat == null || lon == null ? new JsonArray() : arr(stores, "stores")) {
      if (nearest == null || miles(e.getAsJsonObject(), lat, lon) < miles(nearest, lat, lon)) nearest = e.getAsJsonObject();
    }
    // With neither a place nor a favourite store, the store whose postal code is nearest the
    // account's: the loyalty server always answers with a store.
    for (JsonElement e : nearest == null ? arr(stores, "stores") : new JsonArray()) {
      if (nearest == null || zipGap(e.getAsJsonObject(), a) < zipGap(nearest, a)) nearest = e.getAsJsonObject();
    }
    return json("account", accountView(a), "user", json("fields", Model.userView(a)), "promotions", arr(program, "promotions").deepCopy(),
        "location", nearest == null ? null : storeView(nearest, lat == null || lon == null ? 0 : miles(nearest, lat, lon), true));
  }

  private JsonObject accountView(Account a) {
    JsonObject s = store(a.favoriteStore);
    JsonArray redeemable = new JsonArray();
    a.rewardBalances.forEach(e -> {
      if (num(e.getAsJsonObject(), "balance") > 0) redeemable.add(e.deepCopy());
    });
    int tier = a.proCardLinked ? 11 : a.proDriver ? 10 : 0, shown = Math.max(0, a.card.length() - 4);
    JsonArray goals = arr(program, "visitGoals");
    for (int i = 0; i < goals.size() && tier < 10; i++) {
      if (a.visits >= goals.get(i).getAsInt()) tier = i;
    }
    return json("fields", json("enrollDate", a.enrollDate, "externalAccounts", a.externalAccounts.deepCopy(),
            "favoriteStore", s == null ? null : json("code", s.get("code"), "label", s.get("name"))),
        "frequencyRewards", a.frequencyRewards.deepCopy(), "rewardBalances", a.rewardBalances.deepCopy(),
        "redeemableRewards", redeemable, "unclaimedRewards", a.unclaimedRewards.deepCopy(),
        "primaryCard", json("printedCardNumber", a.card, "maskedCardNumber", "*".repeat(shown) + a.card.substring(shown), "status", "ACTIVE"),
        "tierCode", tier, "tierLabel", obj(program, "tierLabels").get(String.valueOf(tier)), "username", a.u("username"),
        "visits", a.visits, "pointBalances", a.pointBalances.deepCopy());
  }

  private JsonObject editAccount(Req r) {
    Account a = guest(r);
    JsonObject fields = obj(r.body, "setUserFields");
    Map<String, String> v = Model.values(fields);
    Errs errs = Model.validate(v, false, new Errs());
    String favorite = favorite(r, errs);
    check(errs);
    List<String> conflicts = Model.conflicts(v, r.body.get("enforceUniqueFields"), a, accounts);
    if (!conflicts.isEmpty()) throw conflict(conflicts);
    Model.apply(a, v, fields);
    if (favorite != null || obj(r.body, "setAccountFields").get("favoriteStore") instanceof JsonArray) a.favoriteStore = favorite;
    return json("result", "success");
  }

  private JsonObject updateEmail(Req r) {
    Account a = guest(r);
    String email = r.s("email");
    if (!Model.validEmail(email)) throw invalid(new Errs().add("email", blank(email) ? "required" : "invalid_email"));
    if (!Model.conflicts(Map.of("email", email.trim()), GSON.toJsonTree(List.of("email")), a, accounts).isEmpty()) throw conflict(List.of("email"));
    a.user.addProperty("email", email.trim());
    return json("result", "success");
  }

  private JsonObject sendResetCode(Req r) {
    client(r, false);
    String email = r.s("email");
    if (!Model.validEmail(email)) throw invalid(new Errs().add("email", blank(email) ? "required" : "invalid_email"));
    Account a = accounts.stream().filter(x -> x.u("email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    if (a == null) throw new Fail(404, "guest.no_matching_guests", "No account has that email");
    do lastResetCode = String.format("%06d", random.nextInt(1000000)); while (resetCodes.containsKey(lastResetCode));
    resetCodes.put(lastResetCode, new Token(a, setting("resetCodeLifetimeSeconds")));
    return json("result", "success");
  }

  private JsonObject resetPassword(Req r) {
    client(r, false);
    Errs errs = required(r, "resetPasswordCode", "newPassword");
    String password = r.s("newPassword");
    if (!blank(password) && password.length() < 8) errs.add("newPassword", "invalid_value");
    check(errs);
    Token t = resetCodes.get(r.s("resetPasswordCode").trim());
    if (t == null || !t.valid() || !accounts.contains(t.account)) throw new Fail(400, "guest.invalid_reset_code", "The reset code is wrong or has expired");
    resetCodes.values().removeIf(x -> x.account == t.account);
    t.account.password = password;
    return json("result", "success");
  }

  private JsonObject attachAndCombine(Req r) {
    Account a = guest(r);
    Card card = unregistered(r.s("otherPrintedCardNumber"));
    if (card == null) throw new Fail(400, "attach_combine.invalid_card", "Unknown or already attached card");
    if (!card.registrationCode.equals(r.s("otherRegistrationCode"))) throw new Fail(400, "attach_card.invalid_reg_code", "Wrong registration code for that card");
    cards.remove(card);
    a.attachedCards.add(card.number);
    a.visits += card.visits;
    card.pointBalances.forEach(e -> addBalance(a.pointBalances, e.getAsJsonObject(), num(e.getAsJsonObject(), "balance")));
    a.proCardLinked |= "proDriver".equals(card.type);
    return json("result", "success", "printedCardNumber", a.card);
  }

  /** Push registration: "set" replaces the account's external accounts of that integration. */
  private JsonObject pushRegistration(Req r) {
    Account a = guest(r);
    String only = r.s("constrainByIntegration");
    Errs errs = new Errs();
    if (!"set".equals(r.s("operation"))) errs.add("operation", "invalid_value");
    JsonArray kept = new JsonArray();
    a.externalAccounts.forEach(e -> {
      if (only != null && !only.equals(str(obj(e.getAsJsonObject(), "integration"), "identifier"))) kept.add(e);
    });
    for (JsonElement e : arr(r.body, "externalAccounts")) {
      JsonObject g = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
      if (blank(str(g, "accountCode"))) errs.add("externalAccounts", "required");
      kept.add(json("accountCode", g.get("accountCode"), "appIdentifier", g.get("appIdentifier"), "integration", json("identifier",
          g.get("integration"), "detail", g.get("integrationDetail"), "name", g.get("integration"), "reportingName", g.get("integration"))));
    }
    check(errs);
    a.externalAccounts = kept;
    return json("result", "success");
  }

  private JsonObject deleteAccount(Req r) {
    Account a = guest(r);
    accounts.remove(a);
    accessTokens.values().removeIf(t -> t.account == a);
    refreshTokens.values().removeIf(x -> x == a);
    resetCodes.values().removeIf(t -> t.account == a);
    return json("result", "success", "printedCardNumber", a.card);
  }

  private JsonObject contact(Req r) {
    Errs errs = required(r, "firstName", "lastName", "emailAddress", "message");
    if (!blank(r.s("emailAddress")) && !Model.validEmail(r.s("emailAddress"))) errs.add("emailAddress", "invalid_email");
    if (!List.of("ASK_A_QUESTION", "PAY_A_COMPLIMENT").contains(String.valueOf(r.s("inquiryType")))) errs.add("inquiryType", "invalid_value");
    check(errs);
    JsonObject m = r.body.deepCopy();
    m.addProperty("receivedAt", Model.now());
    contactMessages.add(m);
    return json("result", "success", "messageId", contactMessages.size());
  }

  // Rewards

  private Account cardAccount(Req r, String... keys) {
    check(required(r, keys));
    Account a = byCard(r.s("printedCardNumber"));
    if (a == null) throw new Fail(404, "guest.card_not_found", "No account has that card");
    return a;
  }

  private JsonObject claim(Req r) {
    Account a = cardAccount(r, "printedCardNumber", "offerId");
    JsonObject offer = find(a.unclaimedRewards, "offerId", r.s("offerId"));
    if (offer == null) throw new Fail(404, "reward.offer_not_found", "No such unclaimed offer on this card");
    String end = str(offer, "offerEndDate");
    if (end != null && LocalDateTime.parse(end, TS).isBefore(LocalDateTime.now())) throw new Fail(409, "reward.offer_expired", "The offer has ended");
    int claimed = (int) num(offer, "offerClaimed");
    if (offer.has("offerLimit") && claimed >= num(offer, "offerLimit")) throw new Fail(409, "reward.offer_limit_reached", "The offer limit is reached");
    offer.addProperty("offerClaimed", claimed + 1);
    if (!offer.has("offerLimit")) a.unclaimedRewards.remove(offer);
    return rewardAnswer(a, offer);
  }

  private JsonObject loadPendingReward(Req r) {
    client(r, false);
    Account a = cardAccount(r, "printedCardNumber", "code");
    JsonObject reward = find(a.pendingRewards, "clickToLoadCode", r.s("code"));
    if (reward == null) throw new Fail(404, "campaign.invalid_code", "No pending reward with that code on this card");
    a.pendingRewards.remove(reward);
    return rewardAnswer(a, reward);
  }

  private static JsonObject rewardAnswer(Account a, JsonObject reward) {
    String expires = str(reward, "expirationDate");
    double amount = blank(str(reward, "amount")) ? 1 : num(reward, "amount");
    return json("result", "success", "printedCardNumber", a.card, "adjustmentInformation",
        credit(a, reward, amount, expires != null ? expires : LocalDateTime.now().plusDays(30).format(TS)));
  }

  /** Adds a reward to the card; returns the adjustment the app shows. */
  private static JsonObject credit(Account a, JsonObject reward, double amount, String expiration) {
    JsonObject t = json("expirationDate", expiration);
    for (String k : List.of("name", "description", "walletCode", "rewardType", "imageCode", "tinyName")) {
      if (reward.has(k)) t.add(k, reward.get(k));
    }
    addBalance(a.rewardBalances, t, amount);
    return json("amount", fmt(amount), "expiration", expiration, "name", t.get("name"), "walletCode", t.get("walletCode"));
  }

  private static void addBalance(JsonArray wallets, JsonObject template, double amount) {
    JsonObject w = find(wallets, "walletCode", str(template, "walletCode"));
    if (w == null) {
      wallets.add(w = template.deepCopy());
      w.addProperty("balance", 0);
    }
    w.add("balance", n(num(w, "balance") + amount));
  }

  // Points offers (Pro Driver)

  private JsonObject saleConfig(Req r) {
    guest(r);
    if (!POINTS.equals(r.s("programType"))) throw invalid(new Errs().add("programType", "invalid_value"));
    return json("result", "success", "program", obj(program, "pointsProgram").deepCopy());
  }

  /** The price comes off the points wallet; the offer's reward goes onto the card. */
  private JsonObject redeem(Req r) {
    Account a = guest(r);
    JsonObject points = obj(program, "pointsProgram");
    JsonArray offers = arr(points, "itemConfigs"), groups = arr(r.body, "orderItemGroups").deepCopy();
    JsonObject payment = find(arr(points, "paymentMethodTypes"), "code", str(obj(r.body, "paymentMethod"), "paymentMethodType"));
    Errs errs = new Errs();
    if (!POINTS.equals(r.s("programType"))) errs.add("programType", "invalid_value");
    if (payment == null) errs.add("paymentMethod", "invalid_value");
    double total = 0;
    List<JsonObject> items = new ArrayList<>();
    for (JsonElement g : groups) {
      JsonObject group = g.getAsJsonObject();
      group.add("saleItems", group.remove("orderItems"));
      for (JsonElement i : arr(group, "saleItems")) {
        JsonObject item = i.getAsJsonObject(), offer = find(offers, "code", str(item, "code"));
        double qty = item.has("quantity") ? num(item, "quantity") : 1;
        if (offer == null || qty <= 0 || qty != Math.rint(qty)) errs.add("orderItems", "invalid_value");
        if (offer == null) continue;
        for (String k : List.of("label", "price", "thumbnailImageUrl")) item.add(k, offer.get(k));
        item.addProperty("quantity", fmt(qty));
        total += num(offer, "price") * qty;
        items.add(item);
      }
    }
    if (items.isEmpty()) errs.add("orderItemGroups", "required");
    String sent = r.s("totalPrice");
    if (sent != null && !sent.matches("\\d+(\\.\\d+)?") || sent != null && Double.parseDouble(sent) != total) errs.add("totalPrice", "invalid_value");
    check(errs);
    JsonObject wallet = find(a.pointBalances, "walletCode", str(payment, "pointWalletCode"));
    double balance = wallet == null ? 0 : num(wallet, "balance");
    if (balance < total) throw new Fail(409, "sale.insufficient_points", "Not enough points: " + fmt(balance) + " of " + fmt(total));
    wallet.add("balance", n(balance - total));
    for (JsonObject item : items) {
      JsonObject offer = find(offers, "code", str(item, "code"));
      String expires = LocalDateTime.now().plusDays((long) num(offer, "expirationDays")).format(TS);
      credit(a, json("name", offer.get("label"), "description", offer.get("description"), "walletCode", offer.get("onCardRewardWalletCode"),
          "imageCode", offer.get("imageCode"), "rewardType", 1), num(offer, "onCardRewardAmount") * num(item, "quantity"), expires);
    }
    return json("result", "success", "program", points.deepCopy(), "order", json("orderNumber", nextOrder++, "pointsWalletLabel",
        wallet.get("name"), "saleGroups", groups, "subtotal", fmt(total), "totalPrice", fmt(total), "finalBalance", fmt(balance - total)));
  }

  // Stores

  private JsonObject store(String code) {
    return code == null ? null : find(arr(stores, "stores"), "code", code);
  }

  /** Great-circle distance in miles. */
  private static double miles(JsonObject store, double lat, double lon) {
    double lat2 = num(store, "latitude"), dLat = Math.toRadians(lat2 - lat), dLon = Math.toRadians(num(store, "longitude") - lon);
    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * 3958.8 * Math.asin(Math.sqrt(h));
  }

  /** How far apart the store's and the account's postal codes lie, read as five-digit numbers. */
  private static int zipGap(JsonObject store, Account a) {
    return Math.abs(zip(str(obj(store, "address"), "postalCode")) - zip(a.u("postalCode")));
  }

  private static int zip(String code) {
    return code == null || !code.matches("\\d{5}.*") ? 0 : Integer.parseInt(code.substring(0, 5));
  }

  private static Double number(Req r, String key, Errs errs, boolean needed) {
    String s = r.s(key);
    try {
      if (!blank(s)) return Double.parseDouble(s.trim());
      if (needed) errs.add(key, "required");
    } catch (NumberFormatException e) {
      errs.add(key, "invalid_value");
    }
    return null;
  }

  private JsonObject nearby(Req r) {
    client(r, true);
    Errs errs = new Errs();
    Double lat = number(r, "latitude", errs, true), lon = number(r, "longitude", errs, true);
    Double maxDistance = number(r, "maxDistance", errs, false), maxLocations = number(r, "maxLocations", errs, false);
    Double storeNumber = number(r, "storeNumber", errs, false);
    List<String> fuel = r.all("fuelType[]"), amenities = new ArrayList<>();
    fuel.forEach(f -> {
      if (!obj(stores, "fuelTypeNames").has(f)) errs.add("fuelType[]", "invalid_value");
    });
    for (String label : r.all("amenities[]")) {
      String key = AMENITIES.stream().filter(k -> k.replaceAll("[^A-Za-z]", "").equalsIgnoreCase(label.replaceAll("[^A-Za-z]", ""))).findFirst().orElse(null);
      if (key == null) errs.add("amenities[]", "invalid_value");
      amenities.add(key);
    }
    boolean convenience = "true".equalsIgnoreCase(r.s("refreshingConvenience"));
    check(errs);
    String number = storeNumber == null || storeNumber == 0 ? null : String.valueOf(storeNumber.longValue());
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : arr(stores, "stores")) {
      JsonObject s = e.getAsJsonObject();
      double d = miles(s, lat, lon);
      boolean place = number != null ? number.equals(str(s, "code")) : maxDistance == null || maxDistance <= 0 || d <= maxDistance;
      if (place && obj(s, "fuelPrices").keySet().containsAll(fuel) && strings(arr(s, "amenities")).containsAll(amenities)
          && (!convenience || bool(s, "refreshingConvenience"))) {
        found.add(storeView(s, d, false));
      }
    }
    found.sort(Comparator.comparingDouble(o -> num(o, "distance")));
    JsonArray locations = new JsonArray();
    found.stream().limit(maxLocations == null || maxLocations <= 0 ? Long.MAX_VALUE : maxLocations.longValue()).forEach(locations::add);
    return json("result", "success", "locations", locations);
  }

  /** A store as the app's Location reads it; member prices for a logged-in account. */
  private JsonObject storeView(JsonObject s, double distance, boolean member) {
    JsonObject prices = obj(s, "fuelPrices"), discounts = obj(stores, "memberDiscounts"), meta = new JsonObject();
    JsonObject o = json("refreshingConvenience", bool(s, "refreshingConvenience"), "hasFuel", prices.size() > 0,
        "distance", Math.round(distance * 100) / 100.0);
    for (String k : List.of("code", "name", "address", "latitude", "longitude", "storeHours", "storeStatus", "lastFuelPriceUpdate")) {
      if (s.has(k)) o.add(k, s.get(k).deepCopy());
    }
    JsonArray current = new JsonArray(), mine = new JsonArray();
    double best = 0;
    for (String type : prices.keySet()) {
      double price = num(prices, type), off = num(discounts, discounts.has(type) ? type : "default");
      JsonObject p = json("type", type, "name", obj(stores, "fuelTypeNames").get(type), "price", price), m = p.deepCopy();
      current.add(p);
      mine.add(m);
      m.addProperty("myPrice", Math.round((price - off) * 1000) / 1000.0);
      m.addProperty("mySavings", off);
      best = Math.max(best, off);
    }
    for (JsonElement m : mine) {
      m.getAsJsonObject().addProperty("bestSaving", num(m.getAsJsonObject(), "mySavings") == best);
    }
    o.add("currentFuelPrices", current);
    if (member) o.add("myFuelPrices", mine);
    AMENITIES.forEach(k -> meta.addProperty(k, strings(arr(s, "amenities")).contains(k)));
    JsonArray metadata = new JsonArray();
    metadata.add(meta);
    o.add("metadata", metadata);
    return o;
  }

  // Age verification (/koupon/)

  private static Fail kouponError(int status, String error, String message) {
    return new Fail(status, "verification." + error, message).with("error", error).with("error_description", message);
  }

  private Object koupon(Req r, String call) {
    if (call.equals("POST oauth2/token")) {
      if (!"client_credentials".equals(r.s("grant_type"))) throw kouponError(400, "unsupported_grant_type", "grant_type must be client_credentials");
      if (!settings.getProperty("koupon.clientId").equals(r.s("client_id")) || !settings.getProperty("koupon.clientSecret").equals(r.s("client_secret"))) {
        throw kouponError(401, "invalid_client", "Wrong client_id or client_secret");
      }
      String token = newToken();
      kouponTokens.put(token, new Token(null, setting("koupon.tokenLifetimeSeconds")));
      return json("access_token", token, "expires_in", setting("koupon.tokenLifetimeSeconds"), "token_type", "Bearer");
    }
    if (call.startsWith("GET verify/")) return verifyPage(call.substring(11));
    String auth = String.valueOf(r.ex.getRequestHeaders().getFirst("Authorization"));
    Token t = auth.startsWith("Bearer ") ? kouponTokens.get(auth.substring(7).trim()) : null;
    if (t == null || !t.valid()) throw kouponError(401, "invalid_token", "Missing, invalid or expired bearer token");
    if (call.startsWith("GET v1/credentials/")) return credential(call.substring(19));
    if (!call.equals("POST v1/verification")) throw kouponError(404, "not_found", "No endpoint " + call);
    // The card is the one field of the app's VerificationRequest, whatever its name.
    String card = r.body.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).map(e -> e.getValue().getAsString()).findFirst().orElse(null);
    if (byCard(card) == null) throw kouponError(404, "unknown_user", "No loyalty account has that card");
    return json("verifyUrl", kouponBaseUrl() + "verify/" + card);
  }

  /** The page the app opens in a browser; visiting it records a verified age. */
  private String verifyPage(String card) {
    Account a = byCard(card);
    if (a == null || a.dob() == null) throw kouponError(404, "unknown_user", "No loyalty account with a date of birth has that card");
    // Loading this page is enough to mark the account as age-verified. No check is made of the
    // person visiting. The over-21 answer here and in credential comes only from the date of birth
    // stored on the account. A real age-verification service would check the person before
    // recording an age.
    a.ageVerifiedAt = Model.now();
    return "<html><body><h1>Age verified</h1><p>Card " + card + ": over 21 = " + (age(a.dob()) >= 21) + "</p></body></html>";
  }

  private JsonObject credential(String card) {
    Account a = byCard(card);
    if (a == null) throw kouponError(404, "unknown_user", "No loyalty account has that card");
    LocalDateTime at = a.ageVerifiedAt == null ? null : LocalDateTime.parse(a.ageVerifiedAt, TS);
    LocalDateTime until = at == null ? null : at.plusDays(setting("koupon.verificationValidDays"));
    if (until == null || until.isBefore(LocalDateTime.now()) || a.dob() == null) {
      throw kouponError(404, "credential_not_found", "This user has no current age verification");
    }
    return json("@context", GSON.toJsonTree(List.of("https://www.w3.org/2018/credentials/v1")), "id", "urn:age-credential:" + card,
        "credentialSubject", json("ageOver21", age(a.dob()) >= 21, "expires", iso(until), "id", "urn:loyalty-card:" + card),
        "issuanceDate", iso(at), "issuer", kouponBaseUrl(), "type", GSON.toJsonTree(List.of("VerifiableCredential", "AgeCredential")));
  }

  private static String iso(LocalDateTime t) {
    return t.atZone(ZoneId.systemDefault()).toInstant().toString();
  }
}
