/*
 * Maps one row of BP_EXTENSION_ENUM to a JPA entity keyed by EXTENSION_ENUM_ID; each row carries
 * an enum code and name, an EXTENSION_CODE value, a default flag and audit columns. All accessors
 * pass values through unchanged, with null accepted everywhere.
 */
package com.ai.bmg.metadata.redis.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "BP_EXTENSION_ENUM")
public class ExtensionEnum {
    @Column(name = "DATA_STATUS")
    private String dataStatus;
    @Column(name = "OP_ID")
    private String opId;
    /**
     * extensionEnumCode shares its column name with TenantProfile.extensionEnumCode, but no JPA
     * association connects the two entities.
     */
    @Column(name = "EXTENSION_ENUM_CODE")
    private String extensionEnumCode;
    @Column(name = "VERSION")
    private String version;
    @Column(name = "REMARKS")
    private String remarks;
    @Column(name = "DONE_DATE")
    private Timestamp doneDate;
    /**
     * extensionDefaultFlag is kept as a raw string; this class does not interpret it, and nothing
     * here limits how many rows for one extension code carry it.
     */
    @Column(name = "EXTENSION_DEFAULT_FLAG")
    private String extensionDefaultFlag;
    /**
     * A plain string column, so several enum rows may share one extensionCode with nothing in this
     * mapping enforcing uniqueness.
     */
    @Column(name = "EXTENSION_CODE")
    private String extensionCode;
    @Column(name = "DONE_CODE")
    private Long doneCode;
    @Column(name = "EXTENSION_ENUM_NAME")
    private String extensionEnumName;
    /**
     * Identity field; within one persistence context each EXTENSION_ENUM_ID maps to a single
     * instance.
     */
    @Id
    @Column(name = "EXTENSION_ENUM_ID")
    private Long extensionEnumId;
    @Column(name = "ORG_ID")
    private String orgId;

    

    public String getDataStatus(){
        return this.dataStatus;
    }
    
    public String getOpId(){
        return this.opId;
    }
    
    public String getExtensionEnumCode(){
        return this.extensionEnumCode;
    }
    
    public String getVersion(){
        return this.version;
    }
    
    public String getRemarks(){
        return this.remarks;
    }
    
    /**
     * Returns the mutable Timestamp itself, so caller changes reach the entity.
     */
    public Timestamp getDoneDate(){
        return this.doneDate;
    }
    
    public String getExtensionDefaultFlag(){
        return this.extensionDefaultFlag;
    }
    
    public String getExtensionCode(){
        return this.extensionCode;
    }
    
    public Long getDoneCode(){
        return this.doneCode;
    }
    
    public String getExtensionEnumName(){
        return this.extensionEnumName;
    }
    
    public Long getExtensionEnumId(){
        return this.extensionEnumId;
    }
    
    public String getOrgId(){
        return this.orgId;
    }

    

    public void setDataStatus(String dataStatus){
        this.dataStatus = dataStatus;
    }
    
    public void setOpId(String opId){
        this.opId = opId;
    }
    
    public void setExtensionEnumCode(String extensionEnumCode){
        this.extensionEnumCode = extensionEnumCode;
    }
    
    public void setVersion(String version){
        this.version = version;
    }
    
    public void setRemarks(String remarks){
        this.remarks = remarks;
    }
    
    public void setDoneDate(Timestamp doneDate){
        this.doneDate = doneDate;
    }
    
    public void setExtensionDefaultFlag(String extensionDefaultFlag){
        this.extensionDefaultFlag = extensionDefaultFlag;
    }
    
    public void setExtensionCode(String extensionCode){
        this.extensionCode = extensionCode;
    }
    
    public void setDoneCode(Long doneCode){
        this.doneCode = doneCode;
    }
    
    public void setExtensionEnumName(String extensionEnumName){
        this.extensionEnumName = extensionEnumName;
    }
    
    /**
     * Changing the id of an entity JPA already manages is not supported; set it only before
     * persisting or on detached instances.
     */
    public void setExtensionEnumId(Long extensionEnumId){
        this.extensionEnumId = extensionEnumId;
    }
    
    public void setOrgId(String orgId){
        this.orgId = orgId;
    }

}
