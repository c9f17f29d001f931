/*
 * Maps one row of table BP_ACTIVITY_EXTENSION to a JPA entity, one field per column, with
 * EXTENSION_ID as the primary key. Values pass through unchanged: every getter returns its field
 * and every setter assigns it with no checks, so null is accepted for every column. Fields such as
 * open, need and dataStatus stay as raw strings, leaving any interpretation of their values to
 * callers.
 */
package com.ai.bmg.metadata.redis.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "BP_ACTIVITY_EXTENSION")
public class ActivityExtension {
    @Column(name = "EXTENSION_NAME")
    private String extensionName;
    /**
     * JPA uses extensionId as entity identity, so within one persistence context two reads of the
     * same EXTENSION_ID resolve to the same instance.
     */
    @Id
    @Column(name = "EXTENSION_ID")
    private Long extensionId;
    /**
     * java.sql.Timestamp keeps fractional seconds down to nanoseconds as read from the column.
     */
    @Column(name = "DONE_DATE")
    private Timestamp doneDate;
    @Column(name = "ORG_ID")
    private String orgId;
    /**
     * Boxed Long so a NULL column maps to null instead of 0.
     */
    @Column(name = "DONE_CODE")
    private Long doneCode;
    @Column(name = "OP_ID")
    private String opId;
    @Column(name = "REMARKS")
    private String remarks;
    @Column(name = "EXTENSION_CODE")
    private String extensionCode;
    @Column(name = "IMPL_DESC")
    private String implDesc;
    @Column(name = "EXTENSION_CLASS")
    private String extensionClass;
    /**
     * paramString holds the column text as one string; no parsing or splitting happens in this
     * class.
     */
    @Column(name = "PARAM_STRING")
    private String paramString;
    /**
     * open and need map to columns of the same names and are kept as strings, with no boolean
     * conversion.
     */
    @Column(name = "OPEN")
    private String open;
    @Column(name = "GROUP_NAME")
    private String groupName;
    @Column(name = "DATA_STATUS")
    private String dataStatus;
    @Column(name = "NEED")
    private String need;
    /**
     * Integer rather than int so a NULL column reads as null; unboxing that into an int throws
     * NullPointerException.
     */
    @Column(name = "EXTENSION_TYPE")
    private Integer extensionType;
    @Column(name = "VERSION")
    private String version;
    @Column(name = "EXTENSION_DESCRIPTION")
    private String extensionDescription;
    /**
     * methodName and defaultClassPath, like extensionClass, are plain strings; nothing here checks
     * that they name existing classes or methods.
     */
    @Column(name = "METHOD_NAME")
    private String methodName;
    @Column(name = "DEFAULT_CLASS_PATH")
    private String defaultClassPath;
    @Column(name = "GROUP_CODE")
    private String groupCode;


    

    public String getExtensionName(){
        return this.extensionName;
    }
    
    public Long getExtensionId(){
        return this.extensionId;
    }
    
    /**
     * Returns the same mutable Timestamp the entity holds, so a caller calling setTime on it also
     * changes this entity's state.
     */
    public Timestamp getDoneDate(){
        return this.doneDate;
    }
    
    public String getOrgId(){
        return this.orgId;
    }
    
    public Long getDoneCode(){
        return this.doneCode;
    }
    
    public String getOpId(){
        return this.opId;
    }
    
    public String getRemarks(){
        return this.remarks;
    }
    
    public String getExtensionCode(){
        return this.extensionCode;
    }
    
    public String getImplDesc(){
        return this.implDesc;
    }
    
    public String getExtensionClass(){
        return this.extensionClass;
    }
    
    public String getParamString(){
        return this.paramString;
    }
    
    public String getOpen(){
        return this.open;
    }
    
    public String getGroupName(){
        return this.groupName;
    }
    
    public String getDataStatus(){
        return this.dataStatus;
    }
    
    public String getNeed(){
        return this.need;
    }
    
    public Integer getExtensionType(){
        return this.extensionType;
    }
    
    public String getVersion(){
        return this.version;
    }
    
    public String getExtensionDescription(){
        return this.extensionDescription;
    }
    
    public String getMethodName(){
        return this.methodName;
    }
    
    public String getDefaultClassPath(){
        return this.defaultClassPath;
    }
    
    public String getGroupCode(){
        return this.groupCode;
    }

    

    public void setExtensionName(String extensionName){
        this.extensionName = extensionName;
    }
    
    /**
     * The JPA specification does not allow changing the identifier of a managed entity, so set
     * this only on new or detached instances.
     */
    public void setExtensionId(Long extensionId){
        this.extensionId = extensionId;
    }
    
    /**
     * Stores the caller's Timestamp reference itself, so later changes to that object show up in
     * the entity.
     */
    public void setDoneDate(Timestamp doneDate){
        this.doneDate = doneDate;
    }
    
    public void setOrgId(String orgId){
        this.orgId = orgId;
    }
    
    public void setDoneCode(Long doneCode){
        this.doneCode = doneCode;
    }
    
    public void setOpId(String opId){
        this.opId = opId;
    }
    
    public void setRemarks(String remarks){
        this.remarks = remarks;
    }
    
    public void setExtensionCode(String extensionCode){
        this.extensionCode = extensionCode;
    }
    
    public void setImplDesc(String implDesc){
        this.implDesc = implDesc;
    }
    
    public void setExtensionClass(String extensionClass){
        this.extensionClass = extensionClass;
    }
    
    public void setParamString(String paramString){
        this.paramString = paramString;
    }
    
    public void setOpen(String open){
        this.open = open;
    }
    
    public void setGroupName(String groupName){
        this.groupName = groupName;
    }
    
    public void setDataStatus(String dataStatus){
        this.dataStatus = dataStatus;
    }
    
    public void setNeed(String need){
        this.need = need;
    }
    
    public void setExtensionType(Integer extensionType){
        this.extensionType = extensionType;
    }
    
    public void setVersion(String version){
        this.version = version;
    }
    
    public void setExtensionDescription(String extensionDescription){
        this.extensionDescription = extensionDescription;
    }
    
    public void setMethodName(String methodName){
        this.methodName = methodName;
    }
    
    public void setDefaultClassPath(String defaultClassPath){
        this.defaultClassPath = defaultClassPath;
    }
    
    public void setGroupCode(String groupCode){
        this.groupCode = groupCode;
    }

}
