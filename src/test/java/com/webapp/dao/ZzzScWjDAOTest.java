/*
 * Tests ZzzScWjDAO's list of rows due for deletion and its deleteById, plus saving a ZzzScLogs row
 * and reading it back by a where clause. wj builds an unsaved row from the result, the two flags
 * and the URL.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;

import com.webapp.domain.entity.ZzzScLogs;
import com.webapp.domain.entity.ZzzScWj;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ZzzScWjDAOTest extends DaoTestBase {

	@Autowired
	private ZzzScWjDAO zzzScWjDAO;
	@Autowired
	private ZzzScLogsDAO zzzScLogsDAO;

	private ZzzScWj wj(String result, String over15fz, String twopople, String url) {
		ZzzScWj wj = new ZzzScWj();
		wj.setResult(result);
		wj.setIsOver15fz(over15fz);
		wj.setIsTwopople(twopople);
		wj.setUrl(url);
		return wj;
	}

	@Test
	public void listsTheFilesDueForDeletionAndDeletesById() {
		ZzzScWj due = wj("无效视频", "否", "是", "http://files/a.mp4");
		persist(due, wj("无效视频", "是", "是", "http://files/b.mp4"));
		ZzzScLogs log = new ZzzScLogs();
		log.setId("log1");
		zzzScLogsDAO.save(log);
		assertEquals("log1", zzzScLogsDAO.get("where id = ?", "log1").getId());

		// Of two 无效视频 rows that differ only in isOver15fz, the 否 one is listed. Deleting it by id
		// reports one row and empties the list.
		List<ZzzScWj> list = zzzScWjDAO.getDeleteList();
		assertEquals(1, list.size());
		assertEquals(due.getId(), list.get(0).getId());
		assertEquals(1, zzzScWjDAO.deleteById(due.getId()));
		assertEquals(0, zzzScWjDAO.getDeleteList().size());
	}

	@Test
	public void deletionListRules() {
		ZzzScWj twoPeopleMissing = wj("无效视频", "是", "否", "http://files/c.mp4");
		persist(twoPeopleMissing, wj("有效视频", "否", "否", "http://files/d.mp4"),
				wj("无效视频", "否", "否", "http://vod2.myqcloud.com/e.mp4"));
		// Only the row with isOver15fz 是 and isTwopople 否 is listed. Neither the 有效视频 row nor the
		// 无效视频 row on vod2.myqcloud.com is.
		List<ZzzScWj> list = zzzScWjDAO.getDeleteList();
		assertEquals(1, list.size());
		assertEquals(twoPeopleMissing.getId(), list.get(0).getId());
	}
}
