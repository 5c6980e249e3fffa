package com.webapp.dao;

/**
 * Declares an empty class with no members, annotations or superclass.
 */
public class FilterLawyerAndOrgDao {
}
