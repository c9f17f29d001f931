/*
 * Spring Data JPA repository for ExtensionEnum rows. The three-argument finder adds the default
 * flag column to the code and status match. The service calls it with status "1" and flag "1".
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.metadata.redis.model.ExtensionEnum;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ExtensionEnumDBRepository extends JpaRepository<ExtensionEnum, Serializable>
{
	public List<ExtensionEnum> findByExtensionCodeAndDataStatusAndExtensionDefaultFlag(String extensionCode, String dataStatus, String extensionDefaultFlag);
	public List<ExtensionEnum> findByExtensionCodeAndDataStatus(String extensionCode, String dataStatus);
}
