/*
 * Stores and fetches extension implementations in Redis through the shared RedisTemplate. Each
 * bean is one value under a key built from its business identity code and extension code, and the
 * lookup rebuilds the same key from the two codes.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.common.extension.bean.SimpleExtensionImplementBean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Repository;

/**
 * Extension implementations in Redis, each under its business identity code and extension code.
 */
@Repository
public class BizIdentifyCodeExtensionRepository {
    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    public void save(SimpleExtensionImplementBean bean) {
        // A plain set, so a later save under the same two codes replaces the earlier bean.
        redisTemplate.opsForValue().set(key(bean.getBusinessIdentityCode(), bean.getExtensionCode()), bean);
    }

    public SimpleExtensionImplementBean findByBizIdentifyCodeExtensionCode(String bizIdentifyCode, String extensionCode) {
        // Redis gives null for a missing key, so an unknown or never-loaded pair comes back as
        // null.
        return (SimpleExtensionImplementBean) redisTemplate.opsForValue().get(key(bizIdentifyCode, extensionCode));
    }

    private static String key(String bizIdentifyCode, String extensionCode) {
        // For example, "BIZ_A" and "EXT_ENUM" give "bizIdentifyCodeExtension:BIZ_A:EXT_ENUM". A
        // null part is written as "null" by string concatenation.
        return "bizIdentifyCodeExtension:" + bizIdentifyCode + ":" + extensionCode;
    }
}
