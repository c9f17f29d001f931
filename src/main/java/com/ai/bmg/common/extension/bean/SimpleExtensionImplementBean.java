/*
 * Holds one extension implementation of a business identity, in the shape that
 * BizIdentifyCodeExtensionRepository writes to and reads from Redis under the business identity
 * code and extension code. The query endpoint returns the same bean as JSON, so each getter name
 * becomes a JSON field. For example, isHasResult becomes "hasResult". All properties have plain
 * setters except hasResult. That flag can only be switched on, so whoever fills the bean decides
 * once that it carries a result.
 */
package com.ai.bmg.common.extension.bean;

import java.io.Serializable;

/**
 * An extension implementation of a business identity, as it is kept in Redis.
 */
public class SimpleExtensionImplementBean implements Serializable {
    /**
     * Starts false and changes only through setHasResult. The tests expect true for every
     * implementation that is read back after loading.
     */
    private boolean hasResult;
    /**
     * Tenant and ability ids are kept as text here, while SimpleTenantAbilityBean keeps them as
     * Long. The tests read abilityId "10" and tenantId "100", the decimal forms of the seeded
     * numbers.
     */
    private String tenantId;
    private String abilityId;
    private String businessIdentityCode;
    private String extensionCode;
    /**
     * The enum code chosen by this implementation. In the tests it is the profile's E_NO, not the
     * extension's default E_YES.
     */
    private String extensionEnumCode;
    private String extensionDocumentContent;
    private String afterMethodName;
    private String beforeMethodName;
    private String replaceMethodName;
    private String decisionContent;
    private String extensionImplClassName;

    public boolean isHasResult(){
        return this.hasResult;
    }

    /**
     * Takes no argument and always sets true. No method clears the flag again.
     */
    public void setHasResult(){
        this.hasResult = true;
    }

    public String getTenantId(){
        return this.tenantId;
    }

    public void setTenantId(String tenantId){
        this.tenantId = tenantId;
    }

    public String getAbilityId(){
        return this.abilityId;
    }

    public void setAbilityId(String abilityId){
        this.abilityId = abilityId;
    }

    public String getBusinessIdentityCode(){
        return this.businessIdentityCode;
    }

    public void setBusinessIdentityCode(String businessIdentityCode){
        this.businessIdentityCode = businessIdentityCode;
    }

    public String getExtensionCode(){
        return this.extensionCode;
    }

    public void setExtensionCode(String extensionCode){
        this.extensionCode = extensionCode;
    }

    public String getExtensionEnumCode(){
        return this.extensionEnumCode;
    }

    public void setExtensionEnumCode(String extensionEnumCode){
        this.extensionEnumCode = extensionEnumCode;
    }

    public String getExtensionDocumentContent(){
        return this.extensionDocumentContent;
    }

    public void setExtensionDocumentContent(String extensionDocumentContent){
        this.extensionDocumentContent = extensionDocumentContent;
    }

    public String getAfterMethodName(){
        return this.afterMethodName;
    }

    public void setAfterMethodName(String afterMethodName){
        this.afterMethodName = afterMethodName;
    }

    public String getBeforeMethodName(){
        return this.beforeMethodName;
    }

    public void setBeforeMethodName(String beforeMethodName){
        this.beforeMethodName = beforeMethodName;
    }

    public String getReplaceMethodName(){
        return this.replaceMethodName;
    }

    public void setReplaceMethodName(String replaceMethodName){
        this.replaceMethodName = replaceMethodName;
    }

    public String getDecisionContent(){
        return this.decisionContent;
    }

    public void setDecisionContent(String decisionContent){
        this.decisionContent = decisionContent;
    }

    public String getExtensionImplClassName(){
        return this.extensionImplClassName;
    }

    public void setExtensionImplClassName(String extensionImplClassName){
        this.extensionImplClassName = extensionImplClassName;
    }
}
