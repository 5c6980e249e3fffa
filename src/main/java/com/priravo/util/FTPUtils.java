/*
 * Uploads one local file to a court's FTP server: it logs in, switches to binary passive mode,
 * enters or creates the target directory from the root, then stores the file, reporting a refused
 * login, a refused store or any exception as false.
 */
package com.priravo.util;

import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import com.webapp.domain.entity.Court;

/**
 * 向法院 FTP 上传材料
 */
public class FTPUtils {

	/**
	 * @param remoteDir FTP 上的目录
	 * @param fileName 上传后的文件名
	 * @param localPath 材料在本机的路径
	 * @param court 法院（FTP 地址、端口、用户、密码）
	 * @return 是否上传成功
	 */
	public static boolean uploadFile(String remoteDir, String fileName, String localPath, Court court) {
		FTPClient ftpClient = new FTPClient();
		// Set before connecting so that non-ASCII directory and file names are sent as UTF-8.
		ftpClient.setControlEncoding("UTF-8");
		try {
			ftpClient.connect(court.getFtpAddress(), Integer.parseInt(court.getFtpPort()));
			if (!ftpClient.login(court.getFtpUser(), court.getFtpPwd())) {
				return false;
			}
			ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
			ftpClient.enterLocalPassiveMode();
			ftpClient.changeWorkingDirectory("/");
			// Each non-empty segment is entered or created in turn from the root, so "/a//b" and
			// "a/b" both end in /a/b.
			for (String dir : remoteDir.split("/")) {
				if (!dir.isEmpty() && !ftpClient.changeWorkingDirectory(dir)) {
					ftpClient.makeDirectory(dir);
					ftpClient.changeWorkingDirectory(dir);
				}
			}
			try (InputStream in = new FileInputStream(localPath)) {
				return ftpClient.storeFile(fileName, in);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (ftpClient.isConnected()) {
					ftpClient.logout();
					ftpClient.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
