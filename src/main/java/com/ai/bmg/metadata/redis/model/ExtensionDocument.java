/*
 * Maps one row of BP_EXTENSION_DOCUMENT to a JPA entity keyed by EXTENSION_DOCUMENT_ID, holding
 * document content as text together with an extension code, version and audit columns. Getters and
 * setters pass values through with no checks.
 */
package com.ai.bmg.metadata.redis.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "BP_EXTENSION_DOCUMENT")
public class ExtensionDocument {
    @Column(name = "DATA_STATUS")
    private String dataStatus;
    @Column(name = "OP_ID")
    private String opId;
    @Column(name = "EXTENSION_DOCUMENT_CONTENT")
    private String extensionDocumentContent;
    /**
     * extensionDocumentId is the entity identity; changing it on a managed instance is not
     * supported by JPA.
     */
    @Id
    @Column(name = "EXTENSION_DOCUMENT_ID")
    private Long extensionDocumentId;
    @Column(name = "VERSION")
    private String version;
    @Column(name = "REMARKS")
    private String remarks;
    @Column(name = "DONE_DATE")
    private Timestamp doneDate;
    /**
     * extensionCode is a plain column, not a JPA association, so no link to other tables by this
     * code is navigable through the entity.
     */
    @Column(name = "EXTENSION_CODE")
    private String extensionCode;
    @Column(name = "DONE_CODE")
    private Long doneCode;
    @Column(name = "ORG_ID")
    private String orgId;

    

    public String getDataStatus(){
        return this.dataStatus;
    }
    
    public String getOpId(){
        return this.opId;
    }
    
    public String getExtensionDocumentContent(){
        return this.extensionDocumentContent;
    }
    
    public Long getExtensionDocumentId(){
        return this.extensionDocumentId;
    }
    
    public String getVersion(){
        return this.version;
    }
    
    public String getRemarks(){
        return this.remarks;
    }
    
    /**
     * Returns the stored Timestamp reference, so changes a caller makes to it alter the entity.
     */
    public Timestamp getDoneDate(){
        return this.doneDate;
    }
    
    
    public String getExtensionCode(){
        return this.extensionCode;
    }
    
    
    public Long getDoneCode(){
        return this.doneCode;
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
    
    public void setExtensionDocumentContent(String extensionDocumentContent){
        this.extensionDocumentContent = extensionDocumentContent;
    }
    
    public void setExtensionDocumentId(Long extensionDocumentId){
        this.extensionDocumentId = extensionDocumentId;
    }
    
    public void setVersion(String version){
        this.version = version;
    }
    
    public void setRemarks(String remarks){
        this.remarks = remarks;
    }
    
    /**
     * Keeps the passed Timestamp object itself, not a copy.
     */
    public void setDoneDate(Timestamp doneDate){
        this.doneDate = doneDate;
    }
    
    public void setExtensionCode(String extensionCode){
        this.extensionCode = extensionCode;
    }
    
    public void setDoneCode(Long doneCode){
        this.doneCode = doneCode;
    }
    
    public void setOrgId(String orgId){
        this.orgId = orgId;
    }

}
