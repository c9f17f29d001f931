/*
 * Stores and fetches tenant abilities in Redis through the shared RedisTemplate. Each bean sits
 * under a key made from its tenant id and ability id.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.common.extension.bean.SimpleTenantAbilityBean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Repository;

/**
 * Tenant abilities in Redis, each under its tenant id and ability id.
 */
@Repository
public class TenantAbilityRepository {
    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    public void save(SimpleTenantAbilityBean bean) {
        // The Long ids are turned into decimal text, so 100L and 10L give "tenantAbility:100:10",
        // the same key the string lookup builds. A null id becomes "null".
        redisTemplate.opsForValue().set(key(String.valueOf(bean.getTenantId()), String.valueOf(bean.getAbilityId())), bean);
    }

    public SimpleTenantAbilityBean findByTenantIdAbilityId(String tenantId, String abilityId) {
        // Only exact decimal text finds a saved bean. "010" would build a different key than 10L
        // did.
        return (SimpleTenantAbilityBean) redisTemplate.opsForValue().get(key(tenantId, abilityId));
    }

    private static String key(String tenantId, String abilityId) {
        return "tenantAbility:" + tenantId + ":" + abilityId;
    }
}
