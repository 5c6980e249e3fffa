/*
 * Sends HTTP POST requests through HttpURLConnection and reports the outcome as an HttpResult or a
 * boolean. sendHttpPost and sendHttpFile both go through send, which uses post to write the body
 * and then reads and classifies the reply, whereas download uses post directly and streams a 200
 * reply into the caller's file stream. A result is SUCCESS only for HTTP 200 with a body that
 * parses to a JSON object; any other reply, and any IOException, gives FAIL with JSON content.
 */
package com.priravo.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.io.IOUtils;

/**
 * 法院诉讼服务平台的 HTTP 调用: 发 JSON、传文件、下载文件
 */
public class HttpUtils {

	public enum Status {
		SUCCESS, FAIL
	}

	public static class HttpResult {

		private Status status;
		private JSONObject content;

		/**
		 * Private, so results come only from send or buildError.
		 */
		private HttpResult(Status status, JSONObject content) {
			this.status = status;
			this.content = content;
		}

		public static HttpResult buildError(JSONObject content) {
			return new HttpResult(Status.FAIL, content);
		}

		public Status getStatus() {
			return status;
		}

		public JSONObject getContent() {
			return content;
		}

		@Override
		public String toString() {
			return "HttpResult [status=" + status + ", content=" + content + "]";
		}
	}

	/**
	 * POST 一个 JSON 串, 应答按 JSON 解析
	 */
	public static HttpResult sendHttpPost(String url, String json) {
		try {
			return send(url, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			return HttpResult.buildError(error(e.toString()));
		}
	}

	/**
	 * POST 一个文件的内容, 应答按 JSON 解析
	 */
	public static HttpResult sendHttpFile(String url, File file) {
		try {
			return send(url, "application/octet-stream", Files.readAllBytes(file.toPath()));
		} catch (IOException e) {
			return HttpResult.buildError(error(e.toString()));
		}
	}

	/**
	 * POST 一个 JSON 串, 把应答的内容写进 os (写完关闭); 应答 200 时为 true
	 */
	public static boolean download(String url, String json, FileOutputStream os) throws IOException {
		try {
			HttpURLConnection conn = post(url, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
			// A non-200 reply returns false without reading the body; the finally still closes os,
			// also when an IOException propagates.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			try (InputStream in = conn.getInputStream()) {
				IOUtils.copy(in, os);
			}
			return true;
		} finally {
			os.close();
		}
	}

	private static HttpResult send(String url, String contentType, byte[] body) throws IOException {
		HttpURLConnection conn = post(url, contentType, body);
		int code = conn.getResponseCode();
		String text;
		// Status 400 and above puts the body on the error stream, which can be null; that case
		// reads as an empty body.
		try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
			text = in == null ? "" : IOUtils.toString(in, StandardCharsets.UTF_8);
		} finally {
			conn.disconnect();
		}
		Object parsed = null;
		try {
			parsed = JSON.parse(text);
		} catch (RuntimeException e) {
			// 应答不是 JSON
		}
		// A body that is not a JSON object, such as the array "[1]" or plain text, is wrapped as
		// {"msg": body}, so send never returns null content.
		JSONObject content = parsed instanceof JSONObject ? (JSONObject) parsed : error(text);
		// A 500 reply with body {"code":1} yields FAIL with content {"code":1}; only 200 together
		// with an object gives SUCCESS.
		return new HttpResult(code == HttpURLConnection.HTTP_OK && parsed instanceof JSONObject ? Status.SUCCESS
				: Status.FAIL, content);
	}

	private static HttpURLConnection post(String url, String contentType, byte[] body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		// Needed before a body can be written; the stream is closed before returning, and the
		// reply is read only when the caller asks for the response code.
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", contentType);
		try (OutputStream out = conn.getOutputStream()) {
			out.write(body);
		}
		return conn;
	}

	private static JSONObject error(String msg) {
		JSONObject content = new JSONObject();
		content.put("msg", msg);
		return content;
	}
}
