/*
 * Builds a Smaj with a random dash-free UUID id and a fixed twhId, saves it inside a
 * TransactionTemplate, then prints only the matching row from the query. The context is closed in
 * finally, whether the save fails or not.
 */
package com.webapp.example;

import com.webapp.dao.SmajDAO;
import com.webapp.domain.entity.Smaj;

import java.util.Date;
import java.util.UUID;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 示例: 载入上下文, 经 SmajDAO 存一条调解案件, 再按调委会查询读回。
 */
public class SmajExample {

	public static void main(String[] args) {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			SmajDAO smajDAO = context.getBean(SmajDAO.class);
			Smaj smaj = new Smaj();
			smaj.setId(UUID.randomUUID().toString().replace("-", ""));
			smaj.setCreatedDate(new Date());
			smaj.setTwhId("1001");
			smaj.setPtbz("YZT");
			// ah ends with the current millis modulo 10000, unpadded: a millis value ending in
			// 0042 gives 42.
			smaj.setAh("(2026)调字第" + System.currentTimeMillis() % 10000 + "号");
			// 由调用方开启事务 (如服务层), DAO 只用当前会话
			new TransactionTemplate(context.getBean(PlatformTransactionManager.class)).execute(status -> smajDAO.save(smaj));
			// The query runs after execute has returned, so the save has already been committed.
			// twhId was set as the string 1001 but is queried as the Long 1001L.
			for (Smaj read : smajDAO.getSmajByTwhId(1001L)) {
				// Other rows may share that twhId, so only the row with the generated id is
				// printed.
				if (read.getId().equals(smaj.getId())) {
					System.out.println("read back: id=" + read.getId() + " ah=" + read.getAh() + " twhId=" + read.getTwhId());
				}
			}
		} finally {
			context.close();
		}
	}
}
