/*
 * Stores a row that ties a person and a meeting, by bare ids, to a type string and a stream id.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 维译数据
 */
@Entity
@Table
public class LawVideoMiddle extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * personnelId and lawMeetingId are plain numbers, not associations. The mapping therefore
     * neither loads the referenced rows nor enforces that they exist.
     */
    private Long personnelId;

    private Long lawMeetingId;

    private String type;

    /**
     * The stream id is free text, and no format is checked here.
     */
    private String streamId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }

    public Long getLawMeetingId() {
        return lawMeetingId;
    }

    public void setLawMeetingId(Long lawMeetingId) {
        this.lawMeetingId = lawMeetingId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }
}
