/*
 * JPA entity for one row of table BP_TENANT_REL_ABILITY, which links a tenant id to an ability id
 * and carries that link's business identity code along with status, version, operator, org, done
 * code, done date and remarks columns. Each column maps to one field with a plain getter and
 * setter. No value is checked, converted or defaulted here, so a NULL column comes back as null
 * from its getter.
 */
package com.ai.bmg.metadata.redis.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "BP_TENANT_REL_ABILITY")
public class TenantRelAbility
{
    /**
     * Primary key column; JPA treats two instances with the same id as the same row.
     */
    @Id
    @Column(name = "TENANT_REL_ABILITY_ID")
    private Long tenantRelAbilityId;
    
    /**
     * Stored as text. The service reads only rows whose value is "1", so any other value keeps a
     * row out of every load.
     */
    @Column(name = "DATA_STATUS")
    private String dataStatus;
    
    @Column(name = "DONE_DATE")
    private Timestamp doneDate;
    
    @Column(name = "ORG_ID")
    private String orgId;
    
    @Column(name = "STATUS")
    private String status;
    
    @Column(name = "DONE_CODE")
    private Long doneCode;
    
    /**
     * Together with tenantId, this forms the pair the service looks up. The service unboxes both
     * to long, so a null in either throws NullPointerException when the row is loaded.
     */
    @Column(name = "ABILITY_ID")
    private Long abilityId;
    
    /**
     * Links this row to the tenant profile rows with the same code. The service reads those rows
     * to build one extension implementation bean per profile.
     */
    @Column(name = "BUSINESS_IDENTITY_CODE")
    private String businessIdentityCode;
    
    @Column(name = "OP_ID")
    private String opId;
    
    @Column(name = "VERSION")
    private String version;
    
    @Column(name = "TENANT_ID")
    private Long tenantId;
    
    @Column(name = "REMARKS")
    private String remarks;
    
    public Long getTenantRelAbilityId()
    {
        return tenantRelAbilityId;
    }
    
    public String getDataStatus()
    {
        return dataStatus;
    }
    
    public Timestamp getDoneDate()
    {
        return doneDate;
    }
    
    public String getOrgId()
    {
        return orgId;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public Long getDoneCode()
    {
        return doneCode;
    }
    
    public Long getAbilityId()
    {
        return abilityId;
    }
    
    public String getBusinessIdentityCode()
    {
        return businessIdentityCode;
    }
    
    public String getOpId()
    {
        return opId;
    }
    
    public String getVersion()
    {
        return version;
    }
    
    public Long getTenantId()
    {
        return tenantId;
    }
    
    public String getRemarks()
    {
        return remarks;
    }
    
    public void setTenantRelAbilityId(Long tenantRelAbilityId)
    {
        this.tenantRelAbilityId = tenantRelAbilityId;
    }
    
    public void setDataStatus(String dataStatus)
    {
        this.dataStatus = dataStatus;
    }
    
    public void setDoneDate(Timestamp doneDate)
    {
        this.doneDate = doneDate;
    }
    
    public void setOrgId(String orgId)
    {
        this.orgId = orgId;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }
    
    public void setDoneCode(Long doneCode)
    {
        this.doneCode = doneCode;
    }
    
    public void setAbilityId(Long abilityId)
    {
        this.abilityId = abilityId;
    }
    
    public void setBusinessIdentityCode(String businessIdentityCode)
    {
        this.businessIdentityCode = businessIdentityCode;
    }
    
    public void setOpId(String opId)
    {
        this.opId = opId;
    }
    
    public void setVersion(String version)
    {
        this.version = version;
    }
    
    public void setTenantId(Long tenantId)
    {
        this.tenantId = tenantId;
    }
    
    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }
    
}
