/*
 * Holds one extension point, in the shape that ExtensionRepository stores in Redis under
 * "extension:" plus its code. The extension query returns the same bean as JSON. Plain setters
 * copy the row's fields, and setHasResult marks the bean as a real answer.
 */
package com.ai.bmg.common.extension.bean;

import java.io.Serializable;

/**
 * An extension point as it is kept in Redis and answered by the extension query.
 */
public class SimpleExtensionPointBean implements Serializable {
    private boolean hasResult;
    private String extensionCode;
    /**
     * The tests seed types 1, 2 and 3. Type 2 takes an enum default and type 3 takes a document as
     * defaultValue.
     */
    private Integer extensionType;
    /**
     * The default implementation class path, kept under this spelling. For code EXT_CLASS the
     * tests expect "com.bmg.DefaultEXT_CLASS".
     */
    private String deFaultImplClass;
    private String extensionClassName;
    private String methodName;
    private String paramString;
    /**
     * Filled per type in the tests. EXT_ENUM gets the enum code flagged as default ("E_YES"), and
     * EXT_DOC gets the document content ("<doc/>").
     */
    private String defaultValue;

    public boolean isHasResult(){
        return this.hasResult;
    }

    /**
     * One-way switch to true, as in the other beans.
     */
    public void setHasResult(){
        this.hasResult = true;
    }

    public String getExtensionCode(){
        return this.extensionCode;
    }

    public void setExtensionCode(String extensionCode){
        this.extensionCode = extensionCode;
    }

    public Integer getExtensionType(){
        return this.extensionType;
    }

    public void setExtensionType(Integer extensionType){
        this.extensionType = extensionType;
    }

    public String getDeFaultImplClass(){
        return this.deFaultImplClass;
    }

    public void setDeFaultImplClass(String deFaultImplClass){
        this.deFaultImplClass = deFaultImplClass;
    }

    public String getExtensionClassName(){
        return this.extensionClassName;
    }

    public void setExtensionClassName(String extensionClassName){
        this.extensionClassName = extensionClassName;
    }

    public String getMethodName(){
        return this.methodName;
    }

    public void setMethodName(String methodName){
        this.methodName = methodName;
    }

    public String getParamString(){
        return this.paramString;
    }

    public void setParamString(String paramString){
        this.paramString = paramString;
    }

    public String getDefaultValue(){
        return this.defaultValue;
    }

    public void setDefaultValue(String defaultValue){
        this.defaultValue = defaultValue;
    }
}
