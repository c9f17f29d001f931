/*
 * Stores and fetches extension points in Redis through the shared RedisTemplate. Each point is one
 * value under "extension:" plus its extension code.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.common.extension.bean.SimpleExtensionPointBean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Repository;

/**
 * Extension points in Redis, each under its extension code.
 */
@Repository
public class ExtensionRepository {
    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    public void save(SimpleExtensionPointBean bean) {
        // Overwrites any point saved earlier under the same code.
        redisTemplate.opsForValue().set(key(bean.getExtensionCode()), bean);
    }

    public SimpleExtensionPointBean findByExtensionCode(String extensionCode) {
        // Null when nothing is stored under the code, which is how the tests see an inactive point
        // such as EXT_OFF.
        return (SimpleExtensionPointBean) redisTemplate.opsForValue().get(key(extensionCode));
    }

    private static String key(String extensionCode) {
        return "extension:" + extensionCode;
    }
}
