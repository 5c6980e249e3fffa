package com.webapp.dao;

import org.hibernate.SessionFactory;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** Runs each test in a transaction of the application context, rolled back afterwards. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@Transactional
public abstract class DaoTestBase {

	@Autowired
	protected SessionFactory sessionFactory;

	/** Saves the entities and writes them to the database. */
	protected void persist(Object... entities) {
		for (Object entity : entities) {
			sessionFactory.getCurrentSession().save(entity);
		}
		// Flushing writes the rows inside the test transaction, so SQL issued by the DAOs sees
		// them before the rollback.
		sessionFactory.getCurrentSession().flush();
	}
}
