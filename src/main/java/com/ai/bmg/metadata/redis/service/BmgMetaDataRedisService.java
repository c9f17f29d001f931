/*
 * Copies extension metadata from database tables into bean repositories: extension points,
 * tenant-ability links and per-tenant extension implementations. Each entry point reads rows with
 * data status "1" through the JPA repositories, turns each one into a new Simple*Bean marked with
 * setHasResult, and saves it. loadMetaData rebuilds everything, all extension points first and
 * then every link with its profiles. loadByTenantId and loadByTenantAbilityId reload a single
 * tenant and save only the extension points its profiles reference. Apart from the injected
 * repositories, no state is kept between calls.
 */
package com.ai.bmg.metadata.redis.service;

import com.ai.bmg.common.extension.bean.SimpleExtensionImplementBean;
import com.ai.bmg.common.extension.bean.SimpleExtensionPointBean;
import com.ai.bmg.common.extension.bean.SimpleTenantAbilityBean;
import com.ai.bmg.metadata.redis.model.ActivityExtension;
import com.ai.bmg.metadata.redis.model.ExtensionDocument;
import com.ai.bmg.metadata.redis.model.ExtensionEnum;
import com.ai.bmg.metadata.redis.model.TenantProfile;
import com.ai.bmg.metadata.redis.model.TenantRelAbility;
import com.ai.bmg.metadata.redis.repository.BizIdentifyCodeExtensionRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionDBRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionDocumentDBRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionEnumDBRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionImplementDBRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionRepository;
import com.ai.bmg.metadata.redis.repository.TenantAbilityRepository;
import com.ai.bmg.metadata.redis.repository.TenantRelAbilityDBRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BmgMetaDataRedisService
{

    /**
     * Receives the SimpleExtensionPointBean objects built by loadExtension.
     */
    @Autowired
    private ExtensionRepository extensionRepository;

    /**
     * Despite the field name, this receives the implementation beans from loadExtensionImpl, one
     * per tenant profile row.
     */
    @Autowired
    private BizIdentifyCodeExtensionRepository tenantAbilityExtensionRepository;

    /**
     * Receives one SimpleTenantAbilityBean per tenant-ability row loaded.
     */
    @Autowired
    private TenantAbilityRepository tenantAbilityRepository;
    
    /**
     * The JPA repositories from here down are only read, always filtered on data status "1". The
     * three above are only written.
     */
    @Autowired
    private TenantRelAbilityDBRepository tenantRelAbilityDBRepository;
    
    @Autowired
    private ExtensionDBRepository extensionDBRepository;
    
    @Autowired
    private ExtensionImplementDBRepository extensionImplementDBRepository;
    
    @Autowired
    private ExtensionEnumDBRepository extensionEnumDBRepository;
    
    @Autowired
    private ExtensionDocumentDBRepository extensionDocumentDBRepository;

    /**
     * 按租户id加载能力
     * @param tenantId
     * @throws Exception
     */
    public void loadByTenantId(long tenantId) throws Exception
    {
        List<TenantRelAbility> tenantRelAbilities = this.getTenantRelAbilities(tenantId);

        // With no rows nothing is saved. Nothing in this service deletes beans, so beans saved by
        // an earlier load are left as they are.
        if (null != tenantRelAbilities && tenantRelAbilities.size() > 0)
        {
            for (TenantRelAbility tenantRelAbilityValue : tenantRelAbilities)
            {
                loadTenantAbility(tenantRelAbilityValue);
            }
        }
    }

    /**
     * 按租户id加载某个能力
     * @param tenantId
     * @throws Exception
     */
    public void loadByTenantAbilityId(long tenantId, long abilityId) throws Exception
    {
        // Null when no row for the pair has status "1"; in that case nothing is saved.
        TenantRelAbility tenantRelAbilityValue = this.getTenantRelAbility(tenantId, abilityId);

        if (null != tenantRelAbilityValue)
        {
            loadTenantAbility(tenantRelAbilityValue);
        }
    }

    /**
     * The ability bean is saved even when the code has no profiles. Each profile then saves its
     * extension point and its implementation. A profile whose extension code matches no extension
     * row with status "1" is skipped, whereas loadMetaData saves such implementations anyway. An
     * extension shared by several profiles is rebuilt and saved once per profile.
     */
    private void loadTenantAbility(TenantRelAbility tenantRelAbilityValue) throws Exception
    {
        List<TenantProfile> tenantProfiles = getTenantProfiles(tenantRelAbilityValue.getBusinessIdentityCode());
        loadTenantAbilityBean(tenantRelAbilityValue);
        if (null != tenantProfiles && tenantProfiles.size() > 0)
        {
            for (TenantProfile tenantProfilePublishValue : tenantProfiles)
            {
                ActivityExtension activityExtension = getActivityExtension(tenantProfilePublishValue
                        .getExtensionCode());
                if (null != activityExtension)
                {
                    loadExtension(activityExtension);
                    loadExtensionImpl(tenantRelAbilityValue.getTenantId(),
                            tenantRelAbilityValue.getAbilityId(),
                            tenantProfilePublishValue);
                }
            }
        }
    }

    /**
     * Saves every extension point first, not only those that profiles reference. The link loop
     * below saves none itself and relies on this first pass.
     */
    public void loadMetaData() throws Exception
    {
        List<ActivityExtension> activityExtensions = getActivityExtensions();
        if (null != activityExtensions && activityExtensions.size() > 0)
        {
            for (ActivityExtension activityExtension : activityExtensions)
            {
                loadExtension(activityExtension);
            }
        }

        List<TenantRelAbility> tenantRelAbilityValues = getTenantRelAbilities();
        if (null != tenantRelAbilityValues && tenantRelAbilityValues.size() > 0)
        {
            for (TenantRelAbility tenantRelAbilityValue : tenantRelAbilityValues)
            {
                // Unboxing: a null tenant or ability id throws NullPointerException here and ends
                // the whole load. Beans saved before that point stay saved.
                long tenantId = tenantRelAbilityValue.getTenantId();
                long abilityId = tenantRelAbilityValue.getAbilityId();
                loadTenantAbilityBean(tenantRelAbilityValue);
                String bizIdentifyCode = tenantRelAbilityValue.getBusinessIdentityCode();
                List<TenantProfile> tenantProfilePublishes = getTenantProfiles(bizIdentifyCode);
                if (null != tenantProfilePublishes && tenantProfilePublishes.size() > 0)
                {

                    for (TenantProfile tenantProfilePublishValue : tenantProfilePublishes)
                    {
                        // Saved without checking that the profile's extension code has an
                        // extension row.
                        loadExtensionImpl(tenantId, abilityId, tenantProfilePublishValue);
                    }
                }
            }
        }
    }

    /**
     * Built from the link's tenant id and ability id. The business identity code is attached so
     * the bean names the profiles behind this tenant's implementations.
     */
    private void loadTenantAbilityBean(TenantRelAbility tenantRelAbilityValue) throws Exception
    {
        SimpleTenantAbilityBean bean = new SimpleTenantAbilityBean(tenantRelAbilityValue.getTenantId(),
                tenantRelAbilityValue.getAbilityId());
        bean.setHasResult();
        bean.setBizIdentifyCode(tenantRelAbilityValue.getBusinessIdentityCode());
        tenantAbilityRepository.save(bean);
    }

    /**
     * Copies the extension row onto a new point bean and, for two types, fills a default value.
     * Type 2 takes the enum code of an enum row with status "1" and default flag "1". Type 3 takes
     * the content of a document row with status "1". Any other type, or no matching row, leaves
     * the default value unset.
     */
    private void loadExtension(ActivityExtension activityExtension) throws Exception
    {
        SimpleExtensionPointBean bean = new SimpleExtensionPointBean();
        bean.setHasResult();
        bean.setExtensionCode(activityExtension.getExtensionCode());
        bean.setExtensionType(activityExtension.getExtensionType());
        bean.setDeFaultImplClass(activityExtension.getDefaultClassPath());
        bean.setExtensionClassName(activityExtension.getExtensionClass());
        bean.setMethodName(activityExtension.getMethodName());
        bean.setParamString(activityExtension.getParamString());
        // 如果是EM，找到自带default的EM项作为默认情况
        if (activityExtension.getExtensionType() == 2)
        {
            List<ExtensionEnum> enums = extensionEnumDBRepository
                    .findByExtensionCodeAndDataStatusAndExtensionDefaultFlag(
                            activityExtension.getExtensionCode(),
                            "1",
                            "1");
            if (null != enums && enums.size() > 0)
            {
                // When several enum rows carry the flag, whichever the query returns first wins.
                // For example, flagged rows X then Y give X's code.
                ExtensionEnum enumValue = enums.get(0);
                bean.setDefaultValue(enumValue.getExtensionEnumCode());
            }
        }
        else if (activityExtension.getExtensionType() == 3)
        {
            List<ExtensionDocument> extensionDocumentValues = extensionDocumentDBRepository
                    .findByExtensionCodeAndDataStatus(activityExtension.getExtensionCode(),
                            "1");
            if (null != extensionDocumentValues && extensionDocumentValues.size() > 0)
            {
                // Only the first document's content is used.
                ExtensionDocument value = extensionDocumentValues.get(0);
                bean.setDefaultValue(value.getExtensionDocumentContent());
            }
        }
        extensionRepository.save(bean);
    }

    /**
     * Ids become strings through String.valueOf, so tenant 42 and ability 7 are stored as "42" and
     * "7". All other fields are copied unchanged from the profile, including its own business
     * identity code rather than the link's. Unlike the other load methods, this declares no
     * checked exception.
     */
    private void loadExtensionImpl(long tenantId,
            long abilityId,
            TenantProfile tenantProfilePublishValue)
    {
        SimpleExtensionImplementBean extensionImplementBean = new SimpleExtensionImplementBean();
        extensionImplementBean.setHasResult();
        extensionImplementBean.setTenantId(String.valueOf(tenantId));
        extensionImplementBean.setAbilityId(String.valueOf(abilityId));
        extensionImplementBean.setBusinessIdentityCode(tenantProfilePublishValue
                .getBusinessIdentityCode());
        extensionImplementBean.setExtensionCode(tenantProfilePublishValue.getExtensionCode());
        extensionImplementBean.setExtensionEnumCode(tenantProfilePublishValue
                .getExtensionEnumCode());
        extensionImplementBean.setExtensionDocumentContent(tenantProfilePublishValue
                .getExtensionDocumentContent());
        extensionImplementBean.setAfterMethodName(tenantProfilePublishValue
                .getAfterMethodName());
        extensionImplementBean.setBeforeMethodName(tenantProfilePublishValue
                .getBeforeMethodName());
        extensionImplementBean.setReplaceMethodName(tenantProfilePublishValue
                .getReplaceMethodName());
        extensionImplementBean.setDecisionContent(tenantProfilePublishValue
                .getDecisionContent());
        extensionImplementBean.setExtensionImplClassName(tenantProfilePublishValue
                .getExtensionImplClass());
        tenantAbilityExtensionRepository.save(extensionImplementBean);
    }

    /**
     * All link rows for the tenant with status "1"; the list may be empty.
     */
    private List<TenantRelAbility> getTenantRelAbilities(long tenantId) throws Exception
    {
       return	tenantRelAbilityDBRepository.findByTenantIdAndDataStatus(
                tenantId,
                "1");
    }

    /**
     * Returns the first matching row or null. If the table holds several rows for the pair, the
     * rest are ignored.
     */
    private TenantRelAbility getTenantRelAbility(long tenantId, long abilityId) throws Exception
    {
        List<TenantRelAbility> tenantRelAbilities = tenantRelAbilityDBRepository.findByTenantIdAndAbilityIdAndDataStatus(
                tenantId,
                abilityId,
                "1");
        if (null != tenantRelAbilities && tenantRelAbilities.size() > 0)
        {
            return tenantRelAbilities.get(0);
        }
        return null;
    }

    private List<ActivityExtension> getActivityExtensions() throws Exception
    {
      return   extensionDBRepository.findByDataStatus("1");
     
    }

    /**
     * First matching extension row or null. A null makes loadTenantAbility skip that profile
     * entirely.
     */
    private ActivityExtension getActivityExtension(String extensionCode) throws Exception
    {
        List<ActivityExtension> activityExtensions = extensionDBRepository.findByExtensionCodeAndDataStatus(extensionCode, "1");
        if (null != activityExtensions && activityExtensions.size() > 0)
        {
            return activityExtensions.get(0);
        }
        return null;
    }

    private List<TenantRelAbility> getTenantRelAbilities() throws Exception
    {
        return tenantRelAbilityDBRepository.findByDataStatus("1");
    }

    /**
     * Profiles come from the repository named for implementations, matched on the link's business
     * identity code and status "1".
     */
    private List<TenantProfile> getTenantProfiles(String bizIdentifyCode) throws Exception
    {
       return	extensionImplementDBRepository.findByBusinessIdentityCodeAndDataStatus(bizIdentifyCode, "1");
    }

}
