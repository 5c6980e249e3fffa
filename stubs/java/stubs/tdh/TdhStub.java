/*
 * STAND-IN, not the court's service: a small SOAP server in place of the court's (TDH) case-management
 * web service, for tests and local runs. Operation WslaSq (namespace http://wsla.ws.court.tdh/) at
 * /court/service/WslaWebService and Sztjht (namespace http://sqtj.ws.court.tdh/) at
 * /court/service/SqtjWebService, on 127.0.0.1. Each takes arg0 = court code, arg1 = token,
 * arg2 = Base64 of the request XML (whose values are Base64 too), and answers a Base64
 * {@code <Response><Result><Code/><Msg/></Result><Data><AHDM/><URL/></Data></Response>} (values Base64).
 * Filings are kept in memory; WslaSq hands out case numbers (AHDM) in sequence, Sztjht records the
 * mediation result on the filing of the case number it names.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.tdh.TdhStub
 *        [-Dtdh.stub.port=18764] [-Dtdh.stub.fydm=3200] [-Dtdh.stub.token=stub-token]
 */
package stubs.tdh;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Each request goes through handle, which takes the first element inside the SOAP Body and answers
 * with a 500 fault when that element's name or namespace does not match the operation for its
 * path. Otherwise handle passes the texts of that element's child elements to answer, or returns
 * code 2 when there are fewer than three. answer is synchronized together with filing and filings,
 * so the sequence counter and the filing map stay consistent when they are read from other
 * threads. It returns code 1 for a wrong court code or token, 2 for missing fields, 3 for an
 * unknown case number and 0 on success, and handle Base64-encodes that XML into the return
 * element.
 */
public class TdhStub {

	public static final String WSLA_PATH = "/court/service/WslaWebService";
	public static final String SQTJ_PATH = "/court/service/SqtjWebService";
	public static final String WSLA_NS = "http://wsla.ws.court.tdh/";
	public static final String SQTJ_NS = "http://sqtj.ws.court.tdh/";

	/** A filing as received: the request XML with every value Base64-decoded. */
	public static class Filing {
		public final String ahdm;
		public final Document request;
		public String tjjg;
		public String tjjgsm;

		Filing(String ahdm, Document request) {
			this.ahdm = ahdm;
			this.request = request;
		}

		/** Text at an XPath of the decoded request, e.g. "/Request/EAJ/WSLABS". */
		public String get(String xpath) {
			try {
				return XPathFactory.newInstance().newXPath().evaluate(xpath, request);
			} catch (Exception e) {
				throw new IllegalArgumentException(xpath, e);
			}
		}

		public int count(String xpath) {
			try {
				return ((NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, request,
						XPathConstants.NODESET)).getLength();
			} catch (Exception e) {
				throw new IllegalArgumentException(xpath, e);
			}
		}
	}

	private final HttpServer server;
	private final String fydm;
	private final String token;
	private final Map<String, Filing> filings = new LinkedHashMap<>();
	private int seq;

	private TdhStub(int port, String fydm, String token) throws Exception {
		this.fydm = fydm;
		this.token = token;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(WSLA_PATH, ex -> handle(ex, WSLA_NS, "WslaSq"));
		server.createContext(SQTJ_PATH, ex -> handle(ex, SQTJ_NS, "Sztjht"));
		server.start();
	}

	/** The port setting: system property tdh.stub.port, 18764 when unset. */
	public static int configuredPort() {
		return Integer.getInteger("tdh.stub.port", 18764);
	}

	/** Starts on 127.0.0.1:port (0 = a free port), accepting the given court code and token. */
	public static TdhStub start(int port, String fydm, String token) throws Exception {
		return new TdhStub(port, fydm, token);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** The WslaWebService address, as a Court row's regionalsiUrl. */
	public String wslaUrl() {
		return "http://127.0.0.1:" + port() + WSLA_PATH;
	}

	public synchronized Filing filing(String ahdm) {
		return filings.get(ahdm);
	}

	public synchronized List<Filing> filings() {
		return new ArrayList<>(filings.values());
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex, String ns, String op) {
		try {
			Element call;
			try (InputStream in = ex.getRequestBody()) {
				Document env = parse(in);
				Element body = (Element) env.getElementsByTagNameNS("*", "Body").item(0);
				call = firstChild(body);
			}
			if (call == null || !op.equals(call.getLocalName()) || !ns.equals(call.getNamespaceURI())) {
				reply(ex, 500, "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>unknown operation "
						+ (call == null ? "" : call.getLocalName()) + "</faultstring></soap:Fault>");
				return;
			}
			List<String> args = new ArrayList<>();
			for (Element e = firstChild(call); e != null; e = next(e)) {
				args.add(e.getTextContent());
			}
			String answer = args.size() < 3 ? response("2", "参数不全", null) : answer(op, args.get(0), args.get(1), args.get(2));
			String ret = Base64.getEncoder().encodeToString(answer.getBytes(StandardCharsets.UTF_8));
			reply(ex, 200, "<ns2:" + op + "Response xmlns:ns2=\"" + ns + "\"><return>" + ret + "</return></ns2:" + op
					+ "Response>");
		} catch (Exception e) {
			e.printStackTrace();
			try {
				reply(ex, 500, "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + e
						+ "</faultstring></soap:Fault>");
			} catch (Exception ignored) {
			}
		}
	}

	private synchronized String answer(String op, String fydm, String token, String xml) throws Exception {
		if (!this.fydm.equals(fydm) || !this.token.equals(token)) {
			return response("1", "法院代码或令牌不正确", null);
		}
		Document req = decode(parse(new ByteArrayInputStream(Base64.getMimeDecoder().decode(xml))));
		Filing f = new Filing(null, req);
		if ("WslaSq".equals(op)) {
			if (f.get("/Request/EAJ/AJLXDM").isEmpty() || f.get("/Request/EAJ/WSLABS").isEmpty()
					|| f.count("/Request/DSRLIST/DSR") == 0
					|| f.count("/Request/DSRLIST/DSR[not(string(MC)) or not(string(SSDW1)) or not(string(LX))]") > 0) {
				return response("2", "缺少案件类型、网上立案申请号或当事人", null);
			}
			String ahdm = String.format("%s%08d", fydm, ++seq);
			filings.put(ahdm, new Filing(ahdm, req));
			return response("0", "成功", ahdm);
		}
		String ahdm = f.get("/Request/AHDM");
		if (ahdm.isEmpty() || f.get("/Request/TJJG").isEmpty()) {
			return response("2", "缺少案号或调解结果", null);
		}
		Filing filing = filings.get(ahdm);
		if (filing == null) {
			return response("3", "案号不存在:" + ahdm, null);
		}
		filing.tjjg = f.get("/Request/TJJG");
		filing.tjjgsm = f.get("/Request/TJJGSM");
		return response("0", "成功", ahdm);
	}

	private static String response(String code, String msg, String ahdm) {
		StringBuilder sb = new StringBuilder("<?xml version='1.0' encoding='UTF-8' ?><Response><Result>");
		sb.append("<Code>").append(b64(code)).append("</Code><Msg>").append(b64(msg)).append("</Msg></Result>");
		if (ahdm != null) {
			sb.append("<Data><AHDM>").append(b64(ahdm)).append("</AHDM><URL>").append(b64("")).append("</URL></Data>");
		}
		return sb.append("</Response>").toString();
	}

	private static String b64(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	/** Replaces the text of every leaf element by its Base64-decoded value. */
	private static Document decode(Document doc) {
		NodeList all = doc.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			Element e = (Element) all.item(i);
			if (firstChild(e) == null) {
				e.setTextContent(new String(Base64.getMimeDecoder().decode(e.getTextContent().trim()),
						StandardCharsets.UTF_8));
			}
		}
		return doc;
	}

	private static Document parse(InputStream in) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return f.newDocumentBuilder().parse(in);
	}

	private static Element firstChild(Node n) {
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c instanceof Element) {
				return (Element) c;
			}
		}
		return null;
	}

	private static Element next(Node n) {
		for (Node c = n.getNextSibling(); c != null; c = c.getNextSibling()) {
			if (c instanceof Element) {
				return (Element) c;
			}
		}
		return null;
	}

	private static void reply(HttpExchange ex, int status, String body) throws Exception {
		byte[] bytes = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body
				+ "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws Exception {
		TdhStub stub = start(configuredPort(), System.getProperty("tdh.stub.fydm", "3200"),
				System.getProperty("tdh.stub.token", "stub-token"));
		System.out.println("TDH stand-in: " + stub.wslaUrl() + " and http://127.0.0.1:" + stub.port() + SQTJ_PATH);
	}
}
