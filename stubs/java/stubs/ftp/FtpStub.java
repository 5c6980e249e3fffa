/*
 * STAND-IN, not the court's server: Apache FtpServer on 127.0.0.1 in place of the court's FTP server,
 * with one user whose home folder receives the uploaded materials.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.ftp.FtpStub
 *        [-Dftp.stub.port=18765] [-Dftp.stub.user=wslaftp] [-Dftp.stub.pwd=stub-pwd] [-Dftp.stub.home=target/ftp-home]
 */
package stubs.ftp;

import java.io.File;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class FtpStub {

	private final FtpServer server;
	private final Listener listener;

	private FtpStub(int port, String user, String pwd, File home) throws Exception {
		home.mkdirs();
		ListenerFactory lf = new ListenerFactory();
		lf.setServerAddress("127.0.0.1");
		lf.setPort(port);
		listener = lf.createListener();
		FtpServerFactory sf = new FtpServerFactory();
		sf.addListener("default", listener);
		BaseUser u = new BaseUser();
		u.setName(user);
		u.setPassword(pwd);
		u.setHomeDirectory(home.getAbsolutePath());
		u.setAuthorities(Collections.singletonList(new WritePermission()));
		sf.getUserManager().save(u);
		server = sf.createServer();
		server.start();
	}

	/** The port setting: system property ftp.stub.port, 18765 when unset. */
	public static int configuredPort() {
		return Integer.getInteger("ftp.stub.port", 18765);
	}

	/** Starts on 127.0.0.1:port (0 = a free port) with one user and its home folder. */
	public static FtpStub start(int port, String user, String pwd, File home) throws Exception {
		return new FtpStub(port, user, pwd, home);
	}

	public int port() {
		return listener.getPort();
	}

	public void stop() {
		server.stop();
	}

	public static void main(String[] args) throws Exception {
		FtpStub stub = start(configuredPort(), System.getProperty("ftp.stub.user", "wslaftp"),
				System.getProperty("ftp.stub.pwd", "stub-pwd"), new File(System.getProperty("ftp.stub.home", "target/ftp-home")));
		System.out.println("FTP stand-in: ftp://127.0.0.1:" + stub.port());
	}
}
