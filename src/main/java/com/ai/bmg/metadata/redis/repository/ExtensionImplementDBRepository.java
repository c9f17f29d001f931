/*
 * Despite its name, this reads TenantProfile rows. The finder returns every profile whose business
 * identity code and data status equal the arguments.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.metadata.redis.model.TenantProfile;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ExtensionImplementDBRepository extends JpaRepository<TenantProfile, Serializable>
{
	public List<TenantProfile> findByBusinessIdentityCodeAndDataStatus(String businessIdentityCode, String dataStatus);
}
