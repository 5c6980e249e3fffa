/*
 * Base for mapped entities that supplies a name property and a reflection-based conversion to a
 * flat Gson JsonObject of string values. The reverse Gson conversion applies only to AbstractVO or
 * JsonObject targets.
 */
package com.webapp.domain.entity;

import com.bridge.domain.AbstractVO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.persistence.MappedSuperclass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
public class BaseEntity implements Serializable {

	protected String name; // 名称
	private static final Logger logger = LoggerFactory.getLogger(BaseEntity.class);
	
	public JsonObject toJsonObject() {
		JsonObject jsonObject = new JsonObject();
		// getDeclaredMethods returns only the runtime class's own methods, so inherited getters
		// are missed; that is why name is added separately below. Property order is unspecified.
		Method[] methods = this.getClass().getDeclaredMethods();
		for (Method method : methods) {
			if (method.getName().indexOf("get") == 0) {
				try {
					// getCreate_time gives the key create_time. A getter without a declared field
					// of that name throws NoSuchFieldException, which is logged, and the getter is
					// skipped.
					String key = method.getName().substring(3, 4).toLowerCase() + method.getName().substring(4);
					Field field = this.getClass().getDeclaredField(key);
					// Skips entity-typed fields and List fields, so in DisputesSession the
					// disputes reference and the message list are left out.
					if(field.getGenericType().toString().indexOf("domain.entity")>=0 || field.getGenericType().toString().indexOf("List")>=0){
						continue;
					}
					Object value = method.invoke(this);
					// Null becomes an empty string, and every value is stored through toString.
					if (value == null) {
						value = "";
					}
					jsonObject.addProperty(key, value.toString());
				} catch (IllegalAccessException e) {
					logger.error("BaseEntity toJsonObject error {}", e);
				} catch (IllegalArgumentException e) {
					logger.error("BaseEntity toJsonObject error {}", e);
				} catch (InvocationTargetException e) {
					logger.error("BaseEntity toJsonObject error {}", e);
				} catch (NoSuchFieldException e) {
					logger.error("BaseEntity toJsonObject error {}", e);
				} catch (SecurityException e) {
					logger.error("BaseEntity toJsonObject error {}", e);
				}
			}
		}
		try {
			 // Looks up getName on the direct superclass only. For a class two levels below
			 // BaseEntity, this throws NoSuchMethodException unless that superclass declares
			 // getName; the exception is logged and name is omitted.
			 Method method = this.getClass().getSuperclass().getDeclaredMethod("getName");
			 Object value = method.invoke(this);
			 if (value == null) {
				 value = "";
			 }
			 jsonObject.addProperty("name", value.toString());
		} catch (SecurityException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		} catch (IllegalArgumentException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		} catch (NoSuchMethodException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		} catch (IllegalAccessException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		} catch (InvocationTargetException e) {
			logger.error("BaseEntity toJsonObject error {}", e);
		}
		return jsonObject;
	}

    public static <T> T fromJsonObject(JsonObject jsonObject, Class<T> classOfT) {
		// Any other target class returns null without attempting a conversion.
		if(AbstractVO.class.isAssignableFrom(classOfT) || JsonObject.class.isAssignableFrom(classOfT)) {
        	 return new Gson().fromJson(jsonObject, classOfT);
		}else{
			return null;
		}
     }
    
    public String getName() {
		return name;
	}
    public void setName(String name) {
		this.name = name;
	}

}
