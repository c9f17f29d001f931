/*
 * Spring Data JPA repository for ExtensionDocument rows. The finder matches extension code and
 * data status exactly and returns an empty list on no match.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.metadata.redis.model.ExtensionDocument;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ExtensionDocumentDBRepository extends JpaRepository<ExtensionDocument, Serializable>
{
	public List<ExtensionDocument> findByExtensionCodeAndDataStatus(String extensionCode, String dataStatus);
}
