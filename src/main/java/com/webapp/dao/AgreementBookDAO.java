/*
 * Repository for AgreementBook entities that relies entirely on inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.AgreementBook;

import org.springframework.stereotype.Repository;

@Repository
public class AgreementBookDAO extends AbstractDAO<AgreementBook> {
}
