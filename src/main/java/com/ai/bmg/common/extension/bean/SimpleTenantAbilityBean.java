/*
 * Holds one active tenant ability and the business identity code it maps to, as stored by
 * TenantAbilityRepository. Both ids are fixed by the constructor and have no setters, so the Redis
 * key built from them cannot drift from the stored bean.
 */
package com.ai.bmg.common.extension.bean;

import java.io.Serializable;

/**
 * An ability of a tenant with its business identity, as it is kept in Redis.
 */
public class SimpleTenantAbilityBean implements Serializable {
    private boolean hasResult;
    /**
     * Serialised as a JSON number, so the tenant query answers 100 rather than "100".
     */
    private Long tenantId;
    private Long abilityId;
    private String bizIdentifyCode;

    public SimpleTenantAbilityBean(Long tenantId, Long abilityId){
        this.tenantId = tenantId;
        this.abilityId = abilityId;
    }

    public boolean isHasResult(){
        return this.hasResult;
    }

    public void setHasResult(){
        this.hasResult = true;
    }

    public Long getTenantId(){
        return this.tenantId;
    }

    public Long getAbilityId(){
        return this.abilityId;
    }

    public String getBizIdentifyCode(){
        return this.bizIdentifyCode;
    }

    public void setBizIdentifyCode(String bizIdentifyCode){
        this.bizIdentifyCode = bizIdentifyCode;
    }
}
