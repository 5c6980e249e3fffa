/*
 * Serializable pair of a video name and its URL, both Strings set and read through plain
 * accessors.
 */
package com.webapp.domain.entity.mobileVo;

import java.io.Serializable;

/**
 * 案件视频（LawCaseDao.getLawCaseVideos 行映射）
 */
public class LawCaseVideosVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String videoName;
    /**
     * videoUrl is stored as given; no URL parsing or validation happens here.
     */
    private String videoUrl;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
