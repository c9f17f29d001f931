/*
 * Starts the Spring Boot application and, once the context is ready, fills the metadata store
 * through the service's loadMetaData, so a new instance holds data without a manual reload.
 */
package com.ai.bmg;

import com.ai.bmg.metadata.redis.service.BmgMetaDataRedisService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;

@SpringBootApplication
@EnableAutoConfiguration
public class BmgMetaDataRedisApp {
    @Autowired
    private BmgMetaDataRedisService bmgMetaDataRedisService;
    public static void main(String[] args) {
        SpringApplication.run(BmgMetaDataRedisApp.class, args);
    }
    
    /**
     * Loading waits for ApplicationReadyEvent so the autowired service is fully wired; an
     * exception thrown here propagates out of the listener.
     */
    @EventListener(ApplicationReadyEvent.class)
    public void loadMetaDataAfterStartup() throws Exception {
        bmgMetaDataRedisService.loadMetaData();
    }
    
    
}
