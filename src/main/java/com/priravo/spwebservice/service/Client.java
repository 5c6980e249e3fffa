/*
 * Makes one blocking Axis2 RPC call per invocation: a fresh RPCServiceClient is pointed at the
 * endpoint, sent the entity's three fields and asked for a single String back.
 */
package com.priravo.spwebservice.service;

import javax.xml.namespace.QName;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.rpc.client.RPCServiceClient;

import com.priravo.spwebservice.entity.TrialInterfaceEntity;

/**
 * 通达海 WebService 调用（Axis2）
 */
public class Client {

	/**
	 * @param url 接口地址
	 * @param method 接口名
	 * @param entity 接口参数：法院代码、身份令牌、xml
	 * @param namespace 命名空间
	 * @return 接口返回的字符串
	 */
	public static String axis2CallInvoke(String url, String method, TrialInterfaceEntity entity, String namespace)
			throws AxisFault {
		RPCServiceClient serviceClient = new RPCServiceClient();
		try {
			Options options = serviceClient.getOptions();
			options.setTo(new EndpointReference(url));
			// The SOAP action is plain concatenation, so the namespace must carry its own trailing
			// separator: namespace "ns/" with method "submit" gives "ns/submit".
			options.setAction(namespace + method);
			Object[] args = new Object[] { entity.getFydm(), entity.getToken(), entity.getXml() };
			// The return-type array asks Axis2 to convert the first response element to String,
			// which result[0] then holds; a failed call surfaces as AxisFault.
			Object[] result = serviceClient.invokeBlocking(new QName(namespace, method), args,
					new Class[] { String.class });
			return (String) result[0];
		} finally {
			// Runs even after a fault, releasing the transport held by this one-off client.
			serviceClient.cleanupTransport();
		}
	}
}
