// Stand-in for the loyalty API's stored records (accounts, unregistered cards) and its user-field
// rules, plus small JSON helpers. Used only by StandInServer, for local runs and tests.
package standin;

import com.google.gson.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Pattern;

final class Model {
  static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  /** Text user fields as in the app's SetUserFields (password kept apart). */
  static final List<String> TEXT = List.of("firstName", "lastName", "email", "username", "postalCode",
      "mobilePhone", "dateOfBirth", "custom1", "custom2", "custom3", "custom4", "custom5", "custom6");
  static final List<String> REQUIRED = List.of("firstName", "lastName", "email", "username", "password",
      "dateOfBirth", "postalCode", "mobilePhone");
  private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

  private Model() {
  }

  /** A registered account (Gson reads accounts.json seeds into it). */
  static final class Account {
    String card, password, enrollDate, favoriteStore, ageVerifiedAt;
    int visits;
    boolean proDriver, proCardLinked, smsOptIn;
    JsonObject user = new JsonObject();
    List<String> attachedCards = new ArrayList<>();
    JsonArray externalAccounts = new JsonArray(), pointBalances = new JsonArray(), rewardBalances = new JsonArray(),
        frequencyRewards = new JsonArray(), unclaimedRewards = new JsonArray(), pendingRewards = new JsonArray();

    String u(String key) {
      String s = str(user, key);
      return s == null ? "" : s;
    }

    boolean owns(String number) {
      return number.equals(card) || attachedCards.contains(number);
    }

    LocalDate dob() {
      return u("dateOfBirth").isEmpty() ? null : LocalDate.parse(u("dateOfBirth"));
    }
  }

  /** A card not yet registered to any account. */
  static final class Card {
    String number, registrationCode, type = "standard";
    int visits;
    JsonArray pointBalances = new JsonArray();
  }

  static String now() {
    return LocalDateTime.now().format(TS);
  }

  static int age(LocalDate dob) {
    return Period.between(dob, LocalDate.now()).getYears();
  }

  /** The first value of each user field sent (the app sends one-element lists). */
  static Map<String, String> values(JsonObject fields) {
    Map<String, String> v = new LinkedHashMap<>();
    List<String> keys = new ArrayList<>(TEXT);
    keys.add("password");
    for (String k : keys) {
      JsonElement e = fields.get(k);
      if (e != null && e.isJsonArray()) e = e.getAsJsonArray().size() == 0 ? null : e.getAsJsonArray().get(0);
      if (e == null || e.isJsonNull()) continue;
      String s = e.isJsonPrimitive() ? e.getAsString() : "";
      v.put(k, k.equals("password") ? s : s.trim());
    }
    return v;
  }

  /** Field errors as the app reads them (errorsByField): field name to error codes. */
  static final class Errs extends LinkedHashMap<String, List<String>> {
    private static final long serialVersionUID = 1L;

    Errs add(String field, String code) {
      List<String> codes = computeIfAbsent(field, k -> new ArrayList<>());
      if (!codes.contains(code)) codes.add(code);
      return this;
    }
  }

  /** On sign-up every REQUIRED field must be sent; on edit, those sent must not be empty. */
  static Errs validate(Map<String, String> v, boolean signUp, Errs errs) {
    for (String k : REQUIRED) {
      if (v.get(k) == null ? signUp : v.get(k).isEmpty()) errs.add(k, "required");
    }
    String s = v.getOrDefault("email", "");
    if (!s.isEmpty() && !validEmail(s)) errs.add("email", "invalid_email");
    if (!(s = v.getOrDefault("dateOfBirth", "")).isEmpty() && parseDob(s) == null) errs.add("dateOfBirth", "invalid_value");
    if (!(s = v.getOrDefault("postalCode", "")).isEmpty() && !s.matches("\\d{5}(-\\d{4})?")) errs.add("postalCode", "invalid_value");
    if (!(s = v.getOrDefault("mobilePhone", "")).isEmpty() && !digits(s).matches("1?\\d{10}")) errs.add("mobilePhone", "invalid_value");
    if (!(s = v.getOrDefault("password", "")).isEmpty() && s.length() < 8) errs.add("password", "invalid_value");
    return errs;
  }

  static boolean validEmail(String s) {
    return s != null && EMAIL.matcher(s.trim()).matches();
  }

  /** yyyy-MM-dd (a time may follow); null if invalid, future or over 120 years ago. */
  static LocalDate parseDob(String s) {
    try {
      LocalDate d = LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
      return d.isAfter(LocalDate.now()) || d.isBefore(LocalDate.now().minusYears(120)) ? null : d;
    } catch (DateTimeException e) {
      return null;
    }
  }

  static void apply(Account a, Map<String, String> v, JsonObject fields) {
    v.forEach((k, s) -> {
      if (k.equals("password")) a.password = s;
      else a.user.addProperty(k, k.equals("dateOfBirth") ? parseDob(s).toString() : s);
    });
    for (String k : List.of("optIn", "juvenile")) {
      if (fields.get(k) instanceof JsonPrimitive) a.user.addProperty(k, fields.get(k).getAsBoolean());
    }
  }

  /** Fields of enforceUniqueFields (and always username) whose new value another account has. */
  static List<String> conflicts(Map<String, String> v, JsonElement enforce, Account self, List<Account> all) {
    Set<String> fields = new LinkedHashSet<>();
    if (enforce instanceof JsonArray) enforce.getAsJsonArray().forEach(e -> fields.add(e.getAsString()));
    fields.add("username");
    List<String> out = new ArrayList<>();
    for (String f : fields) {
      String s = v.get(f);
      if (s == null || s.isEmpty() || !TEXT.contains(f)) continue;
      if (all.stream().anyMatch(o -> o != self && norm(f, o.u(f)).equals(norm(f, s)))) out.add(f);
    }
    return out;
  }

  private static String norm(String field, String s) {
    return field.equals("mobilePhone") ? digits(s) : s.trim().toLowerCase(Locale.ROOT);
  }

  static String digits(String s) {
    return s.replaceAll("\\D", "");
  }

  /** The user fields the app reads (DashboardResponseUser.fields); unset text is "". */
  static JsonObject userView(Account a) {
    JsonObject o = new JsonObject();
    for (String k : TEXT) {
      if (!k.equals("dateOfBirth")) o.addProperty(k, a.u(k));
    }
    LocalDate dob = a.dob();
    if (dob != null) o.addProperty("dateOfBirth", dob + " 00:00:00");
    o.addProperty("optIn", bool(a.user, "optIn"));
    o.addProperty("juvenile", a.user.has("juvenile") ? bool(a.user, "juvenile") : dob != null && age(dob) < 18);
    return o;
  }

  // JSON helpers

  /** An object from key, value pairs; null values are left out. */
  static JsonObject json(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      Object v = kv[i + 1];
      if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number
          ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
    }
    return o;
  }

  static String str(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e instanceof JsonPrimitive ? e.getAsString() : null;
  }

  static double num(JsonObject o, String k) {
    String s = str(o, k);
    return s == null ? 0 : Double.parseDouble(s);
  }

  static boolean bool(JsonObject o, String k) {
    return o.get(k) instanceof JsonPrimitive && o.get(k).getAsBoolean();
  }

  static JsonObject obj(JsonObject o, String k) {
    return o.get(k) instanceof JsonObject ? o.getAsJsonObject(k) : new JsonObject();
  }

  static JsonArray arr(JsonObject o, String k) {
    return o.get(k) instanceof JsonArray ? o.getAsJsonArray(k) : new JsonArray();
  }

  static List<String> strings(JsonArray a) {
    List<String> out = new ArrayList<>();
    a.forEach(e -> out.add(e.getAsString()));
    return out;
  }

  /** The first object whose field k has the value v (compared as text). */
  static JsonObject find(JsonArray a, String k, String v) {
    for (JsonElement e : a) {
      if (v != null && e.isJsonObject() && v.equals(str(e.getAsJsonObject(), k))) return e.getAsJsonObject();
    }
    return null;
  }

  /** A number without a trailing ".0" when whole. */
  static JsonPrimitive n(double d) {
    return d == Math.rint(d) ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
  }

  static String fmt(double d) {
    return n(d).getAsString();
  }
}
