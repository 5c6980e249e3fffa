/*
 * STAND-IN, NOT THE REAL SERVICE. A small working stand-in for the court's litigation-service platform
 * (诉讼服务平台), which cannot be had here. It serves only what com.priravo.executor.FillingExecutor calls
 * over HTTP, on 127.0.0.1, port from the setting court.stub.port (odr.properties, a system property
 * overrides it); everything is kept in memory. The court's clerks are not there: a filed case is
 * registered at once (case code and number in sequence) and given to the next judge of STAFF in turn.
 *
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.court.CourtPlatformStandIn
 */
package stubs.court;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.IOUtils;

public class CourtPlatformStandIn {

	/** judges of the court: name, user id, phone */
	static final String[][] STAFF = { { "王审判", "j01", "025-80000001" }, { "李审判", "j02", "025-80000002" } };

	/** the court's material categories: code of the filing's material → name */
	static final Map<String, String> CATEGORIES = new HashMap<>();
	static {
		CATEGORIES.put("1", "起诉状");
		CATEGORIES.put("3", "证据材料");
		CATEGORIES.put("4", "授权委托书");
		CATEGORIES.put("7", "申请书");
	}

	private final HttpServer server;
	private final ExecutorService threads = Executors.newCachedThreadPool();
	private final AtomicLong lasqSeq = new AtomicLong();
	private final AtomicLong caseSeq = new AtomicLong();
	private final AtomicLong fileSeq = new AtomicLong();
	private final AtomicLong tjSeq = new AtomicLong();
	/** filings by lasqid: case ("lasq"), parties ("zrr", "zzjg"), materials ("qscl"), documents ("ws") */
	private final Map<String, JSONObject> filings = new ConcurrentHashMap<>();
	private final Map<String, byte[]> files = new ConcurrentHashMap<>();
	private final List<JSONObject> wsla = new ArrayList<>();
	private final List<JSONObject> sfqr = new ArrayList<>();

	public CourtPlatformStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.setExecutor(threads);
		server.start();
	}

	public void stop() {
		server.stop(0);
		threads.shutdown();
	}

	/** what is kept of a filing (null when the number was never handed out) */
	public JSONObject filing(String lasqid) {
		return filings.get(lasqid);
	}

	/** one-click filings (api/tj/tj2Wsla) as received */
	public synchronized List<JSONObject> wsla() {
		return new ArrayList<>(wsla);
	}

	/** judicial-confirmation applications (api/tj/tj2Sfqr) as received */
	public synchronized List<JSONObject> sfqr() {
		return new ArrayList<>(sfqr);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getRawPath();
			byte[] body = IOUtils.toByteArray(ex.getRequestBody());
			if (!"POST".equals(ex.getRequestMethod())) {
				answer(ex, 405, error("POST only"));
			} else if (path.startsWith("/lsfwpt/rest/CommonService/ReceiveFile2/")) {
				receiveFile(ex, URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8"), body);
			} else if (path.equals("/lsfwpt/rest/CommonService/post1") || path.equals("/lsfwpt/rest/CommonService/post2")
					|| path.equals("/dwfwjk/rest/CommonService/post1")) {
				JSONObject req = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
				common(ex, path, req.getString("RequestMethod"), req.getJSONObject("data"), req.getJSONArray("cols"));
			} else if (path.equals("/api/tj/tj2Wsla")) {
				keep(ex, wsla, JSON.parseObject(new String(body, StandardCharsets.UTF_8)), "layy", "dsrList");
			} else if (path.equals("/api/tj/tj2Sfqr")) {
				keep(ex, sfqr, JSON.parseObject(new String(body, StandardCharsets.UTF_8)), "tjxx", "tjxxDsr");
			} else {
				answer(ex, 404, error("no such service " + path));
			}
		} catch (RuntimeException e) {
			answer(ex, 400, error(e.toString()));
		}
	}

	private synchronized void common(HttpExchange ex, String path, String method, JSONObject data, JSONArray cols)
			throws IOException {
		String service = path.replace("/rest/CommonService", "") + ":" + method;
		switch (service) {
		case "/lsfwpt/post1:getProNextVal":
			if (!"lsfwpt_lasq".equals(data.getString("name"))) {
				answer(ex, 400, error("no sequence " + data.getString("name")));
				return;
			}
			String lasqid = String.valueOf(lasqSeq.incrementAndGet());
			JSONObject filing = new JSONObject();
			filing.put("zrr", new JSONArray());
			filing.put("zzjg", new JSONArray());
			filing.put("qscl", new JSONArray());
			filing.put("ws", new JSONArray());
			filings.put(lasqid, filing);
			answer(ex, 200, ok(lasqid));
			return;
		case "/lsfwpt/post1:insertLsfwpt_lasq_dsr":
			filing = known(ex, data.getString("lasqid"));
			if (filing != null) {
				addAll(filing.getJSONArray("zrr"), data.getJSONArray("zrr_list"));
				addAll(filing.getJSONArray("zzjg"), data.getJSONArray("zzjg_list"));
				answer(ex, 200, ok(filing.getJSONArray("zrr").size() + filing.getJSONArray("zzjg").size()));
			}
			return;
		case "/lsfwpt/post1:insertLsfwpt_lasq_2017_07":
			filing = known(ex, data.getString("lasqid"));
			if (filing != null) {
				fileCase(ex, data.getString("lasqid"), filing, data);
			}
			return;
		case "/lsfwpt/post1:getLsfwpt_lasqById":
			filing = known(ex, data.getString("id"));
			if (filing != null) {
				answer(ex, 200, rows("Lsfwpt_lasq", cols, filing.containsKey("lasq")
						? single(filing.getJSONObject("lasq")) : new ArrayList<>()));
			}
			return;
		case "/lsfwpt/post1:getLsfwpt_dsr_zrrByLasqId":
		case "/lsfwpt/post1:getLsfwpt_dsr_zzjgByLasqId":
			boolean zrr = method.contains("zrr");
			filing = known(ex, data.getString("lasqid"));
			if (filing != null) {
				List<JSONObject> parties = new ArrayList<>();
				for (Object p : filing.getJSONArray(zrr ? "zrr" : "zzjg")) {
					JSONObject row = new JSONObject();
					if (filing.containsKey("lasq")) {
						row.putAll(filing.getJSONObject("lasq"));
					}
					row.putAll((JSONObject) p);
					parties.add(row);
				}
				answer(ex, 200, rows(zrr ? "Lsfwpt_dsr_zrr" : "Lsfwpt_dsr_zzjg", cols, parties));
			}
			return;
		case "/lsfwpt/post1:getLsfwpt_lasq_qsclByLasqId":
			filing = known(ex, data.getString("id"));
			if (filing != null) {
				List<JSONObject> materials = new ArrayList<>();
				for (Object o : filing.getJSONArray("qscl")) {
					JSONObject m = (JSONObject) o;
					JSONObject row = new JSONObject();
					row.put("qscllj", m.getString("qscllj"));
					row.put("clsm", m.getString("qsclsm"));
					row.put("qsclclfl", m.getString("qsclclfl"));
					row.put("clfl_mc", CATEGORIES.getOrDefault(m.getString("qsclclfl"), "其他材料"));
					materials.add(row);
				}
				answer(ex, 200, rows("Lsfwpt_lasq_qscl", cols, materials));
			}
			return;
		case "/lsfwpt/post1:viewSpcyByAhdm":
			JSONObject lasq = byAhdm(ex, data.getString("ahdm"));
			if (lasq != null) {
				JSONObject member = new JSONObject();
				String[] judge = STAFF[lasq.getIntValue("cbr")];
				member.put("name", judge[0]);
				member.put("userid", judge[1]);
				member.put("lxfs", judge[2]);
				member.put("js_mc", "承办人");
				member.put("bm_mc", lasq.getString("rmft_mc"));
				answer(ex, 200, rows("Spcy", cols, single(member)));
			}
			return;
		case "/lsfwpt/post2:downloadQscl":
			byte[] file = files.get(data.getString("qscllj"));
			if (file == null) {
				answer(ex, 404, error("no such file " + data.getString("qscllj")));
			} else {
				ex.sendResponseHeaders(200, file.length);
				try (OutputStream out = ex.getResponseBody()) {
					out.write(file);
				}
			}
			return;
		case "/dwfwjk/post1:viewAjxx":
		case "/dwfwjk/post1:viewAjfa_simple":
			lasq = byAhdm(ex, data.getString("ahdm"));
			if (lasq != null) {
				JSONObject ajxx = new JSONObject();
				ajxx.putAll(lasq);
				ajxx.put("cbrmc", STAFF[lasq.getIntValue("cbr")][0]);
				ajxx.put("zzr_cbr", STAFF[lasq.getIntValue("cbr")][0]);
				ajxx.put("lasj", lasq.getString("sqsj"));
				ajxx.put("latjay", lasq.getString("ay"));
				ajxx.put("aymc", lasq.getString("ay_mc"));
				JSONObject filed = filings.get(lasq.getString("lasqid"));
				ajxx.put("dsr", Stream.concat(filed.getJSONArray("zrr").stream().map(p -> ((JSONObject) p).getString("name")),
						filed.getJSONArray("zzjg").stream().map(p -> ((JSONObject) p).getString("dwmc")))
						.collect(Collectors.joining(",")));
				answer(ex, 200, rows("Ajxx", cols, single(ajxx)));
			}
			return;
		case "/dwfwjk/post1:getZsxtht":
			JSONObject ws = JSON.parseObject(data.getString("wsxx"));
			lasq = byAhdm(ex, ws.getString("ahdm"));
			if (lasq != null) {
				JSONArray docs = filings.get(lasq.getString("lasqid")).getJSONArray("ws");
				docs.add(ws);
				answer(ex, 200, ok(docs.size()));
			}
			return;
		default:
			answer(ex, 400, error("no such RequestMethod " + method + " at " + path));
		}
	}

	/** registers the case: case code and number in sequence, the next judge */
	private void fileCase(HttpExchange ex, String lasqid, JSONObject filing, JSONObject data) throws IOException {
		if (filing.containsKey("lasq")) {
			answer(ex, 400, error("lasqid " + lasqid + " is filed already"));
			return;
		}
		JSONArray materials = data.getJSONArray("qscl_list") == null ? new JSONArray() : data.getJSONArray("qscl_list");
		for (Object m : materials) {
			if (!files.containsKey(((JSONObject) m).getString("qscllj"))) {
				answer(ex, 400, error("material not uploaded: " + ((JSONObject) m).getString("qscllj")));
				return;
			}
		}
		long n = caseSeq.incrementAndGet();
		JSONObject lasq = data.getJSONObject("ajjbxx");
		String year = new SimpleDateFormat("yyyy").format(new Date());
		lasq.put("id", lasqid);
		lasq.put("lasqid", lasqid);
		lasq.put("ahdm", lasq.getString("fybm1") + year + String.format("%06d", n));
		lasq.put("ah", "(" + year + ")" + lasq.getString("fybm1") + "民初" + n + "号");
		lasq.put("sqsj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		lasq.put("ajzt", "2");
		lasq.put("ajzt_mc", "已立案");
		lasq.put("cbr", (int) ((n - 1) % STAFF.length));
		filing.getJSONArray("qscl").addAll(materials);
		filing.put("lasq", lasq);
		JSONObject registered = new JSONObject();
		registered.put("ahdm", lasq.getString("ahdm"));
		registered.put("ah", lasq.getString("ah"));
		answer(ex, 200, ok(registered));
	}

	private void receiveFile(HttpExchange ex, String name, byte[] body) throws IOException {
		if (body.length == 0) {
			answer(ex, 400, error("empty file " + name));
			return;
		}
		String path = "/qscl/" + fileSeq.incrementAndGet() + "/" + name;
		files.put(path, body);
		answer(ex, 200, ok(path + "\r\n"));
	}

	private synchronized void keep(HttpExchange ex, List<JSONObject> kept, JSONObject req, String main, String parties)
			throws IOException {
		if (req.getJSONObject(main) == null || req.getJSONArray(parties) == null || req.getJSONArray(parties).isEmpty()) {
			answer(ex, 400, error(main + " and " + parties + " are required"));
			return;
		}
		String id = String.valueOf(tjSeq.incrementAndGet());
		req.put("id", id);
		kept.add(req);
		answer(ex, 200, ok(id));
	}

	private JSONObject known(HttpExchange ex, String lasqid) throws IOException {
		JSONObject filing = lasqid == null ? null : filings.get(lasqid);
		if (filing == null) {
			answer(ex, 404, error("no such lasqid " + lasqid));
		}
		return filing;
	}

	private JSONObject byAhdm(HttpExchange ex, String ahdm) throws IOException {
		for (JSONObject filing : filings.values()) {
			JSONObject lasq = filing.getJSONObject("lasq");
			if (lasq != null && lasq.getString("ahdm").equals(ahdm)) {
				return lasq;
			}
		}
		answer(ex, 404, error("no such ahdm " + ahdm));
		return null;
	}

	private static void addAll(JSONArray to, JSONArray from) {
		if (from != null) {
			to.addAll(from);
		}
	}

	private static List<JSONObject> single(JSONObject row) {
		List<JSONObject> rows = new ArrayList<>();
		rows.add(row);
		return rows;
	}

	/** {"res":true,"data":{table:[rows with only the asked cols]}} */
	private static JSONObject rows(String table, Collection<Object> cols, List<JSONObject> rows) {
		JSONArray out = new JSONArray();
		for (JSONObject row : rows) {
			JSONObject r = new JSONObject();
			for (Object col : cols) {
				r.put((String) col, row.get(col));
			}
			out.add(r);
		}
		JSONObject data = new JSONObject();
		data.put(table, out);
		return ok(data);
	}

	private static JSONObject ok(Object data) {
		JSONObject o = new JSONObject();
		o.put("res", true);
		o.put("data", data);
		return o;
	}

	private static JSONObject error(String msg) {
		JSONObject o = new JSONObject();
		o.put("res", false);
		o.put("msg", msg);
		return o;
	}

	private static void answer(HttpExchange ex, int code, JSONObject body) throws IOException {
		byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** court.stub.port: system property, else odr.properties */
	public static int port() throws IOException {
		Properties settings = new Properties();
		try (InputStream in = CourtPlatformStandIn.class.getResourceAsStream("/odr.properties")) {
			settings.load(in);
		}
		return Integer.parseInt(System.getProperty("court.stub.port", settings.getProperty("court.stub.port")));
	}

	public static void main(String[] args) throws Exception {
		int port = port();
		new CourtPlatformStandIn(port);
		System.out.println("court platform stand-in on http://127.0.0.1:" + port + "/");
		Thread.currentThread().join();
	}
}
