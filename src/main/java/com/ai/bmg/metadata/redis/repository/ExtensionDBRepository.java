/*
 * Spring Data JPA repository for ActivityExtension rows. Each finder derives an equality query
 * from its name and returns an empty list when nothing matches.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.metadata.redis.model.ActivityExtension;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ExtensionDBRepository extends JpaRepository<ActivityExtension, Serializable>
{
	/**
	 * Used by the full load with "1" to fetch every extension point.
	 */
	List<ActivityExtension> findByDataStatus(String dataStatus);
	List<ActivityExtension> findByExtensionCodeAndDataStatus(String extensionCode, String dataStatus);
}
