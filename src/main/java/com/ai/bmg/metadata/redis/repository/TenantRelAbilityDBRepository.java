/*
 * Spring Data JPA repository for TenantRelAbility rows. The three finders narrow from status
 * alone, to tenant, to tenant plus ability. The last can still return several rows, and the
 * service keeps only the first.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.metadata.redis.model.TenantRelAbility;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TenantRelAbilityDBRepository extends JpaRepository<TenantRelAbility, Serializable>
{
	List<TenantRelAbility> findByDataStatus(String dataStatus);
	List<TenantRelAbility> findByTenantIdAndDataStatus(Long tenantId, String dataStatus);
	List<TenantRelAbility> findByTenantIdAndAbilityIdAndDataStatus(Long tenantId, Long abilityId, String dataStatus);
}
