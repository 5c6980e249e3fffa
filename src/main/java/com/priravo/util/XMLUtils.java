/*
 * Turns JAXB-mapped objects into formatted XML strings and back. It also copies Response and
 * Request entities into new instances with each field passed through
 * Base64Encrypt.decryptBASE64ToString. The JAXB methods print any failure and return null.
 */
package com.priravo.util;

import com.priravo.spwebservice.entity.Data;
import com.priravo.spwebservice.entity.Request;
import com.priravo.spwebservice.entity.Response;
import com.priravo.spwebservice.entity.Result;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLUtils {
	/**
	 * 将对象转为xml字符串
	 * 
	 * @param obj
	 *            需要序列化的对象
	 * @return xml字符串
	 */
	public static String obj2XML(Object obj) {
		StringWriter stringWriter = new StringWriter();
		String xml = null;
		try {
			// A new context is built on each call from the runtime class; a null obj throws
			// NullPointerException here, which is not caught.
			JAXBContext context = JAXBContext.newInstance(obj.getClass());
			//Marshal(序列化)：将Java对象序列化到XML                 --  Unmarshal(逆序列化)：将XML反序列化到Java对象
			Marshaller marshaller = context.createMarshaller();
			// 格式化xml输出的格式
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			// 保留XML声明
			marshaller.setProperty(Marshaller.JAXB_FRAGMENT, false);
			//设置编码（默认编码就是UTF-8）
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			// The output is indented and begins with an XML declaration, because fragment mode is
			// off.
			marshaller.marshal(obj, stringWriter);
			xml = stringWriter.toString();
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return xml;
	}

	/**
	 * 将xml字符串转为对象
	 * 
	 * @param xml
	 *            xml字符串
	 * @param clazz
	 *            实例类型
	 * @return 该类型的实例
	 */
	@SuppressWarnings("unchecked")
	public static <T> T xml2Obj(String xml, Class<T> clazz) {
		T result = null;
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
			Unmarshaller um = jaxbContext.createUnmarshaller();
			// A null xml throws NullPointerException in the StringReader constructor, outside the
			// caught exceptions.
			StringReader sr = new StringReader(xml);
			// 禁用DTD和外部实体
			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			XMLStreamReader xsr = xif.createXMLStreamReader(sr);
			// Because of erasure this cast checks nothing, so a root element mapped to another
			// class fails with ClassCastException in the caller.
			result = (T) um.unmarshal(xsr);
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (XMLStreamException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * A null argument returns an empty Response. Otherwise the argument must be a Response whose
	 * Result is non-null, since only Data is null-checked.
	 */
	public static Response getdecryptBASE64ToString(Object obj){
		Response objRes = new Response();
		
		if(obj != null){
			Response res=(Response) obj;
			
		Result result=new Result();
		Data data=new Data();
		
			result.setCode(Base64Encrypt.decryptBASE64ToString(res.getResult().getCode()));
			result.setMsg(Base64Encrypt.decryptBASE64ToString(res.getResult().getMsg()));
			if(res.getData() != null){
				data.setAHDM(Base64Encrypt.decryptBASE64ToString(res.getData().getAHDM()));
				data.setURL(Base64Encrypt.decryptBASE64ToString(res.getData().getURL()));
			}
			objRes.setResult(result);
			// An empty Data is set even when the source had none, so this path never leaves data
			// null.
			objRes.setData(data);
			return objRes;
	
		}
		return objRes;
	}
	
	/**
	 * Decodes four fields into a new Request; null input gives an empty one.
	 */
	public static Request getTdhReqdecryptBASE64ToString(Object obj){
		
		Request req=new Request();
		if(obj != null){
			Request ret=(Request) obj;
			req.setLawsuitNumber(Base64Encrypt.decryptBASE64ToString(ret.getLawsuitNumber()));
			req.setCaseNumber(Base64Encrypt.decryptBASE64ToString(ret.getCaseNumber()));
			req.setCode(Base64Encrypt.decryptBASE64ToString(ret.getCode()));
			req.setMessage(Base64Encrypt.decryptBASE64ToString(ret.getMessage()));
		}
		return req;
	}
}
