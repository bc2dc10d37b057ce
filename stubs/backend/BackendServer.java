/*
 * Stands in for the hospital's server, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers "POST <base url>/app/" for every service the managers send, in the
 * envelope that com.app.net.res.ResultObject / BaseResult read (code, msg, succ, obj, list,
 * token, paginator, page).
 *
 * It keeps its records in memory, seeded from stubs/backend/data.json (or the file named by the
 * system property backend.data). The data file says which patient the tests log in with.
 *
 * Behaviour, by service name (version segments like "v2" are ignored):
 * - A service belongs to the collection whose name is its longest segment prefix in the data
 *   file (unless a word before its action names another kind of record, see "also" there); the
 *   words after that prefix say what it does (the last one that is known counts):
 *   list / page / search / index: the records whose fields equal the request's fields of the same
 *   name, paged by pageNo and pageSize; detail / info / get / card: the first of those (held
 *   under the collection's "wrap" name when it has one, beside the lists that its "wrapLists"
 *   names: each the records of another collection holding the record's key);
 *   add / insert / issue / create / ...: stores the request's fields as a new record with a new
 *   key; modify / update / edit / read: changes the record with the request's key;
 *   delete / del / remove / unbind: removes it; cancel / withdrawal: sets its cancel field.
 *   A new record starts with the collection's "defaults" (what the server fills in, e.g. a fee)
 *   and, where the collection names a "stamp" field, the time it was made there; its "sender"
 *   maps fields to the token's patient's (e.g. a message's sender id and name).
 *   A collection naming "members" (the patient's memberships, e.g. of a group: "of" their
 *   collection, "by" the field holding this record's key, "under" the name they go by) lists
 *   only the records the patient is a member of; its lists and details carry the membership.
 *   A collection with an "answer" (a check the hospital's systems make, e.g. whether a patient
 *   is bound, or a page's address, where {base} stands for the stand-in's URL) answers every
 *   service that value.
 *   A collection marked "owned" holds each patient's own records; one marked "single" (a page's
 *   index) answers every read with its first matching record; one naming a "listObj" collection
 *   answers a list with that collection's first matching record as obj. A collection's "names"
 *   maps request fields to the records' names for them ("ignore" lists those that aren't a
 *   record's value); "assume" gives the fields a read
 *   leaves out the value the server takes for them; "value" answers one record as that field
 *   alone; "envelope" puts the record's fields in the envelope itself; "total" answers a list
 *   with the sum of that field over its records as obj; "upsert" names a field that an add with
 *   a known value of it changes that record instead of adding one.
 *   A request field that carries a typed search word (search, searchKey, docName, title ...)
 *   matches the records whose text contains it; a list of values, the records whose plain value of
 *   that field is one of them; other fields must equal the record's. A collection's "codes" maps
 *   the codes the app sends for a field to the records' values (e.g. a tab's status number).
 *   A record's areaCode comes with its areaName from the area records. Reads (lists, details,
 *   checks) carry no msg: the app toasts any message an answer brings.
 *   A collection marked "data" answers its lists as the envelope's data, unpaged (for managers
 *   that read getData()).
 * - Login (password or code), register, sending and checking codes, logout, the patient's own
 *   info, work on the patients of the data file; a code is printed when it is made. A patient
 *   with a "devices" list must confirm a new device by code; a password change with a checked
 *   code and no token resets the password of the code's patient. The patient's info carries its
 *   own card (sysCommonPatVo). A card's bind check answers "success" when it has a medical record
 *   number, "needBind" otherwise; binding gives it one; choosing a default card (selfcompat) moves
 *   the own-card mark; the police check (nethos.sys.user.auth) passes when name and ID number are
 *   the card's and then lists a PLOICE check for it.
 * - The patient's unused coupons are counted (smarthos.coupon.mycoupon.unused.count).
 * - Changing the own mobile (with the old number's code, or an ID card check's token) or a card's
 *   mobile at the hospital takes the number the checked new code was sent to.
 * - Following a doctor or a team keeps a follow record of the patient's (listed with the doctor or
 *   team); a doctor's card says whether the patient follows him, a team's card carries the follow.
 * - A new consultation takes its type from the service, the doctor's or team's price (a named
 *   service package's) and waits for payment unless it is free.
 * - The patient's messages are marked read (one or all) and the unread ones counted.
 * - A finished consultation's evaluation is kept with its doctor's (or team's) evaluations and
 *   marks it evaluated; unbinding a card's hospital record takes its medical record number off.
 * - A card of a child under six needs a guardian; a registering ID number must be free.
 * - A service that isn't "open" in the data file refuses a request without a valid token.
 * - Payment services (a "pay" word, or the hospital's own payment calls) answer that the order
 *   is unpaid (listing pay orders is no payment, nor is a service the routes name).
 * - A service that the data file's "routes" name is answered as another service ("as"; e.g. a
 *   chat reply stored with the chat's messages; "set" adds the fields the service itself changes;
 *   "bare" answers no record and no message) or answers whether a collection holds a record
 *   matching the request ("exists"; "where" adds fixed conditions, "none" answers whether it
 *   holds none, "value" answers that field of the first match instead, "record" the match itself,
 *   "refuse" its code and message when one matches and success otherwise), how many it holds
 *   ("count", with "where"), or each of the patient's records of one collection with its newest
 *   record of another ("latest", e.g. each chat with its last message).
 * - An unknown service answers a failure that names it (and prints its name).
 * Paths other than app/ go to the education room's stand-in (RoomRoutes).
 *
 * Run it alone with: java -cp target/classes backend.BackendServer [port]
 * Tests start it with BackendServer.start(), which also sets the app's base URL setting (the
 * system property app.base.url).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {
    public static final String BASE_URL_PROPERTY = "app.base.url";

    /** Codes the app's managers read (LoginManager, BaseManager). */
    static final String CODE_OK = "0";
    static final String CODE_TOKEN_INVALID = "00000401";
    static final String CODE_UNPAID = "00000600";
    static final String CODE_BAD_REQUEST = "00000400";
    static final String CODE_PHONE_ERROR = "01020801";
    static final String CODE_MOBILE_REGISTERED = "01020802";
    static final String CODE_PASSWORD_ERROR = "01020803";
    static final String CODE_UNREGISTERED = "01020804";
    static final String CODE_CAPTCHA_ERROR = "01020901";
    static final String CODE_NEW_DEVICE = "01020805";
    static final String CODE_IDCARD_TAKEN = "01020701";
    /** A card of a child younger than this needs a guardian (the app's message names it). */
    static final int GUARDIAN_AGE = 6;
    /** How many patient cards one account may hold. */
    static final int MAX_COMPATS = 10;

    private static final Set<String> ENVELOPE = new HashSet<>(Arrays.asList(
            "spid", "version", "service", "oper", "channel", "random", "token", "sign",
            "pageNo", "pageSize"));
    private static final List<String> LIST_WORDS = Arrays.asList("list", "page", "search", "index");
    private static final List<String> DETAIL_WORDS = Arrays.asList("detail", "details", "info", "get", "card", "single");
    private static final List<String> ADD_WORDS = Arrays.asList("add", "insert", "issue", "create", "save", "bind", "register");
    private static final List<String> MODIFY_WORDS = Arrays.asList("modify", "update", "edit", "perfect", "read", "maintenance");
    private static final List<String> DELETE_WORDS = Arrays.asList("delete", "del", "remove", "unbind", "dissolution");
    private static final List<String> CANCEL_WORDS = Arrays.asList("cancel", "withdrawal");

    private static String startedUrl;

    private final List<Map<String, Object>> patients;
    private final Map<String, Map<String, Object>> collections;
    private final List<String> open;
    /** service -> {"as": another service} or {"exists": collection} (data file's "routes") */
    private final Map<String, Map<String, Object>> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** cid -> {mobile, captcha} */
    private final Map<String, String[]> codes = new HashMap<>();
    /** checkToken -> patId: an ID card check that lets the patient change the own number */
    private final Map<String, String> checkTokens = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    /**
     * Starts the stand-in once per JVM on a free port, points the app's base URL setting at it and
     * answers that URL.
     */
    public static synchronized String start() {
        if (startedUrl == null) {
            try {
                BackendServer backend = new BackendServer(loadData());
                startedUrl = backend.listen(0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, startedUrl);
        return startedUrl;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String url = new BackendServer(loadData()).listen(port);
        System.out.println("backend stand-in at " + url + " (posts go to " + url + "app/)");
    }

    @SuppressWarnings("unchecked")
    BackendServer(Map<String, Object> data) {
        this.patients = (List<Map<String, Object>>) (List<?>) listOf(data.get("patients"));
        this.collections = new LinkedHashMap<>();
        Object cs = data.get("collections");
        if (cs instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) cs).entrySet()) {
                collections.put(e.getKey(), (Map<String, Object>) e.getValue());
            }
        }
        if (data.get("routes") instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("routes")).entrySet()) {
                if (e.getValue() instanceof Map) {
                    routes.put(e.getKey(), (Map<String, Object>) e.getValue());
                }
            }
        }
        this.open = new ArrayList<>();
        for (Object o : listOf(data.get("open"))) {
            open.add(String.valueOf(o));
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> loadData() throws IOException {
        File file = new File(System.getProperty("backend.data", "stubs/backend/data.json"));
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return (Map<String, Object>) new Json(text).value();
    }

    String listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (MeetingRoutes.handle(exchange)) return;
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith("/app")) {
            room(exchange, path.substring(1));
            return;
        }
        Map<String, Object> answer;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, Object> req;
            if (type != null && type.startsWith("multipart/")) {
                req = multipartFields(new String(body, StandardCharsets.ISO_8859_1), type);
                req.put("_upload", Boolean.TRUE);
            } else {
                Object parsed = body.length == 0 ? new LinkedHashMap<>() : new Json(new String(body, StandardCharsets.UTF_8)).value();
                req = parsed instanceof Map ? castMap(parsed) : new LinkedHashMap<>();
            }
            synchronized (this) {
                answer = answer(req);
            }
        } catch (RuntimeException e) {
            answer = fail(CODE_BAD_REQUEST, "请求无法解析: " + e.getMessage());
        }
        byte[] out = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The education room's REST paths (edu/...), answered by RoomRoutes from the query and form
     * fields; an uploaded chat picture (edu/files/name) as it was sent, a seeded document's page
     * as a placeholder image; any other path is not found.
     */
    private void room(HttpExchange exchange, String path) throws IOException {
        Map<String, String> params = new HashMap<>();
        formFields(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            formFields(new String(body, StandardCharsets.UTF_8), params);
        }
        byte[] out;
        String contentType = "application/json; charset=UTF-8";
        if (path.startsWith("edu/files/")) {
            out = RoomRoutes.picture(path.substring("edu/files/".length()));
            contentType = out != null && out.length > 3 && out[1] == 'P' && out[2] == 'N' ? "image/png" : "image/jpeg";
        } else {
            String answer = RoomRoutes.answer(baseUrl(), path, params);
            out = answer == null ? null : answer.getBytes(StandardCharsets.UTF_8);
        }
        if (out == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void formFields(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(java.net.URLDecoder.decode(name, StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * One service call: the answer envelope for the request's fields. A read (a list, a detail, a
     * check) carries no message, since the app toasts any message an answer brings; a change
     * (add, modify, delete, cancel, login and the like) keeps its message.
     */
    Map<String, Object> answer(Map<String, Object> req) {
        Map<String, Object> answer = answerOf(req);
        if (Boolean.TRUE.equals(answer.get("succ")) && isRead(str(req.get("service")))) {
            answer.remove("msg");
        }
        return answer;
    }

    /** Words of services without an action word that change something (sessions, codes, cards, a booking). */
    private static final List<String> CHANGES = Arrays.asList("login", "logout", "captcha", "checkcaptcha",
            "selfcompat", "auth", "submit", "open", "xyyRegister");

    /** Whether a service only reads: its words name a list or a detail, or no change at all. */
    private boolean isRead(String service) {
        List<String> words = new ArrayList<>();
        for (String s : service.split("\\.")) {
            if (!s.matches("v\\d+")) words.add(s);
        }
        Map<String, Object> route = routes.get(String.join(".", words));
        if (route != null && route.get("as") != null) {
            words = Arrays.asList(str(route.get("as")).split("\\."));
        }
        String action = actionOf(words);
        if ("list".equals(action) || "detail".equals(action) || "check".equals(words.get(words.size() - 1))) {
            return true;
        }
        for (String w : words) {
            if (CHANGES.contains(w)) return false;
        }
        return action == null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> answerOf(Map<String, Object> req) {
        String service = str(req.get("service"));
        if (service.isEmpty()) {
            return ok();
        }
        List<String> segments = new ArrayList<>();
        for (String s : service.split("\\.")) {
            if (!s.matches("v\\d+")) {
                segments.add(s);
            }
        }
        String name = String.join(".", segments);
        switch (name) {
            case "nethos.pat.login":
                return login(req, false);
            case "nethos.pat.captcha.login":
            case "nethos.pat.equipment.captcha.login":
                return login(req, true);
            case "nethos.pat.register":
                return register(req);
            case "nethos.system.captcha.checkcaptcha":
                return checkCode(req);
            case "nethos.pat.mobile.modify.tourist": {
                // the own number, identity proven by the ID card check's token
                Map<String, Object> checked = patientById(checkTokens.get(str(req.get("checkToken"))));
                if (checked == null) {
                    return fail(CODE_BAD_REQUEST, "身份校验已失效，请重新上传身份证");
                }
                return changeMobile(checked, req);
            }
            case "nethos.pat.checkcaptchaidcard":
                // registering with an ID number: free unless a patient already holds it
                return patientByIdcard(str(req.get("patIdcard"))) == null ? ok()
                        : fail(CODE_IDCARD_TAKEN, "该身份证已被其他账号绑定");
            case "nethos.pat.info.idcard": {
                // the account that holds an ID number (its mobile masked)
                Map<String, Object> holder = patientByIdcard(str(req.get("patIdcard")));
                if (holder == null) {
                    return fail(CODE_BAD_REQUEST, "该身份证未注册");
                }
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("patId", holder.get("patId"));
                vo.put("patName", holder.get("patName"));
                vo.put("patIdcard", holder.get("patIdcard"));
                String mobile = str(holder.get("patMobile"));
                vo.put("patMobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
                return obj(vo);
            }
            case "nethos.pat.credentials.check": {
                // the ID card's name and number must be a patient's; answers the token of the check
                Map<String, Object> found = null;
                for (Map<String, Object> p : patients) {
                    if (str(p.get("patIdcard")).equalsIgnoreCase(str(req.get("compatIdcard")))
                            && str(p.get("patName")).equals(str(req.get("compatName")))) found = p;
                }
                if (found == null) {
                    return fail(CODE_BAD_REQUEST, "身份证信息与账号不符");
                }
                String checkToken = newId();
                checkTokens.put(checkToken, str(found.get("patId")));
                return obj(checkToken);
            }
            default:
                break;
        }
        if (name.startsWith("nethos.system.captcha.") || name.startsWith("nethos.system.equipment.captcha.")) {
            return sendCode(req);
        }
        Map<String, Object> patient = patientOf(str(req.get("token")));
        if (patient == null && "nethos.pat.password.modify".equals(name)) {
            // a forgotten password: the patient is the one the checked code was sent to
            String[] sent = codes.get(str(req.get("cid")));
            if (sent == null || !sent[1].equals(str(req.get("captcha")))) {
                return fail(CODE_CAPTCHA_ERROR, "验证码错误");
            }
            patient = patientByMobile(sent[0]);
        }
        if (patient == null && !isOpen(name)) {
            return fail(CODE_TOKEN_INVALID, "请先登录");
        }
        switch (name) {
            case "nethos.pat.logout":
                tokens.remove(str(req.get("token")));
                return ok();
            case "nethos.pat.info.get":
                return obj(publicPatient(patient));
            case "nethos.pat.info.modify":
                // an ID number another patient holds can't be taken
                for (Map<String, Object> other : patients) {
                    if (other != patient && !str(req.get("patIdcard")).isEmpty()
                            && str(req.get("patIdcard")).equals(str(other.get("patIdcard")))) {
                        return fail(CODE_IDCARD_TAKEN, "该身份证已被其他账号绑定");
                    }
                }
                copyFields(req, patient);
                if (!str(req.get("patAreacode")).isEmpty()) {
                    // the chosen area's name, on the patient and on its own card
                    patient.put("patAreaname", areaName(str(req.get("patAreacode"))));
                    Map<String, Object> self = compatOf(str(patient.get("patId")), null);
                    if (self != null) {
                        self.put("areaCode", patient.get("patAreacode"));
                        self.put("areaName", patient.get("patAreaname"));
                    }
                }
                return obj(publicPatient(patient));
            case "nethos.pat.password.modify":
                return changePassword(req, patient);
            case "nethos.pat.compat.compatJudge":
                return obj(compatJudge(str(patient.get("patId"))));
            case "nethos.pat.compat.selfcompat": {
                // the chosen card becomes the patient's default (own) card
                Map<String, Object> chosen = compatOf(str(patient.get("patId")), str(req.get("compatId")));
                if (chosen == null) {
                    return fail(CODE_BAD_REQUEST, "就诊人不存在");
                }
                Map<String, Object> old = compatOf(str(patient.get("patId")), null);
                if (old != null) {
                    old.put("selfCompat", false);
                }
                chosen.put("selfCompat", true);
                return obj(chosen);
            }
            case "nethos.sys.user.auth": {
                // the police check: the card's name and ID number must be the ones it holds
                Map<String, Object> compat = compatOf(str(patient.get("patId")), str(req.get("compatId")));
                boolean passed = compat != null && str(compat.get("compatName")).equals(str(req.get("name")))
                        && str(compat.get("compatIdcard")).equals(str(req.get("Idcard")));
                Map<String, Object> auths = collections.get("nethos.sys.user.auth");
                if (passed && auths != null) {
                    Map<String, Object> auth = new LinkedHashMap<>();
                    auth.put("id", newId());
                    auth.put("patId", patient.get("patId"));
                    auth.put("compatId", compat.get("compatId"));
                    auth.put("authType", "PLOICE");
                    ((List<Map<String, Object>>) auths.get("records")).add(auth);
                }
                return obj(passed);
            }
            case "nethos.book.compat.bind":
            case "nethos.book.compat.bind.new": {
                // binding at the hospital gives the card a medical record number there
                Map<String, Object> compat = compatOf(str(patient.get("patId")), str(req.get("compatId")));
                if (compat == null) {
                    return fail(CODE_BAD_REQUEST, "就诊人不存在");
                }
                if (str(compat.get("compatMedicalRecord")).isEmpty()) {
                    compat.put("compatMedicalRecord", "MR" + str(compat.get("compatId")).toUpperCase());
                }
                Map<String, Object> accounts = collections.get("nethos.pat.compat.record");
                if (accounts != null) {
                    for (Map<String, Object> r : (List<Map<String, Object>>) accounts.get("records")) {
                        if (str(r.get("compatId")).equals(str(compat.get("compatId")))
                                && (str(req.get("bookHosId")).isEmpty() || str(r.get("bookHosId")).equals(str(req.get("bookHosId"))))) {
                            r.put("compatMedicalRecord", compat.get("compatMedicalRecord"));
                        }
                    }
                }
                return obj(compat);
            }
            case "smarthos.coupon.mycoupon.unused.count": {
                // how many of the patient's coupons are still unused
                int unused = 0;
                Map<String, Object> coupons = collections.get("smarthos.coupon.mycoupon");
                for (Map<String, Object> c : coupons == null ? new ArrayList<Map<String, Object>>()
                        : (List<Map<String, Object>>) coupons.get("records")) {
                    if (str(patient.get("patId")).equals(str(c.get("patId"))) && "UNUSED".equals(str(c.get("couponStatus")))) unused++;
                }
                return obj(unused);
            }
            case "nethos.pat.mobile.modify":
                // the own number: the old number's checked code, then the new number's code
                if (!codeMatches(str(req.get("cid")), str(patient.get("patMobile")), str(req.get("captcha")))) {
                    return fail(CODE_CAPTCHA_ERROR, "验证码错误");
                }
                return changeMobile(patient, req);
            case "nethos.book.patient.mobile.modify": {
                // the mobile the hospital keeps for a card: the number the checked code was sent to
                Map<String, Object> compat = compatOf(str(patient.get("patId")), str(req.get("compatId")));
                String[] sent = codes.get(str(req.get("cid")));
                if (compat == null) {
                    return fail(CODE_BAD_REQUEST, "就诊人不存在");
                }
                if (sent == null || !sent[1].equals(str(req.get("captcha")))) {
                    return fail(CODE_CAPTCHA_ERROR, "验证码错误");
                }
                compat.put("compatMobile", sent[0]);
                return obj(compat);
            }
            case "nethos.pat.compat.credentials.check": {
                // the ID card's photos, name and number prove the holder of the patient's card
                Map<String, Object> compat = compatOf(str(patient.get("patId")), str(req.get("compatId")));
                if (compat == null || str(req.get("idCardFront")).isEmpty() || str(req.get("idCardBack")).isEmpty()
                        || !str(compat.get("compatName")).equals(str(req.get("compatName")))
                        || !str(compat.get("compatIdcard")).equalsIgnoreCase(str(req.get("compatIdcard")))) {
                    return fail(CODE_BAD_REQUEST, "身份证信息与就诊人不符");
                }
                return obj(true);
            }
            case "nethos.compat.guardian.check": {
                // a young child's card (by compatId, or an ID number about to be added) needs a guardian
                Map<String, Object> compat = compatOf(str(patient.get("patId")), str(req.get("compatId")));
                String idcard = compat == null ? str(req.get("compatIdcard")) : str(compat.get("compatIdcard"));
                boolean needs = isUnder(idcard, GUARDIAN_AGE) && (compat == null || str(compat.get("guardianIdcard")).isEmpty());
                return obj(String.valueOf(needs));
            }
            case "nethos.pat.guardian.list": {
                // the patient's adult cards, who can be a guardian
                List<Map<String, Object>> adults = new ArrayList<>();
                for (Map<String, Object> c : (List<Map<String, Object>>) collections.get("nethos.pat.compat").get("records")) {
                    if (str(patient.get("patId")).equals(str(c.get("patId"))) && !isUnder(str(c.get("compatIdcard")), 18)) adults.add(c);
                }
                return page(adults, req);
            }
            case "nethos.consult.info.comment": {
                // a finished consultation's evaluation: kept with its doctor's (or team's)
                // evaluations, and the consultation counts as evaluated
                Map<String, Object> consult = recordOf("nethos.consult.info", "consultId", str(req.get("consultId")));
                if (consult == null || !str(patient.get("patId")).equals(str(consult.get("patId")))) {
                    return fail(CODE_BAD_REQUEST, "咨询不存在");
                }
                if ("FINSH".equals(str(consult.get("consultStatus")))) {
                    return fail(CODE_BAD_REQUEST, "该咨询已评价");
                }
                if (!"NEEDCOMMENT".equals(str(consult.get("consultStatus")))) {
                    return fail(CODE_BAD_REQUEST, "咨询结束后才能评价");
                }
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("commentId", newId());
                comment.put("score", intOf(req.get("score"), 0));
                comment.put("content", str(req.get("content")));
                comment.put("commenterId", patient.get("patId"));
                comment.put("commenterType", "PAT");
                comment.put("moudleType", consult.get("consultType"));
                comment.put("moudleId", consult.get("consultId"));
                comment.put("createTime", System.currentTimeMillis());
                comment.put("enable", true);
                Map<String, Object> pat = new LinkedHashMap<>();
                pat.put("patName", patient.get("patName"));
                pat.put("patGender", patient.get("patGender"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", comment.get("commentId"));
                if (!str(consult.get("teamId")).isEmpty()) {
                    comment.put("commenteeId", consult.get("teamId"));
                    comment.put("commenteeType", "TEAM");
                    row.put("moudleId", consult.get("teamId"));
                    row.put("moudleType", "TEAMPIC");
                } else {
                    comment.put("commenteeId", consult.get("docId"));
                    comment.put("commenteeType", "DOC");
                    row.put("docId", consult.get("docId"));
                }
                row.put("sysPat", pat);
                row.put("sysComment", comment);
                Map<String, Object> comments = collections.get("nethos.doc.comment");
                if (comments != null) {
                    ((List<Map<String, Object>>) comments.get("records")).add(0, row); // newest first
                }
                consult.put("consultStatus", "FINSH");
                consult.put("commentScore", str(comment.get("score")));
                consult.put("commentContent", comment.get("content"));
                return obj(consult);
            }
            case "nethos.pat.compat.medicalrecord.unbind": {
                // a card's record at a hospital gives up its medical record number there (the
                // card's own number too, when it is that one); answers the card
                Map<String, Object> accounts = collections.get("nethos.pat.compat.record");
                Map<String, Object> record = accounts == null ? null : byKey((List<Map<String, Object>>) accounts.get("records"),
                        "id", java.util.Collections.singletonMap("id", req.get("compatRecordId")), true, str(patient.get("patId")));
                if (record == null || str(record.get("compatMedicalRecord")).isEmpty()) {
                    return fail(CODE_BAD_REQUEST, "该医院未绑定病案号");
                }
                Map<String, Object> compat = compatOf(str(patient.get("patId")), str(record.get("compatId")));
                if (compat != null && str(compat.get("compatMedicalRecord")).equals(str(record.get("compatMedicalRecord")))) {
                    compat.remove("compatMedicalRecord");
                }
                record.remove("compatMedicalRecord");
                return obj(compat);
            }
            case "nethos.consult.invoice.billing.new": {
                // an invoice asked for a consultation that can have one (invoicedStatus 2): it waits to be made (3)
                Map<String, Object> consult = recordOf("nethos.consult.info", "consultId", str(req.get("consultId")));
                if (consult == null || !str(patient.get("patId")).equals(str(consult.get("patId")))
                        || !"2".equals(str(consult.get("invoicedStatus")))) {
                    return fail(CODE_BAD_REQUEST, "该咨询不能开具发票");
                }
                consult.put("invoicedStatus", 3);
                consult.put("invoiceEmail", str(req.get("email")));
                return obj(consult);
            }
            case "nethos.consult.return.videorefund.info": {
                // whether a video consultation can still be cancelled with its fee refunded (code
                // 05040022) or has begun (05040021); the message is the refund dialog's text
                Map<String, Object> consult = recordOf("nethos.consult.info", "consultId", str(req.get("consultId")));
                if (consult == null || !str(patient.get("patId")).equals(str(consult.get("patId")))) {
                    return fail(CODE_BAD_REQUEST, "咨询不存在");
                }
                long time = (long) price(consult.get("consultTime"));
                boolean begun = "GOING".equals(str(consult.get("consultStatus"))) && time > 0 && time <= System.currentTimeMillis();
                return begun ? fail("05040021", "视频咨询已开始，如需退款请联系客服")
                        : fail("05040022", "取消后咨询费用将原路退回，确定取消咨询吗？");
            }
            case "nethos.consult.info.check.personal.serve": {
                // a long-term service can be bought unless the patient's consultation of it is
                // unpaid or going: then that consultation's id
                for (Map<String, Object> c : (List<Map<String, Object>>) collections.get("nethos.consult.info").get("records")) {
                    if (str(patient.get("patId")).equals(str(c.get("patId")))
                            && str(req.get("personalServeId")).equals(str(c.get("personalServeId")))
                            && ("NEEDPAY".equals(str(c.get("consultStatus"))) || "GOING".equals(str(c.get("consultStatus"))))) {
                        return obj(c.get("consultId"));
                    }
                }
                return obj(null);
            }
            case "nethos.book.hos.patient": {
                // the hospital's patient record for an ID number: a card with a medical record
                // number there, with the mobile the hospital keeps (none: not known there)
                for (Map<String, Object> c : (List<Map<String, Object>>) collections.get("nethos.pat.compat").get("records")) {
                    if (!str(req.get("idCard")).isEmpty() && str(req.get("idCard")).equalsIgnoreCase(str(c.get("compatIdcard")))
                            && !str(c.get("compatMedicalRecord")).isEmpty()) {
                        Map<String, Object> record = new LinkedHashMap<>();
                        record.put("compatRecord", c.get("compatMedicalRecord"));
                        record.put("name", c.get("compatName"));
                        record.put("mobile", c.get("compatMobile"));
                        record.put("idCard", c.get("compatIdcard"));
                        record.put("bind", "1");
                        return obj(record);
                    }
                }
                return obj(null);
            }
            case "nethos.pat.compat.countJudge": {
                // a patient may hold up to MAX_COMPATS cards (code -3: the limit is reached)
                int count = 0;
                for (Map<String, Object> c : (List<Map<String, Object>>) collections.get("nethos.pat.compat").get("records")) {
                    if (str(patient.get("patId")).equals(str(c.get("patId")))) count++;
                }
                return count < MAX_COMPATS ? ok() : fail("-3", "就诊人数量已达上限（" + MAX_COMPATS + "人）");
            }
            case "nethos.book.order.patient.check": {
                // whether the card's registration would be its first one
                for (Map<String, Object> o : (List<Map<String, Object>>) collections.get("nethos.book.order").get("records")) {
                    if (str(req.get("compatId")).equals(str(o.get("compatId")))) return obj(false);
                }
                return obj(true);
            }
            case "nethos.follow.dp.add":
                return follow(patient, "nethos.follow.docpat", "docId", str(req.get("docId")), "sysDoc", doctorOf(str(req.get("docId"))));
            case "nethos.follow.cancel":
                return unfollow(patient, "nethos.follow.docpat", "docId", str(req.get("docId")));
            case "smarthos.follow.teampat.add":
                return follow(patient, "smarthos.follow.teampat", "teamId", str(req.get("teamId")), "teamInfo", teamOf(str(req.get("teamId"))));
            case "smarthos.follow.teampat.cancel":
                return unfollow(patient, "smarthos.follow.teampat", "teamId", str(req.get("teamId")));
            case "nethos.doc.card": {
                // the card says whether the patient follows the doctor
                Map<String, Object> answer = collectionService(segments, req, patient);
                if (answer.get("obj") instanceof Map && castMap(answer.get("obj")).get("sysDoc") instanceof Map) {
                    Map<String, Object> card = new LinkedHashMap<>(castMap(answer.get("obj")));
                    Map<String, Object> doc = new LinkedHashMap<>(castMap(card.get("sysDoc")));
                    doc.put("follow", followOf(patient, "nethos.follow.docpat", "docId", str(doc.get("docId"))) != null);
                    card.put("sysDoc", doc);
                    answer.put("obj", card);
                }
                return answer;
            }
            case "smarthos.team.info.card": {
                // the card carries the patient's follow of the team (teampat) when there is one
                Map<String, Object> answer = collectionService(segments, req, patient);
                if (answer.get("obj") instanceof Map) {
                    Map<String, Object> team = new LinkedHashMap<>(castMap(answer.get("obj")));
                    Map<String, Object> follow = followOf(patient, "smarthos.follow.teampat", "teamId", str(team.get("id")));
                    if (follow != null) {
                        Map<String, Object> teampat = new LinkedHashMap<>(follow);
                        teampat.remove("teamInfo");
                        team.put("teampat", teampat);
                    } else {
                        team.remove("teampat");
                    }
                    answer.put("obj", team);
                }
                return answer;
            }
            case "nethos.system.messagebox.sys.info": {
                // the hospital helper's latest system message (messageType SYS) and its unread count
                if (patient == null) {
                    return fail(CODE_TOKEN_INVALID, "请先登录");
                }
                Map<String, Object> latest = null;
                int unread = 0;
                for (Map<String, Object> m : (List<Map<String, Object>>) collections.get("nethos.system.messagebox").get("records")) {
                    if (!str(patient.get("patId")).equals(str(m.get("patId"))) || !"SYS".equals(str(m.get("messageType")))) continue;
                    if (latest == null || price(m.get("createTime")) > price(latest.get("createTime"))) latest = m;
                    if (!Boolean.TRUE.equals(m.get("isread"))) unread++;
                }
                if (latest == null) {
                    return obj(null);
                }
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("messagebox", latest);
                vo.put("sysNoreadCount", unread);
                return obj(vo);
            }
            case "nethos.follow.message.last.list": {
                // each followed doctor the patient has messages with, with the latest message
                List<Map<String, Object>> chats = new ArrayList<>();
                for (Map<String, Object> f : (List<Map<String, Object>>) collections.get("nethos.follow.docpat").get("records")) {
                    if (!str(patient.get("patId")).equals(str(f.get("patId")))) continue;
                    Map<String, Object> last = null;
                    for (Map<String, Object> m : (List<Map<String, Object>>) collections.get("nethos.follow.message").get("records")) {
                        if (str(f.get("followId")).equals(str(m.get("followId")))
                                && (last == null || price(m.get("createTime")) >= price(last.get("createTime")))) last = m;
                    }
                    if (last == null) continue;
                    Map<String, Object> chat = new LinkedHashMap<>();
                    chat.put("followMessage", last);
                    chat.put("sysDoc", f.get("sysDoc"));
                    chat.put("followDocpat", f.get("followDocpat") != null ? f.get("followDocpat") : f);
                    chat.put("unReadCount", 0);
                    chats.add(chat);
                }
                return page(chats, req);
            }
            case "nethos.system.messagebox.read":
            case "nethos.system.messagebox.read.all":
            case "nethos.system.messagebox.noread.count": {
                // the patient's messages: one (messageId) or all marked read, or the unread ones counted
                if (patient == null) {
                    return fail(CODE_TOKEN_INVALID, "请先登录");
                }
                int unread = 0;
                boolean found = false;
                for (Map<String, Object> m : (List<Map<String, Object>>) collections.get("nethos.system.messagebox").get("records")) {
                    if (!str(patient.get("patId")).equals(str(m.get("patId")))) continue;
                    if (name.endsWith(".all") || str(m.get("messageId")).equals(str(req.get("messageId")))) {
                        m.put("isread", true);
                        found = true;
                    }
                    if (!Boolean.TRUE.equals(m.get("isread"))) unread++;
                }
                if (name.endsWith("count")) return obj(unread);
                return found || name.endsWith(".all") ? ok() : fail(CODE_BAD_REQUEST, "消息不存在");
            }
            case "nethos.system.feedback.add": {
                // the chosen types (complaint type dictionary entries) kept by their names, as the complaints read them
                List<String> types = new ArrayList<>();
                for (Object t : listOf(req.get("problemTypeList"))) {
                    Map<String, Object> dic = t instanceof Map ? recordOf("nethos.system.dictionary", "dicId", str(castMap(t).get("dicId"))) : null;
                    if (dic != null) types.add(str(dic.get("dicValue")));
                }
                req.put("problemType", String.join("、", types));
                break;
            }
            case "nethos.hospitalized.application.issue": {
                // the applicant's sex, age (from the ID number) and record number are the named card's
                Map<String, Object> compat = compatOf(str(patient.get("patId")), str(req.get("compatId")));
                if (compat != null) {
                    req.put("applicationGender", compat.get("compatGender"));
                    req.put("applicationAge", ageOf(str(compat.get("compatIdcard"))));
                    req.put("compatMedicalRecord", compat.get("compatMedicalRecord"));
                }
                // the chosen hospital and doctor, by the names the detail reads
                Map<String, Object> hos = recordOf("nethos.hospitalized.application.hos", "platHosId", str(req.get("hopeHosId")));
                if (hos != null) req.put("hopeHosAddress", hos.get("hosName"));
                Map<String, Object> doc = recordOf("nethos.book.hospitalized.doc", "docId", str(req.get("hopeDocId")));
                if (doc != null) req.put("hopDocName", doc.get("docName"));
                break;
            }
            case "nethos.book.compat.bind.check": {
                // a card with a medical record number is bound at the hospital
                Map<String, Object> compat = compatOf(str(patient.get("patId")), str(req.get("compatId")));
                if (compat == null) {
                    return fail(CODE_BAD_REQUEST, "就诊人不存在");
                }
                return obj(str(compat.get("compatMedicalRecord")).isEmpty() ? "needBind" : "success");
            }
            default:
                break;
        }
        if (name.startsWith("nethos.consult.info.") && name.endsWith(".issue")) {
            return issueConsult(name.substring("nethos.consult.info.".length(), name.length() - ".issue".length()), req, patient);
        }
        // listing the pay orders (consumption records) is no payment, nor is a service the routes name
        if (isPayment(segments) && !"list".equals(actionOf(segments)) && !routes.containsKey(name)) {
            return fail(CODE_UNPAID, "订单未支付");
        }
        Map<String, Object> route = routes.get(name);
        if (route != null && route.get("as") != null) {
            if (route.get("set") instanceof Map) {
                // what the service itself changes (e.g. a read mark)
                req = new LinkedHashMap<>(req);
                req.putAll(castMap(route.get("set")));
            }
            Map<String, Object> answer = collectionService(Arrays.asList(str(route.get("as")).split("\\.")), req, patient);
            if (Boolean.TRUE.equals(route.get("bare"))) {
                answer.remove("obj"); // a record kept for the hospital (a log line) answers nothing back
                answer.remove("msg");
            }
            return answer;
        }
        if (route != null && route.get("exists") != null) {
            Map<String, Object> collection = collections.get(str(route.get("exists")));
            List<Map<String, Object>> records = collection == null ? new ArrayList<>() : (List<Map<String, Object>>) collection.get("records");
            boolean owned = collection != null && Boolean.TRUE.equals(collection.get("owned"));
            List<Map<String, Object>> found = filter(records, where(route, req), owned, patient == null ? null : str(patient.get("patId")));
            if (Boolean.TRUE.equals(route.get("none"))) {
                return obj(found.isEmpty()); // whether it holds none yet (e.g. a card's first booking)
            }
            if (route.get("value") != null) {
                // the matching record's field (e.g. the consultation that holds a bought service), or none
                return obj(found.isEmpty() ? null : found.get(0).get(str(route.get("value"))));
            }
            if (Boolean.TRUE.equals(route.get("record"))) {
                return obj(found.isEmpty() ? null : found.get(0)); // the matching record itself (e.g. an open order)
            }
            if (route.get("refuse") instanceof Map) {
                // a request that a matching record stops (e.g. a second open order), with its code
                Map<String, Object> refuse = castMap(route.get("refuse"));
                return found.isEmpty() ? ok() : fail(str(refuse.get("code")), str(refuse.get("msg")));
            }
            return obj(!found.isEmpty());
        }
        if (route != null && route.get("count") != null) {
            // how many records match (e.g. a module's unread messages)
            Map<String, Object> collection = collections.get(str(route.get("count")));
            List<Map<String, Object>> records = collection == null ? new ArrayList<>() : (List<Map<String, Object>>) collection.get("records");
            boolean owned = collection != null && Boolean.TRUE.equals(collection.get("owned"));
            return obj(filter(records, where(route, req), owned, patient == null ? null : str(patient.get("patId"))).size());
        }
        if (route != null && route.get("latest") != null) {
            return latest(route, req, patient == null ? null : str(patient.get("patId")));
        }
        if (Boolean.TRUE.equals(req.get("_upload"))) {
            Map<String, Object> atta = new LinkedHashMap<>();
            String id = newId();
            atta.put("attaId", id);
            atta.put("attaFileName", str(req.get("fileName")));
            atta.put("url", "files/" + id);
            return obj(atta);
        }
        if (segments.size() > 1 && "status".equals(segments.get(segments.size() - 1))) {
            return obj(statusOf(String.join(".", segments.subList(0, segments.size() - 1)), req));
        }
        return collectionService(segments, req, patient);
    }

    /**
     * The records with the patient's membership of each under the collection's "members" name
     * (copies; a collection without "members" answers them as they are); onlyMembers leaves out
     * those the patient isn't a member of.
     */
    private List<Map<String, Object>> withMembership(Map<String, Object> collection, List<Map<String, Object>> found,
                                                     String patId, boolean onlyMembers) {
        if (!(collection.get("members") instanceof Map)) {
            return found;
        }
        Map<String, Object> rule = castMap(collection.get("members"));
        Map<String, Object> of = collections.get(str(rule.get("of")));
        List<Map<String, Object>> memberships = of == null ? new ArrayList<>()
                : filter((List<Map<String, Object>>) of.get("records"), new LinkedHashMap<>(), Boolean.TRUE.equals(of.get("owned")), patId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> record : found) {
            Map<String, Object> membership = null;
            for (Map<String, Object> m : memberships) {
                if (str(m.get(str(rule.get("by")))).equals(str(record.get(str(collection.get("key")))))) {
                    membership = m;
                    break;
                }
            }
            if (membership == null && onlyMembers) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(record);
            if (membership != null) {
                row.put(str(rule.get("under")), membership);
            }
            rows.add(row);
        }
        return rows;
    }

    /** The request's fields with the route's fixed conditions ("where", e.g. a status). */
    private static Map<String, Object> where(Map<String, Object> route, Map<String, Object> req) {
        if (!(route.get("where") instanceof Map)) {
            return req;
        }
        Map<String, Object> query = new LinkedHashMap<>(req);
        query.putAll(castMap(route.get("where")));
        return query;
    }

    /**
     * A "latest" route: each of the patient's records of the "of" collection (e.g. a follow-up
     * with a doctor) with the newest record of the "latest" collection that shares its "by" field
     * (e.g. the chat's last message) under the "under" name, newest first, paged.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> latest(Map<String, Object> route, Map<String, Object> req, String patId) {
        Map<String, Object> items = collections.get(str(route.get("latest")));
        Map<String, Object> owners = collections.get(str(route.get("of")));
        String by = str(route.get("by"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (items != null && owners != null) {
            for (Map<String, Object> owner : filter((List<Map<String, Object>>) owners.get("records"), new LinkedHashMap<>(),
                    Boolean.TRUE.equals(owners.get("owned")), patId)) {
                Map<String, Object> last = null;
                for (Map<String, Object> item : (List<Map<String, Object>>) items.get("records")) {
                    if (str(item.get(by)).equals(str(owner.get(by)))
                            && (last == null || longOf(item.get("createTime")) >= longOf(last.get("createTime")))) {
                        last = item;
                    }
                }
                if (last != null) {
                    Map<String, Object> row = new LinkedHashMap<>(owner);
                    row.put(str(route.get("under")), last);
                    rows.add(row);
                }
            }
        }
        String under = str(route.get("under"));
        rows.sort((a, b) -> Long.compare(longOf(castMap(b.get(under)).get("createTime")), longOf(castMap(a.get(under)).get("createTime"))));
        return page(rows, req);
    }

    private static long longOf(Object o) {
        try {
            return Long.parseLong(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Payment services: a "pay" word, or one of the hospital's own payment calls (e.g.
     * prepaymentRecharge, redayPay, paymentQuery); a list of pending payments or a
     * pre-settlement of the amount is none.
     */
    private static boolean isPayment(List<String> segments) {
        for (String s : segments) {
            String l = s.toLowerCase();
            if (l.equals("pay") || l.equals("payreport") || (l.contains("pay") && !l.endsWith("list") && !l.contains("settlement"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A status service (its collection's name and "status") answers whether the collection holds
     * an enabled record matching the request's fields (e.g. a coupon activity for the request's
     * userScene).
     */
    @SuppressWarnings("unchecked")
    private boolean statusOf(String collectionName, Map<String, Object> req) {
        Map<String, Object> collection = collections.get(collectionName);
        if (collection == null) {
            return false;
        }
        for (Map<String, Object> record : filter((List<Map<String, Object>>) collection.get("records"), req, false, null)) {
            if (Boolean.TRUE.equals(record.get("enable"))) {
                return true;
            }
        }
        return false;
    }

    // ---- collections ----

    @SuppressWarnings("unchecked")
    private Map<String, Object> collectionService(List<String> segments, Map<String, Object> req,
                                                  Map<String, Object> patient) {
        String collectionName = null;
        int prefix = 0;
        for (int i = segments.size(); i > 0; i--) {
            String candidate = String.join(".", segments.subList(0, i));
            if (collections.containsKey(candidate)) {
                collectionName = candidate;
                prefix = i;
                break;
            }
        }
        if (collectionName != null && !sameEntity(collections.get(collectionName), segments.subList(prefix, segments.size()))) {
            collectionName = null;
        }
        String action = actionOf(segments.subList(prefix, segments.size()));
        if (collectionName == null) {
            if ("add".equals(action)) {
                // A new kind of record: its collection is the service without its action words.
                List<String> base = new ArrayList<>();
                for (String s : segments) {
                    if (actionOf(java.util.Collections.singletonList(s)) == null) {
                        base.add(s);
                    }
                }
                collectionName = String.join(".", base);
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("key", "id");
                created.put("records", new ArrayList<>());
                collections.put(collectionName, created);
            } else {
                String service = String.join(".", segments);
                System.out.println("backend: unknown service " + service);
                return fail(CODE_BAD_REQUEST, "未知服务 " + service);
            }
        }
        Map<String, Object> collection = collections.get(collectionName);
        if (collection.get("names") instanceof Map) {
            // request fields the records hold under other names (e.g. medicalId for medId)
            req = new LinkedHashMap<>(req);
            for (Map.Entry<String, Object> e : castMap(collection.get("names")).entrySet()) {
                if (req.containsKey(e.getKey())) req.put(str(e.getValue()), req.remove(e.getKey()));
            }
        }
        if (collection.get("codes") instanceof Map) {
            // request values the app sends as codes for a field's values (e.g. a list tab's status)
            req = new LinkedHashMap<>(req);
            for (Map.Entry<String, Object> e : castMap(collection.get("codes")).entrySet()) {
                Map<String, Object> codes = castMap(e.getValue());
                Object value = req.get(e.getKey());
                if (value instanceof List) {
                    List<Object> values = new ArrayList<>();
                    for (Object v : (List<?>) value) values.add(codes.containsKey(str(v)) ? codes.get(str(v)) : v);
                    req.put(e.getKey(), values);
                } else if (value != null && codes.containsKey(str(value))) {
                    req.put(e.getKey(), codes.get(str(value)));
                }
            }
        }
        if (collection.get("ignore") != null) {
            // request fields that choose what to show, not a record's value (e.g. a chat's message level)
            req = new LinkedHashMap<>(req);
            req.keySet().removeAll(listOf(collection.get("ignore")));
        }
        if (collection.get("assume") instanceof Map && (action == null || "list".equals(action) || "detail".equals(action))) {
            // what the server takes a read that leaves these fields out to ask (e.g. an area's code)
            req = new LinkedHashMap<>(req);
            for (Map.Entry<String, Object> e : castMap(collection.get("assume")).entrySet()) {
                if (str(req.get(e.getKey())).isEmpty()) req.put(e.getKey(), e.getValue());
            }
        }
        if (collection.containsKey("answer")) {
            Object answer = collection.get("answer");
            // a page's address names the stand-in itself as {base}
            return obj(answer instanceof String ? ((String) answer).replace("{base}", baseUrl()) : answer);
        }
        List<Map<String, Object>> records = (List<Map<String, Object>>) collection.get("records");
        String key = str(collection.get("key"));
        boolean owned = Boolean.TRUE.equals(collection.get("owned"));
        String patId = patient == null ? null : str(patient.get("patId"));
        if (action == null) {
            action = "list";
        }
        switch (action) {
            case "add": {
                String same = str(collection.get("upsert"));
                if (!same.isEmpty() && !str(req.get(same)).isEmpty()) {
                    // one record per value of that field (e.g. a setting per module): saving again changes it
                    for (Map<String, Object> r : records) {
                        if (str(req.get(same)).equals(str(r.get(same))) && (!owned || str(r.get("patId")).equals(str(patId)))) {
                            copyFields(req, r);
                            return obj(r);
                        }
                    }
                }
                Map<String, Object> record = new LinkedHashMap<>();
                if (collection.get("defaults") instanceof Map) {
                    record.putAll(castMap(collection.get("defaults")));
                }
                copyFields(req, record);
                if (collection.get("sender") instanceof Map && patient != null) {
                    for (Map.Entry<String, Object> e : castMap(collection.get("sender")).entrySet()) {
                        Object value = patient.get(str(e.getValue()));
                        if (value != null) record.put(e.getKey(), value);
                    }
                }
                nameArea(record);
                if (str(record.get(key)).isEmpty()) {
                    record.put(key, newId());
                }
                if (owned && patId != null) {
                    record.put("patId", patId);
                }
                record.put("createTime", System.currentTimeMillis());
                if (collection.get("stamp") != null) {
                    record.put(str(collection.get("stamp")), System.currentTimeMillis()); // e.g. a message's reply time
                }
                records.add(record);
                return obj(record);
            }
            case "modify": {
                Map<String, Object> record = byKey(records, key, req, owned, patId);
                if (record == null) {
                    return fail(CODE_BAD_REQUEST, "记录不存在");
                }
                copyFields(req, record);
                nameArea(record);
                return obj(record);
            }
            case "delete": {
                Map<String, Object> record = byKey(records, key, req, owned, patId);
                if (record == null) {
                    return fail(CODE_BAD_REQUEST, "记录不存在");
                }
                records.remove(record);
                return ok();
            }
            case "cancel": {
                Map<String, Object> record = byKey(records, key, req, owned, patId);
                if (record == null) {
                    return fail(CODE_BAD_REQUEST, "记录不存在");
                }
                Map<String, Object> cancel = collection.get("cancel") instanceof Map
                        ? castMap(collection.get("cancel")) : null;
                if (cancel == null) {
                    record.put("state", "CANCEL");
                } else {
                    record.putAll(cancel);
                }
                return obj(record);
            }
            case "detail": {
                List<Map<String, Object>> found = withMembership(collection, filter(records, req, owned, patId), patId, false);
                Map<String, Object> record = found.isEmpty() ? null : found.get(0);
                String wrap = str(collection.get("wrap"));
                if (record != null && !wrap.isEmpty()) {
                    // the detail is a VO holding the record under that name (e.g. a consult's)
                    Map<String, Object> vo = new LinkedHashMap<>();
                    vo.put(wrap, record);
                    if (collection.get("wrapLists") instanceof Map) {
                        // with the lists the VO carries, the records of those collections that
                        // name this record's key (e.g. a consult's messages)
                        for (Map.Entry<String, Object> e : castMap(collection.get("wrapLists")).entrySet()) {
                            Map<String, Object> with = collections.get(str(e.getValue()));
                            vo.put(e.getKey(), filter((List<Map<String, Object>>) with.get("records"),
                                    java.util.Collections.singletonMap(key, record.get(key)), false, patId));
                        }
                    }
                    return obj(vo);
                }
                return one(collection, record);
            }
            default: {
                List<Map<String, Object>> found = withMembership(collection, filter(records, req, owned, patId), patId, true);
                if (Boolean.TRUE.equals(collection.get("single"))) {
                    return one(collection, found.isEmpty() ? null : found.get(0));
                }
                if (Boolean.TRUE.equals(collection.get("data"))) {
                    Map<String, Object> answer = ok();
                    answer.put("data", found);
                    return answer;
                }
                Map<String, Object> answer = page(found, req);
                if (collection.get("total") != null) {
                    // the list comes with the sum of a field over its records (e.g. everyone promoted)
                    long total = 0;
                    for (Map<String, Object> r : found) total += intOf(r.get(str(collection.get("total"))), 0);
                    answer.put("obj", total);
                }
                Map<String, Object> with = collections.get(str(collection.get("listObj")));
                if (with != null) {
                    // the list comes with the record it belongs to (e.g. a chat's messages with the chat)
                    List<Map<String, Object>> owners = filter((List<Map<String, Object>>) with.get("records"), req,
                            Boolean.TRUE.equals(with.get("owned")), patId);
                    answer.put("obj", owners.isEmpty() ? null : owners.get(0));
                }
                return answer;
            }
        }
    }

    /** A record with an area code (e.g. an address) carries that area's name, as the area records give it. */
    private void nameArea(Map<String, Object> record) {
        if (!str(record.get("areaCode")).isEmpty()) {
            record.put("areaName", areaName(str(record.get("areaCode"))));
        }
    }

    /** An area's full name: its province's, city's and own names in a row (e.g. 浙江省杭州市西湖区). */
    @SuppressWarnings("unchecked")
    private String areaName(String code) {
        Map<String, Object> areas = collections.get("nethos.system.area");
        String name = areas == null ? null : areaPath((List<Object>) areas.get("records"), code, "");
        return name == null ? "" : name;
    }

    private static String areaPath(List<Object> areas, String code, String above) {
        for (Object o : areas) {
            Map<String, Object> area = castMap(o);
            String name = above + str(area.get("areaName"));
            if (code.equals(str(area.get("areaCode")))) return name;
            String below = areaPath(listOf(area.get("subList")), code, name);
            if (below != null) return below;
        }
        return null;
    }

    /**
     * One record's answer: the record as obj; its "value" field alone where the collection names
     * one (a service answering a plain string); or its fields in the envelope itself where the
     * collection is marked "envelope" (answers read as top-level lists).
     */
    private static Map<String, Object> one(Map<String, Object> collection, Map<String, Object> record) {
        if (record != null && Boolean.TRUE.equals(collection.get("envelope"))) {
            Map<String, Object> answer = ok();
            answer.putAll(record);
            return answer;
        }
        return obj(record != null && collection.get("value") != null ? record.get(str(collection.get("value"))) : record);
    }

    /**
     * Words between the collection's name and the first action word name another kind of record,
     * unless the collection lists them under "also" (e.g. "scheme" for a doctor's schedule).
     */
    private static boolean sameEntity(Map<String, Object> collection, List<String> rest) {
        List<Object> also = listOf(collection.get("also"));
        for (String w : rest) {
            if (actionOf(java.util.Collections.singletonList(w)) != null) {
                return true;
            }
            if (!also.contains(w)) {
                return false;
            }
        }
        return true;
    }

    private static String actionOf(List<String> words) {
        String action = null;
        for (String w : words) {
            String l = w.toLowerCase();
            if (LIST_WORDS.contains(l)) action = "list";
            else if (DETAIL_WORDS.contains(l)) action = "detail";
            else if (ADD_WORDS.contains(l)) action = "add";
            else if (MODIFY_WORDS.contains(l)) action = "modify";
            else if (DELETE_WORDS.contains(l)) action = "delete";
            else if (CANCEL_WORDS.contains(l)) action = "cancel";
        }
        return action;
    }

    /**
     * Request fields that carry a word the user typed (a search box): a record matches when its
     * text (any of its values, nested ones too) contains the word.
     */
    private static final Set<String> SEARCH_FIELDS = new HashSet<>(Arrays.asList(
            "search", "searchKey", "searchName", "docName", "docSkill", "productsName", "title", "inspectionItem"));

    /** Whether a value (a record, a list, a plain value) holds the word in any of its texts. */
    private static boolean containsText(Object value, String word) {
        if (value instanceof Map) {
            for (Object v : ((Map<?, ?>) value).values()) {
                if (containsText(v, word)) return true;
            }
            return false;
        }
        if (value instanceof List) {
            for (Object v : (List<?>) value) {
                if (containsText(v, word)) return true;
            }
            return false;
        }
        return value != null && str(value).toLowerCase().contains(word.toLowerCase());
    }

    /**
     * The records whose fields equal every non-empty request field they carry (or one of a list
     * of values), and whose text contains every non-empty search word (SEARCH_FIELDS).
     */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> records,
                                                    Map<String, Object> req, boolean owned,
                                                    String patId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (owned && !str(record.get("patId")).equals(str(patId))) {
                continue;
            }
            boolean match = true;
            for (Map.Entry<String, Object> e : req.entrySet()) {
                String field = e.getKey();
                Object value = e.getValue();
                if (SEARCH_FIELDS.contains(field) && value instanceof String && !str(value).trim().isEmpty()) {
                    if (!containsText(record, str(value).trim())) {
                        match = false;
                        break;
                    }
                    continue;
                }
                if (ENVELOPE.contains(field) || field.startsWith("_") || !record.containsKey(field)) {
                    continue;
                }
                if (value instanceof List && !((List<?>) value).isEmpty()
                        && !(record.get(field) instanceof List) && !(record.get(field) instanceof Map)) {
                    // a list of values (e.g. the statuses a tab shows): the record's plain value is one of them
                    boolean among = false;
                    for (Object v : (List<?>) value) among |= str(v).equals(str(record.get(field)));
                    if (!among) {
                        match = false;
                        break;
                    }
                    continue;
                }
                if (value == null || value instanceof Map || value instanceof List || str(value).isEmpty()) {
                    continue;
                }
                if (!str(value).equals(str(record.get(field)))) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    private static Map<String, Object> byKey(List<Map<String, Object>> records, String key,
                                             Map<String, Object> req, boolean owned, String patId) {
        Object value = req.get(key);
        if (value instanceof List && ((List<?>) value).size() == 1) {
            value = ((List<?>) value).get(0); // a list of one key (e.g. memberIdList)
        }
        String id = str(value);
        if (id.isEmpty()) {
            return null;
        }
        for (Map<String, Object> record : records) {
            if (id.equals(str(record.get(key))) && (!owned || str(record.get("patId")).equals(str(patId)))) {
                return record;
            }
        }
        return null;
    }

    private static Map<String, Object> page(List<Map<String, Object>> found, Map<String, Object> req) {
        int pageNo = Math.max(1, intOf(req.get("pageNo"), 1));
        int total = found.size();
        // A pageSize of 0 or less (the team list sends 0) asks for everything on one page.
        int pageSize = intOf(req.get("pageSize"), 30) > 0 ? intOf(req.get("pageSize"), 30) : Math.max(1, total);
        int pages = Math.max(1, (total + pageSize - 1) / pageSize);
        int from = Math.min(total, (pageNo - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        Map<String, Object> answer = ok();
        answer.put("list", new ArrayList<>(found.subList(from, to)));
        Map<String, Object> paginator = new LinkedHashMap<>();
        paginator.put("page", pageNo);
        paginator.put("items", total);
        paginator.put("itemsPerPage", pageSize);
        paginator.put("pages", pages);
        paginator.put("firstPage", pageNo == 1);
        paginator.put("lastPage", pageNo >= pages);
        paginator.put("hasPrePage", pageNo > 1);
        paginator.put("hasNextPage", pageNo < pages);
        answer.put("paginator", paginator);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", pageNo);
        page.put("pageSize", pageSize);
        page.put("pages", pages);
        page.put("total", total);
        answer.put("page", page);
        return answer;
    }

    // ---- patients ----

    private Map<String, Object> login(Map<String, Object> req, boolean byCode) {
        String mobile = str(req.get("patMobile"));
        if (!mobile.matches("1\\d{10}")) {
            return fail(CODE_PHONE_ERROR, "手机号格式不正确");
        }
        Map<String, Object> patient = patientByMobile(mobile);
        if (patient == null) {
            return fail(CODE_UNREGISTERED, "该手机号没有注册");
        }
        if (byCode) {
            if (!codeMatches(str(req.get("cid")), mobile, str(req.get("captcha")))) {
                return fail(CODE_CAPTCHA_ERROR, "验证码错误");
            }
        } else if (!passwordMatches(patient, str(req.get("patPassword")))) {
            return fail(CODE_PASSWORD_ERROR, "密码错误");
        }
        // A patient with a "devices" list logs in by password only from one of them; a login by
        // the code sent for a new device adds that device.
        List<Object> devices = patient.get("devices") instanceof List ? listOf(patient.get("devices")) : null;
        if (devices != null && !byCode && !devices.contains(str(req.get("deviceId")))) {
            return fail(CODE_NEW_DEVICE, "您正在新设备上登录，请验证手机号");
        }
        if (devices != null && "nethos.pat.equipment.captcha.login".equals(str(req.get("service")))) {
            devices.add(str(req.get("deviceId")));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(patient.get("patId")));
        Map<String, Object> answer = obj(publicPatient(patient));
        answer.put("token", token);
        return answer;
    }

    private Map<String, Object> register(Map<String, Object> req) {
        String mobile = str(req.get("phone"));
        if (mobile.isEmpty()) {
            mobile = str(req.get("patMobile"));
        }
        if (!mobile.matches("1\\d{10}")) {
            return fail(CODE_PHONE_ERROR, "手机号格式不正确");
        }
        if (patientByMobile(mobile) != null) {
            return fail(CODE_MOBILE_REGISTERED, "该手机号已注册");
        }
        if (!codeMatches(str(req.get("cid")), mobile, str(req.get("captcha")))) {
            return fail(CODE_CAPTCHA_ERROR, "验证码错误");
        }
        String password = str(req.get("patPassword"));
        if (password.isEmpty()) {
            password = str(req.get("password"));
        }
        Map<String, Object> patient = new LinkedHashMap<>();
        patient.put("patId", newId());
        patient.put("patMobile", mobile);
        patient.put("patPassword", password);
        patient.put("patName", str(req.get("patName")));
        patient.put("patIdcard", str(req.get("patIdcard")));
        patient.put("patStatus", 1);
        patient.put("createTime", System.currentTimeMillis());
        patients.add(patient);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(patient.get("patId")));
        Map<String, Object> answer = obj(publicPatient(patient));
        answer.put("token", token);
        return answer;
    }

    /** The patient's own number becomes the one the new code (newCid, newCaptcha) was sent to. */
    private Map<String, Object> changeMobile(Map<String, Object> patient, Map<String, Object> req) {
        String[] sent = codes.get(str(req.get("newCid")));
        if (sent == null || !sent[1].equals(str(req.get("newCaptcha")))) {
            return fail(CODE_CAPTCHA_ERROR, "验证码错误");
        }
        Map<String, Object> other = patientByMobile(sent[0]);
        if (other != null && other != patient) {
            return fail(CODE_MOBILE_REGISTERED, "该手机号已注册");
        }
        patient.put("patMobile", sent[0]);
        return obj(publicPatient(patient));
    }

    /** The patient's follow record of that doctor or team (field docId or teamId), or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> followOf(Map<String, Object> patient, String collection, String field, String id) {
        Map<String, Object> follows = collections.get(collection);
        if (patient == null || follows == null) return null;
        for (Map<String, Object> f : (List<Map<String, Object>>) follows.get("records")) {
            if (str(patient.get("patId")).equals(str(f.get("patId"))) && id.equals(str(f.get(field)))) return f;
        }
        return null;
    }

    /** Following a doctor or a team: a follow record carrying what the lists show of it (as "with"). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> follow(Map<String, Object> patient, String collection, String field, String id,
                                       String with, Map<String, Object> followed) {
        if (followed == null) {
            return fail(CODE_BAD_REQUEST, "关注对象不存在");
        }
        Map<String, Object> record = followOf(patient, collection, field, id);
        if (record == null) {
            record = new LinkedHashMap<>();
            record.put("docId".equals(field) ? "followId" : "id", newId());
            record.put("patId", patient.get("patId"));
            record.put(field, id);
            record.put(with, followed);
            record.put("enable", true);
            record.put("enabled", true);
            record.put("createTime", System.currentTimeMillis());
            ((List<Map<String, Object>>) collections.get(collection).get("records")).add(record);
        }
        return obj(record);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> unfollow(Map<String, Object> patient, String collection, String field, String id) {
        Map<String, Object> record = followOf(patient, collection, field, id);
        if (record == null) {
            return fail(CODE_BAD_REQUEST, "未关注");
        }
        ((List<Map<String, Object>>) collections.get(collection).get("records")).remove(record);
        return ok();
    }

    /** A doctor as the lists show it: the doctor record with its card's sysDoc (without the patient's follow). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> doctorOf(String docId) {
        Map<String, Object> doc = null;
        for (String name : new String[]{"nethos.doc", "nethos.doc.card"}) {
            Map<String, Object> c = collections.get(name);
            if (c == null) continue;
            for (Map<String, Object> r : (List<Map<String, Object>>) c.get("records")) {
                if (!docId.equals(str(r.get("docId")))) continue;
                if (doc == null) doc = new LinkedHashMap<>();
                doc.putAll(r.get("sysDoc") instanceof Map ? castMap(r.get("sysDoc")) : r);
            }
        }
        if (doc != null) doc.remove("follow");
        return doc;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> teamOf(String teamId) {
        Map<String, Object> teams = collections.get("smarthos.team.info");
        for (Map<String, Object> t : teams == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) teams.get("records")) {
            if (teamId.equals(str(t.get("id")))) {
                Map<String, Object> team = new LinkedHashMap<>(t);
                team.remove("teampat");
                return team;
            }
        }
        return null;
    }

    /** A record of a collection by one field's value, or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> recordOf(String collection, String field, String value) {
        Map<String, Object> c = collections.get(collection);
        for (Map<String, Object> r : c == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) c.get("records")) {
            if (!value.isEmpty() && value.equals(str(r.get(field)))) return r;
        }
        return null;
    }

    private static double price(Object yuan) {
        try {
            return str(yuan).isEmpty() ? 0 : Double.parseDouble(str(yuan));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A new consultation (kind: the service's word, e.g. docpic, docvideo, teampic): its type, the
     * doctor or team it goes to and their price for it (a service package's when one is named);
     * one with a fee waits for payment, a free one starts.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> issueConsult(String kind, Map<String, Object> req, Map<String, Object> patient) {
        Map<String, String> types = new HashMap<>();
        types.put("pic", "PIC");
        types.put("docpic", "DOCPIC");
        types.put("video", "VIDEO");
        types.put("docvideo", "DOCVIDEO");
        types.put("teampic", "TEAMPIC");
        types.put("consultation", "RENEWAL_OF_CONSULTATION");
        types.put("personal", "PERSONAL_TIME_PIC");
        String type = types.get(kind);
        if (type == null) {
            return fail(CODE_BAD_REQUEST, "未知服务 nethos.consult.info." + kind + ".issue");
        }
        Map<String, Object> consult = new LinkedHashMap<>();
        copyFields(req, consult);
        consult.put("consultId", newId());
        consult.put("patId", patient.get("patId"));
        consult.put("patName", patient.get("patName"));
        consult.put("consultType", type);
        double fee = 0;
        String docId = str(req.get("docId"));
        Map<String, Object> doc = docId.isEmpty() ? null : doctorOf(docId);
        if (doc != null) {
            consult.put("docName", doc.get("docName"));
            consult.put("docTitle", doc.get("docTitle"));
            consult.put("docAvatar", doc.get("docAvatar"));
            consult.put("deptName", doc.get("docDeptName"));
            consult.put("hosName", doc.get("docHosName"));
            switch (type) {
                case "DOCPIC": fee = price(doc.get("docPicConsultPriceOfSt")); break;
                case "DOCVIDEO": fee = price(doc.get("docVideoConsultPriceOfSt")); break;
                case "RENEWAL_OF_CONSULTATION": {
                    Map<String, Object> bill = recordOf("nethos.doc.consult.bill", "docId", docId);
                    fee = bill == null ? price(doc.get("continuationPrice")) : price(bill.get("fee"));
                    break;
                }
                default: break;
            }
        }
        if ("PERSONAL_TIME_PIC".equals(type)) {
            Map<String, Object> serve = recordOf("nethos.personal.serve", "id", str(req.get("personalServeId")));
            fee = serve == null ? price(doc == null ? null : doc.get("docPersonalConsultPrice")) : price(serve.get("servePrice")) / 100;
        }
        if ("TEAMPIC".equals(type)) {
            Map<String, Object> team = teamOf(str(req.get("teamId")));
            if (team == null) {
                return fail(CODE_BAD_REQUEST, "团队不存在");
            }
            consult.put("teamName", team.get("teamName"));
            Map<String, Object> serve = recordOf("smarthos.serve.info", "id", str(req.get("serveId")));
            fee = serve != null ? price(serve.get("servePrice")) / 100 : price(team.get("consultPrice"));
            if (serve != null) consult.put("serveBaseInfo", serve);
        }
        consult.put("consultFee", fee);
        consult.put("consultStatus", fee > 0 ? "NEEDPAY" : "GOING");
        consult.put("payStatus", fee > 0 ? "NOPAY" : "FREE");
        consult.put("createTime", System.currentTimeMillis());
        ((List<Map<String, Object>>) collections.get("nethos.consult.info").get("records")).add(consult);
        return obj(consult);
    }

    /** Whether the patient has patient cards, and a default one (its own card, selfCompat). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> compatJudge(String patId) {
        Map<String, Object> judge = new LinkedHashMap<>();
        judge.put("haveSysCommonPatVo", false);
        judge.put("haveDefaultSysCommonPatVo", false);
        for (Map<String, Object> compat : (List<Map<String, Object>>) collections.get("nethos.pat.compat").get("records")) {
            if (!patId.equals(str(compat.get("patId")))) continue;
            judge.put("haveSysCommonPatVo", true);
            if (Boolean.TRUE.equals(compat.get("selfCompat"))) judge.put("haveDefaultSysCommonPatVo", true);
        }
        return judge;
    }

    private Map<String, Object> changePassword(Map<String, Object> req, Map<String, Object> patient) {
        String old = str(req.get("oldPassword"));
        if (!old.isEmpty() && !passwordMatches(patient, old)) {
            return fail(CODE_PASSWORD_ERROR, "原密码错误");
        }
        String password = str(req.get("newPassword"));
        if (password.isEmpty()) {
            password = str(req.get("patPassword"));
        }
        if (!password.isEmpty()) {
            patient.put("patPassword", password);
        }
        return ok();
    }

    private Map<String, Object> sendCode(Map<String, Object> req) {
        String mobile = str(req.get("mobile"));
        if (mobile.isEmpty()) mobile = str(req.get("phone"));
        if (mobile.isEmpty()) mobile = str(req.get("patMobile"));
        if (mobile.isEmpty()) {
            Map<String, Object> patient = patientOf(str(req.get("token")));
            mobile = patient == null ? "" : str(patient.get("patMobile"));
        }
        // a login or password code goes to a registered number only (code -2: not registered); a
        // register code to a new one
        String service = str(req.get("service"));
        if ((service.contains(".pat.login") || service.contains(".pat.password.reset")) && patientByMobile(mobile) == null) {
            return fail("-2", "该手机号没有注册");
        }
        if (service.contains(".pat.register") && patientByMobile(mobile) != null) {
            return fail(CODE_MOBILE_REGISTERED, "该手机号已注册");
        }
        String cid = newId();
        String captcha = String.valueOf(100000 + random.nextInt(900000));
        codes.put(cid, new String[]{mobile, captcha});
        System.out.println("backend stand-in: code " + captcha + " for " + mobile + " (cid " + cid + ")");
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("cid", cid);
        return obj(vo);
    }

    private Map<String, Object> checkCode(Map<String, Object> req) {
        String[] sent = codes.get(str(req.get("cid")));
        if (sent == null || !sent[1].equals(str(req.get("captcha")))) {
            return fail(CODE_CAPTCHA_ERROR, "验证码错误");
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("cid", str(req.get("cid")));
        vo.put("captcha", sent[1]);
        return obj(vo);
    }

    private boolean codeMatches(String cid, String mobile, String captcha) {
        String[] sent = codes.get(cid);
        return sent != null && sent[0].equals(mobile) && sent[1].equals(captcha);
    }

    /** The app may send the password as typed or as its MD5. */
    private static boolean passwordMatches(Map<String, Object> patient, String given) {
        String password = str(patient.get("patPassword"));
        if (given.isEmpty()) {
            return false;
        }
        return given.equals(password) || given.equalsIgnoreCase(md5(password));
    }

    private Map<String, Object> patientByMobile(String mobile) {
        for (Map<String, Object> p : patients) {
            if (mobile.equals(str(p.get("patMobile")))) {
                return p;
            }
        }
        return null;
    }

    private Map<String, Object> patientByIdcard(String idcard) {
        for (Map<String, Object> p : patients) {
            if (!idcard.isEmpty() && idcard.equalsIgnoreCase(str(p.get("patIdcard")))) return p;
        }
        return null;
    }

    /** Whether the ID number's holder is younger than that many years. */
    private static boolean isUnder(String idcard, int years) {
        java.time.LocalDate born = birthOf(idcard);
        return born != null && born.plusYears(years).isAfter(java.time.LocalDate.now());
    }

    /** The ID number's holder's age in whole years today, or null. */
    private static String ageOf(String idcard) {
        java.time.LocalDate born = birthOf(idcard);
        return born == null ? null : String.valueOf(java.time.Period.between(born, java.time.LocalDate.now()).getYears());
    }

    /** The birth date that an 18-digit ID number carries, or null. */
    private static java.time.LocalDate birthOf(String idcard) {
        if (!idcard.matches("\\d{17}[\\dXx]")) {
            return null;
        }
        try {
            return java.time.LocalDate.parse(idcard.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    private Map<String, Object> patientById(String patId) {
        for (Map<String, Object> p : patients) {
            if (patId != null && patId.equals(str(p.get("patId")))) return p;
        }
        return null;
    }

    private Map<String, Object> patientOf(String token) {
        String patId = tokens.get(token);
        if (patId == null) {
            return null;
        }
        for (Map<String, Object> p : patients) {
            if (patId.equals(str(p.get("patId")))) {
                return p;
            }
        }
        return null;
    }

    /** The patient without its password, with its own card (the selfCompat record) as sysCommonPatVo. */
    private Map<String, Object> publicPatient(Map<String, Object> patient) {
        Map<String, Object> copy = new LinkedHashMap<>(patient);
        copy.remove("patPassword");
        copy.remove("devices");
        Map<String, Object> self = compatOf(str(patient.get("patId")), null);
        if (self != null) {
            copy.put("sysCommonPatVo", self);
        }
        return copy;
    }

    /** The patient's card with that compatId, or (compatId null) its own card. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> compatOf(String patId, String compatId) {
        Map<String, Object> compats = collections.get("nethos.pat.compat");
        if (compats == null) {
            return null;
        }
        for (Map<String, Object> c : (List<Map<String, Object>>) compats.get("records")) {
            if (patId.equals(str(c.get("patId"))) && (compatId == null
                    ? Boolean.TRUE.equals(c.get("selfCompat")) : compatId.equals(str(c.get("compatId"))))) {
                return c;
            }
        }
        return null;
    }

    private boolean isOpen(String name) {
        for (String prefix : open) {
            if (name.equals(prefix) || name.startsWith(prefix + ".")) {
                return true;
            }
        }
        return false;
    }

    // ---- envelope and helpers ----

    private static Map<String, Object> ok() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", CODE_OK);
        answer.put("msg", "成功");
        answer.put("succ", true);
        return answer;
    }

    private static Map<String, Object> obj(Object obj) {
        Map<String, Object> answer = ok();
        answer.put("obj", obj);
        return answer;
    }

    private static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("succ", false);
        return answer;
    }

    private static void copyFields(Map<String, Object> from, Map<String, Object> to) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            String field = e.getKey();
            if (!ENVELOPE.contains(field) && !field.startsWith("_") && e.getValue() != null) {
                to.put(field, e.getValue());
            }
        }
    }

    private String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    private static int intOf(Object o, int otherwise) {
        try {
            return Integer.parseInt(str(o));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> listOf(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The plain (non-file) parts of a multipart body, by name. */
    private static Map<String, Object> multipartFields(String body, String type) {
        Map<String, Object> fields = new LinkedHashMap<>();
        int b = type.indexOf("boundary=");
        if (b < 0) return fields;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find() || head.contains("filename=")) continue;
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            fields.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** A small JSON reader and writer (the stand-in runs on the JDK alone). */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            if (i >= s.length()) throw new IllegalArgumentException("end of JSON");
            char c = s.charAt(i);
            if (c == '{') return object();
            if (c == '[') return array();
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            return number();
        }

        private Map<String, Object> object() {
            Map<String, Object> map = new LinkedHashMap<>();
            i++;
            skip();
            if (s.charAt(i) == '}') { i++; return map; }
            while (true) {
                skip();
                String key = string();
                skip();
                expect(':');
                map.put(key, value());
                skip();
                if (s.charAt(i) == ',') { i++; continue; }
                expect('}');
                return map;
            }
        }

        private List<Object> array() {
            List<Object> list = new ArrayList<>();
            i++;
            skip();
            if (s.charAt(i) == ']') { i++; return list; }
            while (true) {
                list.add(value());
                skip();
                if (s.charAt(i) == ',') { i++; continue; }
                expect(']');
                return list;
            }
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\' && i < s.length()) {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 'r': sb.append('\r'); break;
                        case 't': sb.append('\t'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
            i++;
            return sb.toString();
        }

        private Object number() {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("bad JSON at " + start);
            if (n.contains(".") || n.contains("e") || n.contains("E")) return Double.parseDouble(n);
            return Long.parseLong(n);
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("expected " + c + " at " + i);
            i++;
        }

        @SuppressWarnings("unchecked")
        static String write(Object o) {
            StringBuilder sb = new StringBuilder();
            write(o, sb);
            return sb.toString();
        }

        @SuppressWarnings("unchecked")
        private static void write(Object o, StringBuilder sb) {
            if (o == null) {
                sb.append("null");
            } else if (o instanceof Map) {
                sb.append('{');
                Iterator<Map.Entry<String, Object>> it = ((Map<String, Object>) o).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> e = it.next();
                    writeString(e.getKey(), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                    if (it.hasNext()) sb.append(',');
                }
                sb.append('}');
            } else if (o instanceof List) {
                sb.append('[');
                List<Object> list = (List<Object>) o;
                for (int k = 0; k < list.size(); k++) {
                    if (k > 0) sb.append(',');
                    write(list.get(k), sb);
                }
                sb.append(']');
            } else if (o instanceof Number || o instanceof Boolean) {
                sb.append(o);
            } else {
                writeString(String.valueOf(o), sb);
            }
        }

        private static void writeString(String v, StringBuilder sb) {
            sb.append('"');
            for (int k = 0; k < v.length(); k++) {
                char c = v.charAt(k);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
