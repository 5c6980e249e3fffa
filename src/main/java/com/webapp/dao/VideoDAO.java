/*
 * Data access for Video entities, using only the inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Video;

import org.springframework.stereotype.Repository;

@Repository
public class VideoDAO extends AbstractDAO<Video>{
}
