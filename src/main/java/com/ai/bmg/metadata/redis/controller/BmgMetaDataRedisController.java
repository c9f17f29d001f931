/*
 * Exposes HTTP endpoints under /extensions that either trigger a metadata reload through the
 * service (all data, one tenant, or one tenant ability) or read a single record from one of three
 * repositories and return it as JSON. Path ids for reloads are parsed to long before the service
 * is called. Every handler wraps its work in a catch that hands any exception to getExceptionMsg,
 * which sets status 417 and returns a text message as the body. A lookup that finds nothing still
 * returns 200, with a null body.
 */
package com.ai.bmg.metadata.redis.controller;

import com.ai.bmg.common.extension.bean.SimpleExtensionImplementBean;
import com.ai.bmg.common.extension.bean.SimpleExtensionPointBean;
import com.ai.bmg.common.extension.bean.SimpleTenantAbilityBean;
import com.ai.bmg.metadata.redis.repository.BizIdentifyCodeExtensionRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionRepository;
import com.ai.bmg.metadata.redis.repository.TenantAbilityRepository;
import com.ai.bmg.metadata.redis.service.BmgMetaDataRedisService;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Cross-origin calls are allowed from any origin with any header, so browser pages on other hosts
 * can reach both the reload and the query routes.
 */
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RestController
@RequestMapping("/extensions")
public class BmgMetaDataRedisController {
    private static final Logger log = LoggerFactory.getLogger(BmgMetaDataRedisController.class);

    @Autowired
    BmgMetaDataRedisService bmgMetaDataRedisService;

    @Autowired
    private ExtensionRepository extensionRepository;
    
    @Autowired
    private BizIdentifyCodeExtensionRepository tenantAbilityExtensionRepository;
    
    @Autowired
    private TenantAbilityRepository tenantAbilityRepository;

    /**
     * Refresh all data.
     * 
     * @return OK if successful
     */
    @PostMapping(value = "/reload", produces = "application/json;charset=utf-8")
    public @ResponseBody String reload(HttpServletResponse response) {
        try {
            // Any exception from the full load, checked or not, lands in the catch and becomes a
            // 417 response carrying its message.
            bmgMetaDataRedisService.loadMetaData();
            response.setStatus(HttpServletResponse.SC_OK);
            return "OK";
        } catch (Exception e) {
            return getExceptionMsg(response, e);
        }
    }


    /**
     * Refresh by tenant.
     * 
     * @param tenantId
     * @return OK if successful
     */
    @PostMapping(value = "/reload/{tenantId}", produces = "application/json;charset=utf-8")
    public @ResponseBody String reloadTenant(@PathVariable String tenantId, HttpServletResponse response) {
        try {
            // A non-numeric tenantId such as "abc" makes Long.parseLong throw
            // NumberFormatException before the service runs, so nothing reloads and the client
            // gets 417 with the message For input string: "abc".
            bmgMetaDataRedisService.loadByTenantId(Long.parseLong(tenantId));
            response.setStatus(HttpServletResponse.SC_OK);
            return "OK";
        } catch (Exception e) {
            return getExceptionMsg(response, e);
        }
    }


    /**
     * Refresh by tenant ability.
     * 
     * @param tenantId, abilityId
     * @return OK if successful
     */
    @PostMapping(value = "/reload/{tenantId}/{abilityId}", produces = "application/json;charset=utf-8")
    public @ResponseBody String reloadTenantAbility(@PathVariable String tenantId, @PathVariable String abilityId, HttpServletResponse response) {
        try {
            // Both ids are parsed before the call, so if either one fails to parse, no reload
            // happens at all.
            bmgMetaDataRedisService.loadByTenantAbilityId(Long.parseLong(tenantId), Long.parseLong(abilityId));
            response.setStatus(HttpServletResponse.SC_OK);
            return "OK";
        } catch (Exception e) {
            return getExceptionMsg(response, e);
        }
    }


    @GetMapping(value = "/extension/{extensionCode}", produces = "application/json;charset=utf-8")
    public @ResponseBody String queryExtensionPointByExtensionCode(@PathVariable String extensionCode, HttpServletResponse response) {
        try {
            String retValue = null;
            SimpleExtensionPointBean extensionPointBean = extensionRepository.findByExtensionCode(extensionCode);
            if (null != extensionPointBean) {
                // The bean is marked before serialization so the state set by setHasResult appears
                // in the JSON the caller receives.
                extensionPointBean.setHasResult();
                ObjectMapper mapper = new ObjectMapper();
                retValue = mapper.writeValueAsString(extensionPointBean);
            }
            response.setStatus(HttpServletResponse.SC_OK);
            // retValue is still null when the code is unknown, so a miss answers 200 with an empty
            // body rather than an error status.
            return retValue;
        } catch (Exception e) {
            return getExceptionMsg(response, e);
        }
    }

    @GetMapping(value = "/bizIdentifyCodeExtension/{bizIdentifyCode}/{extensionCode}", produces = "application/json;charset=utf-8")
    public @ResponseBody String queryTenantAbilityExtension(@PathVariable String bizIdentifyCode, @PathVariable String extensionCode, HttpServletResponse response) {
        try {
            SimpleExtensionImplementBean extensionImplementBean =
                    tenantAbilityExtensionRepository.findByBizIdentifyCodeExtensionCode(bizIdentifyCode, extensionCode);
            String retValue = null;
            if (null != extensionImplementBean) {
                ObjectMapper mapper = new ObjectMapper();
                extensionImplementBean.setHasResult();
                retValue = mapper.writeValueAsString(extensionImplementBean);
            }
            response.setStatus(HttpServletResponse.SC_OK);
            return retValue;
        } catch (Exception e) {
            return getExceptionMsg(response, e);
        }
    }
    
    @GetMapping(value = "/tenantAbility/{tenantId}/{abilityId}", produces = "application/json;charset=utf-8")
    public @ResponseBody String queryTenantAbility(@PathVariable String tenantId, @PathVariable String abilityId, HttpServletResponse response) {
        try {
            String retValue = null;
            // Unlike the reload routes, the ids are passed to the repository unparsed, so this
            // method itself does no numeric check on them.
            SimpleTenantAbilityBean bean = this.tenantAbilityRepository.findByTenantIdAbilityId(tenantId, abilityId);
            if (null != bean) {
                ObjectMapper mapper = new ObjectMapper();
                bean.setHasResult();
                retValue = mapper.writeValueAsString(bean);
            }
            response.setStatus(HttpServletResponse.SC_OK);
            return retValue;
        } catch (Exception e) {
            return getExceptionMsg(response, e);
        }
    }

    /**
     * Builds the error body: the exception message when present, otherwise the class name plus the
     * top stack frame, e.g. java.lang.NullPointerException:com.example.Foo.bar(Foo.java:10); with
     * an empty stack trace only the class name remains.
     */
    private String getExceptionMsg(HttpServletResponse response, Exception e) {
        // Status is set to 417 Expectation Failed here, so every caught error reaches the client
        // with that code whatever its cause.
        response.setStatus(HttpServletResponse.SC_EXPECTATION_FAILED);
        String retValue = null;
        if (null != e.getMessage()) {
            retValue = e.getMessage();
        }
        if (null == retValue) {
            retValue = e.getClass().getName() + (e.getStackTrace().length > 0 ? ":" + e.getStackTrace()[0].toString() : "");
        }
        return retValue;
    }
}
