/*
 * Maps one row of BP_TENANT_PROFILE_PUBLISH to a JPA entity keyed by TENANT_PROFILE_ID. A row ties
 * a business identity code and an extension code to an implementation code and class, optional
 * before, replace and after method names, decision and document content, an enum code, an
 * extension type and audit columns. It holds EXTENSION_DOCUMENT_CONTENT and EXTENSION_ENUM_CODE as
 * its own columns rather than through JPA associations to ExtensionDocument or ExtensionEnum.
 * Accessors pass values through without checks.
 */
package com.ai.bmg.metadata.redis.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "BP_TENANT_PROFILE_PUBLISH")
public class TenantProfile {
    @Column(name = "DONE_DATE")
    private Timestamp doneDate;
    /**
     * Read from this table's own column, so loading a profile needs no join to
     * BP_EXTENSION_DOCUMENT.
     */
    @Column(name = "EXTENSION_DOCUMENT_CONTENT")
    private String extensionDocumentContent;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "DONE_CODE")
    private Long doneCode;
    /**
     * replaceMethodName, beforeMethodName and afterMethodName are independent nullable strings;
     * nothing in this entity requires any of them to be set or checks that they name real methods.
     */
    @Column(name = "REPLACE_METHOD_NAME")
    private String replaceMethodName;
    /**
     * businessIdentityCode together with extensionCode is not declared unique here; duplicate
     * pairs across rows are possible as far as this mapping goes.
     */
    @Column(name = "BUSINESS_IDENTITY_CODE")
    private String businessIdentityCode;
    /**
     * decisionContent is opaque text to this class; it is neither parsed nor validated.
     */
    @Column(name = "DECISION_CONTENT")
    private String decisionContent;
    @Column(name = "OP_ID")
    private String opId;
    @Column(name = "AFTER_METHOD_NAME")
    private String afterMethodName;
    @Column(name = "REMARKS")
    private String remarks;
    @Column(name = "EXTENSION_CODE")
    private String extensionCode;
    @Column(name = "EXTENSION_IMPL_CODE")
    private String extensionImplCode;
    @Column(name = "BEFORE_METHOD_NAME")
    private String beforeMethodName;
    @Column(name = "DATA_STATUS")
    private String dataStatus;
    @Column(name = "EXTENSION_ENUM_CODE")
    private String extensionEnumCode;
    /**
     * Boxed Integer so a NULL column becomes null; unboxing it to int would throw
     * NullPointerException.
     */
    @Column(name = "EXTENSION_TYPE")
    private Integer extensionType;
    /**
     * tenantProfileId is the sole identity; nothing else in this mapping is declared unique.
     */
    @Id
    @Column(name = "TENANT_PROFILE_ID")
    private Long tenantProfileId;
    @Column(name = "VERSION")
    private String version;
    @Column(name = "EXTENSION_IMPL_CLASS")
    private String extensionImplClass;

    

    /**
     * Hands out the stored Timestamp itself, so a caller mutating it changes the entity.
     */
    public Timestamp getDoneDate(){
        return this.doneDate;
    }
    
    public String getExtensionDocumentContent(){
        return this.extensionDocumentContent;
    }
    
    public String getOrgId(){
        return this.orgId;
    }
    
    public Long getDoneCode(){
        return this.doneCode;
    }
    
    public String getReplaceMethodName(){
        return this.replaceMethodName;
    }
    
    public String getBusinessIdentityCode(){
        return this.businessIdentityCode;
    }
    
    public String getDecisionContent(){
        return this.decisionContent;
    }

    
    public String getOpId(){
        return this.opId;
    }
    
    public String getAfterMethodName(){
        return this.afterMethodName;
    }
    
    public String getRemarks(){
        return this.remarks;
    }
    
    public String getExtensionCode(){
        return this.extensionCode;
    }
    
    public String getExtensionImplCode(){
        return this.extensionImplCode;
    }
    
    public String getBeforeMethodName(){
        return this.beforeMethodName;
    }
    
    public String getDataStatus(){
        return this.dataStatus;
    }
    
    public String getExtensionEnumCode(){
        return this.extensionEnumCode;
    }
    
    public Integer getExtensionType(){
        return this.extensionType;
    }
    
    public Long getTenantProfileId(){
        return this.tenantProfileId;
    }
    
    public String getVersion(){
        return this.version;
    }
    
    public String getExtensionImplClass(){
        return this.extensionImplClass;
    }

    

    /**
     * Stores the given Timestamp reference without copying.
     */
    public void setDoneDate(Timestamp doneDate){
        this.doneDate = doneDate;
    }
    
    public void setExtensionDocumentContent(String extensionDocumentContent){
        this.extensionDocumentContent = extensionDocumentContent;
    }
    
    public void setOrgId(String orgId){
        this.orgId = orgId;
    }
    
    public void setDoneCode(Long doneCode){
        this.doneCode = doneCode;
    }
    
    public void setReplaceMethodName(String replaceMethodName){
        this.replaceMethodName = replaceMethodName;
    }
    
    public void setBusinessIdentityCode(String businessIdentityCode){
        this.businessIdentityCode = businessIdentityCode;
    }
    
    public void setDecisionContent(String decisionContent){
        this.decisionContent = decisionContent;
    }
    
    public void setOpId(String opId){
        this.opId = opId;
    }
    
    public void setAfterMethodName(String afterMethodName){
        this.afterMethodName = afterMethodName;
    }
    
    public void setRemarks(String remarks){
        this.remarks = remarks;
    }
    
    public void setExtensionCode(String extensionCode){
        this.extensionCode = extensionCode;
    }
    
    public void setExtensionImplCode(String extensionImplCode){
        this.extensionImplCode = extensionImplCode;
    }
    
    public void setBeforeMethodName(String beforeMethodName){
        this.beforeMethodName = beforeMethodName;
    }
    
    public void setDataStatus(String dataStatus){
        this.dataStatus = dataStatus;
    }
    
    public void setExtensionEnumCode(String extensionEnumCode){
        this.extensionEnumCode = extensionEnumCode;
    }
    
    public void setExtensionType(Integer extensionType){
        this.extensionType = extensionType;
    }
    
    /**
     * Identifier setter; JPA does not support changing the id of a managed instance.
     */
    public void setTenantProfileId(Long tenantProfileId){
        this.tenantProfileId = tenantProfileId;
    }
    
    public void setVersion(String version){
        this.version = version;
    }
    
    /**
     * Accepts any string, including null or a class name that cannot be loaded; no check happens
     * at assignment.
     */
    public void setExtensionImplClass(String extensionImplClass){
        this.extensionImplClass = extensionImplClass;
    }
}
