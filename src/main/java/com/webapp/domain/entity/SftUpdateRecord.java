/*
 * Persists an update-log row in sft_update_record together with a related mediation id kept as
 * text. The String key has no generator, so callers must assign the id before saving.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 案件信息更新日志文件
* */
@Entity
@Table(name="sft_update_record")
public class SftUpdateRecord implements Serializable{

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    private String sftMediationId;

    /**
     * Public no-argument constructor that JPA uses to create instances when loading rows.
     */
    public SftUpdateRecord(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSftMediationId() {
        return sftMediationId;
    }

    public void setSftMediationId(String sftMediationId) {
        this.sftMediationId = sftMediationId;
    }
}
